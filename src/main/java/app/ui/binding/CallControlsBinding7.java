/*
 * Binds a call-controls layout to a CallViewModel and to two click listeners, and tracks pending
 * work as bits in mDirtyFlags. Each setter and the LiveData change callback ORs one bit in under
 * the object's lock, and the setters then request a rebind. executeBindings takes and clears all
 * bits in one locked step, then updates only the views whose bits were set. The only observed
 * value is the view model's call count, which controls whether startGroupCallButton is visible;
 * the back listener goes to headerImage and the merge listener goes to startGroupCallButton.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import org.linphone.ui.call.view.RoundCornersTextureView;

import viewmodel.CallViewModel;
import databinding.BindingUtils;

public final class CallControlsBinding7 extends CallActionsBinding3  {

    /**
     * Maps four view ids to binding slots 3 to 6 of the seven slots that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363340, 3);
        sViewsWithIds.put(2131362122, 4);
        sViewsWithIds.put(2131362197, 5);
        sViewsWithIds.put(2131362710, 6);
    }

    // OBSERVED LiveData
    // viewModel.callCount
    private static final int LIVE_DATA_CALL_COUNT = 0;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x10, a bit that
     * each update group in executeBindings tests.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public CallControlsBinding7(View root) {
        this(root, BindingUtils.mapBindings(root, 7, null, sViewsWithIds));
    }

    private CallControlsBinding7(View root, Object[] bindings) {
        super(null, root
            , (ImageView) bindings[1]
            , (View) bindings[4]
            , (RecyclerView) bindings[5]
            , (RoundCornersTextureView) bindings[6]
            , (ImageView) bindings[2]
            );
        this.headerImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.startGroupCallButton.setTag(null);
        setRootTag(root);
        // Schedules the first full bind once the views have been tagged.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x10 is part of every mask in executeBindings (0x19,
                // 0x12 and 0x14), so this single bit refreshes all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than the three handled here returns false, which tells the caller the
        // variable was not taken.
        if (12 == variableId) {
            setBackClickListener((android.view.View.OnClickListener) variable);
        }
        else if (103 == variableId) {
            setMergeCallsClickListener((android.view.View.OnClickListener) variable);
        }
        else if (176 == variableId) {
            setViewModel((CallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackClickListener(View.OnClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        synchronized(this) {
            // Bit 0x2 is tested through mask 0x12, which applies this listener to headerImage.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(CallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of mask 0x19, so a new view model causes the call count LiveData to
            // be re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    @Override
    public void setMergeCallsClickListener(View.OnClickListener MergeCallsClickListener) {
        this.mMergeCallsClickListener = MergeCallsClickListener;
        synchronized(this) {
            // Bit 0x4 is tested through mask 0x14, which sets this listener on
            // startGroupCallButton.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            // Local field 0 is the slot that executeBindings registers for the call count; every
            // other slot returns false.
            case LIVE_DATA_CALL_COUNT :
                return onChangeViewModelCallCount((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCallCount(LiveData ViewModelCallCount, int fieldId) {
        // field id 0 stands for any change
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 shares mask 0x19 with the view model bit, so a count change re-runs
                    // the visibility computation.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means that any bit a setter adds while
        // the rest of this method runs stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelCallCount = null;
        boolean viewModelCallCountBoolean0 = false;
        LiveData viewModelCallCount1 = null;
        android.view.View.OnClickListener backClickListener = mBackClickListener;
        android.view.View.OnClickListener mergeCallsClickListener = mMergeCallsClickListener;
        CallViewModel viewModel = mViewModel;
        int viewModelCallCountViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.callCount
                    viewModelCallCount1 = viewModel.count;
                }
                // Points observation slot 0 at the current count LiveData, or at null when there
                // is no view model. This is the same slot id that onFieldChange switches on.
                updateLiveDataRegistration(LIVE_DATA_CALL_COUNT, viewModelCallCount1);


                if (viewModelCallCount1 != null) {
                    // read the current value of viewModel.callCount
                    viewModelCallCount = (java.lang.Integer) viewModelCallCount1.getValue();
                }


                viewModelCallCountBoolean0 = BindingUtils.safeUnbox(viewModelCallCount) > 1;
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelCallCountBoolean0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // visible only while more than one call exists
                viewModelCallCountViewVISIBLEViewGONE = ((BindingUtils.safeUnbox(viewModelCallCount) > 1) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Mask 0x12 means either the back listener changed or everything was invalidated.
        if ((dirtyFlags & 0x12L) != 0) {

            this.headerImage.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.startGroupCallButton.setOnClickListener(mergeCallsClickListener);
        }
        // Uses the same mask as the block that computed the value, so the visibility is written
        // only when it was just derived; otherwise the local would still hold its initial 0.
        if ((dirtyFlags & 0x19L) != 0) {

            this.startGroupCallButton.setVisibility(viewModelCallCountViewVISIBLEViewGONE);
        }
    }
}
