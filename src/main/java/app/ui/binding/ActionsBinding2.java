/*
 * Wires three click targets of an action row. The constructor maps the layout's views and wraps
 * primaryActionText, secondaryActionText and rootLayout in ClickListeners that call back into this
 * binding, and executeBindings attaches them on a full rebind. Clicks land in
 * _internalCallbackOnClick, which forwards to the ClickHandler last passed to setModel. Because
 * the model is read at click time, a new model needs no listener rebinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickCallbackHandler;
import callback.ClickListener;
import common.ClickHandler;
import databinding.BindingUtils;

public final class ActionsBinding2 extends ListItemBinding6 implements ClickCallbackHandler {


    /**
     * Maps layout resource ids to slots 3 to 6 of the seven-slot array built by mapBindings.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ClickListener clickHandler1;
    public final ClickListener clickHandler2;
    public final ClickListener clickHandler3;
    /**
     * Bit 2 requests the listener wiring and bit 1 records a model change; the constructor's
     * invalidateAll overwrites this initial value.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    static {
        VIEW_IDS.put(2131362379, 3);
        VIEW_IDS.put(2131363340, 4);
        VIEW_IDS.put(2131362790, 5);
        VIEW_IDS.put(2131362051, 6);
    }


    public ActionsBinding2(View view) {
        this(view, BindingUtils.mapBindings(view, 7, null, VIEW_IDS));
    }

    // The layout's views are mapped once and then handed to the base binding.
    @SuppressWarnings("UnusedVariable")
    private ActionsBinding2(View view, Object[] views) {
        super(view, (View) views[6], (AppCompatTextView) views[1], (AppCompatTextView) views[2],
                (AppCompatTextView) views[5], null);
        ImageView iconView = (ImageView) views[3];
        AppCompatTextView labelView = (AppCompatTextView) views[4];
        primaryActionText.setTag(null);
        secondaryActionText.setTag(null);
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        setRootTag(view);
        // The first argument is the id handed back to _internalCallbackOnClick: 2 for
        // primaryActionText, 3 for secondaryActionText and 1 for rootLayout.
        clickHandler1 = new ClickListener(2, 0, this);
        clickHandler2 = new ClickListener(3, 0, this);
        clickHandler3 = new ClickListener(1, 0, this);
        invalidateAll();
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
            // Assigning instead of OR-ing loses nothing, since 2 is the only bit executeBindings
            // tests.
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
        // 176 is the only variable id accepted; any other id returns false.
        if (176 == i) {
            setModel((ClickHandler) obj);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // A setModel call alone sets only bit 1, which this test ignores.
        if ((j & 2L) != 0L) {
            primaryActionText.setOnClickListener(this.clickHandler1);
            secondaryActionText.setOnClickListener(this.clickHandler2);
            rootLayout.setOnClickListener(this.clickHandler3);
        }
    }

    @Override
    public final void setModel(ClickHandler clickHandler) {
        this.model = clickHandler;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // Ids 1 (rootLayout) and 2 (primaryActionText) both call onPrimaryClick, and id 3
        // (secondaryActionText) calls onSecondaryClick; with no model set, the click does nothing.
        switch (i) {
        case 1: {
            ClickHandler clickHandler = this.model;
            if (clickHandler != null) {
                clickHandler.onPrimaryClick();
            }
            break;
        }
        case 2: {
            ClickHandler clickHandler = this.model;
            if (clickHandler != null) {
                clickHandler.onPrimaryClick();
            }
            break;
        }
        case 3: {
            ClickHandler clickHandler = this.model;
            if (clickHandler != null) {
                clickHandler.onSecondaryClick();
            }
            break;
        }
        default:
            break;
        }
    }
}
