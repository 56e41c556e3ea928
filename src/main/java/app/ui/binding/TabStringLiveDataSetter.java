/*
 * Writes the text of one of four edit fields of a ProfileEditBinding2 back into a MutableLiveData
 * of its ProfileViewModel when that field changes. The index set at construction picks the pair: 0
 * sends nameEdit to company, 1 phoneEdit to firstName, 2 emailEdit to jobTitle, and any other
 * value noteEdit to lastName. A null view model or a null LiveData skips the write.
 */
package app.ui.binding;

import adapters.BindingAdapters;
import androidx.databinding.InverseBindingListener;
import profile.ProfileViewModel;

public final class TabStringLiveDataSetter implements InverseBindingListener {

    public final ProfileEditBinding2 owner;

    /**
     * Any value outside 0 to 2, negative ones included, takes the noteEdit branch.
     */
    public final int index;

    public TabStringLiveDataSetter(ProfileEditBinding2 profileEditBinding, int index) {
        this.index = index;
        this.owner = profileEditBinding;
    }

    @Override
    public final void onChange() {
        switch (this.index) {
            case 0:
                {
                    ProfileEditBinding2 binding = this.owner;

                    // The field's text is read first, even when the model turns out to be null and
                    // nothing is written.
                    String text = BindingAdapters.getTextString(binding.nameEdit);

                    ProfileViewModel viewModel = binding.viewModel;

                    if (viewModel != null) {
                        androidx.lifecycle.MutableLiveData name = viewModel.company;
                        if (name != null) {
                            // setValue stores the text and notifies the LiveData's active
                            // observers; it is the main-thread LiveData setter.
                            name.setValue(text);
                        }
                    }
                    return;
                }
            case 1:
                {
                    ProfileEditBinding2 binding = this.owner;

                    // Same pattern for index 1: the text of phoneEdit goes into firstName.
                    String text = BindingAdapters.getTextString(binding.phoneEdit);

                    ProfileViewModel viewModel = binding.viewModel;

                    if (viewModel != null) {
                        androidx.lifecycle.MutableLiveData phone = viewModel.firstName;
                        if (phone != null) {
                            phone.setValue(text);
                        }
                    }
                    return;
                }
            case 2:
                {
                    ProfileEditBinding2 binding = this.owner;

                    // For index 2 the text of emailEdit goes into jobTitle.
                    String text = BindingAdapters.getTextString(binding.emailEdit);

                    ProfileViewModel viewModel = binding.viewModel;

                    if (viewModel != null) {
                        androidx.lifecycle.MutableLiveData email = viewModel.jobTitle;
                        if (email != null) {
                            email.setValue(text);
                        }
                    }
                    return;
                }
            default:
                {
                    ProfileEditBinding2 binding = this.owner;

                    // The default branch sends the text of noteEdit into lastName.
                    String text = BindingAdapters.getTextString(binding.noteEdit);

                    ProfileViewModel viewModel = binding.viewModel;

                    if (viewModel != null) {
                        androidx.lifecycle.MutableLiveData note = viewModel.lastName;
                        if (note != null) {
                            note.setValue(text);
                        }
                    }
                    return;
                }
        }

    }

}
