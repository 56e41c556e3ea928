/*
 * Binds a bottom-sheet panel. A title, subtitle, label and three value texts come from LiveData on
 * a CallEncryptionState presenter, and the visibility of the whole sheet comes from two Boolean
 * LiveData on a ProgressViewModel state. The setters store their variable and set a dirty bit, and
 * LiveData changes set per-slot bits through onFieldChange. executeBindings snapshots and clears
 * the bits, re-registers each dirty source, and writes only the views whose masks match. Flag
 * access is synchronized on the binding; view writes are not.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import app.call.ProgressViewModel;
import app.encryption.CallEncryptionState;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import databinding.BindingUtils;

public final class SheetDetailsBinding extends ItemBindingBase2 implements ClickCallbackHandler {
    /**
     * Locates the one view found by resource id rather than by binding tag; it lands in slot 8.
     */
    public static final SparseIntArray viewIdMap;
    public final AppCompatTextView labelText;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView subtitleText;
    public final ClickListener clickListener;
    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until invalidateAll
     * narrows the flags to 0x800.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText1;
    public final AppCompatTextView valueText2;
    public final AppCompatTextView valueText3;
    public final AppCompatTextView valueText4;
    
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362577, 8);
    }
    
    public SheetDetailsBinding(View view) {
        // 9 matches the observed LiveData slots 0 through 8 that executeBindings registers.
        super(view, null, 9);
        // Slot 0 is the root, 1 to 7 are the text views cast below, and 8 is the drag handle
        // located through viewIdMap.
        Object[] views = BindingUtils.mapBindings(view, 9, null, viewIdMap);
        final BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) views[8];
        final ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        final AppCompatTextView titleText = (AppCompatTextView) views[1];
        this.titleText = titleText;
        titleText.setTag(null);
        final AppCompatTextView subtitleText = (AppCompatTextView) views[2];
        this.subtitleText = subtitleText;
        subtitleText.setTag(null);
        final AppCompatTextView labelText = (AppCompatTextView) views[3];
        this.labelText = labelText;
        labelText.setTag(null);
        final AppCompatTextView valueText1 = (AppCompatTextView) views[4];
        this.valueText1 = valueText1;
        valueText1.setTag(null);
        final AppCompatTextView valueText2 = (AppCompatTextView) views[5];
        this.valueText2 = valueText2;
        valueText2.setTag(null);
        final AppCompatTextView valueText3 = (AppCompatTextView) views[6];
        this.valueText3 = valueText3;
        valueText3.setTag(null);
        final AppCompatTextView valueText4 = (AppCompatTextView) views[7];
        this.valueText4 = valueText4;
        valueText4.setTag(null);
        setRootTag(view);
        // A single callback with id 1. _internalCallbackOnClick ignores the id because valueText4
        // is the only view that uses it.
        this.clickListener = new ClickListener(1, 0, this);
        // Replaces the all-ones flags with 0x800 and requests a rebind, so the first pass writes
        // every view.
        this.invalidateAll();
    }
    
    @Override
    public final void _internalCallbackOnClick(int viewIndex, View view) {
        // The presenter is read at click time, so one set after the listener was attached is still
        // used. A null presenter drops the click.
        final CallEncryptionState presenter = this.presenter;
        if (presenter != null) {
            presenter.onActionClick.invoke();
        }
    }
    
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bits 0-8 mark the observed LiveData fields, 0x200 the presenter, 0x400 the state, 0x800 a full rebind.
        final CallEncryptionState presenter = this.presenter;
        // Both variables are read once, outside the lock. A setter that runs during this pass
        // marks its bit after the snapshot, which causes another pass.
        final ProgressViewModel state = this.state;
        String title;
        String label;
        String value1;
        String subtitle;
        String value3;
        int detailsVisibility;
        String value2;
        // 0xBDB is every presenter-derived LiveData bit plus 0x200 and 0x800. If none is set, the
        // strings stay null, but no text is written either, because each view's own mask also
        // fails.
        if ((0xBDBL & flags) != 0L) {
            // Each block reads one LiveData when its own bit, the presenter bit or the full-rebind
            // bit is set. For example, 0xA01 is 0x800, 0x200 and the title bit 0x1.
            if ((flags & 0xA01L) != 0L) {
                androidx.lifecycle.LiveData titleData = null;
                if (presenter != null) {
                    titleData = presenter.title;
                }
                // Registers slot 0 against the LiveData found on the current presenter, so that
                // object's changes are the ones reported to onFieldChange with slot 0.
                updateLiveDataRegistration(0, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((flags & 0xA02L) != 0L) {
                androidx.lifecycle.LiveData labelData = null;
                if (presenter != null) {
                    labelData = presenter.label;
                }
                updateLiveDataRegistration(1, labelData);
                if (labelData != null) {
                    label = (String) labelData.getValue();
                } else {
                    label = null;
                }
            } else {
                label = null;
            }
            if ((flags & 0xA08L) != 0L) {
                androidx.lifecycle.LiveData value1Data = null;
                if (presenter != null) {
                    value1Data = presenter.value1;
                }
                updateLiveDataRegistration(3, value1Data);
                if (value1Data != null) {
                    value1 = (String) value1Data.getValue();
                } else {
                    value1 = null;
                }
            } else {
                value1 = null;
            }
            if ((flags & 0xA10L) != 0L) {
                androidx.lifecycle.LiveData subtitleData = null;
                if (presenter != null) {
                    subtitleData = presenter.subtitle;
                }
                updateLiveDataRegistration(4, subtitleData);
                if (subtitleData != null) {
                    subtitle = (String) subtitleData.getValue();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            if ((flags & 0xA40L) != 0L) {
                androidx.lifecycle.LiveData value3Data = null;
                if (presenter != null) {
                    value3Data = presenter.value3;
                }
                updateLiveDataRegistration(6, value3Data);
                if (value3Data != null) {
                    value3 = (String) value3Data.getValue();
                } else {
                    value3 = null;
                }
            } else {
                value3 = null;
            }
            final long visibilityMask = flags & 0xA80L;
            if (visibilityMask != 0L) {
                androidx.lifecycle.LiveData visibleData = null;
                if (presenter != null) {
                    visibleData = presenter.detailsVisible;
                }
                updateLiveDataRegistration(7, visibleData);
                final boolean detailsVisible = BindingUtils.safeUnbox(visibleData != null ? (Boolean) visibleData.getValue() : null);
                if (visibilityMask != 0L) {
                    if (detailsVisible) {
                        flags |= 0x8000L;
                    } else {
                        flags |= 0x4000L;
                    }
                }
                // 8 is View.GONE and 0 is View.VISIBLE. A null or missing value counts as not
                // visible whenever safeUnbox(Boolean) maps null to false.
                if (!(detailsVisible)) {
                    detailsVisibility = 8;
                } else {
                    detailsVisibility = 0;
                }
            } else {
                detailsVisibility = 0;
            }
            // value2 uses 0xB00: the full rebind, the presenter, or its own bit 8 (0x100).
            if ((flags & 0xB00L) != 0L) {
                androidx.lifecycle.LiveData value2Data = null;
                if (presenter != null) {
                    value2Data = presenter.value2;
                }
                updateLiveDataRegistration(8, value2Data);
                if (value2Data != null) {
                    value2 = (String) value2Data.getValue();
                } else {
                    value2 = null;
                }
            } else {
                value2 = null;
            }
        } else {
            value2 = null;
            title = null;
            value1 = null;
            label = null;
            subtitle = null;
            value3 = null;
            detailsVisibility = 0;
        }

        // 0xC24 combines 0x800, the state bit 0x400 and the two state LiveData bits 0x20 and 0x4,
        // so a change to either Boolean re-reads both of them.
        final long hiddenMask = flags & 0xC24L;
        boolean sheetHidden;
        if (hiddenMask != 0L) {
            androidx.lifecycle.LiveData hiddenData = null;
            if (state != null) {
                hiddenData = state.sheetHidden;
            }
            updateLiveDataRegistration(5, hiddenData);
            sheetHidden = BindingUtils.safeUnbox(hiddenData != null ? (Boolean) hiddenData.getValue() : null);
            if (hiddenMask != 0L) {
                if (sheetHidden) {
                    flags |= 0x2000L;
                } else {
                    // 0x1000 marks the sheet as not hidden and gates the secondary read below.
                    flags |= 0x1000L;
                }
            }
        } else {
            sheetHidden = false;
        }
        boolean hidden;
        // The secondary flag is fetched and registered only while sheetHidden is false. When
        // sheetHidden is true it is skipped, and hidden is forced to true below.
        if ((flags & 0x1000L) != 0L) {
            androidx.lifecycle.LiveData secondaryData = null;
            if (state != null) {
                secondaryData = state.sheetHiddenSecondary;
            }
            updateLiveDataRegistration(2, secondaryData);
            hidden = BindingUtils.safeUnbox(secondaryData != null ? (Boolean) secondaryData.getValue() : null);
        } else {
            hidden = false;
        }
        // Example: sheetHidden false and sheetHiddenSecondary true gives hidden true and
        // rootVisibility 4, View.INVISIBLE. Both false gives 0, View.VISIBLE. INVISIBLE keeps the
        // sheet's layout space, unlike GONE.
        final long rootMask = flags & 0xC24L;
        int rootVisibility;
        if (rootMask != 0L) {
            if (sheetHidden) {
                hidden = true;
            }
            if (rootMask != 0L) {
                if (hidden) {
                    flags |= 0x20000L;
                } else {
                    flags |= 0x10000L;
                }
            }
            if (hidden) {
                rootVisibility = 4;
            } else {
                rootVisibility = 0;
            }
        } else {
            rootVisibility = 0;
        }
        // Root visibility is written only when a state-related bit is dirty; presenter changes
        // never touch it.
        if ((0xC24L & flags) != 0L) {
            rootLayout.setVisibility(rootVisibility);
        }
        if ((flags & 0xA01L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, title);
        }
        if ((0xA10L & flags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, subtitle);
        }
        // titleText is not in this list, so it stays visible when the details are hidden.
        if ((0xA80L & flags) != 0L) {
            subtitleText.setVisibility(detailsVisibility);
            labelText.setVisibility(detailsVisibility);
            valueText1.setVisibility(detailsVisibility);
            valueText2.setVisibility(detailsVisibility);
            valueText3.setVisibility(detailsVisibility);
            valueText4.setVisibility(detailsVisibility);
        }
        if ((flags & 0xA02L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelText, label);
        }
        if ((flags & 0xA08L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(valueText1, value1);
        }
        if ((0xB00L & flags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(valueText2, value2);
        }
        if ((0xA40L & flags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(valueText3, value3);
        }
        // The listener is attached only on a full rebind. Later presenter changes need no
        // re-wiring because the callback reads the presenter when the click happens.
        if ((flags & 0x800L) != 0L) {
            valueText4.setOnClickListener(clickListener);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses assignment, not OR, so this also clears the initial all-ones value.
            this.dirtyFlags = 2048L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // Each case maps LiveData slot n to dirty bit 1<<n; for example, slot 5 (sheetHidden) sets
        // 0x20. fieldId 0 is a change of the LiveData value itself. Any other id falls through the
        // lower cases, whose checks fail the same way, and ends at return false.
        switch (localFieldId) {
            case 8:
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x100L;
                        return true;
                    }
                }
            case 7:
                liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x80L;
                        return true;
                    }
                }
            case 6:
                liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x40L;
                        return true;
                    }
                }
            case 5:
                liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x20L;
                        return true;
                    }
                }
            case 4:
                liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x10L;
                        return true;
                    }
                }
            case 3:
                liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x8L;
                        return true;
                    }
                }
            case 2:
                liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x4L;
                        return true;
                    }
                }
            case 1:
                liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x2L;
                        return true;
                    }
                }
            case 0:
                liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x1L;
                        return true;
                    }
                }
        }
        // Returning false tells the caller no rebind is needed, and unknown slots also end up
        // here.
        return false;
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // 106 selects the presenter and 176 the state. Any other id returns false, so the caller
        // sees the variable is not part of this layout.
        if (106 == variableId) {
            this.setPresenter((CallEncryptionState) variable);
        } else {
            if (176 != variableId) {
                return false;
            }
            this.setState((ProgressViewModel) variable);
        }
        return true;
    }
    
    @Override
    public final void setPresenter(final CallEncryptionState presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // 512 is 0x200, the bit every presenter mask includes, so the next pass re-reads and
            // re-registers all seven presenter LiveData.
            dirtyFlags |= 512L;
        }
        // Observers of this binding are told about the new presenter first; requestRebind then
        // schedules the view update.
        notifyPropertyChanged(106);
        this.requestRebind();
    }
    
    @Override
    public final void setState(final ProgressViewModel state) {
        this.state = state;
        synchronized (this) {
            // 0x400 appears only in 0xC24, so a new state re-reads both Booleans and updates root
            // visibility, and nothing else.
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(176);
        this.requestRebind();
    }
}
