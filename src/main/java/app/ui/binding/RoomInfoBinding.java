/*
 * Binds a sliding-pane screen to a StaffListViewModel: a loading flag, a room info value and a
 * staff list decide which of the content layout, the info layout and the recycler view are
 * visible, and the room info fills countText. Two included bindings come from slots 9 and 10 of
 * the mapped view array. Each pass pushes the view model into them and runs their pending bindings
 * at its end, and invalidateAll, hasPendingBindings and setLifecycleOwner forward to them. Setters
 * and LiveData callbacks set bits in mDirtyFlags; executeBindings takes and clears those bits
 * under the lock and adds derived bits to its local copy to choose branches.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import java.util.ArrayList;

import org.linphone.ui.main.staff.model.RoomInfoModel;

import layouts.IncludedLayouts;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.sticky.ProgressBindingAdapter;
import font.FontFamily;
import app.staff.StaffListViewModel;
import databinding.BindingUtils;

public final class RoomInfoBinding extends MainListBinding {
    /**
     * Describes layouts included at slot 1 and passed to mapBindings. The view array holds 17 entries,
     * so every index used below must stay under 17.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(
        17
    );
    /**
     * Assigned in the static block at the end of the class; it is read only when a binding is
     * constructed, after class initialization has finished.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 staffs, 0x2 and 0x10 the two include callbacks, 0x4 loading, 0x8 roomInfo, 0x80
     * the refresh listener, 0x200 the view model, 0x400 a full rebind. Higher bits are set only on
     * the local copy inside executeBindings. The constructor's invalidateAll replaces the initial
     * -1L with 0x400.
     */
    public long mDirtyFlags = -1L;

    /**
     * Declared here rather than in the base class because executeBindings sets its visibility.
     */
    public final ConstraintLayout infoLayout;

    public RoomInfoBinding(View root) {
        // mapBindings fills all 17 slots, including the two included layouts that includedLayouts
        // places at slots 9 and 10.
        this(root, BindingUtils.mapBindings(root, 17, RoomInfoBinding.includedLayouts, RoomInfoBinding.sViewsWithIds));
    }

    // Receives the views found by a single pass over the layout.
    private RoomInfoBinding(View root, final Object[] objects) {
        // Each slot must hold the type it is cast to; slots 9 and 10 hold the include bindings,
        // not plain views.
        super(null, root, (ContactRowBinding4)objects[10], (AppCompatTextView)objects[6], (ConstraintLayout)objects[7], (AppCompatTextView)objects[8], (AppCompatImageView)objects[3], (AppCompatTextView)objects[2], (SlidingPaneLayout)objects[0], (RecyclerView)objects[4], (InputFieldBase)objects[9]);

        // Gives each include this binding as its containing binding.
        if (super.headerBinding != null) super.headerBinding.containingBinding = this;

        this.titleText.setTag((Object)null);
        this.contentLayout.setTag((Object)null);
        this.subtitleText.setTag((Object)null);

        final ConstraintLayout layout1 = (ConstraintLayout)objects[1];
        layout1.setTag((Object)null);
        this.infoLayout = (ConstraintLayout)objects[5];
        this.infoLayout.setTag((Object)null);

        this.iconView.setTag((Object)null);
        this.countText.setTag((Object)null);
        this.slidingPane.setTag((Object)null);
        this.recyclerView.setTag((Object)null);

        if (super.listBinding != null) super.listBinding.containingBinding = this;

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags = 0L;
        int n3 = 0;
        boolean b5 = false;
        String s = null;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        final View.OnClickListener refreshClickListener = super.refreshClickListener;
        final StaffListViewModel viewModel = super.viewModel;

        boolean b6 = false;
        int n6 = 0;
        RoomInfoModel roomInfo = null;

        // 0x60d is the staffs, loading and roomInfo bits plus the model bit 0x200 and the
        // full-rebind bit 0x400.
        if ((mDirtyFlags & 0x60dL) != 0L) {
            // Loading is re-read under 0x605, which includes the staffs bit 0x1, so a staffs
            // change also re-evaluates loading and can then lead to the list being re-read below.
            if ((mDirtyFlags & 0x605L) != 0L) {
                final androidx.lifecycle.LiveData c = viewModel != null ? viewModel.loading : null;
                updateLiveDataRegistration(2, c);

                final boolean b = BindingUtils.safeUnbox(c != null ? (Boolean) c.getValue() : null);
                if ((mDirtyFlags & 0x604L) != 0L) {
                    mDirtyFlags |= (b ? 16384L : 8192L);
                }

                // Example: loading true gives View.VISIBLE for the content layout, and loading
                // false gives View.GONE.
                n6 = ((mDirtyFlags & 0x604L) != 0L && !b) ?
                    View.GONE :
                    View.VISIBLE;

                b5 = (!b);

                if ((mDirtyFlags & 0x605L) != 0L) {
                    // Not loading adds 0x140000 (0x100000 and 0x40000), which enables the staffs
                    // read below; loading adds 0xa0000, which no block tests, so the list is left
                    // unread.
                    mDirtyFlags |= b5 ? 0x140000L : 0xa0000L;
                }
            }

            if ((mDirtyFlags & 0x608L) != 0L) {
                final androidx.lifecycle.LiveData a2 = viewModel != null ? viewModel.roomInfo : null;
                updateLiveDataRegistration(3, a2);

                roomInfo = ((a2 != null) ? (RoomInfoModel) a2.getValue() : null);

                // A present room info adds 0x10000, which enables building s below; an absent one
                // adds 0x8000 instead.
                b6 = (roomInfo != null);

                if ((mDirtyFlags & 0x608L) != 0L) {
                    mDirtyFlags |= (b6) ? 65536L : 32768L;
                }
            }
        }

        boolean b8 = false;
        boolean b9 = false;
        // Id 0 pairs with case 0 of onFieldChange. A null list counts as size 0, so b8 marks an
        // empty list and b9 a non-empty one. Example: three entries give b9 true and b8 false.
        if ((mDirtyFlags & 0x140000L) != 0L) {
            final androidx.lifecycle.LiveData b2 = viewModel != null ? viewModel.staffs : null;
            updateLiveDataRegistration(0, b2);

            final ArrayList list = b2 != null ? (ArrayList) b2.getValue() : null;

            int size = list != null ? list.size() : 0;
            b8 = (mDirtyFlags & 0x100000L) != 0L && size == 0;
            b9 = (mDirtyFlags & 0x40000L) != 0L && size > 0;
        }

        if ((mDirtyFlags & 0x10000L) != 0L) {
            final String community = roomInfo != null ?
                roomInfo.getCommunity() :
                null;
            // A resource string from countText's resources followed by the room info's community.
            s = this.countText.getResources().getString(2131951882) + community;
        }

        // s2 is null when 0x608 is clear, but the countText write is gated by the same mask, so
        // that null never reaches the view. When room info is absent, a second resource string is
        // used instead.
        final String s2 = ((0x608L & mDirtyFlags) != 0L) ?
            (b6 ?
                s :
                this.countText.getResources().getString(2131952364)) :
            null;

        int n4 = 0;
        if ((mDirtyFlags & 0x605L) != 0L) {
            // The list and the empty info only show while not loading.
            if (!b5) {
                b9 = false;
            }
            if (!b5) {
                b8 = false;
            }
            mDirtyFlags |= b9 ? 4194304L : 2097152L;
            mDirtyFlags |= b8 ? 4096L : 2048L;
            // Example: not loading with an empty list gives infoLayout View.VISIBLE and the
            // recycler view View.GONE; while loading, both are View.GONE.
            n4 = b9 ?
                View.VISIBLE :
                View.GONE;
            n3 = b8 ?
                View.VISIBLE :
                View.GONE;
        }

        // The includes receive the view model only when it was replaced or on a full rebind.
        if ((mDirtyFlags & 0x600L) != 0L) {
            this.headerBinding.setViewData(viewModel);
            this.listBinding.setState(viewModel);
        }

        if ((mDirtyFlags & 0x400L) != 0L) {
            // Fonts are set only on a full rebind, since no variable affects them.
            ProgressBindingAdapter.setFont(this.titleText, FontFamily.NotoSansRegular);
            ProgressBindingAdapter.setFont(this.subtitleText, FontFamily.NotoSansRegular);
            ProgressBindingAdapter.setFont(this.countText, FontFamily.NotoSansBold);
        }

        if ((mDirtyFlags & 0x604L) != 0L) {
            this.contentLayout.setVisibility(n6);
        }

        if ((mDirtyFlags & 0x605L) != 0L) {
            infoLayout.setVisibility(n3);
            this.recyclerView.setVisibility(n4);
        }

        // 0x480 is the refresh listener's bit plus a full rebind.
        if ((0x480L & mDirtyFlags) != 0L) {
            this.iconView.setOnClickListener(refreshClickListener);
        }

        if ((mDirtyFlags & 0x608L) != 0L) {
            TextViewBindingAdapter.setText(this.countText, s2);
        }

        // Runs on every pass, after this binding has pushed its values into the includes, so they
        // redraw in the same frame of work.
        listBinding.executePendingBindings();
        headerBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work in either include counts too, so the answer covers the whole tree.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        if (super.listBinding.hasPendingBindings()) return true;
        if (super.headerBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x400 is in every top-level mask, so nothing pending is
            // lost, and the includes are invalidated as well.
            this.mDirtyFlags = 1024L;
        }
        super.listBinding.invalidateAll();
        super.headerBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(
        int n,
        int n2,
        Object o
    ) {
        // Returns true and sets one bit only when n2 is 0 and n is 0 to 4; cases 1 and 4 are the
        // include bindings and the rest are LiveData. Example: n 3 sets 0x8, which makes the next
        // pass re-read roomInfo.
        switch (n) {
            case 0: {
                final androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) o;
                if (n2 != 0) return false;
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }

                return true;
            }
            case 1: {
                final ContactRowBinding4 contactRowBinding = (ContactRowBinding4) o;
                if (n2 != 0) return false;
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }

                return true;
            }
            case 2: {
                final androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) o;
                if (n2 != 0) return false;
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }

                return true;
            }
            case 3: {
                final androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) o;
                if (n2 != 0) return false;
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                }

                return true;
            }
            case 4: {
                final InputFieldBase inputFieldBase = (InputFieldBase) o;
                if (n2 != 0) return false;
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }

                return true;
            }

            default: {
                return false;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(
        androidx.lifecycle.LifecycleOwner lifecycleOwner
    ) {
        // The includes get the same owner, so their own LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        super.listBinding.setLifecycleOwner(lifecycleOwner);
        super.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(
        int variableId,
        Object variable
    ) {
        boolean b = true;
        if (102 == variableId) {
            this.setMenuClickListener((View.OnClickListener) variable);
        } else if (116 == variableId) {
            final View.OnClickListener onClickListener = (View.OnClickListener) variable;
        } else if (137 == variableId) {
            this.setRefreshClickListener((View.OnClickListener) variable);
        } else if (115 == variableId) {
            final View.OnClickListener onClickListener2 = (View.OnClickListener) variable;
        } else if (176 == variableId) {
            this.setViewModel((StaffListViewModel) variable);
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public void setMenuClickListener(final View.OnClickListener menuClickListener) {
        // Only stores the listener; no dirty bit is set and no rebind is requested, and
        // executeBindings does not read it.
        super.menuClickListener = menuClickListener;
    }

    @Override
    public void setRefreshClickListener(final View.OnClickListener refreshClickListener) {
        // Sets 0x80, which only the iconView click block tests, so no LiveData is re-read.
        super.refreshClickListener = refreshClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        super.notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(final StaffListViewModel viewModel) {
        // 0x200 is in every LiveData mask and in the include mask 0x600, so a new view model is
        // re-registered and pushed into both includes.
        super.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        super.notifyPropertyChanged(176);
        super.requestRebind();
    }

    static {
        // The includes inside slot 1 go to slots 9 and 10; includedLayouts is already initialized
        // because its initializer appears earlier in the class.
        RoomInfoBinding.includedLayouts.setIncludes(1, new String[]{"main_activity_top_bar", "bottom_nav_bar"}, new int[]{9, 10}, new int[]{2131558628, 2131558446});
        sViewsWithIds = new SparseIntArray();
        RoomInfoBinding.sViewsWithIds.put(2131363093, 11);
        RoomInfoBinding.sViewsWithIds.put(2131362471, 12);
        RoomInfoBinding.sViewsWithIds.put(2131362747, 13);
        RoomInfoBinding.sViewsWithIds.put(2131362706, 14);
        RoomInfoBinding.sViewsWithIds.put(2131362703, 15);
        RoomInfoBinding.sViewsWithIds.put(2131363258, 16);
    }
}
