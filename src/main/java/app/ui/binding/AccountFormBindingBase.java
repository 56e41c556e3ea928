/*
 * Abstract base for an account settings form binding. It holds final references to thirteen form
 * widgets: six text fields, four switches, two text views and a spinner. It also has two mutable
 * slots, the settings model and a password-update click listener, which subclasses fill through
 * the abstract setters. The base only stores what it is given and hands the listener back through
 * its getter; reacting to changes is left to the subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.materialswitch.MaterialSwitch;

import account.AccountSettingsViewModel;

public abstract class AccountFormBindingBase extends databinding.BindingUtils {
    public AccountSettingsViewModel accountModel;
    public View.OnClickListener updatePasswordListener;
    public final MaterialSwitch autoSwitch;
    public final AppCompatEditText emailField;
    public final MaterialSwitch enableSwitch;
    public final MaterialSwitch notifySwitch;
    public final AppCompatTextView labelView;
    public final AppCompatSpinner languageSpinner;
    public final AppCompatEditText nickField;
    public final AppCompatEditText signatureField;
    public final AppCompatTextView statusLabel;
    public final AppCompatEditText phoneField;
    public final AppCompatEditText timezoneField;
    public final MaterialSwitch twoFactorSwitch;
    public final AppCompatEditText usernameField;

    /**
     * Arguments are matched by position, not by name, and several share a type: six EditTexts,
     * four switches and two text views. Passing two of the same type in swapped order still
     * compiles but wires each field to the other view, so callers must follow this parameter order
     * exactly.
     */
    public AccountFormBindingBase(androidx.databinding.DataBindingComponent _bindingComponent, View _root, AppCompatEditText usernameField2, MaterialSwitch enableSwitch2, MaterialSwitch notifySwitch2, AppCompatEditText emailField2, AppCompatEditText phoneField2, MaterialSwitch twoFactorSwitch2, AppCompatTextView labelView2, AppCompatEditText nickField2, AppCompatEditText signatureField2, MaterialSwitch autoSwitch2, AppCompatEditText timezoneField2, AppCompatSpinner languageSpinner2, AppCompatTextView statusLabel2) {
        super(_root, _bindingComponent, 11);
        this.usernameField = usernameField2;
        this.enableSwitch = enableSwitch2;
        this.notifySwitch = notifySwitch2;
        this.emailField = emailField2;
        this.phoneField = phoneField2;
        this.twoFactorSwitch = twoFactorSwitch2;
        this.labelView = labelView2;
        this.nickField = nickField2;
        this.signatureField = signatureField2;
        this.autoSwitch = autoSwitch2;
        this.timezoneField = timezoneField2;
        this.languageSpinner = languageSpinner2;
        this.statusLabel = statusLabel2;
    }

    public View.OnClickListener getUpdatePasswordClickListener() {
        return this.updatePasswordListener;
    }

    public abstract void setAccountModel(AccountSettingsViewModel accountSettingsViewModel);

    public abstract void setUpdatePasswordClickListener(View.OnClickListener onClickListener);
}
