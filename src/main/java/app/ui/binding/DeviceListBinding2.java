/*
 * Binds a device list screen to a DeviceListViewModel, a refresh click listener and two child
 * bindings, toolbar and headerBinding. Setters and LiveData callbacks only OR bits into dirtyFlags
 * under the instance lock and request a rebind. executeBindings then takes and clears those bits
 * in one step and updates only the views tied to the set bits. The connection status LiveData
 * feeds a text view and the loading LiveData a visibility, and the view model itself is handed to
 * both children, whose own bindings run at the end of each pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import app.sticky.ProgressBindingAdapter;
import font.FontFamily;
import org.linphone.ui.main.device.viewmodel.DeviceListViewModel;

public final class DeviceListBinding2 extends DeviceListBinding {

    /**
     * Seventeen binding slots, 0 to 16: the two setIncludes calls place included layouts at slots
     * 9 and 10, keyed by 0 and 1, and VIEW_ID_MAP fills slots 11 to 16.
     */
    public static final layouts.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;

    /**
     * Bits: 0x1 to 0x8 are local fields 0 to 3, 0x40 the refresh listener, 0x100 the view model,
     * 0x200 a full rebind; read and written only while holding this.
     */
    public long dirtyFlags;

    static {
        INCLUDES = new layouts.IncludedLayouts(17);
        INCLUDES.setIncludes(0, new String[] {
                "bottom_nav_bar"}, new int[] {9}, new int[] {2131558446});
        INCLUDES.setIncludes(1, new String[] {
                "main_activity_top_bar"}, new int[] {10}, new int[] {2131558628});

        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131363226, 11);
        VIEW_ID_MAP.put(2131362372, 12);
        VIEW_ID_MAP.put(2131362378, 13);
        VIEW_ID_MAP.put(2131362160, 14);
        VIEW_ID_MAP.put(2131362258, 15);
        VIEW_ID_MAP.put(2131362706, 16);
    }

    public DeviceListBinding2(androidx.databinding.DataBindingComponent _bindingComponent, View root, int localFieldCount,
                              ContactRowBinding4 emptySearchBar, RecyclerView emptyView, ConstraintLayout androidMicropaymentToast,
                              AppCompatTextView appCompatTextView, RecyclerView historyView,
                              ConstraintLayout conversationListToast, AppCompatTextView conversationListModificationToast,
                              AppCompatTextView mainActivityLoadingIndicatorText, AppCompatTextView microsipCallEndedToast,
                              ConstraintLayout mainActivityBottomNav, AppCompatTextView outgoingSipAccountCallToast, AppCompatImageView microsipIncomingCallToast,
                              SlidingPaneLayout contactListPlaceholder, InputFieldBase contactListEmptyView) {
        super(_bindingComponent, root, localFieldCount, emptySearchBar, emptyView, androidMicropaymentToast, appCompatTextView, historyView, conversationListToast, conversationListModificationToast, mainActivityLoadingIndicatorText, microsipCallEndedToast, mainActivityBottomNav, outgoingSipAccountCallToast, microsipIncomingCallToast, contactListPlaceholder, contactListEmptyView);
    }
    /**
     * Both children get the same owner so the LiveData they observe follows this binding's
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner v) {
        super.setLifecycleOwner(v);
        toolbar.setLifecycleOwner(v);
        headerBinding.setLifecycleOwner(v);
    }
    /**
     * True while this binding has dirty bits or either child has pending work, so one check covers
     * all three.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * 512 is 0x200, and every mask tested in executeBindings contains it, so the next pass
     * refreshes all views, fonts included; both children are invalidated too.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 512L;
        }
        toolbar.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }
    /**
     * localFieldId is the slot an observable was registered under by updateLiveDataRegistration (2
     * is connection status, 3 is loading); returning true asks for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
        case 0 :
            return onChangeHeaderBindingToolbarColorToolbarSearchingVisible((ContactRowBinding4) object, fieldId);
        case 1 :
            return onChangeToolbarMainTitleText((InputFieldBase) object, fieldId);
        case 2 :
            return onChangeDeviceListViewModelDeviceConnectionStatus((androidx.lifecycle.LiveData) object, fieldId);
        case 3 :
            return onChangeDeviceListViewModelIsLoading((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below ORs one bit for its slot only when fieldId is 0; bits 0x4 and 0x8 select
     * the status and loading sections of executeBindings.
     */
    private boolean onChangeHeaderBindingToolbarColorToolbarSearchingVisible(ContactRowBinding4 HeaderBindingToolbarColorToolbarSearchingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarMainTitleText(InputFieldBase ToolbarMainTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceListViewModelDeviceConnectionStatus(androidx.lifecycle.LiveData DeviceListViewModelDeviceConnectionStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceListViewModelIsLoading(androidx.lifecycle.LiveData DeviceListViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setMenuClickListener(View.OnClickListener MenuClickListener) {
        this.menuClickListener = MenuClickListener;
    }
    /**
     * Bit 0x40 is tested only in mask 0x240, which re-attaches the listener; 137 is the id
     * setVariable uses for it.
     */
    @Override
    public void setRefreshClickListener(View.OnClickListener RefreshClickListener) {
        this.refreshClickListener = RefreshClickListener;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(137);
        requestRebind();
    }
    /**
     * Bit 0x100 re-reads both LiveData from the new model and hands the model to the children; 176
     * matches setVariable.
     */
    @Override
    public final void setViewModel(DeviceListViewModel ViewModel) {
        this.deviceListViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }
    /**
     * Ids this layout does not handle return false so the caller can tell an unknown variable
     * apart.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (116 == variableId) {
                View.OnClickListener ignoredListener = (View.OnClickListener) variable;
            }
            else if (102 == variableId) {
                setMenuClickListener((View.OnClickListener) variable);
            }
            else if (137 == variableId) {
                setRefreshClickListener((View.OnClickListener) variable);
            }
            else if (115 == variableId) {
                View.OnClickListener ignoredListener = (View.OnClickListener) variable;
            }
            else if (176 == variableId) {
                setViewModel((DeviceListViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Snapshot and clear under the lock: a change arriving mid-pass sets fresh bits and causes
        // another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int VMCOREKOTLINBOOLEANFALSEViewVISIBLEViewGONE = 0;
        java.lang.String deviceListViewModelDeviceConnectionStatusGetValue = null;
        android.view.View.OnClickListener refreshClickListener = this.refreshClickListener;
        boolean deviceListViewModelIsLoadingGetValue = false;
        DeviceListViewModel deviceListViewModel = this.deviceListViewModel;
        androidx.lifecycle.LiveData deviceListViewModelIsLoading = null;
        androidx.lifecycle.LiveData deviceListViewModelDeviceConnectionStatus = null;

        // 0x30c is full rebind, new model, status and loading; a status change alone (0x4) enters
        // only the first inner section.
        if ((dirtyFlags & 0x30cL) != 0) {
            if ((dirtyFlags & 0x304L) != 0) {
                if (deviceListViewModel != null) {
                    deviceListViewModelDeviceConnectionStatus = deviceListViewModel.getDeviceConnectionStatus();
                }
                // Registering even a null LiveData replaces the observer left on a previous
                // model's LiveData in slot 2.
                updateLiveDataRegistration(2, deviceListViewModelDeviceConnectionStatus);
                if (deviceListViewModelDeviceConnectionStatus != null) {
                    // The value must be a String or the cast throws; with no model the text stays
                    // null.
                    deviceListViewModelDeviceConnectionStatusGetValue = (String) deviceListViewModelDeviceConnectionStatus.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (deviceListViewModel != null) {
                    deviceListViewModelIsLoading = deviceListViewModel.isLoading();
                }
                updateLiveDataRegistration(3, deviceListViewModelIsLoading);
                deviceListViewModelIsLoadingGetValue = databinding.BindingUtils.safeUnbox(deviceListViewModelIsLoading != null ? (Boolean) deviceListViewModelIsLoading.getValue() : null);
                if ((dirtyFlags & 0x308L) != 0) {
                    dirtyFlags |= deviceListViewModelIsLoadingGetValue ? 2048L : 1024L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so the indicator shows only while loading
                // is true.
                VMCOREKOTLINBOOLEANFALSEViewVISIBLEViewGONE = deviceListViewModelIsLoadingGetValue ? 0 : 8;
            }
        }
        // LiveData changes alone never re-send the model to the children; only 0x100 or 0x200
        // does.
        if ((dirtyFlags & 0x300L) != 0) {

                this.toolbar.setBottomBarViewModel(deviceListViewModel);
                this.headerBinding.setTopBarViewModel(deviceListViewModel);
        }
        // fonts only need applying on a full rebind
        if ((dirtyFlags & 0x200L) != 0) {

                ProgressBindingAdapter.setFont(this.empty, FontFamily.NotoSansBold);
                ProgressBindingAdapter.setFont(this.menuIcon, FontFamily.NotoSansBold);
                ProgressBindingAdapter.setFont(this.microsipDeviceStatusToast, FontFamily.NotoSansBold);
                ProgressBindingAdapter.setFont(this.microsipIncomingCallText, FontFamily.NotoSansRegular);
                ProgressBindingAdapter.setFont(this.outgoingDeviceCallWarningText, FontFamily.NotoSansRegular);
        }
        if ((dirtyFlags & 0x304L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.microsipIncomingCallText, deviceListViewModelDeviceConnectionStatusGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

                this.loadingIndicator.setVisibility(VMCOREKOTLINBOOLEANFALSEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x240L) != 0) {

                this.conversationChipGroup.setOnClickListener(refreshClickListener);
        }
        // Children run last, after receiving the model above, so they bind against the current
        // model in the same pass.
        this.toolbar.executePendingBindings();
        this.headerBinding.executePendingBindings();
    }
}
