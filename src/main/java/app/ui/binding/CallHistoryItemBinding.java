/*
 * Abstract base that holds the menu's five rows as final views, together with five click listeners
 * and four Boolean flags. Each listener and flag has an abstract setter for the concrete binding.
 * The flags are boxed, so a flag can be null when its layout variable is unset.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import databinding.BindingUtils;

/**
 * Base of the conversations list's long-press menu (chat_conversation_long_press_menu): call,
 * delete, leave, mark as read and mute rows, with the conversation's flags that show or hide them.
 */
public abstract class CallHistoryItemBinding extends BindingUtils {
    /** The call row. */
    public final AppCompatTextView mNameView;
    /** The delete row. */
    public final AppCompatTextView mTimeView;
    /** The leave row (groups). */
    public final AppCompatTextView mCountView;
    /** The mark as read row. */
    public final AppCompatTextView mStatusView;
    /** The mute / unmute row. */
    public final AppCompatTextView mDetailView;

    /**
     * One listener per row, each assigned through its matching abstract setter.
     */
    public View.OnClickListener mCallClickListener;
    public View.OnClickListener mDeleteClickListener;
    public View.OnClickListener mLeaveClickListener;
    public View.OnClickListener mMarkAsReadClickListener;
    public View.OnClickListener mToggleMuteClickListener;
    public Boolean mEncryptedValue;
    public Boolean mGroupValue;
    public Boolean mAdminValue;
    public Boolean mMutedValue;

    public CallHistoryItemBinding(DataBindingComponent component, View root, AppCompatTextView nameView,
            AppCompatTextView timeView, AppCompatTextView countView, AppCompatTextView statusView,
            AppCompatTextView detailView) {
        // Passes 0 as the local field count.
        super(root, component, 0);
        this.mNameView = nameView;
        this.mTimeView = timeView;
        this.mCountView = countView;
        this.mStatusView = statusView;
        this.mDetailView = detailView;
    }

    public abstract void setCallClickListener(View.OnClickListener listener);

    public abstract void setDeleteClickListener(View.OnClickListener listener);

    public abstract void setLeaveClickListener(View.OnClickListener listener);

    public abstract void setMarkAsReadClickListener(View.OnClickListener listener);

    public abstract void setToggleMuteClickListener(View.OnClickListener listener);

    /** Whether the conversation has unread messages (shows the mark as read row). */
    public abstract void setEncrypted(Boolean value);

    public abstract void setGroup(Boolean value);

    /** Whether the conversation is muted (the mute row then offers to unmute). */
    public abstract void setAdmin(Boolean value);

    /** Whether the conversation is read-only (hides the call and mute rows). */
    public abstract void setMuted(Boolean value);
}
