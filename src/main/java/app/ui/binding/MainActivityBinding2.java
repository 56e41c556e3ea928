/*
 * Concrete binding for the main screen that binds a MainViewModel and a search click listener onto
 * a list layout. The layout has a loading spinner, an empty-state group, a filter label, a drawer
 * button and two included bindings, a bottom bar and a top bar. The view-model and search setters
 * and the LiveData change callbacks OR bits into dirtyFlags under the lock and request a rebind.
 * executeBindings then takes and clears those bits, reads only the dirty LiveData and writes only
 * the views whose masks they hit. Lifecycle owner, invalidation and pending checks are forwarded
 * to both included bindings, whose own bindings run at the end of each pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.ArrayList;

import adapters.BindingAdapters;
import databinding.BindingUtils;
import layouts.IncludedLayouts;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import main.MainViewModel;
import drawer.DrawerMenuHandler;

public final class MainActivityBinding2 extends AbstractMainActivityBinding implements ClickCallbackHandler {
    public static final IncludedLayouts VIEW_BINDING_INCLUDES;
    public static final SparseIntArray VIEW_BINDING_VIEWS;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x200, the
     * full-rebind bit that every view-writing mask in executeBindings contains.
     */
    public long dirtyFlags = -1L;
    public final Group emptyGroup;
    /**
     * Built in the constructor with this binding as its callback, so a drawer-button click lands
     * in _internalCallbackOnClick.
     */
    public final ClickListener openDrawerClickListener;

    static {
        // Thirteen entries match the count passed to mapBindings. The container at index 1
        // includes the named bottom bar and top bar layouts at indices 7 and 8. VIEW_BINDING_VIEWS
        // maps four more views, keyed by id, to indices 9 to 12.
        IncludedLayouts includedLayouts = new IncludedLayouts(13);
        VIEW_BINDING_INCLUDES = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"bottom_nav_bar", "main_activity_top_bar"}, new int[]{7, 8}, new int[]{2131558446, 2131558628});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_BINDING_VIEWS = sparseIntArray;
        sparseIntArray.put(2131362122, 9);
        sparseIntArray.put(2131362883, 10);
        sparseIntArray.put(2131362310, 11);
        sparseIntArray.put(2131362225, 12);
    }

    public MainActivityBinding2(View view) {
        this(view, BindingUtils.mapBindings(view, 13, VIEW_BINDING_INCLUDES, VIEW_BINDING_VIEWS));
    }

    private MainActivityBinding2(View view, Object[] bindings) {
        // Entries from mapBindings are cast to their widget types and passed to the parent, with
        // index 0 as the root SlidingPaneLayout and indices 7 and 8 as the included bindings.
        super(view, (View) bindings[9], null, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (FragmentContainerView) bindings[12], (RecyclerView) bindings[11], (SlidingPaneLayout) bindings[0], (FloatingActionButton) bindings[6], (CircularProgressIndicator) bindings[5], null, (ContactRowBinding4) bindings[7], (InputFieldBase) bindings[8]);
        BindingUtils navBarBinding = this.bottomNavBar;
        // Points the included binding's containingBinding at this one; this is skipped when that
        // entry held null.
        if (navBarBinding != null) {
            navBarBinding.containingBinding = this;
        }
        this.loadingView.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        Group group = (Group) bindings[2];
        this.emptyGroup = group;
        group.setTag(null);
        this.searchButton.setTag(null);
        this.filterLabel.setTag(null);
        this.drawerButton.setTag(null);
        this.contentLayout.setTag(null);
        BindingUtils topBarBinding = this.topBar;
        if (topBarBinding != null) {
            topBarBinding.containingBinding = this;
        }
        setRootTag(view);
        // Created before invalidateAll so that the first pass, which attaches this listener under
        // bit 0x200, finds it already set.
        this.openDrawerClickListener = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override // listeners.ClickCallbackHandler
    public final void _internalCallbackOnClick(int sourceId, View view) {
        DrawerMenuHandler drawerMenuHandler = this.mainViewModel;
        if (drawerMenuHandler != null) {
            drawerMenuHandler.openDrawerMenu();
        }
    }

    @Override // databinding.BindingUtils
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a change that arrives during the pass
        // sets fresh bits for the next rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = this.searchClickListener;
        MainViewModel viewModel = this.mainViewModel;
        String emptyMessage;
        boolean isEmpty;
        int emptyGroupVisibility;
        int progressVisibility;
        // Each bit of dirtyFlags marks a variable or observable that changed since the last pass.
        if ((dirtyFlags & 0x317L) != 0) {
            // 0x317 joins the full-rebind bit 0x200, view-model 0x100, loading 0x10, account 0x4,
            // items 0x2 and filter 0x1. 0x301 narrows it to what the filter label depends on.
            long filterFlags = dirtyFlags & 0x301L;
            if (filterFlags != 0) {
                LiveData isFilterEmpty = viewModel != null ? viewModel.isFilterEmpty() : null;
                // Registering under slot 0 ties this LiveData to bit 0x1 in onFieldChange.
                updateLiveDataRegistration(0, isFilterEmpty);
                boolean filterEmpty = BindingUtils.safeUnbox(isFilterEmpty != null ? (Boolean) isFilterEmpty.getValue() : null);
                if (filterFlags != 0) {
                    dirtyFlags |= filterEmpty ? 131072L : 65536L;
                }
                emptyMessage = this.filterLabel.getResources().getString(filterEmpty ? 2131952162 : 2131952362);
            } else {
                emptyMessage = null;
            }
            // 0x306 also contains the account bit 0x4, so a change in the account count recomputes
            // isEmpty here, and the drawer step below needs that value.
            long itemsFlags = dirtyFlags & 0x306L;
            if (itemsFlags != 0) {
                LiveData itemsData = viewModel != null ? viewModel.items : null;
                updateLiveDataRegistration(1, itemsData);
                ArrayList items = itemsData != null ? (ArrayList) itemsData.getValue() : null;
                // A null list counts as not empty, which keeps the empty group hidden and the
                // drawer button off.
                isEmpty = items != null ? items.isEmpty() : false;
                if (itemsFlags != 0) {
                    if (isEmpty) {
                        // 0x800 is set only for an empty list, and it gates reading
                        // moreThanOneAccount below.
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x302L) != 0) {
                    dirtyFlags |= isEmpty ? 8192L : 4096L;
                }
                // Gives GONE (8) for a non-empty list and VISIBLE (0) for an empty one; for
                // example, a list with one item gives 8. When only the account bit 0x4 led here,
                // the 0x302 test fails and the group is not written, since it is set only under
                // 0x302.
                emptyGroupVisibility = ((dirtyFlags & 0x302L) != 0 && !isEmpty) ? 8 : 0;
            } else {
                emptyGroupVisibility = 0;
                isEmpty = false;
            }
            long loadingFlags = dirtyFlags & 0x310L;
            if (loadingFlags != 0) {
                LiveData loadingData = viewModel != null ? viewModel.loading : null;
                updateLiveDataRegistration(4, loadingData);
                boolean loading = BindingUtils.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
                if (loadingFlags != 0) {
                    dirtyFlags |= loading ? 32768L : 16384L;
                }
                progressVisibility = loading ? 0 : 8;
            } else {
                progressVisibility = 0;
            }
        } else {
            emptyMessage = null;
            progressVisibility = 0;
            emptyGroupVisibility = 0;
            isEmpty = false;
        }
        boolean showDrawerButton;
        // Entered only after the items step set 0x800 for an empty list, so a non-empty list does
        // not read or register the account LiveData on this pass.
        if ((dirtyFlags & 0x800L) != 0) {
            LiveData moreThanOneAccount = viewModel != null ? viewModel.getMoreThanOneAccount() : null;
            updateLiveDataRegistration(2, moreThanOneAccount);
            showDrawerButton = BindingUtils.safeUnbox(moreThanOneAccount != null ? (Boolean) moreThanOneAccount.getValue() : null);
        } else {
            showDrawerButton = false;
        }
        // Uses the same 0x306 mask as the items step. For example, an empty list with
        // moreThanOneAccount true gives drawerVisibility 0. One item in the list forces
        // showDrawerButton to false and visibility to 8.
        long drawerFlags = dirtyFlags & 0x306L;
        int drawerVisibility;
        if (drawerFlags != 0) {
            // The drawer button shows only for an empty list with more than one account.
            if (!isEmpty) {
                showDrawerButton = false;
            }
            if (drawerFlags != 0) {
                dirtyFlags |= showDrawerButton ? 524288L : 262144L;
            }
            drawerVisibility = showDrawerButton ? 0 : 8;
        } else {
            drawerVisibility = 0;
        }
        // The included bars receive the whole view model, but only when it is replaced or on a
        // full rebind.
        if ((dirtyFlags & 0x300L) != 0) {
            this.bottomNavBar.setViewData(viewModel);
            this.topBar.setState(viewModel);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.loadingView.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.emptyGroup.setVisibility(emptyGroupVisibility);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.searchButton.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            BindingAdapters.setText(this.filterLabel, emptyMessage);
        }
        // The drawer listener never changes, so it is attached only on a full rebind (0x200).
        if ((dirtyFlags & 0x200L) != 0) {
            this.drawerButton.setOnClickListener(this.openDrawerClickListener);
        }
        if ((dirtyFlags & 0x306L) != 0) {
            this.drawerButton.setVisibility(drawerVisibility);
        }
        // Child bindings run last, after setViewData and setState above, so they bind the view
        // model just handed to them.
        this.bottomNavBar.executePendingBindings();
        this.topBar.executePendingBindings();
    }

    @Override // databinding.BindingUtils
    public final boolean hasPendingBindings() {
        // Checks its own flags under the lock first, then each included binding, so pending work
        // in either bar keeps this binding reported as dirty.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.bottomNavBar.hasPendingBindings()) {
            return true;
        }
        if (this.topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // databinding.BindingUtils
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR, replaces all pending bits with 0x200, which every
            // view-writing mask contains, so the next pass rewrites every view.
            this.dirtyFlags = 512L;
        }
        this.bottomNavBar.invalidateAll();
        this.topBar.invalidateAll();
        requestRebind();
    }

    @Override // databinding.BindingUtils
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0) {
            LiveData isFilterEmpty = (LiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        if (localFieldId == 1) {
            LiveData items = (LiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        if (localFieldId == 2) {
            LiveData moreThanOneAccount = (LiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        if (localFieldId == 3) {
            ContactRowBinding4 contactRowBinding4 = (ContactRowBinding4) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        if (localFieldId == 4) {
            LiveData loading = (LiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        if (localFieldId != 5) {
            return false;
        }
        InputFieldBase inputFieldBase = (InputFieldBase) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    @Override // databinding.BindingUtils
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.bottomNavBar.setLifecycleOwner(owner);
        this.topBar.setLifecycleOwner(owner);
    }

    @Override // binding.MainActivityBinding
    public void setFilterClickListener(View.OnClickListener onClickListener) {
        this.filterClickListener = onClickListener;
    }

    @Override // databinding.BindingUtils
    public final boolean setVariable(int variableId, Object variable) {
        if (56 == variableId) {
            setFilterClickListener((View.OnClickListener) variable);
        } else if (119 == variableId) {
            setSearchClickListener((View.OnClickListener) variable);
        } else {
            if (176 != variableId) {
                return false;
            }
            setMainViewModel((MainViewModel) variable);
        }
        return true;
    }

    @Override // binding.MainActivityBinding
    public final void setSearchClickListener(View.OnClickListener onClickListener) {
        // Bit 0x80 marks the listener dirty for the 0x280 mask. Property id 119 matches the id
        // that setVariable routes to this setter.
        this.searchClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(119);
        requestRebind();
    }

    @Override // binding.MainActivityBinding
    public final void setMainViewModel(MainViewModel mainViewModel) {
        // Bit 0x100 is in every mask that depends on the view model, so a new model re-reads and
        // re-registers all of its LiveData and hands itself to both bars.
        this.mainViewModel = mainViewModel;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }
}
