/*
 * Declares the views and variables of a contacts-list cell: the nested compact avatar binding, the
 * name, the detail line and the divider, plus the item, the Boolean and two listeners. The
 * concrete subclass implements the setters, keeps the values in the m-prefixed fields, and applies
 * them to the views on rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import avatars.ContactAvatarModel;
import databinding.BindingUtils;

/**
 * Base of the contacts list's cell (contact_list_cell): the avatar, the section letter shown on the
 * first contact of each letter, and the name.
 */
public abstract class ContactListCellBindingBase extends BindingUtils {
    /**
     * A nested binding for the included avatar; it has its own dirty state and rebinds on its own.
     */
    public final ContactItemCompactBindingImpl mAvatarView;
    public final AppCompatTextView mNameView;
    public final AppCompatTextView mDetailView;
    public final View mDivider;

    /**
     * Set only through setItem; it is not final, so a recycled cell can be pointed at another
     * contact.
     */
    public ContactAvatarModel mItem;
    public Boolean mSelected;
    public View.OnClickListener mOnClickListener;
    /**
     * Held for the subclass to attach; returning true from it consumes the long press.
     */
    public View.OnLongClickListener mOnLongClickListener;

    public ContactListCellBindingBase(DataBindingComponent component, View root, ContactItemCompactBindingImpl avatarView, AppCompatTextView nameView, AppCompatTextView detailView, View divider) {
        // Two local fields are reserved for the LiveData the subclass observes on the item.
        super(root, component, 2);
        this.mAvatarView = avatarView;
        this.mNameView = nameView;
        this.mDetailView = detailView;
        this.mDivider = divider;
    }

    public abstract void setItem(ContactAvatarModel item);

    /** Shows the section letter: the cell is the first of its letter. */
    public abstract void setSelected(Boolean selected);

    public abstract void setOnClickListener(View.OnClickListener listener);

    public abstract void setOnLongClickListener(View.OnLongClickListener listener);
}
