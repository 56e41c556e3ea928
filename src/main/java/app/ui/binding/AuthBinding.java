package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;
import prefs.PrefsHolder;

/**
 * Abstract sign-in screen binding. It exposes the email, password and phone inputs, the country
 * spinner and the links, plus back, create-account and login listeners and a PrefsHolder model.
 */
public abstract class AuthBinding extends BindingUtils {


    /**
     * Assigned 0 in the static block instead of at the declaration, so it is not a compile-time
     * constant.
     */
    public static final int NO_SELECTION;

    public View.OnClickListener mBackClickListener;

    public View.OnClickListener mCreateAccountClickListener;

    public View.OnClickListener mLoginClickListener;

    public PrefsHolder mViewModel;

    public final ImageView logoImageView;

    public final AppCompatTextView titleView;

    public final ImageView passwordToggleView;

    public final AppCompatTextView emailLabelView;

    public final AppCompatEditText emailInput;

    public final AppCompatTextView passwordLabelView;

    public final AppCompatTextView forgotPasswordView;

    public final AppCompatEditText passwordInput;

    public final ImageView infoIconView;

    public final AppCompatTextView signUpView;

    public final AppCompatTextView loginView;

    public final AppCompatSpinner countrySpinner;

    public final AppCompatEditText phoneInput;

    public final AppCompatTextView termsView;

    public final AppCompatTextView helpView;

    static {
        NO_SELECTION = 0;
    }

    public AuthBinding(DataBindingComponent bindingComponent, android.view.View root_, android.widget.ImageView logoImageView, androidx.appcompat.widget.AppCompatTextView titleView, android.widget.ImageView passwordToggleView, androidx.appcompat.widget.AppCompatTextView emailLabelView, androidx.appcompat.widget.AppCompatEditText emailInput, androidx.appcompat.widget.AppCompatTextView passwordLabelView, androidx.appcompat.widget.AppCompatTextView forgotPasswordView, androidx.appcompat.widget.AppCompatEditText passwordInput, android.widget.ImageView infoIconView, androidx.appcompat.widget.AppCompatTextView signUpView, androidx.appcompat.widget.AppCompatTextView loginView, androidx.appcompat.widget.AppCompatSpinner countrySpinner, androidx.appcompat.widget.AppCompatEditText phoneInput, androidx.appcompat.widget.AppCompatTextView termsView, androidx.appcompat.widget.AppCompatTextView helpView) {
        // Passes 11 as the third argument to the base binding.
        super(root_, bindingComponent, 11);
        this.logoImageView = (android.widget.ImageView) logoImageView;

        this.titleView = (androidx.appcompat.widget.AppCompatTextView) titleView;

        this.passwordToggleView = (android.widget.ImageView) passwordToggleView;

        this.emailLabelView = (androidx.appcompat.widget.AppCompatTextView) emailLabelView;

        this.emailInput = (androidx.appcompat.widget.AppCompatEditText) emailInput;

        this.passwordLabelView = (androidx.appcompat.widget.AppCompatTextView) passwordLabelView;

        this.forgotPasswordView = (androidx.appcompat.widget.AppCompatTextView) forgotPasswordView;

        this.passwordInput = (androidx.appcompat.widget.AppCompatEditText) passwordInput;

        this.infoIconView = (android.widget.ImageView) infoIconView;

        this.signUpView = (androidx.appcompat.widget.AppCompatTextView) signUpView;

        this.loginView = (androidx.appcompat.widget.AppCompatTextView) loginView;

        this.countrySpinner = (androidx.appcompat.widget.AppCompatSpinner) countrySpinner;

        this.phoneInput = (androidx.appcompat.widget.AppCompatEditText) phoneInput;

        this.termsView = (androidx.appcompat.widget.AppCompatTextView) termsView;

        this.helpView = (androidx.appcompat.widget.AppCompatTextView) helpView;

    }

    /**
     * The getters only return stored fields. The subclass setters decide how a new listener
     * reaches the views.
     */
    public View.OnClickListener getBackClickListener() {
        return mBackClickListener;
    }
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
    public abstract void setViewModel(PrefsHolder viewModel);

}
