/*
 * Pushes user edits from the views of a SwitchSettingsBinding back into its
 * AccountSettingsViewModel. Each instance holds the owning binding and a caseIndex. On every
 * change, onChange reads that one view's current state and sets the matching MutableLiveData.
 * Cases 0 and 3 read the two switches, cases 1 and 2 the first two inputs, and every other index
 * falls through to the tertiary input. The edit is dropped whenever the owner has no view model or
 * the target live data is null.
 */
package app.ui.binding;

import account.AccountSettingsViewModel;

// Writes a changed view value back into the view model; caseIndex selects the view.
public final class ViewStateNotifier implements androidx.databinding.InverseBindingListener {
    /**
     * The view model is read from the owner on each change, so one set on the owner after
     * construction is still used.
     */
    public final SwitchSettingsBinding owner;
    public final int caseIndex;

    public ViewStateNotifier(SwitchSettingsBinding owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void onChange() {
        switch (this.caseIndex) {
            case 0: {
                // The switch state is read before the view model is checked; if the view model or
                // primaryEnabled is null, the value is simply discarded.
                boolean checked = this.owner.primarySwitch.isChecked();
                AccountSettingsViewModel viewModel = this.owner.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData<Boolean> checkedData = viewModel.primaryEnabled;
                    if (checkedData != null) {
                        // MutableLiveData.setValue must run on the main thread, and this change is
                        // triggered from a view.
                        checkedData.setValue(checked);
                        return;
                    }
                }
                return;
            }
            case 1: {
                // Text inputs go through getTextString while switches read isChecked directly, so live
                // data holds a String for inputs and a Boolean for switches.
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.owner.primaryInput);
                AccountSettingsViewModel viewModel = this.owner.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData<String> textData = viewModel.primaryText;
                    if (textData != null) {
                        textData.setValue(text);
                        return;
                    }
                }
                return;
            }
            case 2: {
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.owner.secondaryInput);
                AccountSettingsViewModel viewModel = this.owner.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData<String> textData = viewModel.secondaryText;
                    if (textData != null) {
                        textData.setValue(text);
                        return;
                    }
                }
                return;
            }
            case 3: {
                boolean checked = this.owner.secondarySwitch.isChecked();
                AccountSettingsViewModel viewModel = this.owner.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData<Boolean> checkedData = viewModel.secondaryEnabled;
                    if (checkedData != null) {
                        checkedData.setValue(checked);
                        return;
                    }
                }
                return;
            }
            // Any index outside 0–3, not only 4, writes the tertiary input's text into
            // tertiaryText.
            default: {
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.owner.tertiaryInput);
                AccountSettingsViewModel viewModel = this.owner.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData<String> textData = viewModel.tertiaryText;
                    if (textData != null) {
                        textData.setValue(text);
                        return;
                    }
                }
                break;
            }
        }
    }
}
