/*
 * Binding for a layout with no variables or observed values: it tags the root, keeps a single
 * dirty bit and clears it when executed.
 */
package app.ui.binding;

import android.view.View;

import databinding.BindingUtils;

public final class PlaceholderBinding extends BindingUtils {
    public static final int NONE;
    public long dirtyFlags;

    static {
        NONE = 0;
    }

    public PlaceholderBinding(View view, Object obj, int i) {
        super(view, obj, i);
    }

    public PlaceholderBinding(View root) {
        this(root, null, 0);
        root.setTag(null);
        setRootTag(root);
        // Sets bit 1, so the first pass reports pending work and then clears it.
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
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any id while storing nothing, so callers see every variable as
        // accepted.
        return true;
    }
}
