/*
 * Binds a back-and-search toolbar screen to a BackViewModel. It observes four LiveData values of
 * the model (items, operationInProgress, searchFilter and searchBarVisible) and turns them into
 * visibilities, the clear icon's enabled state and the search field's text. Each setter or
 * observed change ORs a bit into dirtyFlags and requests a rebind. executeBindings then takes and
 * clears the flags and updates only the views tied to the bits that are set. The arrow, search and
 * clear icons send their clicks through _internalCallbackOnClick, which writes back into the same
 * LiveData values this binding observes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public final class ProfileEditBinding extends BackToolbarBinding implements callback.ClickCallbackHandler {
    /**
     * Built with id 25 and this binding. It is attached to nameEdit only on a full-refresh pass.
     */
    public final listener.BindingCallback nameTextWatcher = new listener.BindingCallback(25, this);
    public final callback.ClickListener onCallClickListener;
    public final callback.ClickListener onDeleteClickListener;
    public final callback.ClickListener onSaveClickListener;
    public final com.google.android.material.textfield.TextInputEditText nameEdit;
    /**
     * Bit layout: 1 items, 2 operationInProgress, 4 searchFilter and 8 searchBarVisible (LiveData
     * slots 0 to 3), then 16 backClickListener, 32 viewModel and 64 full refresh.
     */
    public long dirtyFlags;

    public ProfileEditBinding(android.view.View view) {
        // Allocates fifteen slots. sViewsWithIds maps five view ids to slots 10 to 14, and the
        // constructor reads slots 10, 11 and 14 from them.
        this(view, databinding.BindingUtils.mapBindings(view, 15, null, sViewsWithIds));
    }

    private ProfileEditBinding(android.view.View view, Object[] objArr) {
        // Slot-to-field mapping: 3 backButton, 11 dragHandle, 6 searchIcon, 8 clearIcon, 9
        // progressIndicator, 1 groupA, 2 groupB, 14 recyclerView, 10 inputLayout, 5 arrowIcon, 4
        // titleText. Slot 7 is nameEdit and slot 0 is the root layout.
        super((androidx.databinding.DataBindingComponent) null, view, (android.widget.ImageView) objArr[3], (android.view.View) objArr[11], (android.widget.ImageView) objArr[6], (android.widget.ImageView) objArr[8], (com.google.android.material.progressindicator.CircularProgressIndicator) objArr[9], (androidx.constraintlayout.widget.Group) objArr[1], (androidx.constraintlayout.widget.Group) objArr[2], (RecyclerView) objArr[14], (com.google.android.material.textfield.TextInputLayout) objArr[10], (android.widget.ImageView) objArr[5], (AppCompatTextView) objArr[4]);
        // -1 sets every bit, but invalidateAll at the end replaces it with 64. That value still
        // matches every mask in executeBindings.
        dirtyFlags = -1L;
        backButton.setTag(null);
        searchIcon.setTag(null);
        clearIcon.setTag(null);
        progressIndicator.setTag(null);
        groupA.setTag(null);
        groupB.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) objArr[0]).setTag(null);
        // nameEdit belongs to this class rather than BackToolbarBinding, so it is read from slot 7
        // here instead of being passed to super.
        nameEdit = (com.google.android.material.textfield.TextInputEditText) objArr[7];
        nameEdit.setTag(null);
        arrowIcon.setTag(null);
        titleText.setTag(null);
        setRootTag(view);
        // The first ClickListener argument is the id handed back to _internalCallbackOnClick. Per
        // the assignments in executeBindings, 1 goes to arrowIcon, 3 to clearIcon and 2 to
        // searchIcon.
        onCallClickListener = new callback.ClickListener(1, 0, this);
        onDeleteClickListener = new callback.ClickListener(3, 0, this);
        onSaveClickListener = new callback.ClickListener(2, 0, this);
        invalidateAll();
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363126, 10);
        sViewsWithIds.put(2131362122, 11);
        sViewsWithIds.put(2131362892, 12);
        sViewsWithIds.put(2131362893, 13);
        sViewsWithIds.put(2131363046, 14);
    }

    @Override
    public final void _internalCallbackOnClick(int n, android.view.View view) {
        // Case 1 (arrowIcon) opens the search bar, case 2 (searchIcon) empties the filter and
        // closes the bar, and case 3 (clearIcon) only empties the filter. With no view model, each
        // case returns without effect.
        switch (n) {
            case 1: {
                search.BackViewModel backViewModel = this.viewModel;
                if (backViewModel != null) {
                    androidx.lifecycle.MutableLiveData searchBarVisible = backViewModel.searchBarVisible;
                    Boolean value = Boolean.TRUE;
                    // Sets the plain state first, then wraps the same Boolean in an Event. The
                    // Event is stored in the MutableLiveData held as searchBarVisibilityEvent's
                    // value, so both the state and a one-off event carry the change.
                    searchBarVisible.setValue(value);
                    app.sticky.Event event = new app.sticky.Event(value);
                    ((androidx.lifecycle.MutableLiveData) backViewModel.searchBarVisibilityEvent.getValue()).setValue(event);
                    return;
                }
                return;
            }
            case 2: {
                search.BackViewModel backViewModel = this.viewModel;
                if (backViewModel != null) {
                    // Emptying the filter, as case 3 also does, gives nameEdit empty text and
                    // disables clearIcon on the next bind that sees bit 4.
                    backViewModel.searchFilter.setValue("");
                    androidx.lifecycle.MutableLiveData searchBarVisible = backViewModel.searchBarVisible;
                    Boolean value = Boolean.FALSE;
                    searchBarVisible.setValue(value);
                    app.sticky.Event event = new app.sticky.Event(value);
                    ((androidx.lifecycle.MutableLiveData) backViewModel.searchBarVisibilityEvent.getValue()).setValue(event);
                    return;
                }
                return;
            }
            case 3: {
                search.BackViewModel backViewModel = this.viewModel;
                if (backViewModel != null) {
                    backViewModel.searchFilter.setValue("");
                    return;
                }
                return;
            }
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Flags are read and cleared under the lock. A change that arrives while views are
            // being updated sets a fresh bit for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        android.view.View.OnClickListener onClickListener = this.backClickListener;
        search.BackViewModel backViewModel = this.viewModel;
        int groupAVisibility;
        boolean clearEnabled;
        int progressVisibility;
        String filter;
        int titleVisibility;
        int groupBVisibility;
        // 0x6f covers every bit except 16, so a change to the back listener alone skips all
        // LiveData reads. The defaults in the else branch are never applied, because each setter
        // block below needs one of the same bits.
        if ((j & 0x6fL) != 0L) {
            long itemsDirty = j & 0x61L;
            if (itemsDirty != 0L) {
                androidx.lifecycle.LiveData items;
                if (backViewModel != null) {
                    items = backViewModel.items;
                } else {
                    items = null;
                }
                // Slot 0 here is the n that onFieldChange maps to bit 1. The later registrations
                // pair slots 1, 2 and 3 with bits 2, 4 and 8.
                updateLiveDataRegistration(0, items);
                ArrayList list;
                if (items != null) {
                    list = (ArrayList) items.getValue();
                } else {
                    list = null;
                }
                boolean empty;
                if (list != null) {
                    empty = list.isEmpty();
                } else {
                    // A null view model or null list counts as not empty, so groupA is hidden. For
                    // example, an empty list gives visibility 0 (VISIBLE) and a list of three
                    // gives 8 (GONE).
                    empty = false;
                }
                if (itemsDirty != 0L) {
                    j |= empty ? 256L : 128L;
                }
                // the group is only shown while the list is empty
                if (!empty) {
                    groupAVisibility = 8;
                } else {
                    groupAVisibility = 0;
                }
            } else {
                groupAVisibility = 0;
            }
            long progressDirty = j & 0x62L;
            // clearEnabled starts true and is cleared below unless the filter has at least one
            // character. "a" enables the clear icon; "" or null disables it.
            clearEnabled = true;
            if (progressDirty != 0L) {
                androidx.lifecycle.LiveData inProgress;
                if (backViewModel != null) {
                    inProgress = backViewModel.operationInProgress;
                } else {
                    inProgress = null;
                }
                updateLiveDataRegistration(1, inProgress);
                boolean showProgress = databinding.BindingUtils.safeUnbox(inProgress != null ? (Boolean) inProgress.getValue() : null);
                if (progressDirty != 0L) {
                    j |= showProgress ? 1024L : 512L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so the indicator shows only while
                // operationInProgress unboxes to true.
                if (!showProgress) {
                    progressVisibility = 8;
                } else {
                    progressVisibility = 0;
                }
            } else {
                progressVisibility = 0;
            }
            if ((j & 0x64L) != 0L) {
                androidx.lifecycle.MutableLiveData searchFilter;
                if (backViewModel != null) {
                    searchFilter = backViewModel.searchFilter;
                } else {
                    searchFilter = null;
                }
                updateLiveDataRegistration(2, searchFilter);
                if (searchFilter != null) {
                    filter = (String) searchFilter.getValue();
                } else {
                    filter = null;
                }
                if ((filter != null ? filter.length() : 0) <= 0) {
                    clearEnabled = false;
                }
            } else {
                filter = null;
                clearEnabled = false;
            }
            long searchBarDirty = j & 0x68L;
            if (searchBarDirty != 0L) {
                androidx.lifecycle.MutableLiveData searchBarVisible;
                if (backViewModel != null) {
                    searchBarVisible = backViewModel.searchBarVisible;
                } else {
                    searchBarVisible = null;
                }
                updateLiveDataRegistration(3, searchBarVisible);
                boolean visible = databinding.BindingUtils.safeUnbox(searchBarVisible != null ? (Boolean) searchBarVisible.getValue() : null);
                if (searchBarDirty != 0L) {
                    j |= visible ? 20480L : 10240L;
                }
                // The search bar and the title alternate. visible = true gives groupB 0 and
                // arrowIcon and titleText 8; false gives the reverse.
                if (visible) {
                    titleVisibility = 8;
                } else {
                    titleVisibility = 0;
                }
                groupBVisibility = visible ? 0 : 8;
            } else {
                groupBVisibility = 0;
                titleVisibility = 0;
            }
        } else {
            filter = null;
            groupBVisibility = 0;
            groupAVisibility = 0;
            clearEnabled = false;
            progressVisibility = 0;
            titleVisibility = 0;
        }
        if ((j & 0x50L) != 0L) {
            // The mask 0x50 is bits 16 and 64, so the back listener is re-attached after its own
            // setter or after a full refresh.
            this.backButton.setOnClickListener(onClickListener);
        }
        // Bit 64 is set only by invalidateAll. These fixed listeners and the text watcher are
        // therefore attached on a full refresh, not on every LiveData change.
        if ((j & 0x40L) != 0L) {
            this.searchIcon.setOnClickListener(onSaveClickListener);
            this.clearIcon.setOnClickListener(onDeleteClickListener);
            adapters.BindingAdapters.setTextWatcher(this.nameEdit, this.nameTextWatcher);
            this.arrowIcon.setOnClickListener(onCallClickListener);
        }
        if ((j & 0x64L) != 0L) {
            this.clearIcon.setEnabled(clearEnabled);
            // nameEdit's text and clearIcon's state come from the same filter value in the same
            // pass, so they never disagree after a bind.
            adapters.BindingAdapters.setText(this.nameEdit, filter);
        }
        if ((j & 0x62L) != 0L) {
            this.progressIndicator.setVisibility(progressVisibility);
        }
        if ((j & 0x61L) != 0L) {
            this.groupA.setVisibility(groupAVisibility);
        }
        if ((j & 0x68L) != 0L) {
            this.groupB.setVisibility(groupBVisibility);
            this.arrowIcon.setVisibility(titleVisibility);
            this.titleText.setVisibility(titleVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            } else {
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, int n2, Object obj) {
        // n is the LiveData slot passed to updateLiveDataRegistration and n2 the field id. Only
        // field id 0 raises a bit, mapping slot 0 to 1, 1 to 2, 2 to 4 and 3 to 8. The return
        // value tells whether a bit was raised.
        switch (n) {
            case 0:
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int n, Object obj) {
        // Accepts variable ids 12 (back listener) and 176 (view model), the same ids the setters
        // pass to notifyPropertyChanged. Any other id returns false.
        if (12 == n) {
            setBackClickListener((View.OnClickListener) obj);
        } else if (176 == n) {
            setViewModel((search.BackViewModel) obj);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setBackClickListener(View.OnClickListener view2) {
        this.backClickListener = view2;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(12);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(search.BackViewModel backViewModel) {
        // Bit 32 is part of every LiveData mask (0x61, 0x62, 0x64, 0x68), so a new view model
        // re-reads all four values. A null view model hides groupA, gives a null filter and
        // disables the clear icon.
        this.viewModel = backViewModel;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(176);
        this.requestRebind();
    }


}
