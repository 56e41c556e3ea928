/*
 * Binds the main screen and its two included bindings, a top bar and a bottom navigation bar, to a
 * MainViewModel and a search click listener. Setters and LiveData changes only set bits in
 * dirtyFlags and request a rebind. executeBindings then takes and clears the bits under the lock
 * and reads each LiveData whose bits are set, registering it in a fixed slot: 0 for the filter
 * state, 1 for the accounts, 2 for the multi-account flag and 4 for loading. It then updates the
 * filter label, the loading view, the account group and the drawer button. The included bindings
 * share this binding's lifecycle owner, invalidation and pending state, and both are flushed at
 * the end of every executeBindings.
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

import databinding.BindingUtils;
import layouts.IncludedLayouts;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import main.MainViewModel;
import adapters.BindingAdapters;
import org.linphone.R;

public final class MainActivityBinding extends AbstractMainActivityBinding implements ClickCallbackHandler {

    /**
     * Declares two layouts included inside the view at slot 1, with roots at slots 7 and 8; the
     * private constructor casts these slots to the bottom-bar and top-bar binding types.
     */
    public static final IncludedLayouts includedLayouts;
    /**
     * Maps four view ids to slots 9 to 12 of the array that the private constructor reads.
     */
    public static final SparseIntArray viewIndexMap;
    static {
        includedLayouts = new IncludedLayouts(13);
        includedLayouts.setIncludes(
                1, new String[] {"main_activity_top_bar", "bottom_nav_bar"},
                new int[] {7, 8},
                new int[] {R.layout.main_activity_top_bar,
                        R.layout.bottom_nav_bar});
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131363179, 9);
        viewIndexMap.put(2131362310, 10);
        viewIndexMap.put(2131362883, 11);
        viewIndexMap.put(2131362225, 12);
    }
    // 0x1 isFilterEmpty, 0x2 accounts, 0x4 moreThanOneAccount, 0x8 bottom bar, 0x10 isLoading,
    // 0x20 top bar, 0x80 search listener, 0x100 view model, 0x200 full rebind
    public long dirtyFlags = -1;
    /**
     * Kept as a field because executeBindings changes its visibility.
     */
    public final Group accountGroup;
    /**
     * The only listener this binding creates; it goes to the drawer button, which is why
     * _internalCallbackOnClick does not check the source id.
     */
    public final ClickListener addClickListener;
    public MainActivityBinding(View root) {
        this(root, BindingUtils.mapBindings(root, 13,
                includedLayouts, viewIndexMap));
    }

    /**
     * Slots are cast by position into the superclass constructor, which is where topBar and
     * bottomNavBar come from; slot 11 is cast into a local and not kept.
     */
    private MainActivityBinding(View root, Object[] os) {
        super(root, null, (View) os[9], (AppCompatTextView) os[3], (AppCompatTextView) os[4],
                (FragmentContainerView) os[12], (RecyclerView) os[10], (SlidingPaneLayout) os[0],
                (FloatingActionButton) os[6], (CircularProgressIndicator) os[5], null,
                (ContactRowBinding4) os[8], (InputFieldBase) os[7]);
        final ImageView imageView = (ImageView) os[11];
        // Each included binding gets this binding as its containingBinding; the step is skipped if
        // the superclass left that field null.
        BindingUtils viewBinding = bottomNavBar;
        if (null != viewBinding) {
            viewBinding.containingBinding = this;
        }
        this.loadingView.setTag(null);
        ((ConstraintLayout) os[1]).setTag(null);
        this.accountGroup = (Group) os[2];
        this.accountGroup.setTag(null);
        this.searchButton.setTag(null);
        this.filterLabel.setTag(null);
        this.drawerButton.setTag(null);
        this.contentLayout.setTag(null);
        BindingUtils stubBinding = topBar;
        if (null != stubBinding) {
            stubBinding.containingBinding = this;
        }
        setRootTag(root);
        // The listener is built before invalidateAll, so the first full rebind attaches a non-null
        // listener to the drawer button.
        this.addClickListener = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-rebind bit, and it is part of every mask in executeBindings.
                dirtyFlags = 0x200L;
        }
        // Both included bindings are called without a null check, so both must be set by this
        // point.
        topBar.invalidateAll();
        bottomNavBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work in either included binding also counts, so a caller that flushes this
        // binding flushes the children too.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        if (bottomNavBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts three variable ids: 56 for the filter listener, 119 for the search listener and
        // 176 for the view model; any other id returns false.
        boolean variableSet = true;
        if (56 == variableId) {
            setFilterClickListener((View.OnClickListener) variable);
        }
        else if (119 == variableId) {
            setSearchClickListener((View.OnClickListener) variable);
        }
        else if (176 == variableId) {
            setMainViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterClickListener(View.OnClickListener FilterClickListener) {
        this.filterClickListener = FilterClickListener;
    }
    @Override
    public final void setSearchClickListener(View.OnClickListener SearchClickListener) {
        this.searchClickListener = SearchClickListener;
        synchronized(this) {
            // Bit 0x80 is applied through mask 0x280, which re-attaches the search listener
            // without touching any LiveData.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(119);
        requestRebind();
    }
    @Override
    public final void setMainViewModel(MainViewModel MainViewModel) {
        this.mainViewModel = MainViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every read mask (0x301, 0x306, 0x310 and 0x300), so a new view
            // model re-reads and re-registers every LiveData slot and hands the model to both
            // included bindings.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to both included bindings, so their observations follow this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
        bottomNavBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local field ids match the registration slots used in executeBindings; ids 3 and 5
        // receive the included bindings as the changed object.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelIsFilterEmpty((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeMainViewModelAccounts((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeMainViewModelMoreThanOneAccount((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                    return onChangeBottomNavBar((ContactRowBinding4) object, fieldId);
            case 4 :
                return onChangeMainViewModelIsLoading((androidx.lifecycle.LiveData) object, fieldId);
            case 5 :
                return onChangeTopBar((InputFieldBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModelIsFilterEmpty(androidx.lifecycle.LiveData MainViewModelIsFilterEmpty, int fieldId) {
        // Only field id 0 counts as a change; the returned true asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelAccounts(androidx.lifecycle.LiveData MainViewModelAccounts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelMoreThanOneAccount(androidx.lifecycle.LiveData MainViewModelMoreThanOneAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomNavBar(ContactRowBinding4 BottomNavBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelIsLoading(androidx.lifecycle.LiveData MainViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopBar(InputFieldBase TopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing under the lock lets a change that arrives mid-update queue another
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final View.OnClickListener SearchClickListener = this.searchClickListener;
        final MainViewModel ViewModel = this.mainViewModel;
        String filterLabelText;
        boolean mainViewModelAccountsListEmpty;
        int accountGroupVisibility;
        int loadingVisibility;

        // 0x317 is the union of the filter (0x301), accounts (0x306) and loading (0x310) masks.
        // When none of those bits is set, every derived value falls back to null, 0 or false.
        if ((dirtyFlags & 0x317L) != 0) {

            long filterEmptyFlags = dirtyFlags & 0x301L;
            if (filterEmptyFlags != 0) {

                // read ViewModel.isFilterEmpty()
                androidx.lifecycle.LiveData viewModelIsFilterEmpty = null;
                if (ViewModel != null) {
                    viewModelIsFilterEmpty = ViewModel.isFilterEmpty();
                }
                updateLiveDataRegistration(0, viewModelIsFilterEmpty);

                boolean filterEmpty = BindingUtils.safeUnbox(viewModelIsFilterEmpty != null ? (Boolean) viewModelIsFilterEmpty.getValue() : null);
                if (filterEmptyFlags != 0) {
                    if (filterEmpty) {
                            // Bits above 0x200 are set only on the local copy, to record which
                            // branch was taken; they are never written back to the field.
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // The label takes one of two string resources, chosen by whether the filter is
                // empty.
                filterLabelText = this.filterLabel.getResources().getString(filterEmpty ? 2131952162 : 2131952362);
            }
            else {
                filterLabelText = null;
            }

            // Mask 0x306 also includes bit 0x4, so a change to the multi-account flag re-runs this
            // empty-list test, which gates the drawer button.
            long accountsFlags = dirtyFlags & 0x306L;
            if (accountsFlags != 0) {

                    // read ViewModel.accounts
                    androidx.lifecycle.LiveData viewModelAccounts = null;
                    if (ViewModel != null) {
                        viewModelAccounts = ViewModel.items;
                    }
                    updateLiveDataRegistration(1, viewModelAccounts);

                    ArrayList accounts = null;
                    if (viewModelAccounts != null) {
                        accounts = (ArrayList) viewModelAccounts.getValue();
                    }
                    // A null list counts as not empty. The account group then gets 8 (View.GONE)
                    // and the drawer button stays hidden.
                    if (accounts != null) {
                        mainViewModelAccountsListEmpty = accounts.isEmpty();
                    }
                    else {
                        mainViewModelAccountsListEmpty = false;
                    }

                if (accountsFlags != 0) {
                        if (mainViewModelAccountsListEmpty) {
                                // Local bit 0x800 is set only when the list is empty, and it is
                                // the signal that the multi-account flag must be read below.
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                }

                if ((dirtyFlags & 0x302L) != 0) {
                        if (mainViewModelAccountsListEmpty) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                }
                // Example: with two accounts the list is not empty, so the group gets 8
                // (View.GONE); an empty list gives 0 (View.VISIBLE).
                accountGroupVisibility = (dirtyFlags & 0x302L) != 0 && !mainViewModelAccountsListEmpty ? 8 : 0;
            }
            else {
                    accountGroupVisibility = 0;
                    mainViewModelAccountsListEmpty = false;
            }

            long loadingFlags = dirtyFlags & 0x310L;
            if (loadingFlags != 0) {

                // read ViewModel.isLoading
                androidx.lifecycle.LiveData viewModelIsLoading = null;
                if (ViewModel != null) {
                    viewModelIsLoading = ViewModel.loading;
                }
                // Slot 4 routes later changes of the loading LiveData to onFieldChange case 4,
                // which sets bit 0x10.
                updateLiveDataRegistration(4, viewModelIsLoading);

                boolean viewModelIsLoadingGetValue = BindingUtils.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
                if (loadingFlags != 0) {
                    if (viewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read ViewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
                loadingVisibility = !viewModelIsLoadingGetValue ? 8 : 0;
            }
            else {
                loadingVisibility = 0;
            }
        }
        else {
                filterLabelText = null;
                loadingVisibility = 0;
                accountGroupVisibility = 0;
                mainViewModelAccountsListEmpty = false;
        }

        boolean moreThanOneAccount;
        // The multi-account LiveData is read, and slot 2 is updated, only when the accounts list
        // was found empty; in every other case the value is false and updateLiveDataRegistration
        // is not called for slot 2.
        if ((dirtyFlags & 0x800L) != 0) {

                // read ViewModel.moreThanOneAccount
                androidx.lifecycle.LiveData viewModelMoreThanOneAccount = null;
                if (ViewModel != null) {
                    viewModelMoreThanOneAccount = ViewModel.getMoreThanOneAccount();
                }
                updateLiveDataRegistration(2, viewModelMoreThanOneAccount);

                moreThanOneAccount = BindingUtils.safeUnbox(viewModelMoreThanOneAccount != null ? (Boolean) viewModelMoreThanOneAccount.getValue() : null);
        }
        else {
                moreThanOneAccount = false;
        }

        long drawerButtonFlags = dirtyFlags & 0x306L;
        int drawerButtonVisibility;
        if (drawerButtonFlags != 0) {
            // shown only while the account list is empty and more than one account exists
            if (!mainViewModelAccountsListEmpty) {
                moreThanOneAccount = false;
            }
            if (drawerButtonFlags != 0) {
                if (moreThanOneAccount) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // Example: an empty list with the flag true gives 0 (View.VISIBLE); a non-empty list
            // forces the flag to false and gives 8 (View.GONE).
            drawerButtonVisibility = !moreThanOneAccount ? 8 : 0;
        }
        else {
            drawerButtonVisibility = 0;
        }

        // Both included bindings get the view model on a new model or a full rebind, before they
        // are flushed at the end.
        if ((dirtyFlags & 0x300L) != 0) {
            this.bottomNavBar.setViewData(ViewModel);
            this.topBar.setState(ViewModel);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.loadingView.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.accountGroup.setVisibility(accountGroupVisibility);
        }
        // Mask 0x280 fires on a new search listener or on a full rebind.
        if ((dirtyFlags & 0x280L) != 0) {
            this.searchButton.setOnClickListener(SearchClickListener);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            BindingAdapters.setText(this.filterLabel, filterLabelText);
        }
        // The drawer listener never changes after construction, so it is attached only on a full
        // rebind.
        if ((dirtyFlags & 0x200L) != 0) {
            this.drawerButton.setOnClickListener(addClickListener);
        }
        if ((dirtyFlags & 0x306L) != 0) {
            this.drawerButton.setVisibility(drawerButtonVisibility);
        }
        // Both included bindings are flushed on every pass, even when none of this binding's bits
        // were set, so their own pending changes are applied together with the parent's.
        this.topBar.executePendingBindings();
        this.bottomNavBar.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The view model is read at click time; with no view model set, the click is ignored.
        MainViewModel viewModel = this.mainViewModel;
        if (viewModel != null) {
            viewModel.openDrawerMenu();
        }
    }
}
