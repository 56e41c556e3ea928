/*
 * Binds a layout with two action texts and a clickable root to a ClickHandler, and turns clicks on
 * them into primary, secondary or tertiary calls. The constructor creates three ClickListener
 * objects with ids 1, 2 and 3 that point back to this binding. executeBindings attaches them to
 * the views, and each click comes back through _internalCallbackOnClick, which reads the handler
 * from item at click time. Because the handler is looked up that late, setActions only stores it
 * and sets bit 1. Attaching the listeners is tied to bit 2, which only invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickListener;
import callback.ClickCallbackHandler;

import common.ClickHandler;

public final class ActionButtonsBinding3 extends MessageItemBinding implements ClickCallbackHandler {
    public final ClickListener callbackOne;
    public final ClickListener callbackThree;
    public final ClickListener callbackTwo;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    /**
     * Maps layout view ids to slots 3–6 of the seven-slot array that mapBindings fills; slots 0–2
     * are not in this map.
     */
    public static final SparseIntArray sViewIdMap;

    public ActionButtonsBinding3(View view) {
        this(view, databinding.BindingUtils.mapBindings(view, 7, null, sViewIdMap));
    }

    // The layout's views are mapped once and then handed to the base binding.
    private ActionButtonsBinding3(View view, Object[] bindings) {
        super(view, (View) bindings[6], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], null);
        // Starts with every bit set, but invalidateAll at the end of the constructor narrows it to
        // 2, the only bit executeBindings acts on.
        this.dirtyFlags = -1L;
        this.firstActionText.setTag(null);
        this.secondActionText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // The first argument is the id that _internalCallbackOnClick switches on: callbackOne
        // leads to onTertiaryClick, callbackTwo to onPrimaryClick and callbackThree to
        // onSecondaryClick.
        this.callbackOne = new ClickListener(3, 0, this);
        this.callbackTwo = new ClickListener(1, 0, this);
        this.callbackThree = new ClickListener(2, 0, this);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // Ids other than 1, 2 or 3 are ignored, and so is any click while item is null.
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    ClickHandler actionHandler = this.item;
                    if (actionHandler != null) {
                        actionHandler.onTertiaryClick();
                        return;
                    }
                    return;
                }
                return;
            }
            ClickHandler actionHandler2 = this.item;
            if (actionHandler2 != null) {
                actionHandler2.onSecondaryClick();
                return;
            }
            return;
        }
        ClickHandler actionHandler3 = this.item;
        if (actionHandler3 != null) {
            actionHandler3.onPrimaryClick();
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Example: after invalidateAll the flags are 2, so the listeners are attached. The first
        // text then fires id 2 (secondary), the second text id 3 (tertiary) and the root id 1
        // (primary). A later setActions gives flags 1, and nothing is reattached.
        if ((2L & flags) != 0) {
            this.firstActionText.setOnClickListener(this.callbackThree);
            this.secondActionText.setOnClickListener(this.callbackOne);
            this.rootLayout.setOnClickListener(this.callbackTwo);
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // 176 is the variable id of the actions handler; any other id returns false and changes
        // nothing.
        if (176 != i) {
            return false;
        }
        setActions((ClickHandler) obj);
        return true;
    }

    @Override
    public final void setActions(ClickHandler actionHandler) {
        this.item = actionHandler;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIdMap = sparseIntArray;
        sparseIntArray.put(2131362379, 3);
        sViewIdMap.put(2131363340, 4);
        sViewIdMap.put(2131362790, 5);
        sViewIdMap.put(2131362051, 6);
    }
}
