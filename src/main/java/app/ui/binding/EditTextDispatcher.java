/*
 * Listens for changes in the four two-way bound text fields of an ImageEditBinding and writes the
 * new text into the matching MutableLiveData of the binding's ProfileViewModel. One instance is
 * created per field and told apart only by its id.
 */
package app.ui.binding;

public final class EditTextDispatcher implements androidx.databinding.InverseBindingListener {
    /**
     * Chooses which field to read and which LiveData to write. Ids 0, 1 and 2 are handled
     * explicitly, and any other value takes the default branch.
     */
    public final int id;
    public final ImageEditBinding owner;

    public EditTextDispatcher(ImageEditBinding binding, int id)  {
        this.id = id;
        this.owner = binding;
    }

    @Override
    public final void onChange()  {
        // Mapping by the code: id 0 sends nameEdit text to company, id 1 sends phoneEdit text to
        // firstName, id 2 sends emailEdit text to jobTitle, and any other id sends noteEdit text
        // to lastName.
        switch (this.id) {
            case 0:
                ChatEditorBinding nameEdit = this.owner;
                String name = adapters.BindingAdapters.getTextString(nameEdit.nameEdit);

                profile.ProfileViewModel viewModel = nameEdit.viewModel;

                // A null view model or a null LiveData drops the edit without error. The view
                // keeps its text, but nothing is stored.
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData data = viewModel.company;

                    if (data != null) {
                        // MutableLiveData.setValue must run on the main thread. That holds when
                        // this runs from a view's text-change callback.
                        data.setValue(name);
                    }
                }

                return;
            case 1:
                ChatEditorBinding phoneEdit = this.owner;
                String phone = adapters.BindingAdapters.getTextString(phoneEdit.phoneEdit);

                profile.ProfileViewModel profModel = phoneEdit.viewModel;

                if (profModel != null) {
                    androidx.lifecycle.MutableLiveData data = profModel.firstName;

                    if (data != null) {
                        data.setValue(phone);
                    }
                }

                return;
            case 2:
                ChatEditorBinding emailEdit = this.owner;
                String email = adapters.BindingAdapters.getTextString(emailEdit.emailEdit);

                profile.ProfileViewModel emailModel = emailEdit.viewModel;

                if (emailModel != null) {
                    androidx.lifecycle.MutableLiveData data = emailModel.jobTitle;

                    if (data != null) {
                        data.setValue(email);
                    }
                }

                return;
            default:
                ChatEditorBinding noteEdit = this.owner;
                String note = adapters.BindingAdapters.getTextString(noteEdit.noteEdit);

                profile.ProfileViewModel noteModel = noteEdit.viewModel;

                if (noteModel != null) {
                    androidx.lifecycle.MutableLiveData data = noteModel.lastName;

                    if (data != null) {
                        data.setValue(note);
                    }
                }

                return;
        }
    }

}
