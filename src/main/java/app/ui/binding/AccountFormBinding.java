/*
 * Holds the views of an account form layout for data binding. The constructor receives the
 * inflated root plus a floating action button, three image views, five text inputs, a switch and a
 * title text, and keeps each one in a public final field that callers reach directly. The root and
 * binding component go to BindingUtils with the fixed value 9. The two variables, a back-click
 * listener and a form view model, are public fields whose setters are abstract, so a concrete
 * subclass decides how setting them leads to a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.materialswitch.MaterialSwitch;

import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import form.FormViewModel;

public abstract class AccountFormBinding extends BindingUtils {
  public static final int ACTIVATOR_FORM = 0;
  
  /**
   * Argument order matters: the five text inputs are not passed together, since the fourth input
   * comes after the switch and the fifth after the title, so callers must match this exact
   * positional layout.
   */
  public AccountFormBinding(DataBindingComponent paramDataBindingComponent, View paramView, FloatingActionButton paramFloatingActionButton, ImageView paramImageView1, ImageView paramImageView2, ImageView paramImageView3, AppCompatEditText paramAppCompatEditText1, AppCompatEditText paramAppCompatEditText2, AppCompatEditText paramAppCompatEditText3, MaterialSwitch paramMaterialSwitch, AppCompatEditText paramAppCompatEditText4, AppCompatTextView paramAppCompatTextView, AppCompatEditText paramAppCompatEditText5) {
    super(paramView, paramDataBindingComponent, 9);
    this.fabView = paramFloatingActionButton;
    this.firstIconView = paramImageView1;
    this.secondIconView = paramImageView2;
    this.thirdIconView = paramImageView3;
    this.firstInput = paramAppCompatEditText1;
    this.secondInput = paramAppCompatEditText2;
    this.thirdInput = paramAppCompatEditText3;
    this.enabledSwitch = paramMaterialSwitch;
    this.fourthInput = paramAppCompatEditText4;
    this.titleView = paramAppCompatTextView;
    this.fifthInput = paramAppCompatEditText5;
  }
  
  public View.OnClickListener getBackClickListener() {
    return this.backClickListener;
  }
  
  public abstract void setBackClickListener(View.OnClickListener paramOnClickListener);
  
  public abstract void setFormModel(FormViewModel paramFormModel);
  
  public View.OnClickListener backClickListener;
  
  public final MaterialSwitch enabledSwitch;
  
  public final FloatingActionButton fabView;
  
  public final AppCompatEditText fifthInput;
  
  public final AppCompatEditText firstInput;
  
  public final ImageView firstIconView;
  
  public final AppCompatEditText fourthInput;
  
  public FormViewModel formModel;
  
  public final AppCompatEditText secondInput;
  
  public final ImageView secondIconView;
  
  public final AppCompatTextView titleView;
  
  public final AppCompatEditText thirdInput;
  
  public final ImageView thirdIconView;
}
