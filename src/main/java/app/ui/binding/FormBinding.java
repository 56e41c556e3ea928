package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import forms.EditFormViewModel;

/**
 * Base class for the edit form layout; subclasses bind an EditFormViewModel and a back listener.
 */
public abstract class FormBinding extends databinding.BindingUtils {
    public static final int defaultIndex;
    public View.OnClickListener backClickListener;
    public EditFormViewModel viewModel;
    public final AppCompatTextView titleText;
    public final Group fieldsGroup;
    public final AppCompatEditText firstNameInput;
    public final ImageView avatarIcon;
    public final AppCompatEditText lastNameInput;
    public final AppCompatEditText emailInput;
    public final AppCompatTextView phoneLabel;
    public final ImageView phoneIcon;
    public final AppCompatTextView countryLabel;
    public final AppCompatEditText addressInput;
    public final AppCompatEditText cityInput;
    public final AppCompatTextView regionLabel;
    public final AppCompatSpinner countrySpinner;
    public final AppCompatEditText postalCodeInput;
    public final AppCompatTextView submitLabel;

    static {
        defaultIndex = 0;
    }

    public FormBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, AppCompatTextView titleText, Group fieldsGroup,
            AppCompatEditText firstNameInput, ImageView avatarIcon, AppCompatEditText lastNameInput,
            AppCompatEditText emailInput, AppCompatTextView phoneLabel, ImageView phoneIcon,
            AppCompatTextView countryLabel, AppCompatEditText addressInput, AppCompatEditText cityInput,
            AppCompatTextView regionLabel, AppCompatSpinner countrySpinner, AppCompatEditText postalCodeInput,
            AppCompatTextView submitLabel) {
        // 10 observable local field slots are reserved for the subclass.
        super(view, bindingComponent, 10);
        this.titleText = titleText;
        this.fieldsGroup = fieldsGroup;
        this.firstNameInput = firstNameInput;
        this.avatarIcon = avatarIcon;
        this.lastNameInput = lastNameInput;
        this.emailInput = emailInput;
        this.phoneLabel = phoneLabel;
        this.phoneIcon = phoneIcon;
        this.countryLabel = countryLabel;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.regionLabel = regionLabel;
        this.countrySpinner = countrySpinner;
        this.postalCodeInput = postalCodeInput;
        this.submitLabel = submitLabel;
    }

    /**
     * Gives the stored back listener, which is null until the setter is called.
     */
    public View.OnClickListener getBackClickListener() {
        return backClickListener;
    }

    public abstract void setBackClickListener(View.OnClickListener listener);

    public abstract void setViewModel(EditFormViewModel model);
}
