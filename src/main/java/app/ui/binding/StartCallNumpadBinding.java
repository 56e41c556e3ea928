/*
 * Binds the start-call screen with its numpad. A StartCallViewModel and a CallsListViewModel
 * expose LiveData whose values drive icons, texts and visibilities, while two click listeners and
 * a text watcher send user input back. Setters and LiveData callbacks only OR bits into
 * pendingFlags and request a rebind; executeBindings snapshots those bits, rereads each value
 * whose bit or a parent bit is set, then applies results to the matching views. An included numpad
 * bottom sheet binding gets its state and handle listener from here, and is invalidated, checked
 * for pending work and executed together with this binding.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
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
import androidx.appcompat.content.res.AppCompatResources;

import java.util.ArrayList;

import adapters.BindingAdapters;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import callslist.CallsListViewModel;
import databinding.BindingUtils;
import layouts.IncludedLayouts;
import listener.BindingCallback;
import sheet.BottomSheetState;
import viewmodel.StartCallViewModel;

public final class StartCallNumpadBinding extends CallActivityBinding3 implements ClickCallbackHandler {
    
    public final BindingCallback mCallback;
    
    public final ClickListener numpadClickListener;
    
    public final ClickListener backClickListener2;
    
    /**
     * Bits 0x1 to 0x40 come from LiveData slots 0 to 6 via onFieldChange. 0x80 is
     * setCallsListViewModel, 0x200 the back listener, 0x400 the hide-numpad listener and 0x800
     * participants, and 0x1000 is the full-bind bit from invalidateAll.
     */
    public long pendingFlags;
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIds;

    static {
        // Sixteen binding slots: the root includes the numpad bottom sheet layout into slot 11,
        // and sViewIds places four views found by id into slots 12 to 15.
        sIncludes = new IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"start_call_numpad_bottom_sheet"}, new int[]{11}, new int[]{2131558736});
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362122, 12);
        sViewIds.put(2131362196, 13);
        sViewIds.put(2131362197, 14);
        sViewIds.put(2131362194, 15);
    }
    
    public StartCallNumpadBinding(View root) {
        this(root, BindingUtils.mapBindings(root, 16, sIncludes, sViewIds));
    }
    
    private StartCallNumpadBinding(View rootIn, Object[] bindings) {
        super(null, rootIn, ((ImageView) (bindings[1])), ((View) (bindings[12])), ((RecyclerView) (bindings[14])), ((ImageView) (bindings[6])), ((RecyclerView) (bindings[9])), ((CircularProgressIndicator) (bindings[10])), ((ImageView) (bindings[7])), ((AppCompatTextView) (bindings[8])), ((AppCompatTextView) (bindings[3])), ((ImageView) (bindings[5])), ((NumpadBottomSheetBinding) (bindings[11])), ((AppCompatEditText) (bindings[4])), ((AppCompatTextView) (bindings[2])));
        // Text watcher callback for numpadEditText; it is attached during the first full bind.
        this.mCallback = new BindingCallback(13, this);
        // The -1 holds only until invalidateAll below replaces it with the full-bind bit alone.
        this.pendingFlags = -1;
        this.backButton.setTag(null);
        this.askForGroupCallSubjectButton.setTag(null);
        this.numpad.setTag(null);
        this.progressIndicator.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.separator.setTag(null);
        this.subtitleText.setTag(null);
        this.callsList.setTag(null);
        this.toolBarIcon.setTag(null);
        BindingUtils toolbar = this.toolbarBinding;
        if (toolbar != null) {
            toolbar.containingBinding = this;
        }
        this.numpadEditText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(rootIn);
        // listeners
        this.numpadClickListener = new ClickListener(1, 0, this); // Listener 1
        this.backClickListener2 = new ClickListener(2, 0, this); // Listener 2
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 4096 is 0x1000, the full-bind bit. Every mask executeBindings tests includes it,
                // so the next pass recomputes and applies every view value, which also covers any
                // bits this assignment discards.
                pendingFlags = 4096;
        }
        // The included bottom sheet is invalidated too, so the executePendingBindings call at the
        // end of executeBindings rebinds it fully.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included bottom sheet still counts as pending here.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Five variable ids are accepted; any other id leaves variableSet false, so the caller
        // learns this layout lacks that variable.
        boolean variableSet = true;
        if (18 == variableId) {
                setCallsListViewModel(((CallsListViewModel) (variable)));
        }
        else if (9 == variableId) {
                // Id 9 goes to a setter that only stores the listener, so setting it queues no
                // rebind.
                setAskForGroupCallSubjectClickListener(((View.OnClickListener) (variable)));
        }
        else if (12 == variableId) {
                setBackClickListener(((View.OnClickListener) (variable)));
        }
        else if (75 == variableId) {
                setHideNumpadClickListener(((View.OnClickListener) (variable)));
        }
        else if (176 == variableId) {
                setParticipants(((StartCallViewModel) (variable)));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    public final void setCallsListViewModel(CallsListViewModel callsListViewModel) {
        this.callsListViewModel = callsListViewModel;
        synchronized(this) {
            // 0x80 is tested only by the 0x1090 mask, so a new calls view model recomputes just
            // the calls list visibility.
            pendingFlags |= 0x80L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setAskForGroupCallSubjectClickListener(View.OnClickListener AskForGroupCallSubjectClickListener) {
        // Only stores the listener: unlike the other setters it sets no dirty bit, sends no
        // property notification and requests no rebind.
        this.askForGroupCallSubjectClickListener = AskForGroupCallSubjectClickListener;
    }
    @Override
    public void setBackClickListener(View.OnClickListener BackClickListener) {
        this.backClickListener = BackClickListener;
        synchronized(this) {
            // 0x200 reaches only the 0x1200 mask, which reattaches backButton's click listener.
            pendingFlags |= 0x200L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setHideNumpadClickListener(View.OnClickListener HideNumpadClickListener) {
        this.hideNumpadClickListener = HideNumpadClickListener;
        synchronized(this) {
            // 0x400 reaches only the 0x1400 mask, which hands this listener to the bottom sheet's
            // setHandleClickedListener.
            pendingFlags |= 0x400L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public final void setParticipants(StartCallViewModel Participants) {
        this.participants = Participants;
        synchronized(this) {
            // 0x800 is in 0x182f and in every participants sub-mask, so a new StartCallViewModel
            // rereads all its LiveData and the bottom sheet state.
            pendingFlags |= 0x800L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the included bottom sheet binding observes its LiveData with the same
        // lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; changes arriving during the pass set fresh bits
            // for a later pass rather than being lost.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        CallsListViewModel callsListViewModel = this.callsListViewModel;
        View.OnClickListener backClickListener = this.backClickListener;
        View.OnClickListener hideNumpadClickListener = this.hideNumpadClickListener;
        StartCallViewModel participants = this.participants;
        // 0x1090 means a new calls view model (0x80), a calls LiveData change (0x10) or a full
        // bind.
        long callsDataFlags = dirtyFlags & 0x1090L;
        int callsDataIsEmpty;
        if (callsDataFlags != 0L) {
            LiveData callsListViewModelCallsData;
            if (callsListViewModel != null) {
                    // read callsListViewModel.callsData
                    callsListViewModelCallsData = callsListViewModel.callsData;
            } else {
                    callsListViewModelCallsData = null;
            }
            
            // Registers callsData under slot 4, so its later changes return through onFieldChange
            // as bit 0x10.
            this.updateLiveDataRegistration(4, callsListViewModelCallsData);
            
            ArrayList callsListViewModelCallsDataCalls;
            if (callsListViewModelCallsData != null) {
                    // read callsListViewModel.callsData.getValue()
                    callsListViewModelCallsDataCalls = (ArrayList) callsListViewModelCallsData.getValue();
            } else {
                    callsListViewModelCallsDataCalls = null;
            }
            boolean callsListViewModelCallsDataCallsIsEmpty;
            if (callsListViewModelCallsDataCalls != null) {
                    callsListViewModelCallsDataCallsIsEmpty = callsListViewModelCallsDataCalls.isEmpty();
            } else {
                    // A null list counts as not empty. Example: before any calls arrive getValue
                    // gives null, isEmpty is taken as false, and callsList gets GONE.
                    callsListViewModelCallsDataCallsIsEmpty = false;
            }
            if (callsDataFlags != 0L) {
                dirtyFlags |= callsListViewModelCallsDataCallsIsEmpty ? 0x4000L : 0x2000L;
            }
            // shown only while the calls list is empty
            callsDataIsEmpty = callsListViewModelCallsDataCallsIsEmpty ? View.VISIBLE : View.GONE;
        } else {
            // Zero is only a placeholder: View.VISIBLE is also 0, but setVisibility below runs
            // under the same 0x1090 mask, so this value is never applied.
            callsDataIsEmpty = 0;
        }
        Drawable toolBarIconDrawable;
        String participantsSubjectValue;
        int toolBarIconVisibility;
        int progressIndicatorVisibility;
        int numpadVisibility;
        BottomSheetState participantsBottomSheetState;
        String participantsStatusTextValue;
        int editVisibility;
        int askForGroupCallSubjectButtonVisibility;
        // 0x182f groups every participants input: LiveData slots 0, 1, 2, 3 and 5, a new
        // participants object (0x800) and a full bind.
        if ((dirtyFlags & 0x182fL) != 0) {
            long titleDataFlags = dirtyFlags & 0x1801L;
            if (titleDataFlags != 0L) {
                LiveData participantsTitleData;
                if (participants != null) {
                        // read participants.titleData
                        participantsTitleData = participants.isNumpadShown;
                } else {
                        participantsTitleData = null;
                }
                
                // Slot 0 observes isNumpadShown. True picks the first drawable for toolBarIcon and
                // false the second, loaded through the icon's context on each change.
                this.updateLiveDataRegistration(0, participantsTitleData);
                boolean participantsTitleDataValue = BindingUtils.safeUnbox(participantsTitleData != null ? (Boolean) participantsTitleData.getValue() : null);
                if (titleDataFlags != 0L) {
                    dirtyFlags |= participantsTitleDataValue ? 0x400000L : 0x200000L;
                }
                toolBarIconDrawable = AppCompatResources.getDrawable(this.toolBarIcon.getContext(), participantsTitleDataValue ? 2131231146 : 2131231252);
            } else {
                toolBarIconDrawable = null;
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                LiveData participantsSubject;
                if (participants != null) {
                        // read participants.subject
                        participantsSubject = participants.subject;
                } else {
                        participantsSubject = null;
                }
                
                // Slot 1 observes subject; its value, possibly null, becomes titleText under the
                // 0x1802 mask.
                this.updateLiveDataRegistration(1, participantsSubject);
                if (participantsSubject != null) {
                        participantsSubjectValue = (String) participantsSubject.getValue();
                } else {
                        participantsSubjectValue = null;
                }
            } else {
                participantsSubjectValue = null;
            }
            long statusTextFlags = dirtyFlags & 0x1804L;
            if (statusTextFlags != 0L) {
                LiveData participantsStatusText;
                if (participants != null) {
                        // read participants.statusText
                        participantsStatusText = participants.searchFilter;
                } else {
                        participantsStatusText = null;
                }
                
                // Slot 2 observes searchFilter, and the same text is written back into
                // numpadEditText under the 0x1804 mask.
                this.updateLiveDataRegistration(2, participantsStatusText);
                if (participantsStatusText != null) {
                        participantsStatusTextValue = (String) participantsStatusText.getValue();
                } else {
                        participantsStatusTextValue = null;
                }
                int statusTextLength;
                if (participantsStatusTextValue != null) {
                        statusTextLength = participantsStatusTextValue.length();
                } else {
                        statusTextLength = 0;
                }
                // Null and an empty string both give length 0. Example: a filter of "12" has
                // length 2, so askForGroupCallSubjectButton, whose click calls clearFilter, shows,
                // and toolBarIcon, whose click calls onDialpadClick, hides; an empty filter
                // reverses both.
                boolean statusTextValueIsEmpty = statusTextLength == 0;
                boolean statusTextValueIsNotEmpty = statusTextLength > 0;
                if (statusTextFlags != 0L) {
                    dirtyFlags |= statusTextValueIsEmpty ? 0x4000000L : 0x2000000L;
                }
                if ((dirtyFlags & 0x1804L) != 0) {
                    dirtyFlags |= statusTextValueIsNotEmpty ? 0x40000L : 0x20000L;
                }
                toolBarIconVisibility = statusTextValueIsEmpty ? View.VISIBLE : View.GONE;
                askForGroupCallSubjectButtonVisibility = statusTextValueIsNotEmpty ? View.VISIBLE : View.GONE;
            } else {
                participantsStatusTextValue = null;
                toolBarIconVisibility = 0;
                askForGroupCallSubjectButtonVisibility = 0;
            }
            long numpadStateFlags = dirtyFlags & 0x1808L;
            if (numpadStateFlags != 0L) {
                LiveData participantsNumpadState;
                if (participants != null) {
                        // read participants.numpadState
                        participantsNumpadState = participants.isLoading;
                } else {
                        participantsNumpadState = null;
                }
                
                // Slot 3 observes isLoading; true shows progressIndicator and false hides it.
                this.updateLiveDataRegistration(3, participantsNumpadState);
                boolean participantsNumpadStateIsShown = BindingUtils.safeUnbox(participantsNumpadState != null ? (Boolean) participantsNumpadState.getValue() : null);
                if (numpadStateFlags != 0L) {
                    dirtyFlags |= participantsNumpadStateIsShown ? 0x10000L : 0x8000L;
                }
                progressIndicatorVisibility = participantsNumpadStateIsShown ? View.VISIBLE : View.GONE;
            } else {
                progressIndicatorVisibility = 0;
            }
            long editStateFlags = dirtyFlags & 0x1820L;
            if (editStateFlags != 0L) {
                LiveData participantsEditState;
                if (participants != null) {
                        // read participants.editState
                        participantsEditState = participants.showNotFoundMessage;
                } else {
                        participantsEditState = null;
                }
                
                // Slot 5 observes showNotFoundMessage. True hides numpad and shows separator and
                // subtitleText, and false does the opposite, so only one side is visible at a
                // time.
                this.updateLiveDataRegistration(5, participantsEditState);
                boolean participantsEditStateIsEdit = BindingUtils.safeUnbox(participantsEditState != null ? (Boolean) participantsEditState.getValue() : null);
                if (editStateFlags != 0L) {
                    dirtyFlags |= participantsEditStateIsEdit ? 0x1100000L : 0x880000L;
                }
                numpadVisibility = participantsEditStateIsEdit ? View.GONE : View.VISIBLE;
                editVisibility = participantsEditStateIsEdit ? View.VISIBLE : View.GONE;
            } else {
                numpadVisibility = 0;
                editVisibility = 0;
            }
            // The bottom sheet state is read without any LiveData registration, so it is refreshed
            // only when participants changes or on a full bind.
            if ((dirtyFlags & 0x1800L) != 0 && participants != null) {
                // read participants.BottomSheetState
                participantsBottomSheetState = participants.numpadState;
            } else {
                participantsBottomSheetState = null;
            }
        } else {
            // Placeholders only: each value is applied below under the same mask that computes it,
            // so these never reach a view.
            editVisibility = 0;
            numpadVisibility = 0;
            participantsStatusTextValue = null;
            progressIndicatorVisibility = 0;
            participantsBottomSheetState = null;
            toolBarIconDrawable = null;
            participantsSubjectValue = null;
            askForGroupCallSubjectButtonVisibility = 0;
            toolBarIconVisibility = 0;
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            this.backButton.setOnClickListener(backClickListener);
        }
        // Runs only on a full bind. It wires both click listeners, passes TRUE to the bottom
        // sheet's setEnabled and attaches the text watcher, none of which depend on any variable.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.askForGroupCallSubjectButton.setOnClickListener(this.backClickListener2);
            this.toolBarIcon.setOnClickListener(this.numpadClickListener);
            this.toolbarBinding.setEnabled(Boolean.TRUE);
            BindingAdapters.setTextWatcher(this.numpadEditText, this.mCallback);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.askForGroupCallSubjectButton.setVisibility(askForGroupCallSubjectButtonVisibility);
            this.toolBarIcon.setVisibility(toolBarIconVisibility);
            BindingAdapters.setText(this.numpadEditText, participantsStatusTextValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            this.numpad.setVisibility(numpadVisibility);
            this.separator.setVisibility(editVisibility);
            this.subtitleText.setVisibility(editVisibility);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            this.progressIndicator.setVisibility(progressIndicatorVisibility);
        }
        if ((dirtyFlags & 0x1090L) != 0) {
            this.callsList.setVisibility(callsDataIsEmpty);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            this.toolBarIcon.setImageDrawable(toolBarIconDrawable);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            this.toolbarBinding.setHandleClickedListener(hideNumpadClickListener);
        }
        // Passes the state even when it is null, which happens whenever participants is null.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.toolbarBinding.setViewModel(participantsBottomSheetState);
        }
        if ((0x1802L & dirtyFlags) != 0) {
            BindingAdapters.setText(this.titleText, participantsSubjectValue);
        }
            // Runs after the values above are handed to the bottom sheet, so it binds them in this
            // same pass. It runs on every pass, even when nothing here was dirty.
            this.toolbarBinding.executePendingBindings();
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source 1 is toolBarIcon's listener and source 2 is askForGroupCallSubjectButton's; a
        // null participants turns either click into a no-op.
        switch(sourceId) {
            case 1: {
                // participants
                StartCallViewModel participants = StartCallNumpadBinding.this.participants;
                if (participants != null) {
                    // participants.toggleNumpad()
                    participants.onDialpadClick();
                }
                break;
            }
            case 2: {
                // participants
                StartCallViewModel participants11 = StartCallNumpadBinding.this.participants;
                if (participants11 != null) {
                    // participants.clearFilter()
                    participants11.clearFilter();
                }
                break;
            }
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Each local slot n maps to bit 1 << n and counts as changed only for fieldId 0. Example:
        // slot 4 (callsData) sets 0x10, which the 0x1090 mask then picks up.
        boolean changed = true;
        switch (localFieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized(this) {
                        pendingFlags |= 0x1L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized(this) {
                        pendingFlags |= 0x2L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized(this) {
                        pendingFlags |= 0x4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized(this) {
                        pendingFlags |= 0x8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 4: {
                if (fieldId == 0) {
                    synchronized(this) {
                        pendingFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 5: {
                if (fieldId == 0) {
                    synchronized(this) {
                        pendingFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 6: {
                if (fieldId == 0) {
                    synchronized(this) {
                        pendingFlags |= 0x40L;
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
}
