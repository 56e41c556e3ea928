package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding with no variables: b() only clears flags, and no views are ever updated.
 */
public final class CallStatsItemBinding extends AbstractBaseBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1;

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        n();
    }

    @Override
    public final boolean t(int i, Object obj) {
        // Accepts every variable id without storing it, so setting any variable succeeds silently.
        return true;
    }

    public CallStatsItemBinding(View view) {
        // Five view slots: the root at 0 plus the four id-only views registered below.
        this(view, q0.r_2.k(view, 5, null, VIEWS_WITH_IDS));
    }

    private CallStatsItemBinding(View view, Object[] objArr) {
        super(view, null, 0);
        ((ConstraintLayout) objArr[0]).setTag(null);
        s(view);
        i();
    }

    static {
        VIEWS_WITH_IDS.put(2131362403, 1);
        VIEWS_WITH_IDS.put(2131362404, 2);
        VIEWS_WITH_IDS.put(2131362406, 3);
        VIEWS_WITH_IDS.put(2131362405, 4);
    }

}
