/*
 * Wires a ClickHandler to a row of call actions. The title, the subtitle and the root each get a
 * click listener that forwards to the current item's onPrimaryClick or onSecondaryClick. The
 * listeners are built once in the constructor and attached by the first executeBindings pass.
 * Because they read this.item only when fired, setItem just stores the handler and later clicks
 * reach it without rewriting any view. No LiveData is observed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import common.ClickHandler;
import callback.ClickListener;
import callback.ClickCallbackHandler;
import databinding.BindingUtils;

public final class ItemCallActionsBinding extends BaseCardBinding implements ClickCallbackHandler {
    /**
     * Pairs four view ids with binding-array slots 3 to 6.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131362379, 3);
        sViewsWithIds.put(2131363340, 4);
        sViewsWithIds.put(2131362790, 5);
        sViewsWithIds.put(2131362051, 6);
    }
    private final static int REQUIRED_VIEW_COUNT = 7;
    /**
     * The -1 is replaced by 0x2 when the constructor ends with invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final ClickListener mCallback1;
    public final ClickListener mCallback3;
    public final ClickListener mCallback2;

    public ItemCallActionsBinding(android.view.View view) {
        this(view, BindingUtils.mapBindings(view, REQUIRED_VIEW_COUNT, null, sViewsWithIds));
    }
    private ItemCallActionsBinding(android.view.View view, Object[] bindings) {
        super(view
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , null
            );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Each ClickListener carries a source id plus this binding as the callback target, and
        // dispatch goes by that id rather than the field name. mCallback1 has id 3 and leads to
        // the secondary action, while mCallback3 with id 1 and mCallback2 with id 2 both lead to
        // the primary action.
        mCallback1 = new ClickListener(3, 0, this);
        mCallback3 = new ClickListener(1, 0, this);
        mCallback2 = new ClickListener(2, 0, this);
        // The listeners exist before invalidateAll schedules the first pass, so that pass attaches
        // non-null listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // Only id 176 is accepted, cast to ClickHandler. Any other id returns false.
        if (176 == variableId) {
            setItem((ClickHandler) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(ClickHandler item) {
        this.item = item;
        synchronized(this) {
            // executeBindings tests only 0x2, so this bit leads to no view writes. Clicks still
            // reach the new item because each listener reads this.item when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // With no observed fields, every change is reported as unhandled.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x2L) != 0L) {
            // The title's listener dispatches as id 2, the subtitle's as id 3 and the root's as id
            // 1.
            this.titleText.setOnClickListener(mCallback2);
            this.subtitleText.setOnClickListener(mCallback1);
            this.mboundView0.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // Id 3 calls onSecondaryClick, while ids 1 and 2 call onPrimaryClick. A null item or an
        // unknown id makes the click do nothing.
        switch(sourceId) {
            case 3: {
                ClickHandler item = this.item;
                if (item != null) {
                    item.onSecondaryClick();
                }
                break;
            }
            case 1: {
                ClickHandler item = this.item;
                if (item != null) {
                    item.onPrimaryClick();
                }
                break;
            }
            case 2: {
                ClickHandler item = this.item;
                if (item != null) {
                    item.onPrimaryClick();
                }
                break;
            }
        }
    }
}
