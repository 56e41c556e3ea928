/*
 * Binds one AppCompatTextView to a ClickAction. executeBindings shows the action's label as the
 * text and attaches a ClickListener that sends taps to _internalCallbackOnClick, which invokes the
 * action with that label. setVariable and invalidateAll mark bits in mDirtyFlags and request a
 * rebind, and executeBindings updates only what those bits mark.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import adapters.BindingAdapters;
import databinding.BindingUtils;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import model.ClickAction;

public final class ClickTextBinding extends BindingUtils implements ClickCallbackHandler {

    public final ClickListener mClickCallback;
    public final AppCompatTextView mLabel;
    /**
     * Bit 1 is set by setVariable and bit 2 by invalidateAll.
     */
    public long mDirtyFlags;
    public ClickAction mListener;

    public ClickTextBinding(View view) {
        this(view, (AppCompatTextView) BindingUtils.mapBindings(view, 1, null, null)[0]);
    }

    private ClickTextBinding(View view, AppCompatTextView appCompatTextView) {
        super(view, null, 0);
        mLabel = appCompatTextView;
        mDirtyFlags = -1L;
        appCompatTextView.setTag(null);
        setRootTag(view);
        mClickCallback = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The action is read once into a local, so the null check and the call use the same
        // action; with no action bound, a tap does nothing.
        ClickAction listener = mListener;
        if (listener != null) {
            listener.action.invoke(listener.label);
        }
    }

    @Override
    public final void executeBindings() {
        long pendingFlags;
        synchronized(this) {
            pendingFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickAction listenerClickAction= mListener;
        String clickActionLabel = null;
        // Mask 3 covers both bits, so the label is reread after a new action or a full
        // invalidation; with no action bound, null is passed to setText.
        if ( (pendingFlags & (long) 3) != 0 && listenerClickAction != null) {
            clickActionLabel = listenerClickAction.label;
        }
        // Only bit 2 reattaches the listener: after setVariable alone the flags are 1, so this
        // block is skipped, and the existing callback still reads mListener at tap time.
        if ((pendingFlags & (long) 2 ) != 0) {
            this.mLabel.setOnClickListener(this.mClickCallback);
        }
        if ((pendingFlags & (long)3) != 0) {
            BindingAdapters.setText(this.mLabel, clickActionLabel);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so in the constructor it replaces the initial -1 and
            // the first pass sets both text and listener.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        return false;
    }


    @Override
    public final boolean setVariable(int varId, Object variable) {
        // Only id 106 is accepted; any other id returns false and leaves state unchanged.
        if (106 == varId) {
            mListener = (ClickAction)variable;
            synchronized(this) {
                mDirtyFlags = mDirtyFlags | 1;
            }

            notifyPropertyChanged(106);
            requestRebind();
            return true;
        }
        return false;
    }
}
