/*
 * Binds a contact search screen: a CallActionHandler's LiveData fields control the list's
 * visibility, the search text and its clear icon, a progress indicator and an included operation
 * binding, while a back listener and a clear click are wired to views. Observer callbacks and the
 * two setters set bits in dirtyFlags under the lock. executeBindings takes and clears those bits,
 * recomputes only the dirty values, and writes only the views they feed. invalidateAll, which runs
 * at the end of the constructor, sets the bit that both triggers a full refresh and installs the
 * click handler and text watcher.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import callback.ClickCallbackHandler;
import callback.ClickListener;
import contactlist.CallActionHandler;
import listener.BindingCallback;

public final class ContactSearchBinding extends ContactListBinding implements ClickCallbackHandler {
    public static final layouts.IncludedLayouts includedLayouts = new layouts.IncludedLayouts(9);
    public static final SparseIntArray viewsWithIds;
    /**
     * Installed on the search field's text watcher, so typed text is reported through this
     * callback.
     */
    public final BindingCallback afterTextChangedCallback = new BindingCallback(16, this);
    /**
     * Starts with all bits set, but the constructor's closing invalidateAll replaces that with
     * 0x40. Bits 1 to 8 belong to LiveData slots 0 to 3, 0x10 to the back listener, 0x20 to the
     * view model and 0x40 to full invalidation.
     */
    public long dirtyFlags = -1L;
    public final ToggleBinding operationBinding;
    /**
     * Click handler for avatarImage, built with this binding as its ClickCallbackHandler.
     */
    public final ClickListener handler;

    static {
        includedLayouts.setIncludes(0, new String[]{"operation_in_progress"}, new int[]{6}, new int[]{2131558703});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131363340, 7);
        viewsWithIds.put(2131362122, 8);
    }

    public ContactSearchBinding(View view) {
        // mapBindings fills a nine-slot array; slot 6 holds the included operation binding, and
        // slots 7 and 8 hold the views listed in viewsWithIds.
        this(view, databinding.BindingUtils.mapBindings(view, 9, includedLayouts, viewsWithIds));
    }

    private ContactSearchBinding(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[1], (View) bindings[8], (ImageView) bindings[3],
                (RecyclerView) bindings[4], (CircularProgressIndicator) bindings[5], (AppCompatEditText) bindings[2]);
        AppCompatTextView titleView = (AppCompatTextView) bindings[7];
        backButton.setTag(null);
        avatarImage.setTag(null);
        list.setTag(null);
        progressIndicator.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        operationBinding = (ToggleBinding) bindings[6];
        if (operationBinding != null) {
            // Links the included binding back to this one as its containing binding.
            operationBinding.containingBinding = this;
        }
        searchField.setTag(null);
        setRootTag(view);
        handler = new ClickListener(1, 0, this);
        // Schedules the first full pass, which also installs the click handler and the text
        // watcher.
        invalidateAll();
    }

    /**
     * The click callback behind handler. sourceId and view are ignored, and without a view model
     * the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        CallActionHandler actionHandler = viewModel;
        if (actionHandler != null) {
            actionHandler.clearFilter();
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        View.OnClickListener listener = backClickListener;
        CallActionHandler model = viewModel;
        int listVisibility;
        Boolean operationVisible;
        int progressVisibility;
        String search;
        int clearVisibility;
        // Bits 0 to 3, 0x20 and 0x40 are set by any LiveData change, a new model or a full
        // invalidation.
        if ((0x6fL & flags) != 0L) {
            long listFlags = flags & 0x61L;
            progressVisibility = 8;
            if (listFlags != 0L) {
                LiveData listHiddenData;
                if (model != null) {
                    listHiddenData = model.listHidden;
                } else {
                    listHiddenData = null;
                }
                updateLiveDataRegistration(0, listHiddenData);
                boolean hidden = databinding.BindingUtils.safeUnbox(listHiddenData != null ? (Boolean) listHiddenData.getValue() : null);
                if (listFlags != 0L) {
                    flags |= hidden ? 4096L : 2048L;
                }
                // A true listHidden makes the list GONE (8); false makes it VISIBLE (0).
                if (hidden) {
                    listVisibility = 8;
                } else {
                    listVisibility = 0;
                }
            } else {
                listVisibility = 0;
            }
            long searchFlags = flags & 0x62L;
            if (searchFlags != 0L) {
                LiveData searchData;
                if (model != null) {
                    searchData = model.searchText;
                } else {
                    searchData = null;
                }
                int hasText = 1;
                updateLiveDataRegistration(1, searchData);
                if (searchData != null) {
                    search = (String) searchData.getValue();
                } else {
                    search = null;
                }
                // Null text counts as length 0, so null or "" gives GONE (8) for the clear icon,
                // while "ab" (length 2) gives VISIBLE (0).
                if ((search != null ? search.length() : 0) <= 0) {
                    hasText = 0;
                }
                if (searchFlags != 0L) {
                    flags |= hasText != 0 ? 1024L : 512L;
                }
                if (hasText == 0) {
                    clearVisibility = 8;
                } else {
                    clearVisibility = 0;
                }
            } else {
                search = null;
                clearVisibility = 0;
            }
            long loadingFlags = flags & 0x64L;
            if (loadingFlags != 0L) {
                LiveData loadingData;
                if (model != null) {
                    loadingData = model.loading;
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(2, loadingData);
                boolean isLoading = databinding.BindingUtils.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
                if (loadingFlags != 0L) {
                    flags |= isLoading ? 256L : 128L;
                }
                // progressVisibility starts as GONE and becomes VISIBLE only while loading unboxes
                // to true.
                if (isLoading) {
                    progressVisibility = 0;
                }
            } else {
                progressVisibility = 0;
            }
            if ((flags & 0x68L) != 0L) {
                LiveData operationData;
                if (model != null) {
                    operationData = model.operationVisible;
                } else {
                    operationData = null;
                }
                updateLiveDataRegistration(3, operationData);
                // The Boolean is passed on as is, so a null value reaches
                // operationBinding.setVisible as null.
                if (operationData != null) {
                    operationVisible = (Boolean) operationData.getValue();
                } else {
                    operationVisible = null;
                }
            } else {
                operationVisible = null;
            }
        } else {
            // No value bit is set here, and every mask that writes these values is a subset of
            // 0x6f, so these defaults never reach a view.
            progressVisibility = 0;
            listVisibility = 0;
            clearVisibility = 0;
            search = null;
            operationVisible = null;
        }
        if ((0x50L & flags) != 0L) {
            backButton.setOnClickListener(listener);
        }
        // Only full invalidation installs the click handler and the text watcher, so a model
        // change does not install them again.
        if ((0x40L & flags) != 0L) {
            avatarImage.setOnClickListener(handler);
            // afterTextChangedCallback is passed as the text-attribute-changed listener, with the
            // before, on and after hooks left null, so edits in searchField are reported through
            // it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(searchField, null, null, null, afterTextChangedCallback);
        }
        // The same search value controls both the clear icon and the field's content, so the two
        // are written together.
        if ((flags & 0x62L) != 0L) {
            avatarImage.setVisibility(clearVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(searchField, search);
        }
        if ((0x61L & flags) != 0L) {
            list.setVisibility(listVisibility);
        }
        if ((0x64L & flags) != 0L) {
            progressIndicator.setVisibility(progressVisibility);
        }
        if ((flags & 0x68L) != 0L) {
            operationBinding.setVisible(operationVisible);
        }
        // The operation binding is flushed on every pass so that its updates land with the
        // parent's.
        operationBinding.executePendingBindings();
    }

    /**
     * Reports pending work if this binding's own bits or the operation binding has any; only the
     * check of its own bits is locked.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (operationBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the bits with 0x40, which both the LiveData masks and the one-time wiring mask
     * contain, then invalidates the child and schedules a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 64L;
        }
        operationBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Slots 0 to 3 map to bits 1, 2, 4 and 8. Only fieldId 0 marks a bit and returns true; any
     * other fieldId returns false, and any other slot returns false at once.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    LiveData operationData = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                LiveData loadingData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            LiveData searchData = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        LiveData listHiddenData = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * The included operation binding gets the same lifecycle owner, so its observers follow this
     * binding's lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        operationBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Marks 0x10, which only the back-button write tests, so a new listener rewrites nothing else;
     * then it notifies property 12 and rebinds.
     */
    @Override
    public void setBackClickListener(View.OnClickListener listener) {
        backClickListener = listener;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    /**
     * Id 12 sets the back listener and 176 sets the view model; other ids return false. A non-null
     * value of the wrong type throws ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (12 == variableId) {
            setBackClickListener((View.OnClickListener) value);
        } else {
            if (176 != variableId) {
                return false;
            }
            setViewModel((CallActionHandler) value);
        }
        return true;
    }

    /**
     * Marks 0x20, which every LiveData mask contains, so the next pass reads all four LiveData
     * fields again from the new model.
     */
    @Override
    public final void setViewModel(CallActionHandler model) {
        viewModel = model;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }
}
