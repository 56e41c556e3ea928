/*
 * Wires clicks on a row made of a constraint layout and two text views to a ClickHandler view
 * model. Three ClickListeners, with indices 1 to 3, are attached once on a full rebind: to the
 * root layout, the title and the subtitle. Each click comes back to _internalCallbackOnClick,
 * which reads the current view model and calls its primary, secondary or tertiary handler. Because
 * the view model is read when the click happens, replacing it does not require reattaching the
 * listeners.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.linphone.R;

import callback.ClickCallbackHandler;
import callback.ClickListener;
import databinding.BindingUtils;
import common.ClickHandler;

public final class ChatMessageBinding4 extends ItemTextBinding implements ClickCallbackHandler {

    /**
     * Maps layout ids of untagged views to slots 3 to 6 of the seven-slot mapped array. Slots 0 to
     * 2 hold the tagged root layout and the two text views.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Bit 2 means a full rebind and bit 1 a view-model change. The field starts as all ones until
     * the constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1L;

    public final ClickListener primaryClickListener;

    public final ConstraintLayout rootLayout;

    public final ClickListener tertiaryClickListener;

    public final ClickListener secondaryClickListener;

    static {
        viewIds.put(R.id.relative, 3);
        viewIds.put(R.id.tv_screen_title, 4);
        viewIds.put(R.id.title, 5);
        viewIds.put(R.id.guideline, 6);
    }

    public ChatMessageBinding4(View root) {
        this(root, BindingUtils.mapBindings(root, 7, null, viewIds));
    }

    private ChatMessageBinding4(View rootView, Object[] otherFields) {
        // Slot 6, registered for R.id.guideline, is passed first, followed by the two text views
        // from slots 1 and 2.
        super(rootView, (View) otherFields[6], (AppCompatTextView) otherFields[1], (AppCompatTextView) otherFields[2], null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout = (ConstraintLayout) otherFields[0];
        this.rootLayout.setTag(null);
        setRootTag(rootView);
        this.primaryClickListener = new ClickListener(1, 0, this);
        this.tertiaryClickListener = new ClickListener(3, 0, this);
        this.secondaryClickListener = new ClickListener(2, 0, this);
        // The three listeners exist before this call, so the first pass under bit 2 attaches
        // non-null listeners.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 2 does any work. A view-model change (bit 1) is cleared without touching the
        // views, because the click callbacks read this.viewModel when a click happens.
        if ((dirtyFlags & 2) != 0) {
            this.titleView.setOnClickListener(secondaryClickListener);
            this.subtitleView.setOnClickListener(tertiaryClickListener);
            this.rootLayout.setOnClickListener(primaryClickListener);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 176 is accepted. The value is cast to ClickHandler, so another type throws
        // ClassCastException, while null is passed on; any other id returns false.
        if (176 == variableId) {
            setViewModel((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(ClickHandler viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int viewModelIndex, View origin) {
        // Index 1 comes from rootLayout, 2 from titleView and 3 from subtitleView. With a null
        // view model, any click does nothing.
        switch(viewModelIndex) {
            case 1: {
                {
                    ClickHandler viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onPrimaryClick();
                    }
                    break;
                }
            }
            case 2: {
                {
                    ClickHandler viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onSecondaryClick();
                    }
                    break;
                }
            }
            case 3: {
                {
                    ClickHandler viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onTertiaryClick();
                    }
                    break;
                }
            }
        }
    }
}
