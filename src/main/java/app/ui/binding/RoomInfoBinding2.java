/*
 * Binds views to a StaffListViewModel: a layout shown while loading, an empty-state layout, a
 * RecyclerView, a header text built from the current RoomInfoModel, and two included layouts with
 * nested bindings. Setters and onFieldChange OR bits into dirtyFlags. executeBindings takes and
 * clears them, reads loading, room info and the staff list only when their bits call for it, and
 * then sets visibility, fonts, text and the refresh listener. Bits: 1 staffs, 2 and 16 the nested
 * bindings, 4 loading, 8 room info, 128 refresh listener, 512 view model, 1024 full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import adapters.BindingAdapters;
import databinding.BindingUtils;
import layouts.IncludedLayouts;
import font.FontFamily;
import app.staff.StaffListViewModel;
import app.sticky.ProgressBindingAdapter;

import java.util.ArrayList;

import org.linphone.ui.main.staff.model.RoomInfoModel;

public final class RoomInfoBinding2 extends MainListBinding {

    /**
     * 18-slot array: the view in slot 0 carries a bottom_nav_bar include bound at slot 9, and the
     * view in slot 1 a main_activity_top_bar include bound at slot 10.
     */
    public static final IncludedLayouts bindingInfo;
    /**
     * Places the views with these ids into slots 11 to 17.
     */
    public static final SparseIntArray idToIndex;
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        IncludedLayouts includedlayouts = new IncludedLayouts(18);
        bindingInfo = includedlayouts;
        includedlayouts.setIncludes(0, new String[]{"bottom_nav_bar"}, new int[]{9}, new int[]{2131558446});
        includedlayouts.setIncludes(1, new String[]{"main_activity_top_bar"}, new int[]{10}, new int[]{2131558628});
        SparseIntArray sparseintarray = new SparseIntArray();
        idToIndex = sparseintarray;
        sparseintarray.put(2131363226, 11);
        sparseintarray.put(2131363093, 12);
        sparseintarray.put(2131362471, 13);
        sparseintarray.put(2131362747, 14);
        sparseintarray.put(2131362706, 15);
        sparseintarray.put(2131362703, 16);
        sparseintarray.put(2131363258, 17);
    }

    public RoomInfoBinding2(View view) {
        // The views are collected once, before the base constructor runs.
        this(view, BindingUtils.mapBindings(view, 18, bindingInfo, idToIndex));
    }

    private RoomInfoBinding2(View view, Object[] views) {
        super(null, view, (ContactRowBinding4) views[9],
                (AppCompatTextView) views[6],
                (ConstraintLayout) views[7],
                (AppCompatTextView) views[8],
                (AppCompatImageView) views[3],
                (AppCompatTextView) views[2],
                (SlidingPaneLayout) views[11],
                (RecyclerView) views[4],
                (InputFieldBase) views[10]);

        // The nested binding records this one as its container; a null binding skips the link.
        BindingUtils headerBinding = this.headerBinding;
        if (headerBinding != null) {
            headerBinding.containingBinding = this;
        }
        this.titleText.setTag((Object) null);
        this.contentLayout.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        ((LinearLayout) views[0]).setTag((Object) null);
        ((ConstraintLayout) views[1]).setTag((Object) null);
        // Slot 5 is kept as rootLayout; executeBindings shows it only for an empty list when not
        // loading.
        ConstraintLayout constraintlayout = (ConstraintLayout) views[5];
        this.rootLayout = constraintlayout;
        constraintlayout.setTag((Object) null);
        this.iconView.setTag((Object) null);
        this.countText.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        BindingUtils topBarBinding = this.listBinding;
        if (topBarBinding != null) {
            topBarBinding.containingBinding = this;
        }
        setRootTag(view);
        // Comes last because it invalidates both nested bindings, which must already be set, and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener mClickListener = this.refreshClickListener;
        StaffListViewModel mViewModel = this.viewModel;
        String noText = null;
        int emptyVisibility = 0;
        int loadingVisibility;
        boolean notLoading;
        RoomInfoModel roomInfo;
        boolean hasRoomInfo;
        // 0x60d = 1024 + 512 + 8 + 4 + 1, so a full pass, a new model, room info, loading or the
        // staff list brings this block in. Loading is re-read under 0x605 because the list flags
        // below depend on it.
        if ((l & 0x60dL) != 0L) {
            if ((l & 0x605L) != 0L) {
                LiveData loadingData;
                if (mViewModel != null) {
                    loadingData = mViewModel.loading;
                } else {
                    loadingData = null;
                }
                // Registration index 2 pairs with the onFieldChange case that sets bit 4.
                updateLiveDataRegistration(2, loadingData);
                boolean loading = BindingUtils.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
                if ((l & 0x604L) != 0L) {
                    l |= loading ? 16384L : 8192L;
                }
                // While loading, contentLayout stays visible (0); once loading ends it becomes
                // View.GONE (8). The value is applied only under mask 0x604.
                loadingVisibility = (l & 0x604L) != 0L && !loading ? 8 : 0;
                notLoading = !loading;
                // When not loading, 0x140000 (0x100000 + 0x40000) enables the staff list read and
                // both size tests below. While loading, 0xa0000 sets neither, so the list is not
                // read.
                if ((l & 0x605L) != 0L) {
                    if (!loading) {
                        l |= 0x140000L;
                    } else {
                        l |= 0xa0000L;
                    }
                }
            } else {
                loadingVisibility = 0;
                notLoading = false;
            }
            long roomInfoDirty = l & 0x608L;
            if (roomInfoDirty != 0L) {
                LiveData roomInfoData;
                if (mViewModel != null) {
                    roomInfoData = mViewModel.roomInfo;
                } else {
                    roomInfoData = null;
                }
                // Registration index 3 pairs with bit 8. A non-null model sets 0x10000, so the
                // community text is built only when room info exists.
                updateLiveDataRegistration(3, roomInfoData);
                if (roomInfoData != null) {
                    roomInfo = (RoomInfoModel) roomInfoData.getValue();
                } else {
                    roomInfo = null;
                }
                hasRoomInfo = roomInfo != null;
                if (roomInfoDirty != 0L) {
                    l |= hasRoomInfo ? 0x10000L : 0x8000L;
                }
            } else {
                hasRoomInfo = false;
                roomInfo = null;
            }
        } else {
            hasRoomInfo = false;
            loadingVisibility = 0;
            notLoading = false;
            roomInfo = null;
        }
        boolean listEmpty;
        boolean listNotEmpty;
        // Registration index 0, so list changes set bit 1. A null LiveData or null list counts as
        // size 0. Example: 3 entries give listNotEmpty true and listEmpty false; 0 entries give
        // the reverse.
        if ((l & 0x140000L) != 0L) {
            LiveData staffsData;
            if (mViewModel != null) {
                staffsData = mViewModel.staffs;
            } else {
                staffsData = null;
            }
            updateLiveDataRegistration(0, staffsData);
            ArrayList list = staffsData != null ? (ArrayList) staffsData.getValue() : null;
            int size = list != null ? list.size() : 0;
            listEmpty = (l & 0x100000L) != 0L && size == 0;
            listNotEmpty = (l & 0x40000L) != 0L && size > 0;
        } else {
            listEmpty = false;
            listNotEmpty = false;
        }
        String communityText;
        if ((l & 0x10000L) != 0L) {
            String community = roomInfo != null ? roomInfo.getCommunity() : null;
            // Appends the community to a resource string; by Java string concatenation, a null
            // community appends the text null.
            communityText = this.countText.getResources().getString(2131951882) + community;
        } else {
            communityText = null;
        }
        // Without room info a fixed resource string is shown instead; the text is written only
        // when 0x608 is set.
        String headerText = (l & 0x608L) != 0L
                ? (!hasRoomInfo ? this.countText.getResources().getString(2131952364) : communityText)
                : noText;
        long listDirty = l & 0x605L;
        int listVisibility;
        // Forcing both flags false while loading hides the list and the empty layout, leaving only
        // contentLayout visible. Worked case: not loading with 3 entries gives listVisibility 0
        // and emptyVisibility 8; while loading, both are 8.
        if (listDirty != 0L) {
            if (!notLoading) {
                listNotEmpty = false;
            }
            if (!notLoading) {
                listEmpty = false;
            }
            if (listDirty != 0L) {
                l |= listNotEmpty ? 4194304L : 2097152L;
            }
            if ((l & 0x605L) != 0L) {
                l |= listEmpty ? 4096L : 2048L;
            }
            listVisibility = listNotEmpty ? 0 : 8;
            emptyVisibility = listEmpty ? 0 : 8;
        } else {
            listVisibility = 0;
        }
        // A new model or a full pass hands the model to both nested bindings before they run their
        // own bindings at the end.
        if ((l & 0x600L) != 0L) {
            headerBinding.setViewData(mViewModel);
            listBinding.setState(mViewModel);
        }

        // Only a full invalidation sets 0x400, so fonts are applied once per invalidateAll:
        // regular for title and subtitle, bold for countText.
        if ((l & 0x400L) != 0L) {
            AppCompatTextView titleText = this.titleText;
            FontFamily regular = FontFamily.NotoSansRegular;
            ProgressBindingAdapter.setFont(titleText, regular);
            ProgressBindingAdapter.setFont(subtitleText, regular);
            ProgressBindingAdapter.setFont(this.countText, FontFamily.NotoSansBold);
        }

        if ((l & 0x604L) != 0L) {
            contentLayout.setVisibility(loadingVisibility);
        }
        if ((l & 0x605L) != 0L) {
            // The two values are never both 0, because listEmpty needs size == 0 and listNotEmpty
            // needs size > 0.
            rootLayout.setVisibility(emptyVisibility);
            recyclerView.setVisibility(listVisibility);
        }
        // 0x480 = 1024 + 128, so the refresh listener goes onto iconView. setMenuClickListener
        // sets no bit and so changes nothing here.
        if ((l & 0x480L) != 0L) {
            iconView.setOnClickListener(mClickListener);
        }
        if ((l & 0x608L) != 0L) {
            BindingAdapters.setText(this.countText, headerText);
        }
        // The nested bindings flush after receiving the model above.
        headerBinding.executePendingBindings();
        listBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings())
            return true;
        if (listBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1024L;
        }
        headerBinding.invalidateAll();
        listBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int j, Object obj) {
        if (i == 0) {
            LiveData mIdxPtr = (LiveData) obj;
            if (j == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        } else if (i == 1) {
            ContactRowBinding4 mObjectBox = (ContactRowBinding4) obj;
            if (j == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
        } else if (i == 2) {
            LiveData netId = (LiveData) obj;
            if (j == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
        } else if (i == 3) {
            LiveData mAcceptListData = (LiveData) obj;
            if (j == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            }
        } else if (i == 4) {
            InputFieldBase mViewModelData = (InputFieldBase) obj;
            if (j == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        headerBinding.setLifecycleOwner(owner);
        listBinding.setLifecycleOwner(owner);
    }

    @Override
    public void setMenuClickListener(View.OnClickListener clickListener1) {
        this.menuClickListener = clickListener1;
    }

    @Override
    public void setRefreshClickListener(View.OnClickListener clickListener1) {
        this.refreshClickListener = clickListener1;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(137);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (102 == i) {
            setMenuClickListener((View.OnClickListener) obj);
        } else if (116 == i) {
            View.OnClickListener onClickListener = (View.OnClickListener) obj;
            return true;
        } else if (137 == i) {
            setRefreshClickListener((View.OnClickListener) obj);
        } else if (115 == i) {
            View.OnClickListener onClickListener = (View.OnClickListener) obj;
            return true;
        } else if (176 == i) {
            setViewModel((StaffListViewModel) obj);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setViewModel(StaffListViewModel mViewModel) {
        this.viewModel = mViewModel;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }
}
