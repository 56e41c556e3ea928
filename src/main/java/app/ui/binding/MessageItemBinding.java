package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import Q6.ClickHandler;
import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;

/**
 * Binding for one message row. It has no observable slots, so it is refreshed only when setItem
 * triggers a rebind.
 */
public abstract class MessageItemBinding extends BindingUtils {

    public ClickHandler item;
    public final View dividerView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    public MessageItemBinding(View _root
    , View dividerView
    , AppCompatTextView titleView
    , AppCompatTextView subtitleView
    , DataBindingComponent _bindingComponent
) {
        // Unlike the other bindings, the root comes first here, before the component, and the
        // component is passed last.
        super(_root, _bindingComponent, 0);
        this.dividerView = dividerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setItem(ClickHandler item);
}
