/*
 * Declares an abstract data-binding base for a form screen that holds fifteen views, three click
 * listeners and a PrefsHolder view model. The constructor receives the views in a fixed parameter
 * order and stores each one in a final field. A concrete subclass must implement the setters, so
 * it decides how a listener or view-model change reaches the views. The getters only read back the
 * listener fields, and those fields are filled only by that subclass's setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;
import account.PrefsHolder;

public abstract class AuthBinding extends BindingUtils {


    /**
     * Constant 0, assigned in the static block rather than at the declaration; any code comparing
     * against it sees that value once the class is initialised.
     */
    public static final int NO_SELECTION;

    /**
     * Backing field for getBackClickListener; it is public and is assigned only through the
     * abstract setter, so it stays null until a subclass stores a value.
     */
    public View.OnClickListener mBackClickListener;

    public View.OnClickListener mCreateAccountClickListener;

    public View.OnClickListener mLoginClickListener;

    /**
     * View model handed in through setViewModel; this class never reads it, so the concrete
     * subclass decides when its values are bound.
     */
    public PrefsHolder viewModel;

    public final ImageView back;

    public final AppCompatTextView connect;

    public final ImageView passwordVisibilityToggle;

    public final AppCompatTextView login;

    public final AppCompatEditText passwordInput;

    public final AppCompatTextView passwordError;

    public final AppCompatTextView passwordLabel;

    public final AppCompatEditText phoneNumberInput;

    public final ImageView phoneNumberBackground;

    public final AppCompatTextView phoneNumberError;

    public final AppCompatTextView phoneNumberLabel;

    public final AppCompatSpinner prefixSpinner;

    public final AppCompatEditText usernameInput;

    public final AppCompatTextView usernameError;

    public final AppCompatTextView usernameLabel;

    static {
        NO_SELECTION = 0;
    }

    /**
     * Each view argument is stored in the field at the matching position of the parameter list, so
     * callers must pass the fifteen views in exactly this order. The root view, the binding
     * component and the value 11 go to the base constructor before any field is set.
     */
    public AuthBinding(DataBindingComponent bindingComponent, android.view.View root_, android.widget.ImageView logoImageView, androidx.appcompat.widget.AppCompatTextView titleView, android.widget.ImageView passwordToggleView, androidx.appcompat.widget.AppCompatTextView emailLabelView, androidx.appcompat.widget.AppCompatEditText emailInput, androidx.appcompat.widget.AppCompatTextView passwordLabelView, androidx.appcompat.widget.AppCompatTextView forgotPasswordView, androidx.appcompat.widget.AppCompatEditText passwordInput, android.widget.ImageView infoIconView, androidx.appcompat.widget.AppCompatTextView signUpView, androidx.appcompat.widget.AppCompatTextView loginView, androidx.appcompat.widget.AppCompatSpinner countrySpinner, androidx.appcompat.widget.AppCompatEditText phoneInput, androidx.appcompat.widget.AppCompatTextView termsView, androidx.appcompat.widget.AppCompatTextView helpView) {
        super(root_, bindingComponent, 11);
        this.back = (android.widget.ImageView) logoImageView;

        this.connect = (androidx.appcompat.widget.AppCompatTextView) titleView;

        this.passwordVisibilityToggle = (android.widget.ImageView) passwordToggleView;

        this.login = (androidx.appcompat.widget.AppCompatTextView) emailLabelView;

        this.passwordInput = (androidx.appcompat.widget.AppCompatEditText) emailInput;

        this.passwordError = (androidx.appcompat.widget.AppCompatTextView) passwordLabelView;

        this.passwordLabel = (androidx.appcompat.widget.AppCompatTextView) forgotPasswordView;

        this.phoneNumberInput = (androidx.appcompat.widget.AppCompatEditText) passwordInput;

        this.phoneNumberBackground = (android.widget.ImageView) infoIconView;

        this.phoneNumberError = (androidx.appcompat.widget.AppCompatTextView) signUpView;

        this.phoneNumberLabel = (androidx.appcompat.widget.AppCompatTextView) loginView;

        this.prefixSpinner = (androidx.appcompat.widget.AppCompatSpinner) countrySpinner;

        this.usernameInput = (androidx.appcompat.widget.AppCompatEditText) phoneInput;

        this.usernameError = (androidx.appcompat.widget.AppCompatTextView) termsView;

        this.usernameLabel = (androidx.appcompat.widget.AppCompatTextView) helpView;

    }

    public View.OnClickListener getBackClickListener() {
        return mBackClickListener;
    }
    /**
     * Abstract so that the subclass can store the listener and also schedule a rebind; a getter
     * alone cannot make the view pick up the change.
     */
    public abstract void setBackClickListener(View.OnClickListener backClickListener)
    ;
    public View.OnClickListener getCreateAccountClickListener() {
        return mCreateAccountClickListener;
    }
    public abstract void setCreateAccountClickListener(View.OnClickListener createAccountClickListener)
    ;
    public View.OnClickListener getLoginClickListener() {
        return mLoginClickListener;
    }
    public abstract void setLoginClickListener(View.OnClickListener loginClickListener)
    ;
    /**
     * There is no getter for the view model, so it can be read only through the public viewModel
     * field.
     */
    public abstract void setViewModel(PrefsHolder viewModel);

}
