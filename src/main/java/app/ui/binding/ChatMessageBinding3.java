/*
 * Declares the view fields and bindable variables for a chat message row. The views run from
 * avatar and sender name through attachment, reply, forward and delivery labels to four
 * ViewStubProxy holders whose content is inflated only on demand. The constructor only stores the
 * views it is given. Setters for the message and the four click and long-click listeners are
 * abstract, so storing the value and scheduling a rebind falls to a subclass, while the getters
 * just return the fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import com.google.android.flexbox.FlexboxLayout;

import org.linphone.ui.main.chat.view.ChatBubbleTextView;

import chat.ChatMessageModel;
import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;
import androidx.databinding.ViewStubProxy;

public abstract class ChatMessageBinding3 extends BindingUtils {
    public final LinearLayout container;
    public final ImageView avatarView;
    public final AppCompatTextView senderNameView;

    public final AppCompatTextView timestampView;
    public final FlexboxLayout reactionsLayout;
    public final ImageView attachmentIconView;
    public final AppCompatTextView attachmentNameView;

    public final AppCompatTextView replyText;
    public final AppCompatTextView forwardText;

    public final Group replyGroup;
    public final AppCompatTextView deliveryText;

    /**
     * Null until assigned. Nothing in this class reads it.
     */
    public ChatMessageModel message;

    /**
     * A boxed Integer, so it can hold null. No setter for it is declared here.
     */
    public Integer visibility;

    public View.OnClickListener showReactionInfoClickListener;

    /**
     * statusIconView, bodyHolder, separator and the three other stub holders are assigned here
     * even though their fields are declared further down. Java requires every final field to be
     * assigned exactly once in the constructor, wherever it is declared.
     */
    public ChatMessageBinding3(DataBindingComponent bindingComponent, View root, LinearLayout container, ImageView avatarView, AppCompatTextView senderNameView, ImageView statusIconView, AppCompatTextView timestampView, FlexboxLayout reactionsLayout, ImageView attachmentIconView, AppCompatTextView attachmentNameView, ViewStubProxy bodyHolder, AppCompatTextView replyText, AppCompatTextView forwardText, View separator, Group replyGroup, AppCompatTextView deliveryText, ViewStubProxy fileHolder, ViewStubProxy imageHolder, ChatBubbleTextView bubbleText, ViewStubProxy stateHolder) {
        super(root, bindingComponent, 12);
        this.container = container;
        this.avatarView = avatarView;
        this.senderNameView = senderNameView;
        this.statusIconView = statusIconView;
        this.timestampView = timestampView;
        this.reactionsLayout = reactionsLayout;
        this.attachmentIconView = attachmentIconView;
        this.attachmentNameView = attachmentNameView;
        this.bodyHolder = bodyHolder;
        this.replyText = replyText;
        this.forwardText = forwardText;
        this.separator = separator;
        this.replyGroup = replyGroup;
        this.deliveryText = deliveryText;
        this.fileHolder = fileHolder;
        this.imageHolder = imageHolder;
        this.bubbleText = bubbleText;
        this.stateHolder = stateHolder;
    }

    public abstract void setShowReactionInfoClickListener(View.OnClickListener showReactionInfoClickListener);

    /**
     * Each getter returns the stored listener as it is, possibly null, and pairs with an abstract
     * setter that a subclass implements.
     */
    public View.OnClickListener getShowReactionInfoClickListener() {
        return showReactionInfoClickListener;
    }

    public View.OnLongClickListener getOnLongClickListener() {
        return onLongClickListener;
    }

    public abstract void setOnLongClickListener(View.OnLongClickListener onLongClickListener);

    public View.OnClickListener getScrollToRepliedMessageClickListener() {
        return scrollToRepliedMessageClickListener;
    }

    public abstract void setScrollToRepliedMessageClickListener(View.OnClickListener scrollToRepliedMessageClickListener);

    public View.OnClickListener getShowDeliveryInfoClickListener() {
        return showDeliveryInfoClickListener;
    }

    public abstract void setShowDeliveryInfoClickListener(View.OnClickListener showDeliveryInfoClickListener);

    public final ImageView statusIconView;

    /**
     * Held separately from the click listeners because it is a View.OnLongClickListener.
     */
    public View.OnLongClickListener onLongClickListener;

    public View.OnClickListener showDeliveryInfoClickListener;

    /**
     * The holders wrap ViewStubs, so the views inside them exist only once the stub has been
     * inflated.
     */
    public final ViewStubProxy bodyHolder;

    public View.OnClickListener scrollToRepliedMessageClickListener;

    public final View separator;

    public final ViewStubProxy fileHolder;

    public final ChatBubbleTextView bubbleText;

    public final ViewStubProxy stateHolder;

    public final ViewStubProxy imageHolder;

    public abstract void setMessage(ChatMessageModel message);

}
