/*
 * Abstract data-binding holder for a login screen, keeping final references to fifteen views
 * (inputs, labels, images and a root layout), five mutable click-listener slots and a view-model
 * slot. The constructor stores the views once. The listener getters read the fields directly,
 * while every setter is abstract, so a concrete subclass decides how a new listener or view model
 * reaches the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;
import login.BindingViewModel;

public abstract class BaseLoginBinding2 extends BindingUtils {
    public static final int DEFAULT_VALUE = 0;
    public final ImageView mBackButton;
    public final AppCompatEditText mEmailInput;
    public final AppCompatTextView mEmailLabel;
    public final AppCompatTextView mForgottenText;
    public final ImageView mLogoImage;
    public final AppCompatTextView mPasswordLabel;
    public final AppCompatEditText mPasswordInput;
    public final AppCompatTextView mTitleText;
    public final ConstraintLayout mRootLayout;
    public final AppCompatTextView mRegisterText;
    public final AppCompatTextView mQrText;
    public final AppCompatTextView mSipLabel;
    public final AppCompatEditText mSipInput;
    public final AppCompatTextView mSipText;
    public final AppCompatTextView mHeaderText;

    /**
     * These five listener fields and the view model below are not final and start as null, so the
     * matching getters return null until something assigns a value.
     */
    public View.OnClickListener mBackClickListener;
    public View.OnClickListener mForgottenPasswordClickListener;
    public View.OnClickListener mQrCodeClickListener;
    public View.OnClickListener mRegisterClickListener;
    public View.OnClickListener mThirdPartySipAccountLoginClickListener;

    public BindingViewModel mViewModel;

    /**
     * Arguments are matched by position, and their order differs from the field declarations
     * above: the title text comes second and the SIP views come last. A subclass must pass views
     * in exactly this sequence, because swapping two views of the same type would compile but bind
     * the wrong widget.
     */
    public BaseLoginBinding2(DataBindingComponent bindingComponent, View view, int localFieldCount, ImageView backButton, AppCompatTextView titleText, ImageView logoImage, AppCompatTextView headerText, AppCompatTextView emailLabel, AppCompatTextView passwordLabel, AppCompatEditText emailInput, AppCompatTextView forgottenText, ConstraintLayout rootLayout, AppCompatEditText passwordInput, AppCompatTextView registerText, AppCompatTextView qrText, AppCompatEditText sipInput, AppCompatTextView sipLabel, AppCompatTextView sipText) {
        // The superclass takes the root view first and the binding component second, which is the
        // reverse of this constructor's own parameter order; localFieldCount is passed through
        // unchanged.
        super(view, bindingComponent, localFieldCount);
        this.mBackButton = backButton;
        this.mTitleText = titleText;
        this.mLogoImage = logoImage;
        this.mHeaderText = headerText;
        this.mEmailLabel = emailLabel;
        this.mPasswordLabel = passwordLabel;
        this.mEmailInput = emailInput;
        this.mForgottenText = forgottenText;
        this.mRootLayout = rootLayout;
        this.mPasswordInput = passwordInput;
        this.mRegisterText = registerText;
        this.mQrText = qrText;
        this.mSipInput = sipInput;
        this.mSipLabel = sipLabel;
        this.mSipText = sipText;
    }

    /**
     * Each getter returns whatever was last stored in its field, with no default supplied here.
     */
    public View.OnClickListener getBackClickListener() {
        return this.mBackClickListener;
    }

    public View.OnClickListener getForgottenPasswordClickListener() {
        return this.mForgottenPasswordClickListener;
    }

    public View.OnClickListener getQrCodeClickListener() {
        return this.mQrCodeClickListener;
    }

    public View.OnClickListener getRegisterClickListener() {
        return this.mRegisterClickListener;
    }

    public View.OnClickListener getThirdPartySipAccountLoginClickListener() {
        return this.mThirdPartySipAccountLoginClickListener;
    }

    /**
     * Each abstract setter pairs with the getter above of the same name; the base class itself
     * never writes these listener fields.
     */
    public abstract void setBackClickListener(View.OnClickListener onClickListener);

    public abstract void setForgottenPasswordClickListener(View.OnClickListener onClickListener);

    public abstract void setQrCodeClickListener(View.OnClickListener onClickListener);

    public abstract void setRegisterClickListener(View.OnClickListener onClickListener);

    public abstract void setThirdPartySipAccountLoginClickListener(View.OnClickListener onClickListener);

    /**
     * Declared here so code holding only the base type can supply a view model; the base class
     * never assigns mViewModel itself.
     */
    public abstract void setViewModel(BindingViewModel bindingViewModel);
}
