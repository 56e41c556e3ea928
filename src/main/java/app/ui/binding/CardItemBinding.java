/*
 * Binds a card item layout that has no variables: construction maps its views and schedules one
 * pass, and that pass only clears the dirty flags, since nothing is bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardItemBinding extends BaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 1.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(2131363340, 1);
        viewIdMap.put(2131362609, 2);
        viewIdMap.put(2131362790, 3);
        viewIdMap.put(2131362543, 4);
    }

    public CardItemBinding(View view) {
        // 5 slots: index 0 is the root ConstraintLayout, and viewIdMap's four entries fill 1 to 4.
        this(view, databinding.BindingUtils.mapBindings(view, 5, null, viewIdMap));
    }

    private CardItemBinding(View view, Object[] o) {
        super(view, null, 0);
        AppCompatTextView detailText = (AppCompatTextView) o[4];
        ImageView iconView = (ImageView) o[2];
        AppCompatTextView subtitleText = (AppCompatTextView) o[3];
        AppCompatTextView titleText = (AppCompatTextView) o[1];
        ((ConstraintLayout) o[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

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
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Nothing is observed, so field changes never mark the binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int i, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
