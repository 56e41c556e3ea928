/*
 * Binds a layout that has no bound values. It maps seven slots, clears the root's tag and tracks a
 * single dirty bit, 2, which invalidateAll sets and executeBindings clears without touching any
 * view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;


public final class ProfileBinding extends PlaceholderBinding2 {
    /**
     * Slots 1 to 6 are filled from these ids, and slot 0 is the root whose tag the constructor
     * clears.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(2131362121, 1);
        viewIdMap.put(2131363340, 2);
        viewIdMap.put(2131363017, 3);
        viewIdMap.put(2131362790, 4);
        viewIdMap.put(2131362806, 5);
        viewIdMap.put(2131363354, 6);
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
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int a, final int r, final Object o) {
        return false;
    }

    @Override
    public final boolean setVariable(final int i2, final Object obj) {
        // Id 176 is reported as handled but its value is not stored, and every other id returns
        // false.
        if (176 == i2) {
            return true;
        }
        return false;
    }

    public ProfileBinding(View root) {
        this(root, mapBindings(root, 7, null, viewIdMap));
    }

    private ProfileBinding(View root, Object[] bindings) {
        super(root, null, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This passes straight to the superclass without mapping views or calling invalidateAll, so
     * dirtyFlags starts at 0.
     */
    public ProfileBinding(View root, Object obj, int n) {
        super(root, obj, n);
    }


}
