package app.ui.binding;

import androidx.lifecycle.F_2;

import adapters.BindingAdapters;
import viewmodels.BindingViewModel;
import databinding.ValueCallback;

// Copies the text of one input view back into the matching view model field.
public final class ValueUpdater implements ValueCallback {
    /**
     * Chosen once at construction and never changed, so each instance serves a single input view
     * for its whole life.
     */
    public final int kind;
    public final BaseLoginBinding2 owner;

    public ValueUpdater(BaseLoginBinding2 owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override // databinding.ValueCallback
    public final void run() {
        // Kind 0 writes the email field and 1 the password field; every other value, not just 2,
        // falls through to the SIP field.
        switch (this.kind) {
            case 0:
                LoginBinding emailOwner = this.owner;
                String emailText = BindingAdapters.textOf(emailOwner.mEmailInput);
                BindingViewModel emailModel = emailOwner.mViewModel;
                // A missing view model or live data field drops the typed text silently instead of
                // throwing, so edits made before the view model is set are lost.
                if (emailModel != null) {
                    F_2 emailData = emailModel.emailLiveData;
                    if (emailData != null) {
                        emailData.j(emailText);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                LoginBinding passwordOwner = this.owner;
                String passwordText = BindingAdapters.textOf(passwordOwner.mPasswordInput);
                BindingViewModel passwordModel = passwordOwner.mViewModel;
                if (passwordModel != null) {
                    F_2 passwordData = passwordModel.passwordLiveData;
                    if (passwordData != null) {
                        passwordData.j(passwordText);
                        return;
                    }
                    return;
                }
                return;
            default:
                LoginBinding sipOwner = this.owner;
                String sipText = BindingAdapters.textOf(sipOwner.mSipInput);
                BindingViewModel sipModel = sipOwner.mViewModel;
                if (sipModel != null) {
                    F_2 sipData = sipModel.sipLiveData;
                    if (sipData != null) {
                        sipData.j(sipText);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
