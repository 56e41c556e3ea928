/*
 * Copies text typed into one of two fields of a settings binding back into its VfsState model,
 * acting as an InverseBindingListener; selector chooses which field is copied.
 */
package app.ui.binding;

import settings.VfsState;

public final class TextFieldUpdater implements androidx.databinding.InverseBindingListener {
    public final int selector;

    /**
     * Holds a binding, not a model; onChange reads it through its AbstractSettingsBinding type.
     */
    public final SettingsFragmentBinding viewModel;

    public TextFieldUpdater(SettingsFragmentBinding viewModel, int i8) {
        this.selector = i8;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChange() {
        // Selector 0 copies textField into textFieldValue. Any other selector copies
        // remoteProvisioningUrlField into remoteProvisioningUrl.
        switch (this.selector) {
            case 0:
                AbstractSettingsBinding settingsBinding = this.viewModel;
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(settingsBinding.textField);
                VfsState state = settingsBinding.mViewModel;
                // With no model or no target LiveData, the typed text is dropped. setValue runs on
                // the calling thread, which MutableLiveData requires to be the main thread.
                if (state != null) {
                    androidx.lifecycle.MutableLiveData inputLiveData = state.textFieldValue;
                    if (inputLiveData != null) {
                        inputLiveData.setValue(text);
                        return;
                    }
                    return;
                }
                return;
            default:
                AbstractSettingsBinding settingsBinding2 = this.viewModel;
                String secondText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(settingsBinding2.remoteProvisioningUrlField);
                VfsState state2 = settingsBinding2.mViewModel;
                if (state2 != null) {
                    androidx.lifecycle.MutableLiveData secondInputLiveData = state2.remoteProvisioningUrl;
                    if (secondInputLiveData != null) {
                        secondInputLiveData.setValue(secondText);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
