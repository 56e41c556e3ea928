/*
 * Abstract base for an account-settings form binding. It holds the view model and six view
 * references: an icon, two switches and three text inputs, all passed in by a subclass
 * constructor. The subclass implements setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.materialswitch.MaterialSwitch;

import account.AccountSettingsViewModel;
import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;

public abstract class FormItemBindingBase extends BindingUtils {
  /**
   * Not final, unlike the views below; it is meant to be replaced through the subclass's
   * setViewModel, while the views are fixed at construction.
   */
  public AccountSettingsViewModel viewModel;

  public final ImageView iconView;

  public final MaterialSwitch primarySwitch;

  public final AppCompatEditText primaryInput;

  public final AppCompatEditText secondaryInput;

  public final MaterialSwitch secondarySwitch;

  public final AppCompatEditText tertiaryInput;

  public FormItemBindingBase(final DataBindingComponent _bindingComponent, final View _root, final ImageView iconView, final MaterialSwitch primarySwitch, final AppCompatEditText primaryInput, final AppCompatEditText secondaryInput, final MaterialSwitch secondarySwitch, final AppCompatEditText tertiaryInput) {
    super(_root, _bindingComponent, 6);
    this.iconView = iconView;
    this.primarySwitch = primarySwitch;
    this.primaryInput = primaryInput;
    this.secondaryInput = secondaryInput;
    this.secondarySwitch = secondarySwitch;
    this.tertiaryInput = tertiaryInput;
  }

  public abstract void setViewModel(AccountSettingsViewModel viewModel);
}
