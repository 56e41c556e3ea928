/*
 * Binds a device list screen to a DeviceListViewModel. Four LiveData values from the model decide
 * which lists and empty states show, the status text and a footer, and the model is also handed to
 * two included child bindings. Setters and LiveData callbacks only mark bits in dirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits and updates only the views
 * whose bits are set. Bit 2048 means everything, bit 1024 a new view model, bit 256 a new refresh
 * listener, and bits 1, 2, 16 and 32 changes in the observed LiveData values.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import org.linphone.R;
import org.linphone.ui.main.device.viewmodel.DeviceListViewModel;

public final class DeviceListFragmentBindingImpl extends DeviceListBinding {
    /**
     * Tells the mapper that the view at index 1 hosts two included layouts, whose bindings take
     * indices 15 and 16 of the 21 slots.
     */
    public static final layouts.IncludedLayouts INCLUDES;
    /**
     * Views that have ids but no binding expressions, put in slots 17 to 20 so mapping still finds
     * them.
     */
    public static final SparseIntArray viewIdMap;
    public final AppCompatTextView titleText2;
    public final AppCompatTextView subtitleText2;
    /**
     * Pending-change bit mask, read and written only under the instance lock.
     */
    public long dirtyFlags;

    static {
        layouts.IncludedLayouts includes = new layouts.IncludedLayouts(21);
        INCLUDES = includes;
        includes.setIncludes(1, new String[]{"main_activity_top_bar", "bottom_nav_bar"}, new int[]{15, 16}, new int[]{R.layout.main_activity_top_bar, R.layout.bottom_nav_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.device_pane, 17);
        sparseIntArray.put(R.id.device_container, 18);
        sparseIntArray.put(R.id.back_btn, 19);
        sparseIntArray.put(R.id.tools, 20);
    }

    public DeviceListFragmentBindingImpl(View view) {
        // Walks the view tree once and returns an array of 21 views and child bindings, indexed as
        // declared in INCLUDES and viewIdMap.
        this(view, databinding.BindingUtils.mapBindings(view, 21, INCLUDES, viewIdMap));
    }

    private DeviceListFragmentBindingImpl(View view, Object[] bindings) {
        // Each cast takes a slot from the mapped array; the slot numbers must agree with the
        // layout mapping above, or the cast fails or the wrong view is bound.
        super(null, view, 6, (ContactRowBinding4) bindings[16], (RecyclerView) bindings[8], (ConstraintLayout) bindings[6], (AppCompatTextView) bindings[5], (RecyclerView) bindings[12], (ConstraintLayout) bindings[10], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[13], (AppCompatTextView) bindings[14], (AppCompatImageView) bindings[4], (SlidingPaneLayout) bindings[0], (InputFieldBase) bindings[15]);
        // Every bit is set here until invalidateAll below narrows the mask to 2048.
        this.dirtyFlags = -1L;
        databinding.BindingUtils bindingUtils = this.toolbar;
        if (bindingUtils != null) {
            bindingUtils.containingBinding = this;
        }
        this.deviceRecyclerView.setTag(null);
        this.emptyStateLayout.setTag(null);
        this.titleText.setTag(null);
        this.secondaryRecyclerView.setTag(null);
        this.contentLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        this.statusText.setTag(null);
        this.footerLayout.setTag(null);
        this.hintText.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        constraintLayout.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[11];
        this.titleText2 = appCompatTextView;
        appCompatTextView.setTag(null);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[7];
        this.subtitleText2 = appCompatTextView2;
        appCompatTextView2.setTag(null);
        this.menuIcon.setTag(null);
        this.slidingPaneLayout.setTag(null);
        databinding.BindingUtils bindingUtils2 = this.headerBinding;
        if (bindingUtils2 != null) {
            bindingUtils2.containingBinding = this;
        }
        setRootTag(view);
        // Schedules the first full bind, so every view gets its initial state.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                return true;
            case 4:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16L;
                }
                return true;
            case 5:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        // Takes and clears the flags in one locked step, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        androidx.lifecycle.LiveData liveData;
        int i;
        androidx.lifecycle.LiveData liveData2;
        int i2;
        int i3;
        androidx.lifecycle.LiveData liveData3;
        int i4;
        androidx.lifecycle.LiveData liveData4;
        int i5;
        String connectionStatus;
        View.OnClickListener onClickListener = this.refreshClickListener;
        DeviceListViewModel deviceListViewModel = this.deviceListViewModel;
        // 3123 is 2048 + 1024 + 32 + 16 + 2 + 1, every bit that can need a LiveData read; without
        // any of them all visibilities default to 0 and the status text to null.
        if ((j & 3123) != 0) {
            // 3073 is 2048 + 1024 + 1, so the value is re-read on a full bind, on a new view
            // model, or when the building-empty LiveData changes.
            if ((j & 3073) != 0) {
                if (deviceListViewModel != null) {
                    liveData = deviceListViewModel.getShowBuildingEmpty();
                } else {
                    liveData = null;
                }
                // Registers this LiveData in slot 0, whose changes onFieldChange turns into bit 1.
                updateLiveDataRegistration(0, liveData);
                boolean q = databinding.BindingUtils.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if ((j & 3073) != 0) {
                    if (q) {
                        j |= 2228224L;
                    } else {
                        j |= 1114112L;
                    }
                }
                // Visibility codes 0 and 8 are View.VISIBLE and View.GONE. With the flag true,
                // emptyStateLayout gets 0 and deviceRecyclerView gets 8, and the reverse when it
                // is false.
                i = q ? 0 : 8;
                i2 = q ? 8 : 0;
            } else {
                i = 0;
                i2 = 0;
            }
            // 3074 adds bit 2, the community-empty LiveData; its flag swaps contentLayout and
            // secondaryRecyclerView in the same way.
            if ((j & 3074) != 0) {
                if (deviceListViewModel != null) {
                    liveData2 = deviceListViewModel.getShowCommunityEmpty();
                } else {
                    liveData2 = null;
                }
                updateLiveDataRegistration(1, liveData2);
                boolean q2 = databinding.BindingUtils.safeUnbox(liveData2 != null ? (Boolean) liveData2.getValue() : null);
                if ((j & 3074) != 0) {
                    if (q2) {
                        j |= 40960L;
                    } else {
                        j |= 20480L;
                    }
                }
                i3 = q2 ? 0 : 8;
                i4 = q2 ? 8 : 0;
            } else {
                i3 = 0;
                i4 = 0;
            }
            // 3088 adds bit 16, the connection status string, which can stay null and is passed to
            // setText as it is.
            if ((j & 3088) != 0) {
                if (deviceListViewModel != null) {
                    liveData3 = deviceListViewModel.getDeviceConnectionStatus();
                } else {
                    liveData3 = null;
                }
                updateLiveDataRegistration(4, liveData3);
                if (liveData3 != null) {
                    connectionStatus = (String) liveData3.getValue();
                } else {
                    connectionStatus = null;
                }
            } else {
                connectionStatus = null;
            }
            // 3104 adds bit 32, the loading flag: true shows footerLayout, and false hides it with
            // GONE.
            if ((j & 3104) != 0) {
                if (deviceListViewModel != null) {
                    liveData4 = deviceListViewModel.isLoading();
                } else {
                    liveData4 = null;
                }
                updateLiveDataRegistration(5, liveData4);
                boolean q3 = databinding.BindingUtils.safeUnbox(liveData4 != null ? (Boolean) liveData4.getValue() : null);
                if ((j & 3104) != 0) {
                    if (q3) {
                        j |= 524288L;
                    } else {
                        j |= 262144L;
                    }
                }
                i5 = q3 ? 0 : 8;
            } else {
                i5 = 0;
            }
        } else {
            connectionStatus = null;
            i = 0;
            i2 = 0;
            i4 = 0;
            i5 = 0;
            i3 = 0;
        }
        // 3072 is 2048 + 1024, so the included bindings get the view model only on a full bind or
        // when a new one is set.
        long j2 = j & 3072;
        if (j2 != 0) {
            this.toolbar.setViewData(deviceListViewModel);
            this.headerBinding.setState(deviceListViewModel);
        }
        if ((j & 3073) != 0) {
            this.deviceRecyclerView.setVisibility(i2);
            this.emptyStateLayout.setVisibility(i);
        }
        // Fonts do not depend on data, so they are applied only on a full bind, bit 2048 alone.
        if ((j & 2048) != 0) {
            app.sticky.ProgressBindingAdapter.setFont(this.titleText, font.FontFamily.NotoSansBold);
            app.sticky.ProgressBindingAdapter.setFont(this.subtitleText, font.FontFamily.NotoSansBold);
            app.sticky.ProgressBindingAdapter.setFont(this.countText, font.FontFamily.NotoSansBold);
            app.sticky.ProgressBindingAdapter.setFont(this.statusText, font.FontFamily.NotoSansRegular);
            app.sticky.ProgressBindingAdapter.setFont(this.hintText, font.FontFamily.NotoSansRegular);
            app.sticky.ProgressBindingAdapter.setFont(this.titleText2, font.FontFamily.NotoSansRegular);
            app.sticky.ProgressBindingAdapter.setFont(this.subtitleText2, font.FontFamily.NotoSansRegular);
        }
        if ((j & 3074) != 0) {
            this.secondaryRecyclerView.setVisibility(i4);
            this.contentLayout.setVisibility(i3);
        }
        if ((j & 3088) != 0) {
            adapters.BindingAdapters.setText(this.statusText, connectionStatus);
        }
        if ((j & 3104) != 0) {
            this.footerLayout.setVisibility(i5);
        }
        // 2304 is 2048 + 256: menuIcon receives refreshClickListener, and menuClickListener is not
        // read here.
        if ((j & 2304) != 0) {
            this.menuIcon.setOnClickListener(onClickListener);
        }
        // Children are flushed at the end of every pass, after they have received the view model
        // above.
        this.headerBinding.executePendingBindings();
        this.toolbar.executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 2048 is part of every mask tested in
            // executeBindings, so other bits add nothing once it is set.
            this.dirtyFlags = 2048L;
        }
        // The included bindings keep their own flags, separate from dirtyFlags, so they are
        // invalidated too.
        this.headerBinding.invalidateAll();
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            try {
                if (this.dirtyFlags != 0) {
                    return true;
                }
            } catch (Throwable th) {
                throw th;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (116 == i) {
            return true;
        }
        if (102 == i) {
            setMenuClickListener((View.OnClickListener) obj);
            return true;
        } else if (137 == i) {
            setRefreshClickListener((View.OnClickListener) obj);
            return true;
        } else if (115 == i) {
            return true;
        } else {
            if (176 != i) {
                return false;
            }
            setViewModel((DeviceListViewModel) obj);
            return true;
        }
    }


    @Override
    public void setRefreshClickListener(View.OnClickListener onClickListener) {
        this.refreshClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(137);
        requestRebind();
    }

    @Override
    public void setMenuClickListener(View.OnClickListener onClickListener) {
        this.menuClickListener = onClickListener;
    }

    @Override
    public final void setViewModel(DeviceListViewModel deviceListViewModel) {
        this.deviceListViewModel = deviceListViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }
}
