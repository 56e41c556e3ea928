package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.materialswitch.MaterialSwitch;

import account.AccountSettingsViewModel;
import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;

/**
 * Base for the password settings screen; subclasses supply the setters so each can mark its own
 * dirty bit and schedule a rebind.
 */
public abstract class PasswordScreenBinding extends BindingUtils {
  public final AppBarBinding appBar;
  public final AppCompatTextView passwordTitle;
  public final MaterialSwitch pinSwitch;
  public final ImageView iconView;
  public final MaterialSwitch fingerprintSwitch;
  public final AppCompatTextView fingerprintLabel;
  public final AppCompatEditText currentPasswordInput;
  public final PasswordStateBinding passwordState;
  public final AppCompatTextView newPasswordLabel;
  public final MaterialSwitch autoLockSwitch;
  public final AppCompatTextView confirmLabel;
  public final MaterialSwitch biometricSwitch;
  public final AppCompatEditText newPasswordInput;
  public View.OnClickListener backClickListener;
  public View.OnClickListener updatePasswordClickListener;
  public AccountSettingsViewModel viewModel;
  public static final int INITIAL_FLAGS = 0;

  public PasswordScreenBinding(DataBindingComponent bindingComponent, View root0,
      AppBarBinding appBar, AppCompatTextView passwordTitle, MaterialSwitch pinSwitch,
      ImageView iconView, MaterialSwitch fingerprintSwitch, AppCompatTextView fingerprintLabel,
      AppCompatEditText currentPasswordInput,
      PasswordStateBinding passwordState, AppCompatTextView newPasswordLabel,
      MaterialSwitch autoLockSwitch, AppCompatTextView confirmLabel,
      MaterialSwitch biometricSwitch,
      AppCompatEditText newPasswordInput) {
    // The 13 is passed to the base as this binding's count of observed local fields; it must stay
    // equal to the number of registrations the subclass makes.
    super(root0, bindingComponent, 13);
    this.appBar = appBar;
    this.passwordTitle = passwordTitle;
    this.pinSwitch = pinSwitch;
    this.iconView = iconView;
    this.fingerprintSwitch = fingerprintSwitch;
    this.fingerprintLabel = fingerprintLabel;
    this.currentPasswordInput = currentPasswordInput;
    this.passwordState = passwordState;
    this.newPasswordLabel = newPasswordLabel;
    this.autoLockSwitch = autoLockSwitch;
    this.confirmLabel = confirmLabel;
    this.biometricSwitch = biometricSwitch;
    this.newPasswordInput = newPasswordInput;
  }

  /**
   * Implementations store the model and request a rebind; the getter-less field is read directly
   * during binding.
   */
  public abstract void setViewModel(AccountSettingsViewModel ViewModel);

  public View.OnClickListener getBackClickListener() {
    return backClickListener;
  }

  /**
   * Setting a listener only takes effect on the next executed binding, not immediately.
   */
  public abstract void setBackClickListener(View.OnClickListener backClickListener);

  public View.OnClickListener getUpdatePasswordClickListener() {
    return updatePasswordClickListener;
  }

  /**
   * Implementations store the listener and request a rebind; passing null clears the click handler
   * on the next binding.
   */
  public abstract void setUpdatePasswordClickListener(
      View.OnClickListener updatePasswordClickListener);
}
