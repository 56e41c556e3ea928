/*
 * Abstract binding base that only stores one spinner view, passing 0 to its base constructor, and
 * declares no variables or setters.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatSpinner;

import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;

public abstract class SpinnerBinding extends BindingUtils {


    public final AppCompatSpinner spinner;

    public SpinnerBinding(DataBindingComponent bindingComponent, android.view.View root_, androidx.appcompat.widget.AppCompatSpinner spinner) {
        super(root_, bindingComponent, 0);
        this.spinner = (androidx.appcompat.widget.AppCompatSpinner) spinner;

    }

}
