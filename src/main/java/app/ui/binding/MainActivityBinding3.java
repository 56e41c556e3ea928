/*
 * Drives the main screen from a DashboardViewModel. It shows or hides the progress indicator from
 * the model's loading LiveData and passes the model's operationInProgress value to an included
 * toggle binding. It also hands the model to the included bottom bar and top bar and attaches the
 * back and today click listeners. Three included bindings are linked to this one as their
 * containing binding, and every pass, full refresh, pending check and lifecycle owner change is
 * forwarded to them. Bits in dirtyFlags record what changed: 1 and 4 the included bars, 2 and 8
 * the two LiveData values, 16 the today listener, 64 the back listener, 128 the model and 256 a
 * full refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import dashboard.DashboardViewModel;

public final class MainActivityBinding3 extends HistoryListBinding {

    public static final layouts.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    public final ToggleBinding operationInProgressBinding;

    static {
        layouts.IncludedLayouts includedLayouts2 = new layouts.IncludedLayouts(11);
        includedLayouts = includedLayouts2;
        // Layout index 1 hosts the operation_in_progress include at slot 7, and index 2 hosts the
        // bottom bar and top bar includes at slots 5 and 6. viewIdMap places plain views at 8 to
        // 10, giving the 11 slots passed to mapBindings.
        includedLayouts2.setIncludes(1, new String[]{"operation_in_progress"}, new int[]{7}, new int[]{2131558703});
        includedLayouts2.setIncludes(2, new String[]{"bottom_nav_bar", "main_activity_top_bar"}, new int[]{5, 6}, new int[]{2131558446, 2131558628});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131362122, 8);
        sparseIntArray.put(2131362784, 9);
        sparseIntArray.put(2131362785, 10);
    }

    public MainActivityBinding3(View view) {
        this(view, databinding.BindingUtils.mapBindings(view, 11, includedLayouts, viewIdMap));
    }

    private MainActivityBinding3(View view, Object[] o) {
        super(null, view, (View) o[8], (ContactRowBinding4) o[5], (CircularProgressIndicator) o[3], (RecyclerView) o[9], (FragmentContainerView) o[10], (FloatingActionButton) o[4], null, (SlidingPaneLayout) o[0], (InputFieldBase) o[6]);
        databinding.BindingUtils headerBinding = this.bottomNavBar;
        if (headerBinding != null) {
            headerBinding.containingBinding = this;
        }
        this.progress.setTag(null);
        ((CoordinatorLayout) o[1]).setTag(null);
        ToggleBinding operationInProgress = (ToggleBinding) o[7];
        this.operationInProgressBinding = operationInProgress;
        if (operationInProgress != null) {
            operationInProgress.containingBinding = this;
        }
        ((ConstraintLayout) o[2]).setTag(null);
        this.fab.setTag(null);
        this.slidingPane.setTag(null);
        databinding.BindingUtils contentBinding = this.topBar;
        if (contentBinding != null) {
            contentBinding.containingBinding = this;
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener todayClick = this.todayClickListener;
        View.OnClickListener backClick = this.backClickListener;
        DashboardViewModel model2 = this.model;
        Boolean operationInProgress = null;
        int progressVisibility;
        // Mask 394 is 256, 128, 8 and 2, so work happens only when the model, a full refresh or
        // one of the two LiveData values is involved. Example: setModel sets 128, which passes
        // 386, 392 and 384. The new model's loading and operationInProgress are therefore both
        // re-registered and read, and both bars get the model.
        if ((dirtyFlags2 & 394L) != 0L) {
            long progressFlags = dirtyFlags2 & 386L;
            if (progressFlags != 0L) {
                androidx.lifecycle.LiveData emptyListVisibility = model2 != null ? model2.loading : null;
                // Slot 1 is the id onFieldChange receives as localFieldId 1, so a new loading
                // value sets bit 2 and triggers another pass.
                updateLiveDataRegistration(1, emptyListVisibility);
                boolean progressVisible = databinding.BindingUtils.safeUnbox(emptyListVisibility != null ? (Boolean) emptyListVisibility.getValue() : null);
                if (progressFlags != 0L) {
                    dirtyFlags2 |= progressVisible ? 1024L : 512L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE: the indicator shows when progressVisible
                // is true and is removed from layout otherwise.
                progressVisibility = progressVisible ? 0 : 8;
            } else {
                progressVisibility = 0;
            }
            if ((dirtyFlags2 & 392L) != 0L) {
                androidx.lifecycle.LiveData isLoading = model2 != null ? model2.operationInProgress : null;
                updateLiveDataRegistration(3, isLoading);
                // With a null model or null LiveData, operationInProgress stays null and is passed
                // on to the toggle binding as null.
                if (isLoading != null) {
                    operationInProgress = (Boolean) isLoading.getValue();
                }
            }
        } else {
            progressVisibility = 0;
        }
        if ((dirtyFlags2 & 384L) != 0L) {
            this.bottomNavBar.setViewData(model2);
            this.topBar.setState(model2);
        }
        // Example: when only loading changes, the flags are 2. 2 & 386 updates the progress view,
        // while 2 & 392 and 2 & 384 are zero, so the toggle and both bars are left alone.
        if ((dirtyFlags2 & 386L) != 0L) {
            this.progress.setVisibility(progressVisibility);
        }
        if ((dirtyFlags2 & 392L) != 0L) {
            this.operationInProgressBinding.setVisible(operationInProgress);
        }
        if ((dirtyFlags2 & 320L) != 0L) {
            this.fab.setOnClickListener(backClick);
        }
        // Mask 256 alone means a full refresh. The top bar's selected state, icon and label are
        // constants, so they are set once per invalidateAll rather than on every change.
        if ((dirtyFlags2 & 256L) != 0L) {
            this.topBar.setSelected(Boolean.TRUE);
            this.topBar.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), 2131230983));
            this.topBar.setLabel(this.getRoot().getResources().getString(2131952023));
        }
        if ((dirtyFlags2 & 272L) != 0L) {
            this.topBar.setExtraActionClickListener(todayClick);
        }
        // The included bindings are flushed at the end of every pass, so values just handed to
        // them are applied before this pass returns.
        this.bottomNavBar.executePendingBindings();
        this.topBar.executePendingBindings();
        this.operationInProgressBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked under the lock, then each included binding is
        // asked; any pending child makes the whole binding pending.
        if (this.bottomNavBar.hasPendingBindings() || this.topBar.hasPendingBindings() || this.operationInProgressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 256 is the full-refresh bit. The children are invalidated as well, so the whole tree
            // is rebound from current values.
            this.dirtyFlags = 256L;
        }
        this.bottomNavBar.invalidateAll();
        this.topBar.invalidateAll();
        this.operationInProgressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int i, Object obj) {
        boolean z = false;
        // Each observed slot maps to one bit: 0 to 1, 1 to 2, 2 to 4 and 3 to 8. Only a change
        // with id 0 marks the binding dirty and returns true; any other id or slot returns false.
        if (localFieldId == 0) {
            ContactRowBinding4 bottomNavBar = (ContactRowBinding4) obj;
            if (i == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                z = true;
            }
            return z;
        } else if (localFieldId == 1) {
            androidx.lifecycle.LiveData fetchInProgress = (androidx.lifecycle.LiveData) obj;
            if (i == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                z = true;
            }
            return z;
        } else if (localFieldId == 2) {
            InputFieldBase topBar = (InputFieldBase) obj;
            if (i == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                z = true;
            }
            return z;
        } else if (localFieldId == 3) {
            androidx.lifecycle.LiveData loading = (androidx.lifecycle.LiveData) obj;
            if (i == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                z = true;
            }
            return z;
        } else {
            return false;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so that every included binding uses the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.bottomNavBar.setLifecycleOwner(lifecycleOwner);
        this.topBar.setLifecycleOwner(lifecycleOwner);
        this.operationInProgressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setFilterClickListener(View.OnClickListener view) {
        // Only stores the listener: no bit is set and no rebind is requested.
        this.filterClickListener = view;
    }

    @Override
    public void setTodayClickListener(View.OnClickListener view) {
        this.todayClickListener = view;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(166);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (166 == i) {
            setTodayClickListener((View.OnClickListener) obj);
        } else if (56 == i) {
            setFilterClickListener((View.OnClickListener) obj);
        } else if (109 == i) {
            setBackClickListener((View.OnClickListener) obj);
        } else if (176 != i) {
            return false;
        } else {
            setModel((DashboardViewModel) obj);
        }
        return true;
    }

    @Override
    public final void setBackClickListener(View.OnClickListener onClickListener) {
        this.backClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(109);
        requestRebind();
    }

    @Override
    public final void setModel(DashboardViewModel mainViewModel) {
        this.model = mainViewModel;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }
}
