/*
 * Binds one clickable text view whose only bound input is a click listener, plus a separator found
 * by id. Setting the listener through either entry point marks bit 0x1. invalidateAll marks 0x2,
 * and executeBindings attaches the current listener whenever either bit is pending. There is no
 * LiveData, so field-change callbacks never cause a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import org.linphone.R;

import androidx.databinding.DataBindingComponent;

public final class InvitationBinding
    extends ShareInvitationBinding {

    /**
     * Places the separator view in slot 2 of the three-slot bindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at 0. Bit 0x1 marks a new listener and 0x2 a full invalidation.
     */
    public long mDirtyFlags;

    /**
     * This constructor only passes through to the base and does not call invalidateAll, so nothing
     * is pending until a setter runs.
     */
    public InvitationBinding(DataBindingComponent bindingComponent, View view, View separatorView, AppCompatTextView contactInviteView) {
        super(bindingComponent, view, separatorView, contactInviteView);
    }

    public InvitationBinding(View root) {
        this(root, databinding.BindingUtils.mapBindings(root, 3, null, sViewsWithIds));
    }

    private InvitationBinding(View root, Object[] bindings) {
        // Slot 2 supplies the separator and slot 1 the text view, which is the order
        // ShareInvitationBinding's constructor expects.
        super(null, root, (View) bindings[2], (AppCompatTextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.shareInvitationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a listener set during binding
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.shareInvitationClickListener;
        // 0x3 covers both bits, so the listener is written on a first bind and after every later
        // setter call, even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.shareInvitationText.setOnClickListener(onClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void setShareInvitationClickListener(View.OnClickListener shareInvitationClickListener) {
        this.shareInvitationClickListener = shareInvitationClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only id 153 is accepted, and it goes through the setter so that the dirty bit and
        // notification are handled in one place.
        if (153 == variableId) {
            setShareInvitationClickListener((android.view.View.OnClickListener) value);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator_invite, 2);
    }
}
