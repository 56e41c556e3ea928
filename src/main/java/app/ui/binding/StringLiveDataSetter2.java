/*
 * Copies the text of one of three edit fields of an account settings binding back into the
 * matching MutableLiveData of its view model when that field reports a change. The index fixed at
 * construction picks the field: 0 deviceId, 1 password, anything else sipUri. A null view model or
 * a null LiveData makes the call do nothing.
 */
package app.ui.binding;

import adapters.BindingAdapters;
import androidx.databinding.InverseBindingListener;
import viewmodel.AccountSettingsViewModel;

public final class StringLiveDataSetter2 implements InverseBindingListener {
    public final AccountSettingsBinding3 owner;
    /**
     * Any value other than 0 and 1, negative ones included, takes the sipUri branch.
     */
    public final int switchIndex;

    public StringLiveDataSetter2(AccountSettingsBinding3 accountSettingsBinding3, int index) {
        this.switchIndex = index;
        this.owner = accountSettingsBinding3;
    }

    @Override
    public final void onChange() {
        switch (this.switchIndex) {
            case 0:
                {
                    AccountSettingsBinding2 binding = this.owner;
                    // The text is read before the model is checked, so it is fetched even when
                    // nothing gets written.
                    String text = BindingAdapters.getTextString(binding.deviceId);
                    AccountSettingsViewModel viewModel = binding.viewModel;
                    if (viewModel != null) {
                        androidx.lifecycle.MutableLiveData hint = viewModel.deviceId;
                        if (hint != null) {
                            // LiveData.setValue is the main-thread setter, so this path depends on
                            // onChange being called on that thread.
                            hint.setValue(text);
                        }
                    }
                    return;
                }
            case 1:
                {
                    AccountSettingsBinding2 binding = this.owner;
                    String text = BindingAdapters.getTextString(binding.password);
                    AccountSettingsViewModel viewModel = binding.viewModel;
                    if (viewModel != null) {
                        androidx.lifecycle.MutableLiveData input = viewModel.password;
                        if (input != null) {
                            // Writing the value notifies the LiveData's active observers.
                            input.setValue(text);
                        }
                    }
                    return;
                }
            default:
                {
                    AccountSettingsBinding2 binding = this.owner;
                    String text = BindingAdapters.getTextString(binding.sipUri);
                    AccountSettingsViewModel viewModel = binding.viewModel;
                    if (viewModel != null) {
                        androidx.lifecycle.MutableLiveData caption = viewModel.sipUri;
                        if (caption != null) {
                            caption.setValue(text);
                        }
                    }
                    return;
                }
        }
    }

}
