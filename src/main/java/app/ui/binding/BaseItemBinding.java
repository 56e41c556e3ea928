/*
 * Abstract base holding an item layout's anchor view and two text labels, fixed at construction,
 * while the root view and binding component go to the parent; subclasses define in bind how a
 * ClickHandler item fills them.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import common.ClickHandler;

public abstract class BaseItemBinding extends databinding.BindingUtils {
    public ClickHandler mItem;
    public final View anchorView;
    public final AppCompatTextView primaryLabel;
    public final AppCompatTextView secondaryLabel;

    public BaseItemBinding(View view, View anchorView, AppCompatTextView primaryLabel, AppCompatTextView secondaryLabel, androidx.databinding.DataBindingComponent bindingComponent) {
        super(view, bindingComponent, 0);
        this.anchorView = anchorView;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
    }

    public abstract void bind(ClickHandler item);
}
