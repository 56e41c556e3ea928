/*
 * Declares the abstract binding for a call-actions layout: it holds the action, title and subtitle
 * text views, an icon, a divider and an included compact contact binding. The constructor hands
 * the root and component to BindingUtils and fixes each view reference once. mItem stays public
 * and non-final. Subclasses decide through setItem how a CallActionItem reaches these views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import calls.CallActionItem;
import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;

public abstract class BaseCallActionsBinding extends BindingUtils {

    public CallActionItem mItem;
    public final androidx.appcompat.widget.AppCompatTextView action;
    public final app.ui.binding.ContactItemCompactBindingImpl include;
    public final androidx.appcompat.widget.AppCompatTextView subtitle;
    public final android.widget.ImageView icon;
    public final android.view.View divider;
    public final androidx.appcompat.widget.AppCompatTextView title;

    public BaseCallActionsBinding(DataBindingComponent bindingComponent, View root, androidx.appcompat.widget.AppCompatTextView action,
        app.ui.binding.ContactItemCompactBindingImpl include,
        androidx.appcompat.widget.AppCompatTextView subtitle,
        android.widget.ImageView icon,
        android.view.View divider,
        androidx.appcompat.widget.AppCompatTextView title
    ) {
        // The 3 passed here is a count the base class takes. Its meaning depends on BindingUtils,
        // which this file does not define.
        super(root, bindingComponent, 3);
        this.action = action;
        this.include = include;
        this.subtitle = subtitle;
        this.icon = icon;
        this.divider = divider;
        this.title = title;
    }
    public abstract void setItem(CallActionItem item);

}
