/*
 * Binds a layout holding one AppCompatSpinner and no view data. The one-argument constructor maps
 * the layout's views, passes the spinner from slot 1 to the base and marks the binding dirty.
 * setVariable reports id 176 as handled, and executeBindings only clears the dirty bits, so a
 * rebind changes no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import androidx.databinding.DataBindingComponent;
import settings.VfsState;

public final class SpinnerItemBinding extends SpinnerBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362678, 1);
        sViewsWithIds.put(2131362676, 2);
        sViewsWithIds.put(2131362677, 3);
    }

    /**
     * The three-argument constructor leaves this at zero. Only the one-argument constructor calls
     * invalidateAll, which sets 0x2, so hasPendingBindings reports true until executeBindings
     * clears it.
     */
    public long dirtyFlags;

    /** Maps the layout's views; the spinner is the view with the first mapped id. */
    public SpinnerItemBinding(View root) {
        this(null, root, (AppCompatSpinner) mapBindings(root, 4, null, sViewsWithIds)[1]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public SpinnerItemBinding(DataBindingComponent bindingComponent, View root, AppCompatSpinner spinner) {
        super(bindingComponent, root, spinner);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 176 returns true and any other id returns false. The cast still throws
        // ClassCastException for a value that is not a VfsState.
        if (176 == variableId) {
            VfsState viewModel = (VfsState) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
