/*
 * Binds a call-encryption list item by pushing a ProgressViewModel's LiveData fields (label text
 * and its visibility, call info, encryption-info visibility, footer text) and its plain
 * showAlternateSummary flag into three text views and three included child bindings. Observer
 * callbacks in onFieldChange and the setters set bits in dirtyFlags under the object lock.
 * executeBindings takes those bits and clears them in one step, recomputes only the values whose
 * bits are set, and writes only the views those values feed. A new view model or invalidateAll
 * sets a bit that every mask contains, so the next pass refreshes every view, and each pass ends
 * by flushing the three child bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import models.CallInfo;
import progress.ProgressViewModel;

public final class CallEncryptionBinding extends ListItemBinding3 {
    /**
     * Eight binding slots. The static block places the three included layouts at slots 4 to 6
     * under root slot 0, and viewsWithIds maps one view id to slot 7. The name, slot and layout
     * arrays are parallel, so the n-th name goes with the n-th slot and the n-th layout.
     */
    public static final layouts.IncludedLayouts includedLayouts = new layouts.IncludedLayouts(8);
    public static final SparseIntArray viewsWithIds;
    /**
     * Bits 1 to 8 belong to LiveData slots 0 to 3, 0x10 to 0x40 to the included bindings, 0x80 to
     * the label-visibility LiveData, 0x100 to a new view model and 0x200 to invalidateAll. Every
     * access in this class happens inside synchronized (this).
     */
    public long dirtyFlags;

    static {
        includedLayouts.setIncludes(0, new String[]{"call_media_encryption_info", "contact_avatar_huge", "call_ended_actions"},
                new int[]{4, 5, 6}, new int[]{2131558473, 2131558528, 2131558468});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362841, 7);
    }

    public CallEncryptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, AppCompatTextView labelText,
            ContactSecurityBindingImpl itemRow, ImageGridBinding parentBinding, AppCompatTextView summaryText,
            CallStatsBindingBase toggleRow, AppCompatTextView footerText) {
        super(bindingComponent, view, labelText, itemRow, parentBinding, summaryText, toggleRow, footerText);
    }

    /**
     * Runs one binding pass, recomputing a value only when one of its mask bits is dirty. For
     * example, after setViewModel the flags are 0x100, which 0x301, 0x302, 0x304, 0x308, 0x380 and
     * 0x300 all contain, so every LiveData is read again and every view is rewritten.
     */
    @Override
    public final void executeBindings() {
        long flags;
        // Taking the bits and clearing them in one locked step means a change flagged during this
        // pass stays as a fresh bit for the next pass and is not lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The model is read once, so the whole pass uses one model; a null model makes every
        // LiveData below null.
        ProgressViewModel model = viewModel;
        String footer;
        String summary;
        CallInfo callInfo;
        String label;
        int encryptionInfoVisibility;
        int labelVisibility;
        // Each bit of the dirty flags marks a view-model field that changed since the last pass
        if ((0x38fL & flags) != 0L) {
            if ((flags & 0x301L) != 0L) {
                LiveData labelData;
                if (model != null) {
                    labelData = model.labelText;
                } else {
                    labelData = null;
                }
                // Slot 0 here matches case 0 in onFieldChange, which sets bit 1. Passing the
                // current LiveData, or null, ties that slot to the model in use.
                updateLiveDataRegistration(0, labelData);
                if (labelData != null) {
                    label = (String) labelData.getValue();
                } else {
                    label = null;
                }
            } else {
                label = null;
            }
            if ((flags & 0x302L) != 0L) {
                LiveData callInfoData;
                if (model != null) {
                    callInfoData = model.callInfo;
                } else {
                    callInfoData = null;
                }
                updateLiveDataRegistration(1, callInfoData);
                if (callInfoData != null) {
                    callInfo = (CallInfo) callInfoData.getValue();
                } else {
                    callInfo = null;
                }
            } else {
                callInfo = null;
            }
            long encryptionFlags = flags & 0x304L;
            labelVisibility = 8;
            if (encryptionFlags != 0L) {
                LiveData encryptionData;
                if (model != null) {
                    encryptionData = model.encryptionVisibility;
                } else {
                    encryptionData = null;
                }
                updateLiveDataRegistration(2, encryptionData);
                int visible;
                // Any value above zero shows the encryption info: 2 gives VISIBLE (0), while 0 or
                // a negative value gives GONE (8). The result is applied later to toggleRow's root
                // view.
                if (databinding.BindingUtils.safeUnbox(encryptionData != null ? (Integer) encryptionData.getValue() : null) > 0) {
                    visible = 1;
                } else {
                    visible = 0;
                }
                if (encryptionFlags != 0L) {
                    flags |= visible != 0 ? 8192L : 4096L;
                }
                if (visible == 0) {
                    encryptionInfoVisibility = 8;
                } else {
                    encryptionInfoVisibility = 0;
                }
            } else {
                encryptionInfoVisibility = 0;
            }
            if ((flags & 0x308L) != 0L) {
                LiveData footerData;
                if (model != null) {
                    footerData = model.footerText;
                } else {
                    footerData = null;
                }
                updateLiveDataRegistration(3, footerData);
                if (footerData != null) {
                    footer = (String) footerData.getValue();
                } else {
                    footer = null;
                }
            } else {
                footer = null;
            }
            long labelFlags = flags & 0x380L;
            if (labelFlags != 0L) {
                LiveData labelVisibleData;
                if (model != null) {
                    labelVisibleData = model.labelVisible;
                } else {
                    labelVisibleData = null;
                }
                updateLiveDataRegistration(7, labelVisibleData);
                boolean hideLabel = databinding.BindingUtils.safeUnbox(labelVisibleData != null ? (Boolean) labelVisibleData.getValue() : null);
                if (labelFlags != 0L) {
                    flags |= hideLabel ? 32768L : 16384L;
                }
                // labelVisibility starts as GONE (8) and becomes VISIBLE (0) only when
                // labelVisible unboxes to false; true keeps the label hidden.
                if (!hideLabel) {
                    labelVisibility = 0;
                }
            } else {
                labelVisibility = 0;
            }
            // showAlternateSummary is a plain field, not LiveData, so it is read again only when
            // the model is set or everything is invalidated. Changing the flag alone does not
            // refresh the summary.
            long summaryFlags = flags & 0x300L;
            if (summaryFlags != 0L) {
                boolean alternate;
                if (model != null) {
                    alternate = model.showAlternateSummary;
                } else {
                    alternate = false;
                }
                if (summaryFlags != 0L) {
                    flags |= alternate ? 2048L : 1024L;
                }
                summary = summaryText.getResources().getString(alternate ? 2131951790 : 2131951801);
            } else {
                summary = null;
            }
        } else {
            // No bit that feeds a computed value is set, and every mask used below is a subset of
            // 0x38f. These defaults are therefore never written to a view.
            encryptionInfoVisibility = 0;
            labelVisibility = 0;
            label = null;
            callInfo = null;
            summary = null;
            footer = null;
        }
        if ((flags & 0x301L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelText, label);
        }
        if ((flags & 0x380L) != 0L) {
            labelText.setVisibility(labelVisibility);
        }
        if ((flags & 0x302L) != 0L) {
            itemRow.setContact(callInfo);
        }
        // A new model or a full invalidation also hands the model to two included bindings, whose
        // own passes run in the flush calls below.
        if ((0x300L & flags) != 0L) {
            parentBinding.setModel(model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(summaryText, summary);
            toggleRow.setStatistics(model);
        }
        if ((0x304L & flags) != 0L) {
            toggleRow.getRoot().setVisibility(encryptionInfoVisibility);
        }
        if ((flags & 0x308L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, footer);
        }
        // The children are flushed on every pass, dirty or not, so their pending updates land in
        // the same pass as the parent's.
        toggleRow.executePendingBindings();
        itemRow.executePendingBindings();
        parentBinding.executePendingBindings();
    }

    /**
     * Reports pending work if this binding's own bits are set or if any of the three included
     * bindings has pending bindings. Only the check of its own bits is locked.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (toggleRow.hasPendingBindings()) {
            return true;
        }
        if (itemRow.hasPendingBindings()) {
            return true;
        }
        if (parentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the bits with 0x200 rather than adding to them; every mask in executeBindings
     * contains 0x200. It then invalidates the children and schedules a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 512L;
        }
        toggleRow.invalidateAll();
        itemRow.invalidateAll();
        parentBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Turns a notification from slot localFieldId (0 to 7) into dirty bit 1 << localFieldId; for
     * example, slot 2 sets 4. Only fieldId 0 marks a bit, and any other fieldId or an unknown slot
     * returns false. Bits 0x10 to 0x40 appear in no mask of executeBindings.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = true;
        switch (localFieldId) {
            case 0:
                {
                    LiveData liveData = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 1L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 1:
                {
                    LiveData liveData = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 2L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 2:
                {
                    LiveData liveData = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 4L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 3:
                {
                    LiveData liveData = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 8L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 4:
                {
                    ContactSecurityBindingImpl binding = (ContactSecurityBindingImpl) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x10L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 5:
                {
                    ImageGridBinding binding = (ImageGridBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x20L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 6:
                {
                    CallStatsBindingBase binding = (CallStatsBindingBase) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x40L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 7:
                {
                    LiveData liveData = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x80L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            default:
                return false;
        }
    }

    /**
     * Hands the same lifecycle owner to the three included bindings so that their LiveData
     * observation follows this binding's lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toggleRow.setLifecycleOwner(lifecycleOwner);
        itemRow.setLifecycleOwner(lifecycleOwner);
        parentBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts only variable id 176, the id setViewModel notifies; other ids return false. A
     * non-null value that is not a ProgressViewModel throws ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        if (176 == variableId) {
            setViewModel((ProgressViewModel) value);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Stores the model and marks 0x100 so the next pass rebuilds everything from it. It then
     * notifies property 176 and asks for a rebind.
     */
    @Override
    public final void setViewModel(ProgressViewModel model) {
        viewModel = model;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }
}
