/*
 * Carries a user's edit back into the account settings view model for two-way binding. Each
 * instance is fixed to one mode. onChange reads the current state of the widget that mode names on
 * the owning binding, then writes it into the matching MutableLiveData. Modes 0, 1, 3 and 4 copy a
 * switch's checked state, mode 2 copies the nick field's text, and any other mode copies the
 * signature field's text. Nothing is written when the owner has no view model or the target
 * LiveData is null.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

public final class SettingsCheckListener implements InverseBindingListener {

    /**
     * Selects the widget and LiveData pair used in onChange. Every value outside 0 to 4 falls
     * through to the signature field.
     */
    public final int mode;
    public final AccountSettingsBinding4 owner;

    public SettingsCheckListener(AccountSettingsBinding4 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onChange() {
        switch (mode) {

            case 0:
                // The widget is read before the null checks, so the switch must exist even when no
                // view model is bound.
                boolean value0 = this.owner.nickSwitch.isChecked();
                if (this.owner.viewModel != null) {
                    androidx.lifecycle.MutableLiveData state = this.owner.viewModel.nickSwitchChecked;
                    if (state != null) {
                        // setValue is MutableLiveData's main-thread setter, so onChange is
                        // expected to run on the UI thread. Observers of nickSwitchChecked are
                        // notified from this call.
                        state.setValue(value0);
                    }
                }
                break;
            case 1:
                boolean value1 = this.owner.pushNotificationsSwitch.isChecked();
                if (this.owner.viewModel != null) {
                    androidx.lifecycle.MutableLiveData state = this.owner.viewModel.pushNotificationsChecked;
                    if (state != null) {
                        state.setValue(value1);
                    }
                }
                break;
            case 2:
                // getTextString converts the field's text into the String stored in the LiveData.
                java.lang.String value2 = TextViewBindingAdapter.getTextString(this.owner.nickField);
                if (this.owner.viewModel != null) {
                    androidx.lifecycle.MutableLiveData state = this.owner.viewModel.nickText;
                    if (state != null) {
                        state.setValue(value2);
                    }
                }
                break;
            case 3:
                boolean value3 = this.owner.signInSwitch.isChecked();
                if (this.owner.viewModel != null) {
                    androidx.lifecycle.MutableLiveData state = this.owner.viewModel.signInSwitchChecked;
                    if (state != null) {
                        state.setValue(value3);
                    }
                }
                break;
            case 4:
                boolean value4 = this.owner.pushLightSwitch.isChecked();
                if (this.owner.viewModel != null) {
                    androidx.lifecycle.MutableLiveData state = this.owner.viewModel.pushLightChecked;
                    if (state != null) {
                        state.setValue(value4);
                    }
                }
                break;
            default:
                java.lang.String value5 = TextViewBindingAdapter.getTextString(this.owner.signatureField);
                if (this.owner.viewModel != null) {
                    androidx.lifecycle.MutableLiveData state = this.owner.viewModel.signatureText;
                    if (state != null) {
                        state.setValue(value5);
                    }
                }
                break;
        }
    }
}
