/*
 * A binding with no variables or observed fields: the constructor maps four slots, three of them
 * located by view id, and queues a bind. executeBindings only clears the dirty flag,
 * hasPendingBindings reports whether it is still set, setVariable returns true for any id without
 * storing anything, and onFieldChange always returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.BindingUtils;

public final class ContactRowBinding5 extends SimpleBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, then invalidateAll in the constructor resets it to 1 and requests
     * a rebind.
     */
    public long mDirtyFlags = -1;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds.put(2131363340, 1);
        sViewsWithIds.put(2131362609, 2);
        sViewsWithIds.put(2131362790, 3);
    }

    public ContactRowBinding5(View view) {
        this(view, BindingUtils.mapBindings(view, 4, null, sViewsWithIds));
    }

    private ContactRowBinding5(View view, Object[] bindings) {
        super(view, null, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        switch (i) {
            default:
                return false;
        }
    }
}
