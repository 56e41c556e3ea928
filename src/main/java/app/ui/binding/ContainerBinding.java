/*
 * A binding with no variables and no observed values. It passes its container view and top-margin
 * layout to DrawerBaseBinding and keeps one dirty bit, which invalidateAll sets and
 * executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import androidx.databinding.DataBindingComponent;

public final class ContainerBinding extends DrawerBaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362076, 1);
        sViewsWithIds.put(2131363354, 2);
    }
    /**
     * Starts at 0, and the constructor does not call invalidateAll, so hasPendingBindings reports
     * false until invalidateAll runs.
     */
    public long mDirtyFlags;

    public ContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull FragmentContainerView container, @NonNull LinearLayout containerTopMargin) {
        super(bindingComponent, root, container, containerTopMargin);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            // Reports every variable id as accepted while storing nothing.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
