/*
 * Binds a list screen layout to a ListViewModel and a back-click listener. Setters and LiveData
 * callbacks each set a bit in dirtyFlags and request a rebind; executeBindings then takes and
 * clears those bits, re-reads only the values whose bits are set, and pushes them to the views:
 * the back listener onto the image view, the busy flag onto the included progress binding, and the
 * list's emptiness onto the title view's visibility. The included binding is kept in step for
 * invalidation, pending checks, lifecycle owner and execution.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import databinding.BindingUtils;
import layouts.IncludedLayouts;
import lists.ListViewModel;

public final class ListScreenBinding extends BaseListBinding {

    /**
     * Describes one included layout, placed in slot 3 of the mapped views, whose binding becomes
     * operationIn.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(6);
    public static final SparseIntArray VIEW_IDS;
    public final ToggleBinding operationIn;
    /**
     * Bits: 0x1 items LiveData changed, 0x2 busy LiveData changed, 0x4 back listener set, 0x8 view
     * model set, 0x10 full invalidation. Starts at -1, but the constructor's invalidateAll
     * replaces it with 0x10.
     */
    public long dirtyFlags = -1L;

    static {
        INCLUDES.setIncludes(0, new String[]{"operation_in_progress"}, new int[]{3}, new int[]{2131558703});
        // Maps two view ids to slots 4 and 5; slot 5 is passed to the superclass as the
        // RecyclerView.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131363340, 4);
        VIEW_IDS.put(2131362412, 5);
    }

    public ListScreenBinding(View rootView) {
        this(rootView, BindingUtils.mapBindings(rootView, 6, INCLUDES, VIEW_IDS));
    }

    private ListScreenBinding(View rootView, Object[] args) {
        // Slot 0 is the root CoordinatorLayout, slots 1 and 2 the image and text views, slot 3 the
        // included binding, and slot 5 the list.
        super(null, rootView, (ImageView) args[1], (RecyclerView) args[5], (AppCompatTextView) args[2]);
        imageView.setTag(null);
        ((CoordinatorLayout) args[0]).setTag(null);
        operationIn = (ToggleBinding) args[3];
        if (operationIn != null) {
            operationIn.containingBinding = this;
        }
        this.titleView.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (operationIn.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so the next pass re-reads and
            // re-applies everything; the included binding is invalidated too.
            dirtyFlags = 16L;
        }
        operationIn.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelBusy((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData ViewModelItems, int fieldId) {
        // Only fieldId 0 sets the items bit; any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBusy(androidx.lifecycle.LiveData ViewModelBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        operationIn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 12 selects the back listener and 176 the view model; any other id returns false so the
        // caller knows it was not handled.
        if (12 == variableId) {
            setBackClickListener((View.OnClickListener) variable);
        }
        else if (176 == variableId) {
            setViewModel((ListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackClickListener(View.OnClickListener BackClickListener) {
        this.backClickListener = BackClickListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }
    @Override
    public final void setViewModel(ListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so a change arriving mid-pass sets bits for the next pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelItemsEmpty = false;
        View.OnClickListener backClickListener = this.backClickListener;
        androidx.lifecycle.LiveData viewModelItems = null;
        androidx.lifecycle.LiveData viewModelBusy = null;
        int viewModelItemsEmptyVisibilityGone = 0;
        List viewModelItemsGetValue = null;
        Boolean viewModelBusyGetValue = null;
        ListViewModel viewModel = this.viewModel;

        // 0x1b covers items, busy, view model and full invalidation; a back-listener change alone
        // (0x4) skips every view-model read.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {



                        if (viewModel != null) {
                            // read ListViewModel.items
                            viewModelItems = viewModel.items;
                        }
                        // Slot 0 matches localFieldId 0 in onFieldChange, so later changes to this
                        // LiveData come back as the items bit.
                        updateLiveDataRegistration(0, viewModelItems);


                        if (viewModelItems != null) {
                            // read ListViewModel.items.getValue()
                            viewModelItemsGetValue = (List) viewModelItems.getValue();
                        }


                        // An empty list gives VISIBLE; a non-empty list, a null value or a null
                        // view model leave viewModelItemsEmpty false and give GONE.
                        if (viewModelItemsGetValue != null) {
                            // read ListViewModel.items.getValue().empty
                            viewModelItemsEmpty = viewModelItemsGetValue.isEmpty();
                        }
                    // 0x40 and 0x20 record the empty or non-empty branch in the local copy only;
                    // the field was already cleared.
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelItemsEmpty) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read ListViewModel.items.getValue().empty ? View.VISIBLE : View.GONE
                        viewModelItemsEmptyVisibilityGone = ((viewModelItemsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read ListViewModel.busy
                            viewModelBusy = viewModel.busy;
                        }
                        updateLiveDataRegistration(1, viewModelBusy);


                        if (viewModelBusy != null) {
                            // read ListViewModel.busy.getValue()
                            viewModelBusyGetValue = (Boolean) viewModelBusy.getValue();
                        }


            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.imageView.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Passes the Boolean as read, which is null when the view model, the LiveData or its
            // value is null.
            this.operationIn.setVisible(viewModelBusyGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The title view is shown only for an empty list, per the value computed above.
            this.titleView.setVisibility(viewModelItemsEmptyVisibilityGone);
        }
        // Runs the included binding's pending updates in the same pass, after its visibility was
        // set above.
        operationIn.executePendingBindings();
    }
}
