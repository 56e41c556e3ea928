/*
 * Binds a card with three click targets and one text view to a ClickHandler. setViewModel records
 * the handler and sets a dirty bit. executeBindings reads the handler's secondaryActionText
 * LiveData, registers it in slot 0 and pushes its string into the text view; later changes to that
 * LiveData come back through onFieldChange and set bit 0x1. A click on the primary button or on
 * the root calls onPrimaryClick, and the secondary button calls onSecondaryClick, each only while
 * a handler is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import common.ClickHandler;
import org.linphone.R;
import databinding.BindingUtils;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import adapters.BindingAdapters;

public final class CardActionsBinding extends AbstractCardActionsBinding implements ClickCallbackHandler {

    /**
     * Maps view ids to slots 4 to 6 of the array read by the private constructor; the slot numbers
     * here must match the casts there.
     */
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.add_button, 4);
        viewIndexMap.put(R.id.secondary_action, 5);
        viewIndexMap.put(R.id.reject_button, 6);
    }
    // 0x1 secondaryActionText, 0x2 view model, 0x4 full rebind
    public long dirtyFlags = -1;
    /**
     * Kept as a field, unlike the other slot views, because executeBindings attaches
     * firstClickListener to it.
     */
    public final ConstraintLayout rootLayout;
    public final ClickListener secondClickListener;
    public final ClickListener firstClickListener;
    public final ClickListener thirdClickListener;
    /**
     * Asks for 7 slots from the root, so every index cast in the private constructor must stay
     * below 7.
     */
    public CardActionsBinding(View root) {
        this(root, BindingUtils.mapBindings(root, 7,
                null, viewIndexMap));
    }

    private CardActionsBinding(View root, Object[] os) {
        // Slot 6 reaches the superclass as a plain View, and slots 4 and 5 are only cast into
        // locals, not stored.
        super(root, (View) os[6], (AppCompatTextView) os[2], (AppCompatTextView) os[3],
                (AppCompatTextView) os[1], null);
        final ImageView addButton = (ImageView) os[4];
        final AppCompatTextView secondaryAction = (AppCompatTextView) os[5];
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout = (ConstraintLayout) os[0];
        this.rootLayout.setTag(null);
        this.secondaryActionTextView.setTag(null);
        setRootTag(root);
        // Source ids 1, 2 and 3 are the cases _internalCallbackOnClick switches on, so each
        // listener needs a distinct id.
        this.secondClickListener = new ClickListener(2, 0, this);
        this.firstClickListener = new ClickListener(1, 0, this);
        this.thirdClickListener = new ClickListener(3, 0, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and every mask in executeBindings includes it.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 176 is the only variable id accepted; any other id returns false.
        if (176 == variableId) {
            setViewModel((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ClickHandler ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // This only sets bit 0x2; the LiveData of the new handler is read and registered on
            // the next executeBindings, under mask 0x7.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local field id 0 is the only slot executeBindings registers, so every other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSecondaryActionText((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSecondaryActionText(androidx.lifecycle.LiveData ViewModelSecondaryActionText, int fieldId) {
        // Only field id 0 counts as a change; returning true tells the base class that the binding
        // needs a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing under the lock lets a change that arrives mid-update queue another
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ClickListener secondClickListener = this.secondClickListener;
        final ClickListener firstClickListener = this.firstClickListener;
        final ClickListener thirdClickListener = this.thirdClickListener;
        final ClickHandler ViewModel = this.viewModel;
        String ViewModelSecondaryActionTextGetValue = null;
        long dirtyFlagsOrDirtyFlags0 = dirtyFlags;

        // Any of the three bits re-reads the text: a text change (0x1), a new handler (0x2) or a
        // full rebind (0x4). With a null handler, null is registered in slot 0 and the text stays
        // null.
        if ((dirtyFlagsOrDirtyFlags0 & 0x7L) != 0) {

                    // read viewModel.secondaryActionText
                    androidx.lifecycle.LiveData viewModelSecondaryActionText = null;
                    if (ViewModel != null) {
                        viewModelSecondaryActionText = ViewModel.getSecondaryActionText();
                    }
                    // Registering the LiveData in slot 0 is what routes its later changes to
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelSecondaryActionText);

                    if (viewModelSecondaryActionText != null) {
                        ViewModelSecondaryActionTextGetValue = (String) viewModelSecondaryActionText.getValue();
                    }
        }
        // The listeners are fixed for the binding's lifetime, so they are attached only on a full
        // rebind.
        if ((dirtyFlagsOrDirtyFlags0 & 0x4L) != 0) {
            this.primaryButton.setOnClickListener(secondClickListener);
            this.secondaryButton.setOnClickListener(thirdClickListener);
            this.rootLayout.setOnClickListener(firstClickListener);
        }
        if ((dirtyFlagsOrDirtyFlags0 & 0x7L) != 0) {
            // The text is set through the shared adapter even when the value is null, for example
            // when no handler is bound.
            BindingAdapters.setText(this.secondaryActionTextView, ViewModelSecondaryActionTextGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source id 2 comes from the primary button, 1 from the root layout and 3 from the
        // secondary button, matching the listeners attached in executeBindings.
        switch(sourceId) {
            case 2: {
                // The handler is read at click time; with no handler set, the click is ignored.
                ClickHandler ViewModel = this.viewModel;
                if (ViewModel != null) {
                    ViewModel.onPrimaryClick();

                }
                break;
            }
            case 1: {
                ClickHandler ViewModel = this.viewModel;
                if (ViewModel != null) {
                    ViewModel.onPrimaryClick();

                }
                break;
            }
            case 3: {
                ClickHandler ViewModel = this.viewModel;
                if (ViewModel != null) {
                    ViewModel.onSecondaryClick();

                }
                break;
            }
        }
    }
}
