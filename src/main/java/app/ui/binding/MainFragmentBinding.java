/*
 * Binds the main dashboard screen to a DashboardViewModel. The bound parts are a loading
 * indicator, an operation-in-progress include, the top bar and bottom bar includes, the floating
 * button's listener, and the top bar's fixed icon, label and extra action. The model's two
 * LiveData fields are registered in slots 1 and 3, and slots 0 and 2 are the nested bottom bar and
 * top bar bindings. Setters and field changes set dirty bits, and executeBindings applies only the
 * flagged parts and then runs the three nested bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import androidx.appcompat.content.res.AppCompatResources;

import dashboard.DashboardViewModel;
import databinding.BindingUtils;
import layouts.IncludedLayouts;

public final class MainFragmentBinding extends HistoryListBinding {

    /**
     * The includes go into slots 7, 5 and 6, which match the casts in the constructor.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(11);
    public static final SparseIntArray viewIdMap;
    /**
     * The bits are 1 for the bottom bar binding, 2 for loading, 4 for the top bar binding, 8 for
     * operationInProgress, 16 for the today listener, 64 for the back listener, 128 for the model,
     * 256 for a full invalidate, and 512/1024 for the not-loading/loading branch.
     */
    public long dirtyFlags = -1L;
    public final ToggleBinding operationProgress;

    static {
        includedLayouts.setIncludes(1, new String[]{"operation_in_progress"}, new int[]{7}, new int[]{2131558703});
        includedLayouts.setIncludes(2, new String[]{"main_activity_top_bar", "bottom_nav_bar"}, new int[]{5, 6}, new int[]{2131558628, 2131558446});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363179, 8);
        viewIdMap.put(2131362784, 9);
        viewIdMap.put(2131362785, 10);
    }

    public MainFragmentBinding(View view) {

        this(view, BindingUtils.mapBindings(view, 11, includedLayouts, viewIdMap));
    }

    private MainFragmentBinding(View view, Object[] objectArr) {
        // view is passed twice, as the root and as a second view argument; slot 0 is the sliding
        // pane and slots 8 to 10 come from viewIdMap.
        super(null, view, view, (ContactRowBinding4) objectArr[6], (CircularProgressIndicator) objectArr[3],
                (RecyclerView) objectArr[9], (FragmentContainerView) objectArr[10], (FloatingActionButton) objectArr[4],
                (View) objectArr[8], (SlidingPaneLayout) objectArr[0], (InputFieldBase) objectArr[5]);
        BindingUtils bottomNavBar = this.bottomNavBar;
        if (bottomNavBar != null) {
            bottomNavBar.containingBinding = this;
        }
        this.progress.setTag(null);
        ((CoordinatorLayout) objectArr[1]).setTag(null);
        ToggleBinding toggleBinding = (ToggleBinding) objectArr[7];
        this.operationProgress = toggleBinding;
        if (this.operationProgress != null) {
            this.operationProgress.containingBinding = this;
        }
        ((ConstraintLayout) objectArr[2]).setTag(null);
        this.fab.setTag(null);
        this.slidingPane.setTag(null);
        BindingUtils topBar = this.topBar;
        if (topBar != null) {
            topBar.containingBinding = this;
        }
        setRootTag(view);
        // This runs after every nested binding is linked, because invalidateAll also resets
        // topBar, bottomNavBar and operationProgress.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The flags are taken and cleared under the lock, so bits set during the pass wait for the
        // next one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        View.OnClickListener todayClickListener = this.todayClickListener;
        View.OnClickListener backClickListener = this.backClickListener;
        DashboardViewModel dashboardViewModel = this.model;
        Boolean inProgress = null;
        int progressVisibility;
        // 394 = 256|128|8|2, so the model is read only after a full invalidate, a new model, or a
        // change to loading or operationInProgress.
        if ((flags & 394L) != 0L) {
            long loadingFlags = flags & 386L;
            if (loadingFlags != 0L) {
                LiveData loadingData = dashboardViewModel != null ? dashboardViewModel.loading : null;
                // Slot 1 pairs with onFieldChange case 1, which sets bit 2 in mask 386 =
                // 256|128|2.
                updateLiveDataRegistration(1, loadingData);
                boolean isLoading = BindingUtils.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
                if (loadingFlags != 0L) {
                    flags |= isLoading ? 1024L : 512L;
                }
                // Example: when loading is false the value is 8, which is View.GONE, and the
                // progress indicator is hidden; when it is true the value is 0, which is
                // View.VISIBLE.
                if (!isLoading) {
                    progressVisibility = 8;
                } else {
                    progressVisibility = 0;
                }
            } else {
                progressVisibility = 0;
            }
            if ((flags & 392L) != 0L) {
                LiveData operationData = dashboardViewModel != null ? dashboardViewModel.operationInProgress : null;
                // Slot 3 pairs with case 3 and bit 8. inProgress stays null when there is no model
                // or no LiveData, and that null is what reaches setVisible.
                updateLiveDataRegistration(3, operationData);
                if (operationData != null) {
                    inProgress = (Boolean) operationData.getValue();
                }
            }
        } else {
            progressVisibility = 0;
        }
        // 384 = 256|128, so both bars receive the model only after a full invalidate or a new
        // model, not when one of its LiveData fields changes.
        if ((flags & 384L) != 0L) {
            bottomNavBar.setViewData(dashboardViewModel);
            topBar.setState(dashboardViewModel);
        }
        if ((flags & 386L) != 0L) {
            progress.setVisibility(progressVisibility);
        }
        if ((flags & 392L) != 0L) {
            operationProgress.setVisible(inProgress);
        }
        // 320 = 256|64, so the floating button is given backClickListener.
        if ((flags & 320L) != 0L) {
            fab.setOnClickListener(backClickListener);
        }
        // one-time setup of the top bar's extra action
        if ((flags & 256L) != 0L) {
            topBar.setSelected(Boolean.TRUE);
            topBar.setIcon(AppCompatResources.getDrawable(root.getContext(), 2131230983));
            topBar.setLabel(root.getResources().getString(2131952023));
        }
        // 272 = 256|16, so the extra action follows the today listener.
        if ((flags & 272L) != 0L) {
            topBar.setExtraActionClickListener(todayClickListener);
        }
        // The nested bindings run after their inputs have been set in this pass.
        topBar.executePendingBindings();
        bottomNavBar.executePendingBindings();
        operationProgress.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // A pending nested binding makes the whole screen count as pending.
        if (this.topBar.hasPendingBindings()) {
            return true;
        }
        if (this.bottomNavBar.hasPendingBindings()) {
            return true;
        }
        if (this.operationProgress.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 256 is in every mask, including the block that sets the top bar's icon and label, so
            // a full invalidate redoes that block.
            this.dirtyFlags = 256L;
        }
        topBar.invalidateAll();
        bottomNavBar.invalidateAll();
        operationProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, int flag, Object obj) {
        // Slots 0 and 2 are the nested bottom bar and top bar bindings (bits 1 and 4), and slots 1
        // and 3 are the LiveData fields (bits 2 and 8). Only field id 0 marks anything dirty. Bits
        // 1 and 4 appear in no mask, so on their own they only make hasPendingBindings return
        // true.
        switch (fieldId) {
            case 0: {
                ContactRowBinding4 bottomNavBarBinding = (ContactRowBinding4) obj;
                if (flag == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                LiveData loadingData = (LiveData) obj;
                if (flag == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                InputFieldBase topBarBinding = (InputFieldBase) obj;
                if (flag == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                LiveData operationData = (LiveData) obj;
                if (flag == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
        bottomNavBar.setLifecycleOwner(lifecycleOwner);
        operationProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setFilterClickListener(View.OnClickListener filterClickListener) {
        // This only stores the listener: it sets no dirty bit, sends no notification, requests no
        // rebind, and executeBindings never reads it.
        this.filterClickListener = filterClickListener;
    }

    @Override
    public void setTodayClickListener(View.OnClickListener todayClickListener) {
        this.todayClickListener = todayClickListener;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(166);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i2, Object obj) {
        // The known ids are 166 for the today listener, 56 for the filter listener, 109 for the
        // back listener and 176 for the model; any other id returns false.
        if (166 == i2) {
            setTodayClickListener((View.OnClickListener) obj);
            return true;
        } else if (56 == i2) {
            setFilterClickListener((View.OnClickListener) obj);
            return true;
        } else if (109 == i2) {
            setBackClickListener((View.OnClickListener) obj);
            return true;
        } else if (176 != i2) {
            return false;
        } else {
            setModel((DashboardViewModel) obj);
            return true;
        }
    }

    @Override
    public final void setBackClickListener(View.OnClickListener backClickListener) {
        this.backClickListener = backClickListener;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        notifyPropertyChanged(109);
        requestRebind();
    }

    @Override
    public final void setModel(DashboardViewModel model) {
        // Bit 128 is in masks 394, 386, 392 and 384, so a new model refreshes both bars, the
        // progress indicator and the operation include.
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }
}
