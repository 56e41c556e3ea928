/*
 * Abstract holder for a form layout. It keeps the text inputs, labels, a transport spinner, a
 * password visibility toggle, a login button and a constraint Group named for advanced settings.
 * It also holds a back click listener and an EditFormViewModel, whose setters a concrete binding
 * implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import viewmodel.EditFormViewModel;

public abstract class FormBinding extends databinding.BindingUtils {
    public static final int defaultIndex;
    public View.OnClickListener backClickListener;
    public EditFormViewModel viewModel;
    public final AppCompatTextView advancedSettingsToggle;
    /**
     * Being a constraint Group, one visibility change on it applies to every view it references.
     */
    public final Group advancedSettingsGroup;
    public final AppCompatEditText authIdInput;
    public final ImageView backButton;
    public final AppCompatEditText displayNameInput;
    public final AppCompatEditText domainInput;
    public final AppCompatTextView domainLabel;
    public final ImageView passwordVisibilityToggle;
    public final AppCompatTextView loginButton;
    public final AppCompatEditText outboundProxyInput;
    public final AppCompatEditText passwordInput;
    public final AppCompatTextView passwordLabel;
    public final AppCompatSpinner transportSpinner;
    public final AppCompatEditText usernameInput;
    public final AppCompatTextView usernameLabel;

    static {
        defaultIndex = 0;
    }

    /**
     * Arguments are stored strictly by position, not by parameter name: the first view becomes
     * advancedSettingsToggle, the second advancedSettingsGroup, the fourth backButton and the last
     * usernameLabel. Callers must therefore pass the views in this order.
     */
    public FormBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, AppCompatTextView titleText, Group fieldsGroup,
            AppCompatEditText firstNameInput, ImageView avatarIcon, AppCompatEditText lastNameInput,
            AppCompatEditText emailInput, AppCompatTextView phoneLabel, ImageView phoneIcon,
            AppCompatTextView countryLabel, AppCompatEditText addressInput, AppCompatEditText cityInput,
            AppCompatTextView regionLabel, AppCompatSpinner countrySpinner, AppCompatEditText postalCodeInput,
            AppCompatTextView submitLabel) {
        super(view, bindingComponent, 10);
        this.advancedSettingsToggle = titleText;
        this.advancedSettingsGroup = fieldsGroup;
        this.authIdInput = firstNameInput;
        this.backButton = avatarIcon;
        this.displayNameInput = lastNameInput;
        this.domainInput = emailInput;
        this.domainLabel = phoneLabel;
        this.passwordVisibilityToggle = phoneIcon;
        this.loginButton = countryLabel;
        this.outboundProxyInput = addressInput;
        this.passwordInput = cityInput;
        this.passwordLabel = regionLabel;
        this.transportSpinner = countrySpinner;
        this.usernameInput = postalCodeInput;
        this.usernameLabel = submitLabel;
    }

    /**
     * Returns the listener last stored by the concrete setter, or null if none was stored.
     */
    public View.OnClickListener getBackClickListener() {
        return backClickListener;
    }

    public abstract void setBackClickListener(View.OnClickListener listener);

    public abstract void setViewModel(EditFormViewModel model);
}
