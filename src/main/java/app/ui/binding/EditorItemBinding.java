/*
 * Abstract data-binding base that holds a back button, four text inputs and two text views, all
 * supplied by the constructor. It also holds a back click listener and a PrefsHolder view model as
 * bound variables. Writing either variable is left to the abstract setters that a concrete
 * subclass provides.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import account.PrefsHolder;

public abstract class EditorItemBinding extends BindingUtils {
    public static final int NONE;
    public View.OnClickListener backClickListener;
    public PrefsHolder viewModel;
    public final ImageView backButton;
    public final AppCompatEditText firstInput;
    public final AppCompatEditText secondInput;
    public final AppCompatEditText thirdInput;
    public final AppCompatEditText fourthInput;
    public final AppCompatTextView titleText;
    public final AppCompatTextView actionText;

    static {
        NONE = 0;
    }

    /**
     * Widgets are assigned by position, so the four inputs and then the two text views must arrive
     * in exactly this order. The root view and binding component are passed up to BindingUtils.
     */
    public EditorItemBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, AppCompatEditText appCompatEditText, AppCompatEditText appCompatEditText2, AppCompatEditText appCompatEditText3, AppCompatEditText appCompatEditText4, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(view, dataBindingComponent, 6);
        this.backButton = imageView;
        this.firstInput = appCompatEditText;
        this.secondInput = appCompatEditText2;
        this.thirdInput = appCompatEditText3;
        this.fourthInput = appCompatEditText4;
        this.titleText = appCompatTextView;
        this.actionText = appCompatTextView2;
    }

    public View.OnClickListener getBackClickListener() {
        return this.backClickListener;
    }

    public abstract void setBackClickListener(View.OnClickListener onClickListener);

    public abstract void setViewModel(PrefsHolder prefsHolder);
}
