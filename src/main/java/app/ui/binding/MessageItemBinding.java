/*
 * Holds a divider and two text views of one layout and the ClickHandler bound to them; the setter
 * is left to a subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import common.ClickHandler;
import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;

public abstract class MessageItemBinding extends BindingUtils {

    public ClickHandler item;
    public final View dividerView;
    public final AppCompatTextView firstActionText;
    public final AppCompatTextView secondActionText;

    public MessageItemBinding(View _root
    , View dividerView
    , AppCompatTextView titleView
    , AppCompatTextView subtitleView
    , DataBindingComponent _bindingComponent
) {
        // This constructor takes the component last, but it still passes root, then component,
        // then 0 to the superclass.
        super(_root, _bindingComponent, 0);
        this.dividerView = dividerView;
        this.firstActionText = titleView;
        this.secondActionText = subtitleView;
    }

    public abstract void setActions(ClickHandler item);
}
