/*
 * Uses the kind code to pick one input (0 is email, 1 is password, any other value is the SIP
 * input). It reads that input's text through BindingAdapters.textOf and stores it in the matching
 * MutableLiveData of the owner's view model. If the view model or its live data is null, nothing
 * is written and the text is dropped.
 */
package app.ui.binding;

import androidx.lifecycle.MutableLiveData;

import adapters.BindingAdapters;
import viewmodels.BindingViewModel;
import androidx.databinding.InverseBindingListener;

// Copies the text of one input view back into the matching view model field.
public final class ValueUpdater implements InverseBindingListener {
    /**
     * Set once in the constructor, so each instance serves exactly one input.
     */
    public final int kind;
    public final BaseLoginBinding2 owner;

    public ValueUpdater(BaseLoginBinding2 owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override // databinding.ValueCallback
    public final void onChange() {
        switch (this.kind) {
            case 0:
                LoginBinding emailOwner = this.owner;
                String emailText = BindingAdapters.textOf(emailOwner.mEmailInput);
                BindingViewModel emailModel = emailOwner.mViewModel;
                // A view model may not be attached yet, so both the model and its live data are
                // checked before writing.
                if (emailModel != null) {
                    MutableLiveData emailData = emailModel.emailLiveData;
                    if (emailData != null) {
                        // LiveData.setValue must run on the main thread, so onChange has to be
                        // called from there.
                        emailData.setValue(emailText);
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
                    MutableLiveData passwordData = passwordModel.passwordLiveData;
                    if (passwordData != null) {
                        passwordData.setValue(passwordText);
                        return;
                    }
                    return;
                }
                return;
            // Kinds 2, -1 and any other value that is not 0 or 1 all land here and write the SIP
            // field.
            default:
                LoginBinding sipOwner = this.owner;
                String sipText = BindingAdapters.textOf(sipOwner.mSipInput);
                BindingViewModel sipModel = sipOwner.mViewModel;
                if (sipModel != null) {
                    MutableLiveData sipData = sipModel.sipLiveData;
                    if (sipData != null) {
                        sipData.setValue(sipText);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
