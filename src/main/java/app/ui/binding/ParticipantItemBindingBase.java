/*
 * Abstract base for a participant row binding. It keeps the row's views, including an included
 * compact contact binding for the avatar, together with the enabled state, click listener and
 * ConversationItem that subclasses set through the three abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import conversation.ConversationItem;

public abstract class ParticipantItemBindingBase extends databinding.BindingUtils {
    public final View mDividerView;
    public final ImageView mIconView;
    public final ContactItemCompactBindingImpl mAvatarView;
    public final AppCompatTextView mDetailView;
    public final AppCompatTextView mNameView;
    public Boolean mEnabled;
    public View.OnClickListener mOnClickListener;
    public ConversationItem mItemModel;

    /**
     * Parameters arrive as divider, icon, name, detail, component and then avatar. Name and detail
     * share a type, so passing them in the wrong order would swap them with no error.
     */
    public ParticipantItemBindingBase(View root, View dividerView, ImageView iconView, AppCompatTextView nameView, AppCompatTextView detailView, androidx.databinding.DataBindingComponent bindingComponent, ContactItemCompactBindingImpl avatarView) {
        super(root, bindingComponent, 3);
        this.mAvatarView = avatarView;
        this.mNameView = nameView;
        this.mDetailView = detailView;
        this.mIconView = iconView;
        this.mDividerView = dividerView;
    }

    /**
     * Returns mOnClickListener, which this class never assigns itself; it stays null until a
     * subclass stores a listener.
     */
    public View.OnClickListener getOnClickListener() {
        return this.mOnClickListener;
    }

    public abstract void setOnClickListener(View.OnClickListener listener);

    public abstract void setEnabledState(Boolean isEnabled);

    public abstract void setItemModel(ConversationItem item);
}
