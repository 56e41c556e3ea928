/*
 * Base holder for a layout binding that embeds a contact-item binding and a file-grid-cell binding
 * and carries a long-click listener and an Item; subclasses decide how setOnLongClickListener
 * applies the listener.
 */
package app.ui.binding;

import android.view.View;

import model.Item;

public abstract class AbstractLongClickBinding extends databinding.BindingUtils {

    public final ContactItemBinding primaryItem;

    public final FileGridCellBinding secondaryItem;

    public View.OnLongClickListener longClickListener;

    public Item dataSource;

    public AbstractLongClickBinding(androidx.databinding.DataBindingComponent component, View root, ContactItemBinding contactItem,
                                    FileGridCellBinding fileItem) {
        super(root, component, 2);
        this.primaryItem = contactItem;
        this.secondaryItem = fileItem;
    }

    /**
     * Returns the field as stored; nothing in this class assigns it.
     */
    public View.OnLongClickListener getOnLongClickListener() {
        return longClickListener;
    }

    public abstract void setOnLongClickListener(View.OnLongClickListener view);
}
