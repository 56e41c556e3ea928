/*
 * Writes edited text from a form binding back into its VfsState view model. Each instance is tied
 * to one owner binding and one input kind. When the data binding framework reports a text change,
 * onChange reads that input's current text and stores it in the matching MutableLiveData. A
 * missing model or field makes the change a no-op.
 */
package app.ui.binding;

import androidx.lifecycle.MutableLiveData;

import settings.VfsState;

public final class TextUpdateTask implements androidx.databinding.InverseBindingListener {
    /**
     * Selects the input: 0 is name, 1 is email, 2 is phone, and any other value is notes.
     */
    public final int kind;
    public final AccountFormBinding2 owner;

    public TextUpdateTask(AccountFormBinding2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    // Pushes the edited text of one input back into its view-model field
    @Override
    public final void onChange() {
        // Each branch reads the owner's viewModel at call time, so a model set after this listener
        // was created still receives the text. LiveData's setValue must run on the main thread.
        switch (kind) {
            case 0:
                {
                    AccountFormBinding2 binding = this.owner;
                    // The text is read before the model check, so when the model is null the text
                    // is simply discarded.
                    String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.nameInput);
                    VfsState model = binding.viewModel;
                    if (model != null) {
                        MutableLiveData nameData = model.name;
                        if (nameData != null) {
                            nameData.setValue(text);
                        }
                    }
                    return;
                }
            case 1:
                {
                    AccountFormBinding2 binding = this.owner;
                    String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.emailInput);
                    VfsState model = binding.viewModel;
                    if (model != null) {
                        MutableLiveData emailData = model.email;
                        if (emailData != null) {
                            emailData.setValue(text);
                        }
                    }
                    return;
                }
            case 2:
                {
                    AccountFormBinding2 binding = this.owner;
                    String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.phoneInput);
                    VfsState model = binding.viewModel;
                    if (model != null) {
                        MutableLiveData phoneData = model.phone;
                        if (phoneData != null) {
                            phoneData.setValue(text);
                        }
                    }
                    return;
                }
            // Any kind other than 0, 1 or 2, negatives included, falls through to the notes input.
            default:
                {
                    AccountFormBinding2 binding = this.owner;
                    String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.notesInput);
                    VfsState model = binding.viewModel;
                    if (model != null) {
                        MutableLiveData notesData = model.notes;
                        if (notesData != null) {
                            notesData.setValue(text);
                        }
                    }
                    return;
                }
        }
    }
}
