/*
 * Binds a layout to a single ClickHandler. The layout has a root ConstraintLayout, two action text
 * views and further views found by id. Three ClickListener objects with source ids 1, 2 and 3 are
 * attached once, on a full rebind, and send clicks back into _internalCallbackOnClick, which picks
 * the handler method by source id. The handler is read at click time, so setting it only marks a
 * dirty bit and needs no view update.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import common.ClickHandler;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import databinding.BindingUtils;

public final class MessageActionsBinding
extends MessageItemBinding
implements ClickCallbackHandler {
    /**
     * Four views located only by id, mapped to slots 3 to 6. Slot 6 is passed to the base class as
     * a plain View.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ClickListener firstClickListener;
    public final ClickListener secondClickListener;
    public final ClickListener thirdClickListener;

    static {
        sViewsWithIds.put(2131362379, 3);
        sViewsWithIds.put(2131363340, 4);
        sViewsWithIds.put(2131362790, 5);
        sViewsWithIds.put(2131362051, 6);
    }

    public MessageActionsBinding(View view) {
        // Seven slots: 0 is the root layout, 1 and 2 are the action text views, and 3 to 6 are the
        // id-only views. There are no included layouts.
        this(view, BindingUtils.mapBindings(view, 7, null, sViewsWithIds));
    }

    private MessageActionsBinding(View view, Object[] bindings) {
        super(view, (View) bindings[6], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], null);
        this.firstActionText.setTag(null);
        this.secondActionText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        // callback ids: 1 = root layout, 2 = title, 3 = subtitle
        this.firstClickListener = new ClickListener(2, 0, this);
        this.secondClickListener = new ClickListener(1, 0, this);
        this.thirdClickListener = new ClickListener(3, 0, this);
        this.invalidateAll();
    }

    /**
     * Source id 1 calls onPrimaryClick, 2 calls onSecondaryClick and 3 calls onTertiaryClick. Any
     * other id, or a null handler, does nothing. With the wiring in executeBindings, the root
     * layout raises 1, firstActionText raises 2 and secondActionText raises 3.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    ClickHandler item = this.item;
                    if (item != null) {
                        item.onTertiaryClick();
                    }
                }
            } else {
                ClickHandler item = this.item;
                if (item != null) {
                    item.onSecondaryClick();
                }
            }
        } else {
            ClickHandler item = this.item;
            if (item != null) {
                item.onPrimaryClick();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only the full-rebind bit 0x2 attaches the listeners. setActions sets 0x1, which this
        // method does not test, because each listener fetches the handler when clicked.
        if ((dirtyFlags & 2L) != 0L) {
            this.firstActionText.setOnClickListener(this.firstClickListener);
            this.secondActionText.setOnClickListener(this.thirdClickListener);
            this.rootLayout.setOnClickListener(this.secondClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            boolean pending = dirtyFlags != 0L;
            return pending;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 replaces the -1 start value, so the first pass attaches all three listeners.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Nothing here is observed, so every field notification is reported as unchanged.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean handled;
        // Only variable id 176 is known, and its value must be a ClickHandler or the cast throws
        // ClassCastException. Other ids return false.
        if (176 == variableId) {
            this.setActions((ClickHandler) object);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setActions(ClickHandler clickHandler) {
        // Stores the handler that the click callbacks read. Bit 0x1 makes hasPendingBindings
        // report true until the next executeBindings clears it.
        this.item = clickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(176);
        this.requestRebind();
    }
}
