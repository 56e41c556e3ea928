/*
 * Binds a row layout whose root and two text views forward clicks to a common.ClickHandler view
 * model. The constructor maps the views and builds three ClickListener objects with ids 1 to 3,
 * each of which calls back into _internalCallbackOnClick here. executeBindings attaches those
 * listeners only on a full rebind. The view model is read at click time, so setViewModel only
 * marks a dirty bit and asks for a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

public final class CallActionsBinding2 extends ItemHeaderBinding implements callback.ClickCallbackHandler {

    public static final SparseIntArray viewIds;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final callback.ClickListener muteClickListener;
    public final callback.ClickListener speakerClickListener;
    public final callback.ClickListener hangupClickListener;
    // Dirty bits: 0x1 the view model, 0x2 a full rebind.
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        // Maps layout view ids to slots 3 to 6 of the array mapBindings fills; those views carry
        // no bindings and only the constructor reads them.
        viewIds.put(2131362379, 3);
        viewIds.put(2131363340, 4);
        viewIds.put(2131362790, 5);
        viewIds.put(2131362051, 6);
    }

    public CallActionsBinding2(View view) {
        // 7 is the size of the slot array, one past the highest slot the table uses.
        this(view, databinding.BindingUtils.mapBindings(view, 7, null, viewIds));
    }

    private CallActionsBinding2(View view, Object[] os) {
        super(view, (View) os[6], (AppCompatTextView) os[1], (AppCompatTextView) os[2], null);
        // Starts with every bit set; invalidateAll at the end narrows this to the full-rebind bit
        // 0x2.
        this.dirtyFlags = -1L;

        ImageView iconView = (ImageView) os[3];
        AppCompatTextView timeLabel = (AppCompatTextView) os[5];
        AppCompatTextView durationLabel = (AppCompatTextView) os[4];

        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) os[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);

        this.muteClickListener = new callback.ClickListener(3, 0, this);
        this.speakerClickListener = new callback.ClickListener(2, 0, this);
        this.hangupClickListener = new callback.ClickListener(1, 0, this);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        // Ids 1 and 2 both call onPrimaryClick and id 3 calls onSecondaryClick; any other id, or a
        // null view model, does nothing. Per executeBindings, id 1 comes from rootLayout, 2 from
        // titleText and 3 from subtitleText.
        if (id != 1) {
            if (id != 2) {
                if (id == 3) {
                    common.ClickHandler viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onSecondaryClick();
                    }
                }
            } else {
                common.ClickHandler viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onPrimaryClick();
                }
            }
        } else {
            common.ClickHandler viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.onPrimaryClick();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Snapshot and clear under the lock so a change arriving during this pass sets a fresh bit
        // for the next one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Only the full-rebind bit wires listeners; bit 0x1 from setViewModel selects nothing
        // here.
        if ((flags & 2L) != 0L) {
            this.titleText.setOnClickListener(this.speakerClickListener);
            this.subtitleText.setOnClickListener(this.muteClickListener);
            this.rootLayout.setOnClickListener(this.hangupClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        return false;
    }

    @Override
    public final boolean setVariable(int id, Object value) {
        boolean handled = false;
        // 176 is the variable id that notifyPropertyChanged also uses for the view model.
        if (176 == id) {
            this.setViewModel((common.ClickHandler) value);
            handled = true;
        }
        return handled;
    }

    @Override
    public final void setViewModel(common.ClickHandler viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(176);
        this.requestRebind();
    }
}
