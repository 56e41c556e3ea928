/*
 * Binds the main screen to a MainViewModel: titleText, a progress indicator, an empty-list group,
 * the subtitleText account action, the FAB and two included child bindings (contentBinding and
 * appBar). Setters and LiveData changes OR bits into dirtyFlags. executeBindings takes and clears
 * those bits under the lock and recomputes only the values whose mask intersects them. It
 * re-registers the LiveData it reads under local ids 0, 1, 3 and 5, then runs both children's
 * pending work. The children take part in this binding's invalidate, pending-check and
 * lifecycle-owner calls.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.ArrayList;

import adapters.BindingAdapters;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import databinding.BindingUtils;
import home.MainViewModel;
import layouts.IncludedLayouts;

public final class HomeScreenBinding extends MainScreenBinding implements ClickCallbackHandler {

    /**
     * Declares the two included layouts placed inside view slot 1 and mapped to slots 7 and 8,
     * each with its layout resource id.
     */
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new IncludedLayouts(13);
        INCLUDES.setIncludes(1, new String[]{"main_activity_top_bar", "bottom_nav_bar"},
                new int[]{7, 8}, new int[]{2131558628, 2131558446});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131363179, 9);
        VIEW_IDS.put(2131362598, 10);
        VIEW_IDS.put(2131362874, 11);
        VIEW_IDS.put(2131362599, 12);
    }

    public final ClickListener clickHandler;
    public final Group group;
    /**
     * Bits: 0x1 filter-empty, 0x2 more-than-one-account, 0x8 loading and 0x20 items LiveData, 0x4
     * content child, 0x10 app bar child, 0x40 start-call listener, 0x100 menu listener, 0x400 view
     * model, 0x800 full rebind; the constructor's invalidateAll overwrites the initial value.
     */
    public long dirtyFlags = -1L;

    public HomeScreenBinding(View view) {
        this(view, BindingUtils.mapBindings(view, 13, INCLUDES, VIEW_IDS));
    }

    // The layout's views are mapped once and then handed to the base binding.
    @SuppressWarnings("UnusedVariable")
    private HomeScreenBinding(View view, Object[] views) {
        super(view, (View) views[9], null, (AppCompatTextView) views[3], (AppCompatTextView) views[4],
                (FragmentContainerView) views[12], (RecyclerView) views[10], (SlidingPaneLayout) views[0],
                (FloatingActionButton) views[6], (CircularProgressIndicator) views[5], null,
                (ContactRowBinding4) views[8], (InputFieldBase) views[7]);
        ImageView imageView = (ImageView) views[11];
        if (this.appBar != null) {
            this.appBar.containingBinding = this;
        }
        this.progressIndicator.setTag(null);
        ((ConstraintLayout) views[1]).setTag(null);
        this.group = (Group) views[2];
        this.group.setTag(null);
        this.fab.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.slidingPane.setTag(null);
        if (this.contentBinding != null) {
            this.contentBinding.containingBinding = this;
        }
        setRootTag(view);
        // Id 1 is the only click id created, so _internalCallbackOnClick needs no switch.
        clickHandler = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending child work counts as pending here, because executeBindings is what runs the
        // children.
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x800, which every view-update mask below includes, then
            // cascades to both children.
            this.dirtyFlags = 2048L;
        }
        this.contentBinding.invalidateAll();
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        switch (i) {
        // Case n matches the local id n given to updateLiveDataRegistration, so case 0 is the
        // filter-empty LiveData; only a second argument of 0 is accepted, and each case ORs a
        // single bit.
        case 0:
            obj = (androidx.lifecycle.LiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags = dirtyFlags | 0x1;
            }
            return true;
        case 1:
            obj = (androidx.lifecycle.LiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags = dirtyFlags | 0x2;
            }
            return true;
        // Cases 2 and 4 are contentBinding and appBar. Their bits feed no mask in executeBindings
        // and only mark this binding pending; the children refresh through the
        // executePendingBindings calls at the end of that method.
        case 2:
            ContactRowBinding4 contactRowBinding4 = (ContactRowBinding4) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags = dirtyFlags | 0x4;
            }
            return true;
        case 3:
            obj = (androidx.lifecycle.LiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags = dirtyFlags | 0x8;
            }
            return true;
        case 4:
            InputFieldBase inputFieldBase = (InputFieldBase) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags = dirtyFlags | 0x10;
            }
            return true;
        case 5:
            obj = (androidx.lifecycle.LiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags = dirtyFlags | 0x20;
            }
            return true;
        default:
            return false;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on so both children observe with the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z = true;
        if (163 == i) {
            setStartCallClickListener((View.OnClickListener) obj);
        } else if (116 == i) {
            // Ids 116 and 115 are accepted and type-checked by the cast, but their values are not
            // stored.
            View.OnClickListener listener = (View.OnClickListener) obj;
        } else if (102 == i) {
            setMenuClickListener((View.OnClickListener) obj);
        } else if (115 == i) {
            View.OnClickListener listener = (View.OnClickListener) obj;
        } else if (176 == i) {
            setViewModel((MainViewModel) obj);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Each input is read once, so every use in this pass sees the same value.
        View.OnClickListener startCallListener = startCallClickListener;
        View.OnClickListener menuListener = menuClickListener;
        MainViewModel mainViewModel = viewModel;
        String emptyMessage;
        int progressVisibility;
        boolean listEmpty;
        int emptyGroupVisibility;
        // 0xc2b covers the full-rebind, view-model and the four observed LiveData bits; when none
        // is set, every derived value keeps the neutral default in the else branch.
        if ((0xc2bL & j) != 0L) {
            long filterDirty = j & 0xc01L;
            if (filterDirty != 0L) {
                androidx.lifecycle.LiveData filterEmpty;
                if (mainViewModel != null) {
                    filterEmpty = mainViewModel.isFilterEmpty();
                } else {
                    filterEmpty = null;
                }
                // Registered under id 0, so a later change to it arrives in onFieldChange case 0
                // and sets bit 0x1.
                updateLiveDataRegistration(0, filterEmpty);
                boolean isFilterEmpty = BindingUtils.safeUnbox(filterEmpty != null ? (Boolean) filterEmpty.getValue() : null);
                if (filterDirty != 0L) {
                    j |= isFilterEmpty ? 131072L : 65536L;
                }
                // titleText shows one of two string resources, chosen by whether the filter is
                // empty.
                emptyMessage = this.titleText.getResources().getString(isFilterEmpty ? 2131952351 : 2131952362);
            } else {
                emptyMessage = null;
            }
            long loadingDirty = j & 0xc08L;
            if (loadingDirty != 0L) {
                androidx.lifecycle.LiveData loading;
                if (mainViewModel != null) {
                    loading = mainViewModel.loading;
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(3, loading);
                boolean isLoading = BindingUtils.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                if (loadingDirty != 0L) {
                    j |= isLoading ? 524288L : 262144L;
                }
                // Loading shows the progress indicator (0, VISIBLE); otherwise it is hidden (8,
                // GONE).
                progressVisibility = !isLoading ? 8 : 0;
            } else {
                progressVisibility = 0;
            }
            // Mask 0xc22 also includes 0x2 because the account action depends on both the items
            // list and the account count.
            long itemsDirty = j & 0xc22L;
            if (itemsDirty != 0L) {
                androidx.lifecycle.LiveData items = mainViewModel != null ? mainViewModel.items : null;
                updateLiveDataRegistration(5, items);
                ArrayList list = items != null ? (ArrayList) items.getValue() : null;
                // A null LiveData or a null list counts as non-empty, so the empty group and the
                // account action stay hidden.
                listEmpty = list != null ? list.isEmpty() : false;
                if (itemsDirty != 0L) {
                    if (listEmpty) {
                        j |= 0x2000L;
                    } else {
                        j |= 0x1000L;
                    }
                }
                // The empty-list group is VISIBLE when the list is empty and GONE otherwise; for
                // example, a list of three items gives listEmpty false and visibility 8.
                if ((j & 0xc20L) != 0L) {
                    if (listEmpty) {
                        j |= 0x8000L;
                    } else {
                        j |= 0x4000L;
                    }
                }
                if ((j & 0xc20L) != 0L && !listEmpty) {
                    emptyGroupVisibility = 8;
                } else {
                    emptyGroupVisibility = 0;
                }
            } else {
                listEmpty = false;
                emptyGroupVisibility = 0;
            }
        } else {
            emptyMessage = null;
            listEmpty = false;
            emptyGroupVisibility = 0;
            progressVisibility = 0;
        }
        // moreThanOneAccount is read and registered only when bit 0x2000 is set, which this method
        // does for an empty list; with items present it is skipped in this pass.
        boolean showAccountAction;
        if ((j & 0x2000L) != 0L) {
            androidx.lifecycle.LiveData moreThanOneAccount;
            if (mainViewModel != null) {
                moreThanOneAccount = mainViewModel.getMoreThanOneAccount();
            } else {
                moreThanOneAccount = null;
            }
            updateLiveDataRegistration(1, moreThanOneAccount);
            showAccountAction = BindingUtils.safeUnbox(moreThanOneAccount != null ? (Boolean) moreThanOneAccount.getValue() : null);
        } else {
            showAccountAction = false;
        }
        long accountDirty = j & 0xc22L;
        int accountActionVisibility;
        if (accountDirty != 0L) {
            // The account action needs both an empty list and more than one account. An empty list
            // with the flag true gives VISIBLE (0); a non-empty list forces GONE (8) whatever the
            // flag.
            if (!listEmpty) {
                showAccountAction = false;
            }
            if (accountDirty != 0L) {
                j |= showAccountAction ? 2097152L : 1048576L;
            }
            accountActionVisibility = showAccountAction ? 0 : 8;
        } else {
            accountActionVisibility = 0;
        }
        // Children receive the view model on a full rebind or a model change.
        if ((0xc00L & j) != 0L) {
            this.appBar.setViewData(mainViewModel);
            this.contentBinding.setState(mainViewModel);
        }
        if ((0xc08L & j) != 0L) {
            this.progressIndicator.setVisibility(progressVisibility);
        }
        if ((j & 0xc20L) != 0L) {
            this.group.setVisibility(emptyGroupVisibility);
        }
        if ((0x840L & j) != 0L) {
            this.fab.setOnClickListener(startCallListener);
        }
        if ((0xc01L & j) != 0L) {
            BindingAdapters.setText(this.titleText, emptyMessage);
        }
        // 0x800 alone marks one-time setup: the subtitleText click listener and the content
        // child's fixed selected state, icon and label.
        if ((0x800L & j) != 0L) {
            this.subtitleText.setOnClickListener(this.clickHandler);
            this.contentBinding.setSelected(Boolean.TRUE);
            this.contentBinding.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(rootView.getContext(), 2131231068));
            this.contentBinding.setLabel(rootView.getResources().getString(2131952038));
        }
        if ((j & 0xc22L) != 0L) {
            this.subtitleText.setVisibility(accountActionVisibility);
        }
        if ((0x900L & j) != 0L) {
            this.contentBinding.setExtraActionClickListener(menuListener);
        }
        // Children run their own pending work on every pass, even when no bit here was set.
        this.contentBinding.executePendingBindings();
        this.appBar.executePendingBindings();
    }

    /**
     * Each setter stores the value, ORs its bit under the lock, notifies observers of the variable
     * id and schedules a rebind.
     */
    @Override
    public void setMenuClickListener(View.OnClickListener listener) {
        menuClickListener = listener;
        synchronized (this) {
            this.dirtyFlags |= 0x100;
        }
        notifyPropertyChanged(102);
        requestRebind();
    }

    @Override
    public void setStartCallClickListener(View.OnClickListener listener) {
        startCallClickListener = listener;
        synchronized (this) {
            this.dirtyFlags |= 0x40;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public final void setViewModel(MainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x400;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }

    /**
     * Only the subtitleText listener (id 1) reaches here, so i is not checked; nothing happens
     * without a view model.
     */
    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        MainViewModel homeViewModel = viewModel;
        if (homeViewModel != null) {
            homeViewModel.openDrawerMenu();
        }
    }
}
