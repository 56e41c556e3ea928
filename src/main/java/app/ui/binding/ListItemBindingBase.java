/*
 * Declares the attachment cell's binding: the type icon, the thumbnail, the name and a second
 * icon, bound to an Item and a long-click listener. The concrete subclass implements both setters
 * and observes the item's LiveData in the three reserved slots.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.model.Item;
import databinding.BindingUtils;

/**
 * Base of the attachments area's cell (chat_conversation_attachments_area_cell): the file's type
 * icon, its thumbnail, its name and a mark, bound to the attached file's item.
 */
public abstract class ListItemBindingBase extends BindingUtils {
    /**
     * Not final: setItem replaces it, so a recycled cell can show another attachment.
     */
    public Item item;

    /**
     * Held for the subclass to attach; a null value leaves the cell without a long-click handler.
     */
    public View.OnLongClickListener longClickListener;

    public final ImageView stateIcon;

    public final ImageView thumbnail;

    public final AppCompatTextView labelText;

    public final ImageView secondaryIcon;

    public ListItemBindingBase(DataBindingComponent bindingComponent, View root, ImageView stateIcon, ImageView thumbnail, AppCompatTextView labelText, ImageView secondaryIcon) {
        // The item's three observed fields: selected, image URL and label.
        super(root, bindingComponent, 3);
        // Three of the four views are ImageViews, so an order swap in the subclass compiles but
        // binds the wrong views.
        this.stateIcon = stateIcon;
        this.thumbnail = thumbnail;
        this.labelText = labelText;
        this.secondaryIcon = secondaryIcon;
    }

    public abstract void setItem(Item item);

    public abstract void setOnLongClickListener(View.OnLongClickListener longClickListener);
}
