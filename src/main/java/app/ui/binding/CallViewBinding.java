/*
 * Binds one click listener onto the back image view of a call layout through a dirty-flag word.
 * setBackClickListener or invalidateAll sets a bit and requests a rebind, and executeBindings
 * later takes the bits and reapplies the listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import org.linphone.ui.call.view.RoundCornersTextureView;

import androidx.databinding.DataBindingComponent;
import viewmodel.CallViewModel;

public final class CallViewBinding extends CallViewBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363027, 2);
        sViewsWithIds.put(2131363340, 3);
    }

    /**
     * Bit 0 (1) marks a new back listener and bit 2 (4) a full invalidation; executeBindings
     * resets the word to 0.
     */
    public long mDirtyFlags;

    public CallViewBinding(DataBindingComponent component, View root, ImageView backView, RoundCornersTextureView previewRenderer) {
        super(component, root, backView, previewRenderer);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock, so a setter running during this pass sets its bit
        // again and is handled on the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        View.OnClickListener backClickListener = this.mBackClickListener;
        // Mask 5 covers bits 0 and 2, e.g. after invalidateAll the flags are 4, 4 & 5 = 4, so the
        // listener, even null, is reapplied.
        if ((dirtyFlags & 5L) != 0L) {
            this.backView.setOnClickListener(backClickListener);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void setBackClickListener(View.OnClickListener Listener) {
        this.mBackClickListener = Listener;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(12);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 12 goes to the listener setter, 176 is accepted, any other id returns false; a value
        // of the wrong type throws ClassCastException at the cast.
        if (12 == variableId) {
            this.setBackClickListener((View.OnClickListener) variable);
        } else {
            if (176 != variableId) {
                return false;
            }

            // The model is accepted but not bound in this layout
            CallViewModel model = (CallViewModel) variable;
        }

        return true;
    }
}
