/*
 * Binds a banner layout whose root and message text share one dismiss click listener. Setting the
 * listener raises bit 1 of dirtyFlags, and invalidateAll sets bit 2. executeBindings takes and
 * clears those bits under the lock, then reapplies the listener to both views when either bit is
 * set. onFieldChange always returns false and marks nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.BindingUtils;

public final class BannerBinding extends DismissBannerBinding {

    /**
     * Maps view ids to slots of the six-entry array from mapBindings. Slots 0 and 1, which the
     * constructor reads as the root and the message text, have no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131362379, 2);
        sViewsWithIds.put(2131363340, 3);
        sViewsWithIds.put(2131362790, 4);
        sViewsWithIds.put(2131362051, 5);
    }

    public BannerBinding(View root) {
        this(root, BindingUtils.mapBindings(root, 6, null, sViewsWithIds));
    }

    private BannerBinding(View root, Object[] boundViews) {
        // Slot 5 becomes the parent's view argument and slot 1 its message text.
        super(null, root, (View) boundViews[5], (AppCompatTextView) boundViews[1]);
        this.dirtyFlags = -1L;

        this.messageText.setTag(null);
        this.rootLayout = (ConstraintLayout) boundViews[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        View.OnClickListener clickListener;
        synchronized (this) {
            // Reading and clearing under the lock means a listener set while bindings run raises a
            // fresh bit for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        clickListener = this.dismissClickListener;
        if ((flags & 3L) != 0L) {
            this.messageText.setOnClickListener(clickListener);
            this.rootLayout.setOnClickListener(clickListener);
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int fieldId, Object value) {
        return false;
    }

    @Override
    public void setDismissClickListener(View.OnClickListener listener) {
        this.dismissClickListener = listener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Any id other than 43 returns false and leaves the listener unchanged.
        if (43 != variableId) {
            return false;
        } else {
            setDismissClickListener((View.OnClickListener) value);
            return true;
        }
    }
}
