/*
 * Binds a list item layout that takes no variables. The constructor collects five view slots and
 * clears the root's tag, and executeBindings only clears the dirty flag, writing nothing to the
 * views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.BindingUtils;

public final class ListItemBinding5 extends PlaceholderBinding3 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Maps view ids to slots in the collected view array; slots must stay below the 5 passed
        // to mapBindings.
        sViewsWithIds.put(2131363145, 1);
        sViewsWithIds.put(2131363147, 2);
        sViewsWithIds.put(2131363149, 3);
        sViewsWithIds.put(2131363148, 4);
    }

    public ListItemBinding5(View root) {
        this(root, BindingUtils.mapBindings(root, 5, null, sViewsWithIds));
    }

    private ListItemBinding5(View root, Object[] boundViews) {
        // No bound views are handed to the parent; only slot 0, the root ConstraintLayout, is read
        // here.
        super(root, null, 0);
        this.dirtyFlags = -1L;

        ((ConstraintLayout) boundViews[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int fieldId, Object value) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every variable id is reported as handled and the value is ignored, since nothing here
        // reads a variable.
        return true;
    }
}
