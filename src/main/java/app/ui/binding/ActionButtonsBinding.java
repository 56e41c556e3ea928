/*
 * Binds a layout whose two text buttons and root container pass clicks on to a ClickHandler. The
 * constructor maps the inflated views into a seven-slot array and clears their tags. It then
 * creates three ClickListener objects that call back into _internalCallbackOnClick with ids 1, 2
 * and 3, and calls invalidateAll. In dirtyFlags, bit 1 marks a new handler and bit 2 a full
 * invalidation. executeBindings attaches the listeners only when bit 2 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import common.ClickHandler;
import databinding.BindingUtils;
import callback.ClickCallbackHandler;
import callback.ClickListener;

public final class ActionButtonsBinding extends ActionButtonsBindingBase implements ClickCallbackHandler {
    /**
     * Maps view resource ids to slots 3 through 6 of the array built by mapBindings; slots 0 to 2
     * are filled without this map.
     */
    public static final SparseIntArray viewsWithIds;
    public final ConstraintLayout rootLayout;
    public final ClickListener primaryActionListener;
    public final ClickListener secondaryActionListener;
    public final ClickListener rootClickListener;
    /**
     * Starts at -1 so every bit counts as pending until invalidateAll in the constructor narrows
     * it to 2.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362379, 3);
        sparseIntArray.put(2131363340, 4);
        sparseIntArray.put(2131362790, 5);
        sparseIntArray.put(2131362051, 6);
    }

    public ActionButtonsBinding(View view) {
        this(view, BindingUtils.mapBindings(view, 7, null, viewsWithIds));
    }

    private ActionButtonsBinding(View view, Object[] views) {
        super(view, (View) views[6], (AppCompatTextView) views[1], (AppCompatTextView) views[2], null);
        View view2 = (View) views[6];
        AppCompatTextView appCompatTextView = (AppCompatTextView) views[1];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) views[2];
        ImageView imageView = (ImageView) views[3];
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) views[5];
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) views[4];
        this.primaryActionText.setTag(null);
        this.secondaryActionText.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        // The first argument is the id later passed to _internalCallbackOnClick: the root uses 1,
        // the primary text 2 and the secondary text 3.
        this.primaryActionListener = new ClickListener(2, 0, this);
        this.secondaryActionListener = new ClickListener(3, 0, this);
        this.rootClickListener = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // Ids 1 (root) and 2 (primary text) both call onPrimaryClick, and id 3 calls
        // onSecondaryClick. Any other id, or a null handler, does nothing. The handler is read at
        // click time, so one set after binding is used on the next click.
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    ClickHandler clickHandler = this.clickHandler;
                    if (clickHandler != null) {
                        clickHandler.onSecondaryClick();
                        return;
                    }
                    return;
                }
                return;
            }
            ClickHandler clickHandler2 = this.clickHandler;
            if (clickHandler2 != null) {
                clickHandler2.onPrimaryClick();
                return;
            }
            return;
        }
        ClickHandler clickHandler3 = this.clickHandler;
        if (clickHandler3 != null) {
            clickHandler3.onPrimaryClick();
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 2 comes only from invalidateAll, so the listeners are attached on the first pass
        // after construction. A handler change (bit 1) needs no rebinding.
        if ((j & 2) != 0) {
            this.primaryActionText.setOnClickListener(this.primaryActionListener);
            this.secondaryActionText.setOnClickListener(this.secondaryActionListener);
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
        // Only variable id 176, the click handler, is accepted; other ids return false so the
        // caller knows the value was not consumed.
        if (176 != i) {
            return false;
        }
        setClickHandler((ClickHandler) obj);
        return true;
    }

    @Override
    public final void setClickHandler(ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }
}
