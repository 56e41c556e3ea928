/*
 * Binds a bottom sheet layout made of a drag handle, a tab row and a list, and wires only the
 * handle's click listener. The constructor maps the layout's views into a four-slot array, hands
 * three of them to the base class and marks everything dirty. setHandleClickedListener records a
 * change bit and asks for a rebind. executeBindings later takes the bits under the lock and
 * applies the stored listener to the drag handle.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.tabs.TabLayout;

import databinding.BindingUtils;

public final class BottomSheetHandleBinding extends BottomSheetTabsBinding {

    /**
     * Maps two layout view ids to slots 2 and 3 of the bindings array, the tab row and the list.
     * Slots 0 and 1, used for the root and the drag handle, are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363293, 2);
        sViewsWithIds.put(2131362142, 3);
    }

    /**
     * Bit 0x1 marks a new handle listener and bit 0x2 marks a full invalidation. Starting at -1
     * sets every bit until invalidateAll in the constructor narrows it to 0x2.
     */
    public long dirtyFlags = -1L;

    public BottomSheetHandleBinding(View root) {
        this(root, BindingUtils.mapBindings(root, 4, null, sViewsWithIds));
    }

    private BottomSheetHandleBinding(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[3]
            , (BottomSheetDragHandleView) bindings[1]
            , (TabLayout) bindings[2]);
        this.dragHandleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Variable id 70 is the only one accepted. Any other id returns false and leaves the
        // binding unchanged, and a value of the wrong type throws ClassCastException.
        if (70 == variableId) {
            setHandleClickedListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandleClickedListener(View.OnClickListener handleClickedListener) {
        this.handleClickedListener = handleClickedListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing the flags inside the lock means a setter call made during
            // the rest of this method sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener handleClickedListener = this.handleClickedListener;

        // Mask 0x3 applies the listener after either a setHandleClickedListener call or a full
        // invalidation. A null listener is passed to the view as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.dragHandleView.setOnClickListener(handleClickedListener);
        }
    }
}
