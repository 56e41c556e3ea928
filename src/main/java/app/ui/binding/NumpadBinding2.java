/*
 * Drives a dial-pad bottom sheet made of a text input, a backspace icon, a drag handle and twelve
 * included key layouts, wired to a BottomSheetState and a handle click listener. The twelve child
 * bindings are owned by this one: the constructor links each back here, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all fan out to them. Dirty bits 1–4096
 * track the children and the input-text LiveData by onFieldChange slot. Bit 8192 tracks the state,
 * 16384 the handle listener and 32768 a full refresh. Key labels are written only on a full
 * refresh, while the state, input text and listener are rebound whenever their own bits are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickListener;
import callback.ClickCallbackHandler;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import sheet.BottomSheetState;

import org.linphone.core.tools.Log;

public final class NumpadBinding2 extends CallBottomSheetBindingBase implements ClickCallbackHandler {
    public final ClickListener backspaceListener;
    public long dirtyFlags;
    /**
     * Describes the included layouts. Slots 4–15 of the root each hold one child binding: slot 4
     * and slots 13–15 use the plain digit layout, and slots 5–12 use the digit-with-letters
     * layout.
     */
    public static final layouts.IncludedLayouts bindingMap;
    /**
     * Maps one layout view id to slot 16, which gives the 17 slots that mapBindings is asked to
     * fill.
     */
    public static final SparseIntArray viewIdMap;

    public NumpadBinding2(View view) {
        this(view, databinding.BindingUtils.mapBindings(view, 17, bindingMap, viewIdMap));
    }

    // The layout's views are mapped once and then handed to the base binding.
    private NumpadBinding2(View view, Object[] bindings) {
        // The four CopyTextBinding slots (4, 13, 14, 15) match the plain digit includes, and the
        // eight ActionItemBinding slots (5–12) match the digit-with-letters includes declared in
        // the static block.
        super(null, view, (ImageView) bindings[3], (CopyTextBinding) bindings[14], (CopyTextBinding) bindings[4], (ActionItemBinding) bindings[5], (ActionItemBinding) bindings[6], (ActionItemBinding) bindings[7], (ActionItemBinding) bindings[8], (ActionItemBinding) bindings[9], (ActionItemBinding) bindings[10], (ActionItemBinding) bindings[11], (ActionItemBinding) bindings[12], (CopyTextBinding) bindings[15], (CopyTextBinding) bindings[13], (AppCompatEditText) bindings[2], (BottomSheetDragHandleView) bindings[1]);
        this.dirtyFlags = -1L;
        this.leadingIcon.setTag(null);
        databinding.BindingUtils actionItem = this.primaryAction;
        if (actionItem != null) {
            // Setting containingBinding on each child lets changes inside that child be reported
            // to this binding; each child is null-checked before it is linked.
            actionItem.containingBinding = this;
        }
        databinding.BindingUtils actionItem2 = this.secondaryAction;
        if (actionItem2 != null) {
            actionItem2.containingBinding = this;
        }
        databinding.BindingUtils actionItem3 = this.muteButton;
        if (actionItem3 != null) {
            actionItem3.containingBinding = this;
        }
        databinding.BindingUtils actionItem4 = this.speakerButton;
        if (actionItem4 != null) {
            actionItem4.containingBinding = this;
        }
        databinding.BindingUtils actionItem5 = this.holdButton;
        if (actionItem5 != null) {
            actionItem5.containingBinding = this;
        }
        databinding.BindingUtils actionItem6 = this.addCallButton;
        if (actionItem6 != null) {
            actionItem6.containingBinding = this;
        }
        databinding.BindingUtils actionItem7 = this.transferButton;
        if (actionItem7 != null) {
            actionItem7.containingBinding = this;
        }
        databinding.BindingUtils actionItem8 = this.keypadButton;
        if (actionItem8 != null) {
            actionItem8.containingBinding = this;
        }
        databinding.BindingUtils actionItem9 = this.endCallButton;
        if (actionItem9 != null) {
            actionItem9.containingBinding = this;
        }
        databinding.BindingUtils actionItem10 = this.videoButton;
        if (actionItem10 != null) {
            actionItem10.containingBinding = this;
        }
        databinding.BindingUtils actionItem11 = this.recordButton;
        if (actionItem11 != null) {
            actionItem11.containingBinding = this;
        }
        databinding.BindingUtils actionItem12 = this.moreButton;
        if (actionItem12 != null) {
            actionItem12.containingBinding = this;
        }
        this.textInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.dragHandle.setTag(null);
        setRootTag(view);
        // This is the only click callback, with id 1, which is why _internalCallbackOnClick does
        // not look at its index.
        this.backspaceListener = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int index, View view) {
        BottomSheetState bottomSheetState = this.bottomSheetState;
        // With no state the click does nothing, not even the log line; with a state it logs first
        // and then invokes onBackspaceClicked.
        if (bottomSheetState != null) {
            Log.i("[Numpad Model] Clicked on backspace");
            bottomSheetState.onBackspaceClicked.invoke();
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        String text;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both values are read once, after the flags are taken and cleared. A setter that runs
        // during this pass leaves its bit set for a later pass.
        BottomSheetState bottomSheetState = this.bottomSheetState;
        View.OnClickListener listener = this.handleClickedListener;
        // 41024 is 32768 | 8192 | 64, so the input text is re-read on a full refresh, on a new
        // state, or on a change in LiveData slot 6.
        if ((flags & 41024) != 0) {
            androidx.lifecycle.LiveData<String> textData = bottomSheetState != null ? bottomSheetState.inputText : null;
            // Slot 6 ties the state's inputText to onFieldChange case 6, which sets bit 64.
            updateLiveDataRegistration(6, textData);
            text = textData != null ? textData.getValue() : null;
        } else {
            text = null;
        }
        // 49152 is 32768 | 16384, so the drag-handle listener is reattached on a full refresh or
        // after setHandleClickedListener.
        long listenerFlags = 49152 & flags;
        // The key labels and the backspace listener never change, so they are set only on the
        // full-refresh bit 32768 from invalidateAll, not on every pass.
        if ((flags & 32768) != 0) {
            this.leadingIcon.setOnClickListener(this.backspaceListener);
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
        // 40960 is 32768 | 8192, so every child receives the current state (null when there is
        // none) on a full refresh or after setBottomSheetState.
        if ((flags & 40960) != 0) {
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
        if ((flags & 41024) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInput, text);
        }
        if (listenerFlags != 0) {
            this.dragHandle.setOnClickListener(listener);
        }
        // The children run their own pending bindings after this pass has pushed text and state
        // into them. The values set above therefore reach the child views in the same pass.
        this.secondaryAction.executePendingBindings();
        this.muteButton.executePendingBindings();
        this.speakerButton.executePendingBindings();
        this.holdButton.executePendingBindings();
        this.addCallButton.executePendingBindings();
        this.transferButton.executePendingBindings();
        this.keypadButton.executePendingBindings();
        this.endCallButton.executePendingBindings();
        this.videoButton.executePendingBindings();
        this.moreButton.executePendingBindings();
        this.primaryAction.executePendingBindings();
        this.recordButton.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked first, under the lock. The children are asked
            // only when none is set, and any child with pending work makes this binding pending
            // too.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.secondaryAction.hasPendingBindings() ||
            this.muteButton.hasPendingBindings() ||
            this.speakerButton.hasPendingBindings() ||
            this.holdButton.hasPendingBindings() ||
            this.addCallButton.hasPendingBindings() ||
            this.transferButton.hasPendingBindings() ||
            this.keypadButton.hasPendingBindings() ||
            this.endCallButton.hasPendingBindings() ||
            this.videoButton.hasPendingBindings() ||
            this.moreButton.hasPendingBindings() ||
            this.primaryAction.hasPendingBindings() ||
            this.recordButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning, rather than OR-ing, is enough here because every mask in executeBindings
            // includes 32768, so this one bit covers all the pending work.
            this.dirtyFlags = 32768L;
        }
        // The children are invalidated too, so a full refresh also redraws every key layout.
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
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Slots 0–5 and 7–12 are the child bindings and slot 6 is the input-text LiveData. Each
        // slot maps to its own bit 1 << slot; for example, case 9 sets 512.
        switch (i) {
            case 0:
                return onChangeBindingSecondaryAction((CopyTextBinding) obj, i2);
            case 1:
                return onChangeBindingSpeakerButton((ActionItemBinding) obj, i2);
            case 2:
                return onChangeBindingMoreButton((CopyTextBinding) obj, i2);
            case 3:
                return onChangeBindingHoldButton((ActionItemBinding) obj, i2);
            case 4:
                return onChangeBindingKeypadButton((ActionItemBinding) obj, i2);
            case 5:
                return onChangeBindingAddCallButton((ActionItemBinding) obj, i2);
            case 6:
                return onChangeBindingBottomSheetStateHandledSearchHistoryString((androidx.lifecycle.LiveData) obj, i2);
            case 7:
                return onChangeBindingRecordButton((CopyTextBinding) obj, i2);
            case 8:
                return onChangeBindingVideoButton((ActionItemBinding) obj, i2);
            case 9:
                return onChangeBindingMuteButton((ActionItemBinding) obj, i2);
            case 10:
                return onChangePrimaryAction((CopyTextBinding) obj, i2);
            case 11:
                return onChangeBindingTransferButton((ActionItemBinding) obj, i2);
            case 12:
                return onChangeBindingEndCallButton((ActionItemBinding) obj, i2);
            default:
                return false;
        }
    }

    // Each handler marks its own dirty bit when the observed field id is 0.
    private boolean markDirty(int i2, long flag) {
        // Only field id 0 sets the bit; any other id leaves the flags alone and returns false.
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= flag;
        }
        return true;
    }

    private boolean onChangeBindingSecondaryAction(CopyTextBinding binding, int i2) {
        return markDirty(i2, 1L);
    }

    private boolean onChangeBindingSpeakerButton(ActionItemBinding binding, int i2) {
        return markDirty(i2, 2L);
    }

    private boolean onChangeBindingMoreButton(CopyTextBinding binding, int i2) {
        return markDirty(i2, 4L);
    }

    private boolean onChangeBindingHoldButton(ActionItemBinding binding, int i2) {
        return markDirty(i2, 8L);
    }

    private boolean onChangeBindingKeypadButton(ActionItemBinding binding, int i2) {
        return markDirty(i2, 16L);
    }

    private boolean onChangeBindingAddCallButton(ActionItemBinding binding, int i2) {
        return markDirty(i2, 32L);
    }

    private boolean onChangeBindingBottomSheetStateHandledSearchHistoryString(androidx.lifecycle.LiveData data, int i2) {
        return markDirty(i2, 64L);
    }

    private boolean onChangeBindingRecordButton(CopyTextBinding binding, int i2) {
        return markDirty(i2, 128L);
    }

    private boolean onChangeBindingVideoButton(ActionItemBinding binding, int i2) {
        return markDirty(i2, 256L);
    }

    private boolean onChangeBindingMuteButton(ActionItemBinding binding, int i2) {
        return markDirty(i2, 512L);
    }

    private boolean onChangePrimaryAction(CopyTextBinding binding, int i2) {
        return markDirty(i2, 1024L);
    }

    private boolean onChangeBindingTransferButton(ActionItemBinding binding, int i2) {
        return markDirty(i2, 2048L);
    }

    private boolean onChangeBindingEndCallButton(ActionItemBinding binding, int i2) {
        return markDirty(i2, 4096L);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner x_2) {
        // Passing the owner down lets each child observe its own LiveData under the same lifecycle
        // as this binding.
        super.setLifecycleOwner(x_2);
        this.secondaryAction.setLifecycleOwner(x_2);
        this.muteButton.setLifecycleOwner(x_2);
        this.speakerButton.setLifecycleOwner(x_2);
        this.holdButton.setLifecycleOwner(x_2);
        this.addCallButton.setLifecycleOwner(x_2);
        this.transferButton.setLifecycleOwner(x_2);
        this.keypadButton.setLifecycleOwner(x_2);
        this.endCallButton.setLifecycleOwner(x_2);
        this.videoButton.setLifecycleOwner(x_2);
        this.moreButton.setLifecycleOwner(x_2);
        this.primaryAction.setLifecycleOwner(x_2);
        this.recordButton.setLifecycleOwner(x_2);
    }

    @Override
    public void setHandleClickedListener(View.OnClickListener onClickListener) {
        this.handleClickedListener = onClickListener;
        synchronized (this) {
            // Bit 16384 appears only in the drag-handle mask 49152.
            this.dirtyFlags |= 16384L;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // 106 selects the bottom sheet state and 70 the handle listener; any other id returns
        // false.
        if (106 == i) {
            setBottomSheetState((BottomSheetState) obj);
        } else {
            if (70 != i) {
                return false;
            }
            setHandleClickedListener((View.OnClickListener) obj);
        }
        return true;
    }

    @Override
    public final void setBottomSheetState(BottomSheetState bottomSheetState) {
        this.bottomSheetState = bottomSheetState;
        synchronized (this) {
            // Bit 8192 makes executeBindings re-read the input text and pass the new state to all
            // twelve children.
            this.dirtyFlags |= 8192L;
        }
        notifyPropertyChanged(106);
        requestRebind();
    }

    static {
        layouts.IncludedLayouts includedLayouts = new layouts.IncludedLayouts(17);
        bindingMap = includedLayouts;
        // The three arrays line up by position: slot 4 gets the first layout name and the first
        // layout id, and slot 15 gets the last of each.
        includedLayouts.setIncludes(0, new String[]{"call_numpad_digit", "call_numpad_digit_with_letters", "call_numpad_digit_with_letters", "call_numpad_digit_with_letters", "call_numpad_digit_with_letters", "call_numpad_digit_with_letters", "call_numpad_digit_with_letters", "call_numpad_digit_with_letters", "call_numpad_digit_with_letters", "call_numpad_digit", "call_numpad_digit", "call_numpad_digit"}, new int[]{4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15}, new int[]{2131558476, 2131558477, 2131558477, 2131558477, 2131558477, 2131558477, 2131558477, 2131558477, 2131558477, 2131558476, 2131558476, 2131558476});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131362542, 16);
    }
}
