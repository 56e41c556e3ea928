/*
 * Concrete binding for a twelve-key numpad. It finds the layout's views and included key layouts,
 * gives the keys fixed labels, and wires them and the backspace icon to a shared BottomSheetState.
 * It also mirrors that state's text LiveData into the input field and routes drag-handle clicks to
 * a settable listener. Changes are tracked as bits in mDirtyFlags: setters, LiveData emissions and
 * included bindings each set a bit and ask for a rebind, and executeBindings later clears the
 * flags and reapplies only the groups whose bits were set. Each call that touches the keys is
 * repeated for all twelve, so they share lifecycle owner, invalidation and execution.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import org.linphone.R;
import org.linphone.core.tools.Log;

import adapters.BindingAdapters;
import databinding.BindingUtils;
import s6.BottomSheetState;
import callback.ClickCallbackHandler;
import callback.ClickListener;

public final class NumpadBinding extends CallBottomSheetBindingBase implements ClickCallbackHandler {

    /**
     * Describes the twelve included key layouts. All sit under view index 0 and take binding slots
     * 4 to 15; slots 5 to 12 use the digit-with-letters layout, and slots 4, 13, 14 and 15 use the
     * plain digit layout.
     */
    public static final layouts.IncludedLayouts includedLayouts;
    /**
     * Only keypad_body is looked up by id, at slot 16; the remaining slots are resolved by
     * mapBindings.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set, and invalidateAll in the constructor then replaces it with
     * 0x8000. Bits 0x1 to 0x1000 come from the included bindings and the text LiveData (see
     * onFieldChange), 0x2000 from a new BottomSheetState, 0x4000 from a new drag-handle listener
     * and 0x8000 from a full refresh.
     */
    public long mDirtyFlags = -1L;
    /**
     * The one click callback this binding owns, created with this binding as its handler;
     * executeBindings attaches it to leadingIcon, so those clicks reach _internalCallbackOnClick.
     */
    public final ClickListener mCallback117;

    static {
        // 17 slots: 0 is the root ConstraintLayout, 1 to 3 are views inside it, 4 to 15 are the
        // included keys and 16 is the Flow found by id.
        includedLayouts = new layouts.IncludedLayouts(17);
        includedLayouts.setIncludes(
            0,
            new String[]{"call_numpad_digit", "call_numpad_digit_with_letters", "call_numpad_digit_with_letters", "call_numpad_digit_with_letters", "call_numpad_digit_with_letters", "call_numpad_digit_with_letters", "call_numpad_digit_with_letters", "call_numpad_digit_with_letters", "call_numpad_digit_with_letters", "call_numpad_digit", "call_numpad_digit", "call_numpad_digit"},
            new int[]{4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
            new int[]{R.layout.call_numpad_digit, R.layout.call_numpad_digit_with_letters, R.layout.call_numpad_digit_with_letters, R.layout.call_numpad_digit_with_letters, R.layout.call_numpad_digit_with_letters, R.layout.call_numpad_digit_with_letters, R.layout.call_numpad_digit_with_letters, R.layout.call_numpad_digit_with_letters, R.layout.call_numpad_digit_with_letters, R.layout.call_numpad_digit, R.layout.call_numpad_digit, R.layout.call_numpad_digit}
        );
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.keypad_body, 16);
    }

    public NumpadBinding(View view) {
        // Yields one entry per slot (17 in all) from the inflated view, using the include table
        // and id map above.
        this(view, BindingUtils.mapBindings(view, 17, includedLayouts, viewsWithIds));
    }

    // Bindings have to be mapped before the superclass constructor can receive the views
    private NumpadBinding(View view, Object[] mapBindings) {
        // The casts fix each slot's role: 3 is an image view, 1 the drag handle, 2 the edit field,
        // 5 to 12 the eight letter keys, and 4, 13, 14 and 15 the plain keys. No component is
        // passed up. The order of these arguments has to match the superclass constructor's
        // parameters.
        super(null, view, (ImageView) mapBindings[3], (CopyTextBinding) mapBindings[14], (CopyTextBinding) mapBindings[4], (ActionItemBinding) mapBindings[5], (ActionItemBinding) mapBindings[6], (ActionItemBinding) mapBindings[7], (ActionItemBinding) mapBindings[8], (ActionItemBinding) mapBindings[9], (ActionItemBinding) mapBindings[10], (ActionItemBinding) mapBindings[11], (ActionItemBinding) mapBindings[12], (CopyTextBinding) mapBindings[15], (CopyTextBinding) mapBindings[13], (AppCompatEditText) mapBindings[2], (BottomSheetDragHandleView) mapBindings[1]);
        Flow flow = (Flow) mapBindings[16];
        // Once mapBindings has located the views, their tags are cleared.
        leadingIcon.setTag(null);
        // Each included key gets this binding as its container; the null check skips a key that
        // mapBindings did not find.
        if (primaryAction != null) {
            primaryAction.containingBinding = this;
        }
        if (secondaryAction != null) {
            secondaryAction.containingBinding = this;
        }
        if (muteButton != null) {
            muteButton.containingBinding = this;
        }
        if (speakerButton != null) {
            speakerButton.containingBinding = this;
        }
        if (holdButton != null) {
            holdButton.containingBinding = this;
        }
        if (addCallButton != null) {
            addCallButton.containingBinding = this;
        }
        if (transferButton != null) {
            transferButton.containingBinding = this;
        }
        if (keypadButton != null) {
            keypadButton.containingBinding = this;
        }
        if (endCallButton != null) {
            endCallButton.containingBinding = this;
        }
        if (videoButton != null) {
            videoButton.containingBinding = this;
        }
        if (recordButton != null) {
            recordButton.containingBinding = this;
        }
        if (moreButton != null) {
            moreButton.containingBinding = this;
        }
        textInput.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        dragHandle.setTag(null);
        setRootTag(view);
        // Assigned before invalidateAll so that the first full pass (bit 0x8000) has a callback to
        // attach to leadingIcon.
        mCallback117 = new ClickListener(1, 0, this);
        // Sets the full-refresh bit and invalidates every included key, so the first pass applies
        // labels, callbacks and text together.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // sourceId is not checked because mCallback117 is the only callback. The state is read
        // once into a local so the null check and the call use the same object; with no state, the
        // click is dropped without logging.
        BottomSheetState bottomSheetState = this.bottomSheetState;
        if (bottomSheetState != null) {
            Log.i("[Numpad Model] Clicked on backspace");
            bottomSheetState.backspaceAction.invoke();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are taken and zeroed under the lock, so a change that lands during this pass sets
        // fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String textDataGet = null;
        // The two variables are copied into locals so every group below works from the same values
        // for this pass.
        View.OnClickListener handleClickedListener = this.handleClickedListener;
        LiveData textDataLiveData = null;
        BottomSheetState bottomSheetState = this.bottomSheetState;
        // 0xa040 combines full refresh (0x8000), a new state (0x2000) and a text LiveData change
        // (0x40). After only setBottomSheetState, the flags are 0x2000: this block and the 0xa000
        // block run, while the 0x8000 label block and the 0xc000 handle block are skipped. After
        // only a LiveData emission, the flags are 0x40 and only the text is re-read and applied.
        if ((dirtyFlags & 0xa040L) != 0) {
            if (bottomSheetState != null) {
                textDataLiveData = bottomSheetState.textData;
            }
            // Registration is keyed to slot 6, which onFieldChange maps to bit 0x40, so each new
            // textData value schedules another pass; it runs even with no state, passing a null
            // LiveData.
            updateLiveDataRegistration(6, textDataLiveData);
            if (textDataLiveData != null) {
                // Stays null when there is no state or no LiveData, and the input field is then
                // given null.
                textDataGet = (String) textDataLiveData.getValue();
            }
        }
        // Only a full refresh reapplies the constant key labels and the backspace click callback,
        // since neither depends on the state.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.leadingIcon.setOnClickListener(this.mCallback117);
            // Plain keys take a single text; letter keys take a digit plus its letters, as on a
            // standard phone keypad.
            this.primaryAction.setText("0");
            this.secondaryAction.setText("1");
            this.muteButton.setPrimaryText("2");
            this.muteButton.setSecondaryText("abc");
            this.speakerButton.setPrimaryText("3");
            this.speakerButton.setSecondaryText("def");
            this.holdButton.setPrimaryText("4");
            this.holdButton.setSecondaryText("ghi");
            this.addCallButton.setPrimaryText("5");
            this.addCallButton.setSecondaryText("jkl");
            this.transferButton.setPrimaryText("6");
            this.transferButton.setSecondaryText("mno");
            this.keypadButton.setPrimaryText("7");
            this.keypadButton.setSecondaryText("pqrs");
            this.endCallButton.setPrimaryText("8");
            this.endCallButton.setSecondaryText("tuv");
            this.videoButton.setPrimaryText("9");
            this.videoButton.setSecondaryText("wxyz");
            this.recordButton.setText("#");
            this.moreButton.setText("*");
        }
        // 0xa000 means a full refresh or a new state. Every key gets the same BottomSheetState as
        // its listener, including null when the state was cleared.
        if ((dirtyFlags & 0xa000L) != 0 ) {
            this.primaryAction.setCopyListener(bottomSheetState);
            this.secondaryAction.setCopyListener(bottomSheetState);
            this.muteButton.setCallbacks(bottomSheetState);
            this.speakerButton.setCallbacks(bottomSheetState);
            this.holdButton.setCallbacks(bottomSheetState);
            this.addCallButton.setCallbacks(bottomSheetState);
            this.transferButton.setCallbacks(bottomSheetState);
            this.keypadButton.setCallbacks(bottomSheetState);
            this.endCallButton.setCallbacks(bottomSheetState);
            this.videoButton.setCallbacks(bottomSheetState);
            this.recordButton.setCopyListener(bottomSheetState);
            this.moreButton.setCopyListener(bottomSheetState);
        }
        if ((dirtyFlags & 0xa040L) != 0) {
            // Uses the same 0xa040 mask as the read above, so textDataGet is only applied in a
            // pass where it was actually read.
            BindingAdapters.setTextValue(this.textInput, textDataGet);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            // 0xc000 means a full refresh or a new drag-handle listener; a null listener detaches
            // the previous one.
            this.dragHandle.setOnClickListener(handleClickedListener);
        }
        // Included keys are executed after this binding's own groups, so labels and listeners set
        // above reach their views in the same pass; this runs on every pass, whatever the flags.
        executeBindingsOn(this.secondaryAction);
        executeBindingsOn(this.muteButton);
        executeBindingsOn(this.speakerButton);
        executeBindingsOn(this.holdButton);
        executeBindingsOn(this.addCallButton);
        executeBindingsOn(this.transferButton);
        executeBindingsOn(this.keypadButton);
        executeBindingsOn(this.endCallButton);
        executeBindingsOn(this.videoButton);
        executeBindingsOn(this.moreButton);
        executeBindingsOn(this.primaryAction);
        executeBindingsOn(this.recordButton);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked under the same lock executeBindings uses; any set bit counts as
        // pending, including the included-binding bits 0x1 to 0x1000.
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Each included key is then asked in turn. The first with pending work ends the search,
        // and false comes only when all twelve are clean.
        if(this.secondaryAction.hasPendingBindings()) {
            return true;
        }
        if(this.muteButton.hasPendingBindings()) {
            return true;
        }
        if(this.speakerButton.hasPendingBindings()) {
            return true;
        }
        if(this.holdButton.hasPendingBindings()) {
            return true;
        }
        if(this.addCallButton.hasPendingBindings()) {
            return true;
        }
        if(this.transferButton.hasPendingBindings()) {
            return true;
        }
        if(this.keypadButton.hasPendingBindings()) {
            return true;
        }
        if(this.endCallButton.hasPendingBindings()) {
            return true;
        }
        if(this.videoButton.hasPendingBindings()) {
            return true;
        }
        if(this.moreButton.hasPendingBindings()) {
            return true;
        }
        if(this.primaryAction.hasPendingBindings()) {
            return true;
        }
        if(this.recordButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigned, not OR-ed: every mask in executeBindings includes 0x8000, so a full pass
            // already covers any bit this overwrites.
            this.mDirtyFlags = 0x8000L;
        }
        // Each included key is invalidated too, so it also rebinds fully when executed.
        this.secondaryAction.invalidateAll();
        this.muteButton.invalidateAll();
        this.speakerButton.invalidateAll();
        this.holdButton.invalidateAll();
        this.addCallButton.invalidateAll();
        this.transferButton.invalidateAll();
        this.keypadButton.invalidateAll();
        this.endCallButton.invalidateAll();
        this.videoButton.invalidateAll();
        this.moreButton.invalidateAll();
        this.primaryAction.invalidateAll();
        this.recordButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int _switchSourceId, int fieldId, Object obj) {
        // Source ids 0, 2, 7 and 10 are cast to CopyTextBinding, 6 to LiveData and the rest to
        // ActionItemBinding. Only fieldId 0 is acted on: it sets bit 1 shifted left by the source
        // id (id 6 gives 0x40, id 12 gives 0x1000) and returns true. Any other field or source id
        // returns false and leaves the flags unchanged.
        switch(_switchSourceId) {
            case 0: {
                CopyTextBinding binding = (CopyTextBinding) obj;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ActionItemBinding binding = (ActionItemBinding) obj;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                CopyTextBinding binding = (CopyTextBinding) obj;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                ActionItemBinding binding = (ActionItemBinding) obj;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                ActionItemBinding binding = (ActionItemBinding) obj;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                ActionItemBinding binding = (ActionItemBinding) obj;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                LiveData textData = (LiveData) obj;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                CopyTextBinding binding = (CopyTextBinding) obj;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                ActionItemBinding binding = (ActionItemBinding) obj;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
            case 9: {
                ActionItemBinding binding = (ActionItemBinding) obj;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            }
            case 10: {
                CopyTextBinding binding = (CopyTextBinding) obj;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            }
            case 11: {
                ActionItemBinding binding = (ActionItemBinding) obj;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            }
            case 12: {
                ActionItemBinding binding = (ActionItemBinding) obj;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner to the superclass and then to all twelve included keys, so every key
        // binds under the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.secondaryAction.setLifecycleOwner(lifecycleOwner);
        this.muteButton.setLifecycleOwner(lifecycleOwner);
        this.speakerButton.setLifecycleOwner(lifecycleOwner);
        this.holdButton.setLifecycleOwner(lifecycleOwner);
        this.addCallButton.setLifecycleOwner(lifecycleOwner);
        this.transferButton.setLifecycleOwner(lifecycleOwner);
        this.keypadButton.setLifecycleOwner(lifecycleOwner);
        this.endCallButton.setLifecycleOwner(lifecycleOwner);
        this.videoButton.setLifecycleOwner(lifecycleOwner);
        this.moreButton.setLifecycleOwner(lifecycleOwner);
        this.primaryAction.setLifecycleOwner(lifecycleOwner);
        this.recordButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setHandleClickedListener(View.OnClickListener handleClickedListener) {
        // The field is written before the flag so the pass requested below reads the new listener;
        // bit 0x4000 reaches only the 0xc000 drag-handle block.
        this.handleClickedListener = handleClickedListener;
        synchronized(this) {
            this.mDirtyFlags |= 0x4000L;
        }
        // 70 is the same id that setVariable maps to this listener.
        notifyPropertyChanged(70);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 106 selects the state and 70 the drag-handle listener; any other id returns false and
        // changes nothing. A value of the wrong type fails the cast with a ClassCastException.
        if(106 == variableId) {
            setBottomSheetState(((BottomSheetState)variable));
        }
        else if(70 == variableId) {
            setHandleClickedListener(((View.OnClickListener)variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setBottomSheetState(BottomSheetState bottomSheetState) {
        // A new state raises 0x2000, which re-reads the text with a fresh LiveData registration
        // and rewires every key, but leaves the labels and the drag handle alone.
        this.bottomSheetState = bottomSheetState;
        synchronized(this) {
            this.mDirtyFlags |= 0x2000L;
        }
        // 106 matches the id used in setVariable.
        notifyPropertyChanged(106);
        requestRebind();
    }
}
