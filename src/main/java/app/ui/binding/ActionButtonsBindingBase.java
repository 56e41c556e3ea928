/*
 * Abstract base that holds an anchor view and the two action labels as final fields, assigned once
 * in the constructor. It also holds the ClickHandler variable, whose setter the concrete binding
 * implements, and it passes 0 as the local field count.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import common.ClickHandler;
import databinding.BindingUtils;

/** A dialog with two buttons bound to its ClickHandler. */
public abstract class ActionButtonsBindingBase extends BindingUtils {
    public final View anchorView;
    public final AppCompatTextView primaryActionText;
    public final AppCompatTextView secondaryActionText;
    public ClickHandler clickHandler;

    public ActionButtonsBindingBase(View root, View anchorView, AppCompatTextView primaryActionText, AppCompatTextView secondaryActionText, DataBindingComponent component) {
        super(root, component, 0);
        this.anchorView = anchorView;
        this.primaryActionText = primaryActionText;
        this.secondaryActionText = secondaryActionText;
    }

    public abstract void setClickHandler(ClickHandler clickHandler);
}
