/*
 * Abstract binding for a screen driven by an AccountSettingsViewModel. It holds thirteen
 * references: two nested bindings, four switches, four labels, two edit texts and an icon. It also
 * keeps the view model and two click listeners in public fields. Subclasses implement the three
 * abstract setters, which decide how each new value reaches the views. The two getters only return
 * the listener fields as they stand.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.materialswitch.MaterialSwitch;

import account.AccountSettingsViewModel;
import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;

public abstract class PasswordScreenBinding extends BindingUtils {
  public final AccountFormBindingBase appBar;
  public final AppCompatTextView nickLabel;
  public final MaterialSwitch nickSwitch;
  public final ImageView forward_edit_icon;
  public final MaterialSwitch pushNotificationsSwitch;
  public final AppCompatTextView pushNotificationsLabel;
  public final AppCompatEditText nickField;
  public final FormItemBindingBase passwordState;
  public final AppCompatTextView signatureLabel;
  public final MaterialSwitch signInSwitch;
  public final AppCompatTextView signInLabel;
  public final MaterialSwitch pushLightSwitch;
  public final AppCompatEditText signatureField;
  public View.OnClickListener backClickListener;
  public View.OnClickListener updatePasswordClickListener;
  public AccountSettingsViewModel viewModel;
  public static final int INITIAL_FLAGS = 0;

  /**
   * Each argument is stored in the field declared at the same position, so callers must pass views
   * in field order whatever the parameter names say. The base constructor receives the root, the
   * binding component and 13.
   */
  public PasswordScreenBinding(DataBindingComponent bindingComponent, View root0,
      AccountFormBindingBase appBar, AppCompatTextView passwordTitle, MaterialSwitch pinSwitch,
      ImageView iconView, MaterialSwitch fingerprintSwitch, AppCompatTextView fingerprintLabel,
      AppCompatEditText currentPasswordInput,
      FormItemBindingBase passwordState, AppCompatTextView newPasswordLabel,
      MaterialSwitch autoLockSwitch, AppCompatTextView confirmLabel,
      MaterialSwitch biometricSwitch,
      AppCompatEditText newPasswordInput) {
    super(root0, bindingComponent, 13);
    this.appBar = appBar;
    this.nickLabel = passwordTitle;
    this.nickSwitch = pinSwitch;
    this.forward_edit_icon = iconView;
    this.pushNotificationsSwitch = fingerprintSwitch;
    this.pushNotificationsLabel = fingerprintLabel;
    this.nickField = currentPasswordInput;
    this.passwordState = passwordState;
    this.signatureLabel = newPasswordLabel;
    this.signInSwitch = autoLockSwitch;
    this.signInLabel = confirmLabel;
    this.pushLightSwitch = biometricSwitch;
    this.signatureField = newPasswordInput;
  }

  public abstract void setViewModel(AccountSettingsViewModel ViewModel);

  /**
   * Returns the field as it is; it stays null until something assigns it.
   */
  public View.OnClickListener getBackClickListener() {
    return backClickListener;
  }

  public abstract void setBackClickListener(View.OnClickListener backClickListener);

  /**
   * Like the back listener, this returns the stored field, which is null until assigned.
   */
  public View.OnClickListener getUpdatePasswordClickListener() {
    return updatePasswordClickListener;
  }

  public abstract void setUpdatePasswordClickListener(
      View.OnClickListener updatePasswordClickListener);
}
