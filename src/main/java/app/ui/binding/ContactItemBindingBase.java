/*
 * Abstract base for a contact item binding. It holds final references to the avatar, title, action
 * icon and divider views, along with a conversation item and a click listener that subclasses set
 * through the abstract setters. The base exposes only the listener, through a getter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import conversation.ConversationItem;

public abstract class ContactItemBindingBase extends databinding.BindingUtils {
    /**
     * Public and non-final, so the getter returns whatever a subclass setter last stored.
     */
    public View.OnClickListener clickListener;
    public ConversationItem itemModel;
    public final ImageView actionIcon;
    public final ImageView avatarView;
    public final View divider;
    public final AppCompatTextView titleText;

    public ContactItemBindingBase(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ImageView avatarView2, AppCompatTextView titleText2, ImageView actionIcon2, View divider2) {
        super(_root, _bindingComponent, 1);
        this.avatarView = avatarView2;
        this.titleText = titleText2;
        this.actionIcon = actionIcon2;
        this.divider = divider2;
    }

    public View.OnClickListener getOnClickListener() {
        return this.clickListener;
    }

    public abstract void setItemModel(ConversationItem conversationItem);

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
