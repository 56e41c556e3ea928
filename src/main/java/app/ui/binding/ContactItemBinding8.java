/*
 * Binds a contact item layout whose root and two labels forward taps to a ClickHandler view model.
 * Three ClickListener ids reach _internalCallbackOnClick: id 1 from the root and id 2 from
 * primaryLabel both call onPrimaryClick, and id 3 from secondaryLabel calls onSecondaryClick. The
 * listeners are installed once, on the initial bind. The view model is looked up at tap time, so
 * replacing it needs no view updates.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import common.ClickHandler;
import callback.ClickCallbackHandler;
import callback.ClickListener;

public final class ContactItemBinding8 extends ActionHeaderBinding implements ClickCallbackHandler {
    /**
     * Places four views that carry ids into slots 3 to 6; slot 6 is the View passed to super.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    // Bit 0: view model changed, bit 1: initial bind (click listeners)
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public final ClickListener primaryClickListener;
    public final ClickListener secondaryClickListener;
    public final ClickListener rootClickListener;

    static {
        viewsWithIds.put(2131362379, 3);
        viewsWithIds.put(2131363340, 4);
        viewsWithIds.put(2131362790, 5);
        viewsWithIds.put(2131362051, 6);
    }

    public ContactItemBinding8(View view) {
        // Seven slots and no included layouts.
        this(view, databinding.BindingUtils.mapBindings(view, 7, null, viewsWithIds));
    }

    private ContactItemBinding8(View view, Object[] bindings) {
        super(view, (View) bindings[6], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], null);
        this.primaryLabel.setTag(null);
        this.secondaryLabel.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        this.primaryClickListener = new ClickListener(2, 0, this);
        this.secondaryClickListener = new ClickListener(3, 0, this);
        this.rootClickListener = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j8;
        synchronized (this) {
            j8 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 1 writes to views. Bit 0 from setViewModel leads to a pass that changes
        // nothing, because the handlers read viewModel on each tap.
        if ((j8 & 2) != 0) {
            this.primaryLabel.setOnClickListener(this.primaryClickListener);
            this.secondaryLabel.setOnClickListener(this.secondaryClickListener);
            this.rootLayout.setOnClickListener(this.rootClickListener);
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
            // Assigning bit 1 makes the next pass install all three click listeners again.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(ClickHandler model) {
        this.viewModel = model;
        synchronized (this) {
            // Schedules a pass even though executeBindings ignores bit 0.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (176 == variableId) {
            setViewModel((ClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observed fields are registered, so no change notification is ever handled.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int i8, View view) {
        // A tap while viewModel is null is ignored, as is any id other than 1, 2 or 3.
        if (i8 != 1) {
            if (i8 != 2) {
                if (i8 == 3) {
                    ClickHandler model = this.viewModel;
                    if (model != null) {
                        model.onSecondaryClick();
                        return;
                    }
                    return;
                }
                return;
            }
            ClickHandler model2 = this.viewModel;
            if (model2 != null) {
                model2.onPrimaryClick();
                return;
            }
            return;
        }
        ClickHandler model3 = this.viewModel;
        if (model3 != null) {
            model3.onPrimaryClick();
        }
    }
}
