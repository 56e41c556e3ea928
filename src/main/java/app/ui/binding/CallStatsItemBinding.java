/*
 * Binds a layout that has no variables. executeBindings only clears the dirty flag, setVariable
 * accepts any id without storing anything, and no fields are observed, so after the first pass
 * this class never touches the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CallStatsItemBinding extends AbstractBaseBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for every id, so no variable is ever reported as unknown, yet none is kept.
        return true;
    }

    public CallStatsItemBinding(View view) {
        // Maps five slots, but only the root ConstraintLayout in slot 0 is used; its tag is
        // cleared before the initial invalidateAll.
        this(view, databinding.BindingUtils.mapBindings(view, 5, null, VIEWS_WITH_IDS));
    }

    private CallStatsItemBinding(View view, Object[] objArr) {
        super(view, null, 0);
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        VIEWS_WITH_IDS.put(2131362403, 1);
        VIEWS_WITH_IDS.put(2131362404, 2);
        VIEWS_WITH_IDS.put(2131362406, 3);
        VIEWS_WITH_IDS.put(2131362405, 4);
    }

}
