/*
 * Abstract binding base that stores a separator and two text views and leaves binding of its
 * ClickHandler item to a subclass. Its constructor takes the root view first and the binding
 * component last, then reorders them for the base call.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;
import common.ClickHandler;

public abstract class TopBarBinding extends BindingUtils {


    public ClickHandler item;

    public final View separatorView;

    public final AppCompatTextView title;

    public final AppCompatTextView subtitle;

    public TopBarBinding(android.view.View root_, android.view.View separatorView, androidx.appcompat.widget.AppCompatTextView titleView, androidx.appcompat.widget.AppCompatTextView subtitleView, DataBindingComponent bindingComponent) {
        super(root_, bindingComponent, 0);
        this.separatorView = (android.view.View) separatorView;

        this.title = (androidx.appcompat.widget.AppCompatTextView) titleView;

        this.subtitle = (androidx.appcompat.widget.AppCompatTextView) subtitleView;

    }

    /**
     * Named bindItem rather than setItem, so callers must use this name to change the item.
     */
    public abstract void bindItem(ClickHandler item);

}
