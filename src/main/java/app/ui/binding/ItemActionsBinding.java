/*
 * Routes clicks on three views of an item row to a ClickHandler: the root layout and statusView
 * call onPrimaryClick, and extraView calls onSecondaryClick. The listeners are fixed objects
 * tagged with source ids 1, 2 and 3 and are attached on a full refresh. Each click reads the
 * current item, so replacing the item through setItem needs no reattachment, and a null item turns
 * every click into a no-op.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickCallbackHandler;
import callback.ClickListener;
import common.ClickHandler;

/** Binding for an item row with clickable actions. */
public final class ItemActionsBinding extends ItemBindingBase implements ClickCallbackHandler {

    /**
     * Maps layout view ids to slots 3 to 6 of the seven-slot bindings array; slots 5 and 6 are
     * handed to the superclass, while slots 3 and 4 are not kept.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout itemLayout;
    public final ClickListener mCallback14;
    public final ClickListener mCallback15;
    public final ClickListener mCallback16;
    /**
     * Bit 0x1 marks a new item and bit 0x2 a full refresh from invalidateAll.
     */
    public long mDirtyFlags;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362379, 3);
        sViewsWithIds.put(2131363340, 4);
        sViewsWithIds.put(2131362790, 5);
        sViewsWithIds.put(2131362051, 6);
    }

    public ItemActionsBinding(final View view) {
        this(view, databinding.BindingUtils.mapBindings(view, 7, null, ItemActionsBinding.sViewsWithIds));
    }

    // Receives the views mapped once from the layout root.
    private ItemActionsBinding(final View view, final Object[] bindings) {
        // The superclass receives slots 6, 1, 2 and 5 and a null in a fixed order; statusView and
        // extraView used below are among the views it stores.
        super(view, (View) bindings[6],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[5],
                null);
        this.mDirtyFlags = -1L;
        this.statusView.setTag((Object) null);
        this.extraView.setTag((Object) null);
        final ConstraintLayout itemLayout = (ConstraintLayout) bindings[0];
        this.itemLayout = itemLayout;
        itemLayout.setTag((Object) null);
        this.setRootTag(view);
        this.mCallback14 = new ClickListener(3, 0, this);
        this.mCallback16 = new ClickListener(1, 0, this);
        this.mCallback15 = new ClickListener(2, 0, this);
        // Leaves bit 0x2 pending so the first executeBindings attaches all three listeners.
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        // Ids 1 and 2, the root layout and statusView, share the primary action; id 3, extraView,
        // takes the secondary one, and any other id does nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    final ClickHandler handler = this.item;
                    if (handler != null) {
                        handler.onSecondaryClick();
                    }
                }
            } else {
                final ClickHandler handler = this.item;
                if (handler != null) {
                    handler.onPrimaryClick();
                }
            }
        } else {
            final ClickHandler handler = this.item;
            if (handler != null) {
                handler.onPrimaryClick();
            }
        }
    }

    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only a full refresh attaches listeners; bit 0x1 alone changes nothing here because the
        // callbacks look up the item when clicked.
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            this.statusView.setOnClickListener(this.mCallback15);
            this.extraView.setOnClickListener(this.mCallback14);
            this.itemLayout.setOnClickListener(this.mCallback16);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits, including the -1 set in the constructor, with just the
            // full-refresh bit.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // This binding registers no observable fields, so it never reports a change.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Variable id 176 is the only one this layout accepts.
        if (176 == variableId) {
            this.setItem((ClickHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setItem(final ClickHandler item) {
        this.item = item;
        synchronized (this) {
            // Bit 0x1 only keeps hasPendingBindings true until the next pass; the stored item is
            // what later clicks use.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(176);
        this.requestRebind();
    }

}
