/*
 * Abstract login-screen binding that keeps an icon view and a label view fixed at construction.
 * Subclasses store the login and back click listeners through the abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class BaseLoginBinding extends BindingUtils {
    public static final int NO_ID = 0;
    public final ImageView iconView;
    public final AppCompatTextView labelView;
    /**
     * Both listener fields are public and mutable, and the getters below return them as they are,
     * so they reflect whatever the subclass setters stored.
     */
    public View.OnClickListener loginClickListener;
    public View.OnClickListener backClickListener;


    public BaseLoginBinding(DataBindingComponent bindingComponent, final View view, final ImageView iconView, final AppCompatTextView labelView) {
        super(view,bindingComponent,0);

        this.iconView = iconView;
        this.labelView = labelView;

    }


    public View.OnClickListener getBackClickListener() {
        return backClickListener;
    }
    public abstract void setBackClickListener(final View.OnClickListener backClickListener);

    public View.OnClickListener getLoginClickListener() {
        return loginClickListener;
    }
    public abstract void setLoginClickListener(final View.OnClickListener loginClickListener);

}
