/*
 * Abstract base for a list-row binding. It holds the row's container, avatar, two text views and a
 * nested compact contact binding as final fields, plus the bound data item and the click and
 * long-click listeners. Subclasses supply the three setters; the two getters return the listener
 * fields as they stand.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;
import model.ListItemData;

public abstract class ListItemBinding4 extends BindingUtils {
    public ListItemBinding4(View root, View containerView, ImageView avatarView, AppCompatTextView primaryText,
                            AppCompatTextView subtitleText, DataBindingComponent bindingComponent, ContactItemCompactBindingImpl itemViewModel) {
        super(root, bindingComponent, 5);
        this.itemViewModel = itemViewModel;
        this.primaryText = primaryText;
        this.avatarView = avatarView;
        this.subtitleText = subtitleText;
        this.containerView = containerView;
    }

    public final ContactItemCompactBindingImpl itemViewModel;

    public final AppCompatTextView primaryText;

    public final ImageView avatarView;

    public final AppCompatTextView subtitleText;

    public final View containerView;

    public ListItemData dataItem;

    public View.OnClickListener clickListener;

    public View.OnLongClickListener longClickListener;

    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    public abstract void setOnLongClickListener(View.OnLongClickListener onLongClickListener);

    /**
     * Returns the stored field directly. Nothing in this class assigns it, so it is null unless a
     * subclass or a caller sets it.
     */
    public View.OnClickListener getOnClickListener() {
        return clickListener;
    }

    public View.OnLongClickListener getOnLongClickListener() {
        return longClickListener;
    }

    public abstract void setDataItem(ListItemData dataItem);
}
