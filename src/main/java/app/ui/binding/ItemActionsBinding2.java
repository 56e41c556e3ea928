/*
 * Declares an abstract row binding on top of ChatRoomItemBinding that holds a nested
 * ContactItemCompactBindingImpl, twelve further views, and a click and a long-click listener. The
 * views are fixed at construction. The getters return the stored listeners, while the listener and
 * ContactViewModel setters are left abstract for subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import chat.ContactViewModel;
import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class ItemActionsBinding2 extends ChatRoomItemBinding {
    /**
     * Read by getOnClickListener; stays null until a listener is set.
     */
    public View.OnClickListener clickListener;

    public View.OnLongClickListener longClickListener;

    public final ContactItemCompactBindingImpl contactAvatar;

    public final AppCompatTextView titleText;

    public final ImageView iconOne;

    public final ImageView iconTwo;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView captionText;

    public final ImageView badgeView;

    public final ImageView verifiedIcon;

    public final AppCompatTextView unreadCountView;

    public final ImageView mutedIcon;

    public final View subtitleContainer;

    public final AppCompatTextView typeView;

    public final ImageView iconSix;

    public ItemActionsBinding2(DataBindingComponent bindingComponent, View root, ContactItemCompactBindingImpl itemsContainer, AppCompatTextView titleText, ImageView iconOne, ImageView iconTwo, AppCompatTextView subtitleText, AppCompatTextView captionText, ImageView iconThree, ImageView iconFour, AppCompatTextView subtitleTwoText, ImageView iconFive, View dividerView, AppCompatTextView captionTwoText, ImageView iconSix) {
        // Unlike the BindingUtils subclasses, this base constructor takes the component first and
        // the root second.
        super(bindingComponent, root, 16);
        // Fields follow argument position: itemsContainer becomes contactAvatar, iconThree becomes
        // badgeView and dividerView becomes subtitleContainer.
        this.contactAvatar = itemsContainer;
        this.titleText = titleText;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.badgeView = iconThree;
        this.verifiedIcon = iconFour;
        this.unreadCountView = subtitleTwoText;
        this.mutedIcon = iconFive;
        this.subtitleContainer = dividerView;
        this.typeView = captionTwoText;
        this.iconSix = iconSix;
    }

    public View.OnClickListener getOnClickListener() {
        return this.clickListener;
    }

    public View.OnLongClickListener getOnLongClickListener() {
        return this.longClickListener;
    }

    /**
     * Abstract, so any dirty marking or rebind when a listener changes belongs to the subclass.
     */
    public abstract void setOnClickListener(View.OnClickListener listener);

    public abstract void setOnLongClickListener(View.OnLongClickListener listener);

    public abstract void setViewModel(ContactViewModel viewModel);
}
