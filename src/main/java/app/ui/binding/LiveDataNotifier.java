/*
 * Routes an edit made in an account settings view back into the view model. Each instance carries
 * a fixed callback id, and onChange reads the matching view's current text or checked state and
 * stores it in the corresponding MutableLiveData of the owner's AccountSettingsViewModel. Ids 0 to
 * 8 each pick a specific field, and any other id falls to the auto switch. If the owner has no
 * view model yet, or the chosen LiveData is null, the edit is dropped without error.
 */
package app.ui.binding;

import account.AccountSettingsViewModel;

/* Writes an edited view value back into the matching view model field. */
public final class LiveDataNotifier implements androidx.databinding.InverseBindingListener {
    /**
     * Fixed at construction; it picks which view-to-field pair onChange copies.
     */
    public final int callbackId;
    /**
     * Supplies both the views and the view model; accountModel is read on every onChange, so a
     * model set after construction is picked up.
     */
    public final AccountSettingsBinding owner;

    public LiveDataNotifier(AccountSettingsBinding owner, int callbackId) {
        this.callbackId = callbackId;
        this.owner = owner;
    }

    /**
     * LiveData.setValue may only be called on the main thread, so onChange has to run there.
     */
    @Override
    public final void onChange() {
        switch (callbackId) {
            case 0: {
                AccountFormBindingBase owner = this.owner;
                // getTextString returns the view's current text as a String.
                String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(owner.timezoneField);
                AccountSettingsViewModel viewModel = owner.accountModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData liveData = viewModel.timezone;
                    if (liveData != null) {
                        // Example: with callbackId 1, typing into the username field sets
                        // viewModel.username to that text; with a null accountModel nothing
                        // changes.
                        liveData.setValue(value);
                    }
                }
                return;
            }
            case 1: {
                AccountFormBindingBase owner = this.owner;
                String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(owner.usernameField);
                AccountSettingsViewModel viewModel = owner.accountModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData liveData = viewModel.username;
                    if (liveData != null) {
                        liveData.setValue(value);
                    }
                }
                return;
            }
            case 2: {
                AccountFormBindingBase owner = this.owner;
                // Switch cases copy the checked state, which is boxed to Boolean when passed to
                // setValue.
                boolean value = owner.enableSwitch.isChecked();
                AccountSettingsViewModel viewModel = owner.accountModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData liveData = viewModel.enabled;
                    if (liveData != null) {
                        liveData.setValue(value);
                    }
                }
                return;
            }
            case 3: {
                AccountFormBindingBase owner = this.owner;
                boolean value = owner.notifySwitch.isChecked();
                AccountSettingsViewModel viewModel = owner.accountModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData liveData = viewModel.notificationsEnabled;
                    if (liveData != null) {
                        liveData.setValue(value);
                    }
                }
                return;
            }
            case 4: {
                AccountFormBindingBase owner = this.owner;
                String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(owner.emailField);
                AccountSettingsViewModel viewModel = owner.accountModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData liveData = viewModel.email;
                    if (liveData != null) {
                        liveData.setValue(value);
                    }
                }
                return;
            }
            case 5: {
                AccountFormBindingBase owner = this.owner;
                String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(owner.phoneField);
                AccountSettingsViewModel viewModel = owner.accountModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData liveData = viewModel.phone;
                    if (liveData != null) {
                        liveData.setValue(value);
                    }
                }
                return;
            }
            case 6: {
                AccountFormBindingBase owner = this.owner;
                boolean value = owner.twoFactorSwitch.isChecked();
                AccountSettingsViewModel viewModel = owner.accountModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData liveData = viewModel.twoFactorEnabled;
                    if (liveData != null) {
                        liveData.setValue(value);
                    }
                }
                return;
            }
            case 7: {
                AccountFormBindingBase owner = this.owner;
                String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(owner.nickField);
                AccountSettingsViewModel viewModel = owner.accountModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData liveData = viewModel.nickname;
                    if (liveData != null) {
                        liveData.setValue(value);
                    }
                }
                return;
            }
            case 8: {
                AccountFormBindingBase owner = this.owner;
                String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(owner.signatureField);
                AccountSettingsViewModel viewModel = owner.accountModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData liveData = viewModel.signature;
                    if (liveData != null) {
                        liveData.setValue(value);
                    }
                }
                return;
            }
            // Catches every id outside 0 to 8, including negative ones, so an unexpected id writes
            // the auto switch state.
            default: {
                AccountFormBindingBase owner = this.owner;
                boolean value = owner.autoSwitch.isChecked();
                AccountSettingsViewModel viewModel = owner.accountModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData liveData = viewModel.autoEnabled;
                    if (liveData != null) {
                        liveData.setValue(value);
                    }
                }
                return;
            }
        }
    }
}
