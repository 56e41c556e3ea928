/*
 * Binds the reply area: the replied-to message's text comes from the view model's
 * repliedMessageText LiveData, and the action view stops replying by setting isReplying to false.
 * Setters and LiveData callbacks OR bits into dirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock, then updates only the views whose bits are set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;

import chat.ChatConversationViewModel;

/**
 * The send area's reply area (chat_conversation_reply_area), as the binding compiler writes it:
 * the message replied to, and a button that stops replying.
 */
public final class ChatConversationReplyAreaBindingImpl extends AbstractActionBinding {
    /**
     * Bit 1 means the observed text LiveData changed, bit 2 a new contactItem, and bit 4 a full
     * rebind.
     */
    private long dirtyFlags = -1L;

    public ChatConversationReplyAreaBindingImpl(View root) {
        // mapBindings fills five view slots. Slot 0 is the root container and the other four go to
        // the superclass.
        this(root, databinding.BindingUtils.mapBindings(root, 5, null, null));
    }

    private ChatConversationReplyAreaBindingImpl(View root, Object[] views) {
        super(root, (View) views[4], (ImageView) views[1], (AppCompatTextView) views[2], (AppCompatTextView) views[3], null);
        ((View) views[0]).setTag(null);
        avatarImage.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setContactItem(ChatConversationViewModel viewModel) {
        contactItem = viewModel;
        synchronized (this) {
            // Set inside the lock, because executeBindings reads and clears the flags under the
            // same monitor.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than the one for the contact item is refused, so the caller can try another
        // binding.
        if (variableId != 176) return false;
        setContactItem((ChatConversationViewModel) variable);
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the registered repliedMessageText LiveData; other ids are not this
        // binding's.
        if (localFieldId != 0 || fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces rather than ORs the flags, and masks 4 and 7 both include bit 4, so a
            // full rebind redoes every view.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ChatConversationViewModel viewModel = contactItem;
        if ((flags & 4L) != 0L) {
            // Installed only on a full rebind. The lambda reads contactItem when clicked, so
            // swapping the model needs no new listener.
            actionView.setOnClickListener(v -> {
                if (contactItem != null) contactItem.isReplying.setValue(false);
            });
        }
        // Mask 7 covers all three bits, so a new model, a text change or a full rebind each
        // refresh the subtitle.
        if ((flags & 7L) != 0L) {
            LiveData<String> text = viewModel != null ? viewModel.repliedMessageText : null;
            // This re-targets observation of slot 0 to the current model's LiveData, or drops it
            // when the model is null, so later text changes come back through onFieldChange.
            updateLiveDataRegistration(0, text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, text != null ? text.getValue() : null);
        }
    }
}
