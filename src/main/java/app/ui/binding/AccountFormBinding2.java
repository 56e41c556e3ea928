/*
 * Holds the views of an account form (name, email, phone and notes inputs, a country spinner, an
 * enabled switch and three text labels) plus a VfsState model slot. A concrete subclass supplies
 * setViewModel and the binding logic that moves model values into these views.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.materialswitch.MaterialSwitch;

import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;
import settings.VfsState;

public abstract class AccountFormBinding2 extends BindingUtils {
    /**
     * Nothing in this class writes this field, so it stays null until a subclass's setViewModel
     * stores a model.
     */
    public VfsState viewModel;

    public final MaterialSwitch enabledSwitch;

    public final AppCompatEditText emailInput;

    public final AppCompatTextView label1;

    public final AppCompatTextView label2;

    public final AppCompatEditText nameInput;

    public final AppCompatTextView statusLabel;

    public final AppCompatEditText phoneInput;

    public final AppCompatSpinner countrySpinner;

    public final AppCompatEditText notesInput;

    /**
     * Arguments arrive in a different order from the fields: nameInput first, then the two labels.
     * Callers must keep this exact sequence or views land in the wrong fields.
     */
    public AccountFormBinding2(final DataBindingComponent bindingComponent, final View view, final AppCompatEditText nameInput, final AppCompatTextView label1, final AppCompatTextView label2, final MaterialSwitch enabledSwitch, final AppCompatEditText emailInput, final AppCompatTextView statusLabel, final AppCompatEditText phoneInput, final AppCompatSpinner countrySpinner, final AppCompatEditText notesInput) {
        super(view, bindingComponent, 5);
        this.nameInput = nameInput;
        this.label1 = label1;
        this.label2 = label2;
        this.enabledSwitch = enabledSwitch;
        this.emailInput = emailInput;
        this.statusLabel = statusLabel;
        this.phoneInput = phoneInput;
        this.countrySpinner = countrySpinner;
        this.notesInput = notesInput;
    }

    public abstract void setViewModel(final VfsState viewModel);
}
