/*
 * Binds an ExpandableItem, kept in the inherited editText field, to three views. Its text goes to
 * valueView, and its showIcon flag shows iconView while hiding labelView, or the reverse.
 * setVariable only stores the item, sets bit 1 and requests a rebind; executeBindings applies it.
 * A click on labelView passes the current item to the item's own onClick.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickCallbackHandler;
import callback.ClickListener;
import expandable.ExpandableItem;

public final class CollapsibleItemBinding extends BaseBinding4 implements ClickCallbackHandler {
    /**
     * Puts the barrier, which executeBindings never touches, in binding slot 4 of the five-slot
     * array.
     */
    public static final SparseIntArray sIncludes;
    public final ClickListener clickListener;
    /**
     * Bit 1 marks a new item and bit 2 a full refresh from invalidateAll; bits 4 to 32 only record
     * the showIcon branch. The constructor's invalidateAll replaces the initial -1.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new SparseIntArray();
        // View id of the barrier
        sIncludes.put(2131362482, 4);
    }

    public CollapsibleItemBinding(View view) {
        this(view, mapBindings(view, 5, null, sIncludes));
    }

    private CollapsibleItemBinding(View view, Object[] bindings) {
        // Slots 2, 1 and 3 are handed to the parent; slot 0 is the root ConstraintLayout.
        super(view, (ImageView) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3], null);
        AppCompatTextView primaryLabelView = (AppCompatTextView) bindings[1];
        Barrier barrier = (Barrier) bindings[4];
        ((AppCompatTextView) this.valueView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ImageView) this.iconView).setTag(null);
        ((AppCompatTextView) this.labelView).setTag(null);
        setRootTag(view);
        this.clickListener = new ClickListener(1, 0, this);
        this.invalidateAll();
    }

    /**
     * The item is read at click time, so the listener attached once keeps working after
     * setVariable swaps items; with no item the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        ExpandableItem item = (ExpandableItem) this.editText;
        if (item != null) {
            item.onClick.invoke(item);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ExpandableItem item = (ExpandableItem) this.editText;
        long itemFlags = dirtyFlags & 3L;
        int iconVisibility = 0;
        String text = null;
        int labelVisibility;
        // Example: showIcon true gives iconVisibility 0 and labelVisibility 8 (GONE). showIcon
        // false, or a null item, gives the reverse, and a null item also gives null text. Either
        // way exactly one of icon and label is visible.
        if (itemFlags != 0L) {
            boolean showIcon;
            if (item != null) {
                text = item.text;
                showIcon = item.showIcon;
            } else {
                showIcon = false;
            }

            if (itemFlags != 0L) {
                dirtyFlags |= showIcon ? 40L : 20L;
            }

            labelVisibility = showIcon ? 8 : 0;
            if (!showIcon) {
                iconVisibility = 8;
            }
        } else {
            labelVisibility = 0;
        }

        if ((dirtyFlags & 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText((AppCompatTextView) this.valueView, text);
            ((ImageView) this.iconView).setVisibility(iconVisibility);
            ((AppCompatTextView) this.labelView).setVisibility(labelVisibility);
        }

        // Only bit 2 attaches the click listener, so setting a new item does not reattach it.
        if ((dirtyFlags & 2L) != 0L) {
            ((AppCompatTextView) this.labelView).setOnClickListener(this.clickListener);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending;
            if (this.mDirtyFlags != 0L) {
                pending = true;
            } else {
                pending = false;
            }

            return pending;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    /**
     * Always false: the item is a plain field with no observed LiveData, so only setVariable
     * triggers updates.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (106 == variableId) {
            this.editText = (ExpandableItem) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(106);
            this.requestRebind();
            return true;
        } else {
            return false;
        }
    }
}
