/*
 * Abstract data binding for one chat message row. It holds the row's views, the bound
 * ChatMessageModel, the row's position and selection state, and the click and long-click listeners
 * the row uses. Subclasses implement setItem and the listener setters, so they decide how a new
 * value leads to a rebind. The getters here only read the public fields back. The views are fixed
 * at construction, while the model, listener, position and selected fields start null until
 * assigned. Four views are ViewStubProxy holders, whose layouts exist only once the stub is
 * inflated.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import com.google.android.flexbox.FlexboxLayout;

import chat.ChatMessageModel;

import org.linphone.ui.main.chat.view.ChatBubbleTextView;

public abstract class ChatMessageBinding extends databinding.BindingUtils {
    /**
     * Typed as another binding class rather than a view, so its own views are reached through this
     * object.
     */
    public final ContactItemCompactBindingImpl containerScope;
    public final ImageView deliveryIcon;
    public final View divider;
    public final AppCompatTextView editedText;
    public final AppCompatTextView errorText;
    public final androidx.databinding.ViewStubProxy fileStub;
    public final ChatBubbleTextView messageText;
    public final androidx.databinding.ViewStubProxy reactionsStub;
    public final FlexboxLayout reactionsLayout;
    public final AppCompatTextView replyAuthorText;
    public final AppCompatTextView replyContentText;
    public final androidx.databinding.ViewStubProxy replyStub;
    public final Group replyGroup;
    public final ImageView avatarImage;
    public final LinearLayout bubbleLayout;
    public final AppCompatTextView dateText;
    public final AppCompatTextView senderName;
    public final ImageView statusIcon;
    public final AppCompatTextView timeText;
    public final androidx.databinding.ViewStubProxy voiceStub;
    public ChatMessageModel item;
    public View.OnClickListener scrollToRepliedMessageClickListener;
    /**
     * Boxed types, so position and selected are null until assigned and must not be unboxed
     * without a null check.
     */
    public Integer position;
    public Boolean selected;
    public View.OnClickListener showDeliveryInfoClickListener;
    public View.OnClickListener showReactionInfoClickListener;
    public View.OnLongClickListener longClickListener;

    /**
     * Returns the field as stored; null means no long-click listener has been set.
     */
    public View.OnLongClickListener getOnLongClickListener() {
        return longClickListener;
    }

    /**
     * Abstract, so the subclass decides how storing the listener marks the binding for rebinding.
     */
    public abstract void setOnLongClickListener(View.OnLongClickListener onLongClickListener);

    /**
     * Parameters come in a different order from the field declarations, so callers must follow
     * this list and not the field list. Each of the 20 views is stored once, and the value 15 is
     * passed to the base constructor unchanged.
     */
    public ChatMessageBinding(androidx.databinding.DataBindingComponent _bindingComponent, View root_, ContactItemCompactBindingImpl containerScope, LinearLayout bubbleLayout, ImageView avatarImage, AppCompatTextView senderName, ImageView statusIcon, AppCompatTextView timeText, FlexboxLayout reactionsLayout, ImageView deliveryIcon, AppCompatTextView dateText, androidx.databinding.ViewStubProxy replyStub, AppCompatTextView replyAuthorText, AppCompatTextView replyContentText, AppCompatTextView errorText, View divider, Group replyGroup, AppCompatTextView editedText, androidx.databinding.ViewStubProxy fileStub, androidx.databinding.ViewStubProxy voiceStub, ChatBubbleTextView messageText, androidx.databinding.ViewStubProxy reactionsStub) {
        super(root_, _bindingComponent, 15);
        this.containerScope = containerScope;
        this.bubbleLayout = bubbleLayout;
        this.avatarImage = avatarImage;
        this.senderName = senderName;
        this.statusIcon = statusIcon;
        this.timeText = timeText;
        this.reactionsLayout = reactionsLayout;
        this.deliveryIcon = deliveryIcon;
        this.dateText = dateText;
        this.replyStub = replyStub;
        this.replyAuthorText = replyAuthorText;
        this.replyContentText = replyContentText;
        this.errorText = errorText;
        this.divider = divider;
        this.replyGroup = replyGroup;
        this.editedText = editedText;
        this.fileStub = fileStub;
        this.voiceStub = voiceStub;
        this.messageText = messageText;
        this.reactionsStub = reactionsStub;
    }

    public abstract void setItem(ChatMessageModel item);

    /**
     * Like the other getters, this reads the public field directly, so it returns null until the
     * matching setter or a direct write has stored a listener.
     */
    public View.OnClickListener getScrollToRepliedMessageClickListener() {
        return this.scrollToRepliedMessageClickListener;
    }

    public abstract void setScrollToRepliedMessageClickListener(View.OnClickListener onClickListener);

    public View.OnClickListener getShowDeliveryInfoClickListener() {
        return showDeliveryInfoClickListener;
    }

    public abstract void setShowDeliveryInfoClickListener(View.OnClickListener onClickListener);

    public View.OnClickListener getShowReactionInfoClickListener() {
        return showReactionInfoClickListener;
    }

    public abstract void setShowReactionInfoClickListener(View.OnClickListener onClickListener);
}
