/*
 * Shows or hides its root ConstraintLayout from a nullable Boolean set through setVisible or
 * variable id 177. Bit 1 marks a new value and bit 2 a full invalidation. executeBindings clears
 * both under the lock and, when either is set, sets the root to View.VISIBLE (0) or View.GONE (8).
 * It observes no LiveData, so onFieldChange always returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.BindingUtils;

public final class ProgressIndicatorBinding extends ToggleBinding {
    /**
     * Maps three view ids to slots 1 to 3 of the four-slot array; slot 0 holds the root.
     */
    public static final SparseIntArray idToIndex;
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(2131362379, 1);
        sparseIntArray.put(2131363017, 2);
        sparseIntArray.put(2131362381, 3);
    }

    public ProgressIndicatorBinding(View view) {
        // The views are collected before the base constructor runs.
        this(view, BindingUtils.mapBindings(view, 4, null, idToIndex));
    }

    private ProgressIndicatorBinding(View view, Object[] r2) {
        super(view, null, 0);
        this.rootLayout = (ConstraintLayout) r2[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean bool = this.visible;
        int i = 0;
        if ((j & 3) != 0) {
            boolean z = BindingUtils.safeUnbox(bool);
            if ((j & 3) != 0) {
                j |= z ? 8 : 4;
            }
            // An unboxed false hides the root: visible = TRUE gives 0 and FALSE gives 8.
            if (!z) {
                i = 8;
            }
        }
        if ((j & 3) != 0) {
            this.rootLayout.setVisibility(i);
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
            // Assigns 2, which mask 3 includes, so the next pass always reapplies visibility.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (177 != i) {
            // Any id other than 177 is refused with false.
            return false;
        }
        setVisible((Boolean) obj);
        return true;
    }

    @Override
    public final void setVisible(Boolean bool) {
        this.visible = bool;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(177);
        requestRebind();
    }
}
