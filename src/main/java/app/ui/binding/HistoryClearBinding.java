/*
 * Binds a history layout whose only dynamic part is the click listener on its delete-all view. Two
 * dirty bits are used: 1 for a new listener and 2 for a full refresh. executeBindings reattaches
 * the listener when either bit is set. No LiveData is observed, so onFieldChange always reports no
 * change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.BindingUtils;
import org.linphone.R;

public final class HistoryClearBinding extends HistoryBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.history_clear, 2);
    }

    public HistoryClearBinding(android.view.View root) {
        // Three slots are mapped. Slot 2 is found through R.id.history_clear, and the constructor
        // reads slots 0 to 2.
        this(root, BindingUtils.mapBindings(root, 3, null, viewIdMap));
    }

    private HistoryClearBinding(android.view.View root, Object[] localFields) {
        // Slot 2 is passed as a plain View and slot 1 as a text view, and the base class provides
        // deleteAllButton from these.
        super(null, root,
                (android.view.View) localFields[2],
                (AppCompatTextView) localFields[1]);
        // -1 keeps hasPendingBindings true until invalidateAll narrows the flags to bit 2.
        dirtyFlags = -1L;
        this.deleteAllButton.setTag(null);
        ((ConstraintLayout) localFields[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        View.OnClickListener listener = this.deleteAllHistoryClickListener;
        // Mask 3 matches the listener bit 1 or the refresh bit 2. A null listener is passed on as
        // null, which replaces any earlier listener.
        if ((dirty & 3L) != 0) {
            this.deleteAllButton.setOnClickListener(listener);
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // 36 is the only accepted variable id; anything else returns false.
        if (36 == variableId) {
            this.setDeleteAllHistoryClickListener((View.OnClickListener) value);
            return true;
        }
        return false;
    }

    @Override
    public void setDeleteAllHistoryClickListener(@Nullable View.OnClickListener deleteAllHistoryClickListener) {
        this.deleteAllHistoryClickListener = deleteAllHistoryClickListener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }
}
