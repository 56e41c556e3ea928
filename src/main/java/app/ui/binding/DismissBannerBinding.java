/*
 * Abstract binding for a dismissable banner that holds a close view and a message text view,
 * leaving storage of the dismiss listener to a subclass's setter.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class DismissBannerBinding extends databinding.BindingUtils {
    public final View closeButton;
    public final AppCompatTextView messageText;
    public View.OnClickListener dismissClickListener;

    public DismissBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, View closeButton, AppCompatTextView messageText) {
        super(view, bindingComponent, 0);
        this.closeButton = closeButton;
        this.messageText = messageText;
    }

    /**
     * Returns the field as last assigned; it is null until something sets it.
     */
    public View.OnClickListener getDismissClickListener() {
        return this.dismissClickListener;
    }

    public abstract void setDismissClickListener(View.OnClickListener onClickListener);
}
