/*
 * Binds a fragment-hosting layout to two view models. A ProgressViewModel supplies two Boolean
 * LiveData fields: one sets the visibility of the included toolbar and the other the visibility of
 * the content layout. A CallViewModel is passed down to the toolbar binding as its item. Setters
 * and LiveData callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later
 * snapshots and clears those bits under the lock and touches only the views whose bits were set.
 * The toolbar is an included child binding, so invalidation, pending checks, lifecycle owner and
 * execution are all forwarded to it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import viewmodel.CallViewModel;
import calls.ProgressViewModel;
import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import layouts.IncludedLayouts;

public final class CallActivityBinding2 extends FragmentHostBinding {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Dirty bits: 1 top-bar LiveData changed, 2 content LiveData changed, 4 toolbar child changed,
     * 8 state model set, 16 event model set, 32 full rebind; read and written while synchronized
     * on this.
     */
    public long mDirtyFlags;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(4);
        INCLUDES = includedLayouts;
        // Slot 0 of the root binding includes one child layout, whose binding is placed in slot 2.
        includedLayouts.setIncludes(0, new String[]{"call_activity_other_calls_top_bar"}, new int[]{2}, new int[]{2131558454});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // One view is found by its id and placed in binding slot 3.
        sparseIntArray.put(2131362183, 3);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int topBarVisibility;
        int contentVisibility;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProgressViewModel progressViewModel = this.mNavState;
        CallViewModel callViewModel = this.mNavEvent;
        // 43 = 1|2|8|32: either LiveData changed, the state model was replaced, or a full rebind
        // is due.
        if ((dirtyFlags & 43) != 0) {
            // 41 = 1|8|32; re-registering slot 0 moves the observer to the current model's
            // LiveData, or drops it when the model is null.
            if ((dirtyFlags & 41) != 0) {
                androidx.lifecycle.LiveData topBarHiddenData = progressViewModel != null ? progressViewModel.topBarHidden : null;
                updateLiveDataRegistration(0, topBarHiddenData);
                // A null model, null LiveData or null value unboxes to false, so the top bar stays
                // visible.
                boolean topBarHidden = BindingUtils.safeUnbox(topBarHiddenData != null ? (Boolean) topBarHiddenData.getValue() : null);
                if ((dirtyFlags & 41) != 0) {
                    // These extra bits exist only in the local copy and are not tested again
                    // below.
                    dirtyFlags |= topBarHidden ? 512L : 256L;
                }
                // 8 is View.GONE, so a hidden top bar also gives up its space.
                topBarVisibility = topBarHidden ? 8 : 0;
            } else {
                topBarVisibility = 0;
            }
            if ((dirtyFlags & 42) != 0) {
                androidx.lifecycle.LiveData contentHiddenData = progressViewModel != null ? progressViewModel.contentHidden : null;
                updateLiveDataRegistration(1, contentHiddenData);
                boolean contentHidden = BindingUtils.safeUnbox(contentHiddenData != null ? (Boolean) contentHiddenData.getValue() : null);
                if ((dirtyFlags & 42) != 0) {
                    dirtyFlags |= contentHidden ? 128L : 64L;
                }
                // 4 is View.INVISIBLE: hidden content keeps its space, unlike the top bar.
                contentVisibility = contentHidden ? 4 : 0;
            } else {
                contentVisibility = 0;
            }
        } else {
            topBarVisibility = 0;
            contentVisibility = 0;
        }
        // 48 = 16|32: the event model was replaced or a full rebind is due.
        long navEventFlags = 48 & dirtyFlags;
        if ((dirtyFlags & 41) != 0) {
            this.toolbar.root.setVisibility(topBarVisibility);
        }
        if (navEventFlags != 0) {
            this.toolbar.setItem(callViewModel);
        }
        if ((dirtyFlags & 42) != 0) {
            this.contentLayout.setVisibility(contentVisibility);
        }
        // Runs on every pass, so pending toolbar changes are flushed even when no bit of this
        // binding was set.
        this.toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 32 is in masks 43, 41, 42 and 48, so every view here is
            // refreshed.
            this.mDirtyFlags = 32L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Slot 0 is the top-bar LiveData and slot 1 the content LiveData registered in
        // executeBindings; only fieldId 0 counts, and true tells the caller to rebind.
        if (localFieldId == 0) {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (localFieldId == 1) {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (localFieldId != 2) {
            return false;
        } else {
            // Bit 4 is in none of the masks executeBindings tests, so its only effect is that
            // hasPendingBindings reports true until the next pass clears it.
            ListItemBinding7 listItemBinding7 = (ListItemBinding7) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar's own LiveData observers follow the same lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // 16 and 18 are the ids the setters pass to notifyPropertyChanged; any other id is refused
        // with false.
        if (16 == variableId) {
            setNavState((ProgressViewModel) object);
            return true;
        } else if (18 != variableId) {
            return false;
        } else {
            setNavEvent((CallViewModel) object);
            return true;
        }
    }

    public CallActivityBinding2(DataBindingComponent dataBindingComponent, View view, FragmentContainerView fragmentContainerView, ListItemBinding7 listItemBinding7, LinearLayout linearLayout) {
        super(dataBindingComponent, view, fragmentContainerView, listItemBinding7, linearLayout);
    }

    @Override
    public final void setNavState(ProgressViewModel progressViewModel) {
        this.mNavState = progressViewModel;
        synchronized (this) {
            // Bit 8 is in masks 41 and 42, so a new state model re-registers both LiveData and
            // updates both visibilities.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final void setNavEvent(CallViewModel callViewModel) {
        this.mNavEvent = callViewModel;
        synchronized (this) {
            // Bit 16 is only in mask 48, so a new event model reaches toolbar.setItem and nothing
            // else.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }
}
