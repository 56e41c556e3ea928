package app.ui.binding;

import androidx.lifecycle.F_2;

import accounts.VfsState;

/**
 * Reverse-binding callback: each instance copies one text field of AccountFormBindingImpl into its
 * matching live data.
 */
public final class TextUpdateTask implements q0.g_2 {
    /**
     * 0 is name, 1 email, 2 phone; any other value falls through to the notes input.
     */
    public final int kind;
    public final AccountFormBindingImpl owner;

    public TextUpdateTask(AccountFormBindingImpl owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    // Pushes the edited text of one input back into its view-model field
    @Override
    public final void b() {
        switch (kind) {
            case 0:
                {
                    AccountFormBinding2 binding = this.owner;
                    String text = a.a_2.w(binding.nameInput);
                    VfsState model = binding.viewModel;
                    if (model != null) {
                        F_2 nameData = model.nameLiveData;
                        if (nameData != null) {
                            // Writes the text back into the live data; the observer of the form
                            // sees it on its next pass.
                            nameData.j(text);
                        }
                    }
                    return;
                }
            case 1:
                {
                    AccountFormBinding2 binding = this.owner;
                    String text = a.a_2.w(binding.emailInput);
                    VfsState model = binding.viewModel;
                    if (model != null) {
                        F_2 emailData = model.emailLiveData;
                        if (emailData != null) {
                            emailData.j(text);
                        }
                    }
                    return;
                }
            case 2:
                {
                    AccountFormBinding2 binding = this.owner;
                    String text = a.a_2.w(binding.phoneInput);
                    VfsState model = binding.viewModel;
                    if (model != null) {
                        F_2 phoneData = model.phoneLiveData;
                        if (phoneData != null) {
                            phoneData.j(text);
                        }
                    }
                    return;
                }
            default:
                {
                    AccountFormBinding2 binding = this.owner;
                    String text = a.a_2.w(binding.notesInput);
                    VfsState model = binding.viewModel;
                    if (model != null) {
                        F_2 notesData = model.notesLiveData;
                        if (notesData != null) {
                            notesData.j(text);
                        }
                    }
                    return;
                }
        }
    }
}
