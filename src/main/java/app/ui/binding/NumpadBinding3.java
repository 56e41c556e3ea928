/*
 * Binds a dialing numpad bottom sheet to a BottomSheetState view model, an enabled flag and a
 * handle click listener. Its views are twelve included digit layouts, call, transfer and backspace
 * buttons, and a drag handle. Setters store a value, set its bit in dirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object's lock and reapplies
 * only the views whose mask matches. Button clicks reach the view model through indexed
 * ClickListener and LongClickListenerImpl objects that call back into _internalCallbackOnClick and
 * _internalCallbackOnLongClick. The included bindings share this object's lifecycle owner,
 * invalidation and binding passes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import org.linphone.core.tools.Log;

import layouts.IncludedLayouts;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import callback.LongClickCallbackHandler;
import callback.LongClickListenerImpl;
import sheet.BottomSheetState;
import databinding.BindingUtils;

public final class NumpadBinding3 extends NumpadBottomSheetBinding implements ClickCallbackHandler, LongClickCallbackHandler {
  /** Click callback 1: starts the call. */
  public final ClickListener digitCallback;

  /** Click callback 2: transfers the call. */
  public final ClickListener callCallback;

  /** Click callback 3: backspace. */
  public final ClickListener transferCallback;

  /** Long click callback 4: clears the input. */
  public final LongClickListenerImpl backspaceLongCallback;

  /**
   * Describes the twelve included layouts that mapBindings turns into child bindings, registered
   * under slot 0, which is the root ConstraintLayout.
   */
  public static final IncludedLayouts includes;
  public static final SparseIntArray viewsWithIds;
  static {
    includes = new IncludedLayouts(19);
    // The three arrays are parallel. Entry k names an included layout, gives the bindings-array
    // slot (5 to 16) that its binding lands in, and carries a per-include number that is passed on
    // as it stands. For example, slot 15 takes the with_plus layout and is later cast to
    // TextFieldBinding.
    includes.setIncludes(0,
            new String [] {"call_numpad_digit_with_voicemail", "call_numpad_digit_with_letters", "call_numpad_digit_with_letters", "call_numpad_digit_with_letters", "call_numpad_digit_with_letters", "call_numpad_digit_with_letters", "call_numpad_digit_with_letters", "call_numpad_digit_with_letters", "call_numpad_digit_with_letters", "call_numpad_digit", "call_numpad_digit_with_plus", "call_numpad_digit"},
            new int[] {5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16},
            new int[] {2131558479, 2131558477, 2131558477, 2131558477, 2131558477, 2131558477, 2131558477, 2131558477, 2131558477, 2131558476, 2131558478, 2131558476});
    // Maps two view ids to bindings-array slots 17 and 18, the last two of the 19.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(2131362173, 17);
    viewsWithIds.put(2131362542, 18);
  }


  // Bitmask of the bindings that have to be evaluated again.
  public long dirtyFlags;
  {
    // All bits set until the first binding pass has run.
    dirtyFlags = -1L;
  }

  /** @param root the View in which the binder will attach. */
  public NumpadBinding3(View root) {
    // mapBindings walks root and fills an array of 19 slots using includes and viewsWithIds. The
    // private constructor then casts each slot to the type the superclass expects.
    this(root, BindingUtils.mapBindings(root,
            19, includes, viewsWithIds));
  }

  private NumpadBinding3(View root, Object[] bindings) {
    // Slot 0 is the root ConstraintLayout, slot 1 the drag handle, slots 2 to 4 image buttons, and
    // slots 5 to 16 the included digit bindings. Each cast must match what mapBindings put in that
    // slot, or a ClassCastException follows.
    super(null, root,
        (ImageView) bindings[4],
        (ImageView) bindings[2],
        (TextFieldBinding) bindings[15],
        (VoicemailIconBinding) bindings[5],
        (ActionItemBinding) bindings[6],
        (ActionItemBinding) bindings[7],
        (ActionItemBinding) bindings[8],
        (ActionItemBinding) bindings[9],
        (ActionItemBinding) bindings[10],
        (ActionItemBinding) bindings[11],
        (ActionItemBinding) bindings[12],
        (ActionItemBinding) bindings[13],
        (CopyTextBinding) bindings[16],
        (CopyTextBinding) bindings[14],
        (BottomSheetDragHandleView) bindings[1],
        (ImageView) bindings[3]
        );

    this.backspaceButton.setTag(null);
    this.callButton.setTag(null);
    // Links every included binding back to this object through containingBinding. An include that
    // mapBindings left null is skipped rather than dereferenced.
    BindingUtils aBinding = this.digit0;
    if (aBinding != null) {
        aBinding.containingBinding = this;
    }
    BindingUtils bBinding = this.digit1;
    if (bBinding != null) {
        bBinding.containingBinding = this;
    }
    BindingUtils cBinding = this.digit2;
    if (cBinding != null) {
        cBinding.containingBinding = this;
    }
    BindingUtils dBinding = this.digit3;
    if (dBinding != null) {
        dBinding.containingBinding = this;
    }
    BindingUtils eBinding = this.digit4;
    if (eBinding != null) {
        eBinding.containingBinding = this;
    }
    BindingUtils fBinding = this.digit5;
    if (fBinding != null) {
        fBinding.containingBinding = this;
    }
    BindingUtils gBinding = this.digit6;
    if (gBinding != null) {
        gBinding.containingBinding = this;
    }
    BindingUtils hBinding = this.digit7;
    if (hBinding != null) {
        hBinding.containingBinding = this;
    }
    BindingUtils iBinding = this.digit8;
    if (iBinding != null) {
        iBinding.containingBinding = this;
    }
    BindingUtils jBinding = this.digit9;
    if (jBinding != null) {
        jBinding.containingBinding = this;
    }
    BindingUtils kBinding = this.digitHash;
    if (kBinding != null) {
        kBinding.containingBinding = this;
    }
    BindingUtils lBinding = this.digitStar;
    if (lBinding != null) {
        lBinding.containingBinding = this;
    }
    this.dragHandle.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.transferButton.setTag(null);
    setRootTag(root);
    // The index given to each listener selects the case in _internalCallbackOnClick. The listeners
    // are built before invalidateAll so that the first full rebind, which attaches them to
    // buttons, finds them set.
    this.digitCallback =
        new ClickListener(1, 0, this);
    this.callCallback =
        new ClickListener(2, 0, this);
    this.transferCallback =
        new ClickListener(3, 0, this);
    this.backspaceLongCallback =
        new LongClickListenerImpl(this, 4);
    // Mark everything dirty and schedule the first binding pass.
    invalidateAll();
  }

  /**
   * Dispatches on the index each ClickListener was built with. Every case reads viewModelRef at
   * click time, logs, and invokes one action of the view model. Nothing happens when no view model
   * is set, and indices other than 1 to 3 fall through silently.
   */
  @Override
  public final void _internalCallbackOnClick(int listenerIndex, View view) {
    switch (listenerIndex) {
      case 1: {
        BottomSheetState argument =
            this.viewModelRef;
        if (argument != null) {
          Log.i("[Numpad Model] Starting call");
          argument.callAction.invoke();
        }
        break;
      }
      case 2: {
        BottomSheetState argument =
            this.viewModelRef;
        if (argument != null) {
          Log.i("[Numpad Model] Transferring call");
          argument.transferAction.invoke();
        }
        break;
      }
      case 3: {
        BottomSheetState argument =
            this.viewModelRef;
        if (argument != null) {
          Log.i("[Numpad Model] Clicked on backspace");
          argument.onBackspaceClicked.invoke();
        }
        break;
      }
    }
  }

  /**
   * Ignores listenerIndex, since backspaceLongCallback is the only long-click listener built here.
   * Returns true only after clearAction has run; with no view model it returns false, so the long
   * press is reported as not consumed.
   */
  @Override
  public final boolean _internalCallbackOnLongClick(int listenerIndex, View view) {
    BottomSheetState argument =
        this.viewModelRef;
    boolean handled;
    if (argument != null) {
      Log.i("[Numpad Model] Long clicked on backspace, clearing input");
      argument.clearAction.invoke();
      handled = true;
    } else {
      handled = false;
    }
    return handled;
  }

  /**
   * Each block below runs when its mask shares a bit with the snapshot, and every mask includes
   * 0x8000, so a full rebind runs them all. Example: after setEnabled alone the snapshot is
   * 0x4000, so only the visibility block (mask 0xc000) runs, followed by the children's pending
   * bindings.
   */
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // The flags are taken and cleared together under the lock. A setter that runs during this pass
    // therefore sets its bit for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    BottomSheetState actualbindViewModel = this.viewModelRef;
    View.OnClickListener actualbindHandleClickedListener = this.handleClickedListener;
    Boolean enabled = this.enabledState;
    // Covers bits 0x4000 (enabled) and 0x8000 (full rebind). The visibilities are computed only
    // then and otherwise stay 0, a value the visibility block never applies because it is guarded
    // by the same mask.
    long enabledDirty = dirtyFlags & 0xc000L;
    int callVisibility = 0;
    int transferVisibility;

    if (enabledDirty != 0) {
        boolean enabledGetValue = BindingUtils.safeUnbox(enabled);
        if (enabledDirty != 0) {
            dirtyFlags |= enabledGetValue ? 0xa0000L : 0x50000L;
        }
        // When enabled, the transfer button is shown instead of the call button.
        callVisibility = enabledGetValue ? View.GONE : View.VISIBLE;
        transferVisibility = enabledGetValue ? View.VISIBLE : View.GONE;
    } else {
        transferVisibility = 0;
    }

    // Runs only on a full rebind, because these listeners and labels are fixed and set once.
    // backspaceButton gets transferCallback (index 3), callButton gets digitCallback (index 1) and
    // transferButton gets callCallback (index 2). Swapping a field here changes which action a
    // button triggers.
    if ((dirtyFlags & 0x8000L) != 0) {
            this.backspaceButton.setOnClickListener(this.transferCallback);
            this.backspaceButton.setOnLongClickListener((View.OnLongClickListener)this.backspaceLongCallback);
            this.callButton.setOnClickListener((View.OnClickListener)this.digitCallback);
            // The included bindings differ in type and so take different setters. Digits 2 to 9
            // get a primary digit and its letters; the others get a single label.
            this.digit0.setPhone("0");
            this.digit1.setText("1");
            this.digit2.setPrimaryText("2");
            this.digit2.setSecondaryText("abc");
            this.digit3.setPrimaryText("3");
            this.digit3.setSecondaryText("def");
            this.digit4.setPrimaryText("4");
            this.digit4.setSecondaryText("ghi");
            this.digit5.setPrimaryText("5");
            this.digit5.setSecondaryText("jkl");
            this.digit6.setPrimaryText("6");
            this.digit6.setSecondaryText("mno");
            this.digit7.setPrimaryText("7");
            this.digit7.setSecondaryText("pqrs");
            this.digit8.setPrimaryText("8");
            this.digit8.setSecondaryText("tuv");
            this.digit9.setPrimaryText("9");
            this.digit9.setSecondaryText("wxyz");
            this.digitHash.setText("#");
            this.digitStar.setText("*");
            this.transferButton.setOnClickListener((View.OnClickListener)this.callCallback);
    }
    // Both buttons are updated together, so exactly one of them is VISIBLE and the other GONE
    // after any pass that touches enabled.
    if ((dirtyFlags & 0xc000L) != 0) {
            this.callButton.setVisibility(callVisibility);
            this.transferButton.setVisibility(transferVisibility);
    }
    // Hands the view model to all twelve includes when it changed (0x1000) or on a full rebind. A
    // null view model is passed on as it stands.
    if ((dirtyFlags & 0x9000L) != 0) {
            this.digit0.setHandler(actualbindViewModel);
            this.digit1.setViewModel(actualbindViewModel);
            this.digit2.setCallbacks(actualbindViewModel);
            this.digit3.setCallbacks(actualbindViewModel);
            this.digit4.setCallbacks(actualbindViewModel);
            this.digit5.setCallbacks(actualbindViewModel);
            this.digit6.setCallbacks(actualbindViewModel);
            this.digit7.setCallbacks(actualbindViewModel);
            this.digit8.setCallbacks(actualbindViewModel);
            this.digit9.setCallbacks(actualbindViewModel);
            this.digitHash.setCopyListener(actualbindViewModel);
            this.digitStar.setCopyListener(actualbindViewModel);
    }
    // The handle listener is reapplied on bit 0x2000 or on a full rebind. A null listener is
    // passed to setOnClickListener as it stands.
    if ((dirtyFlags & 0xa000L) != 0) {
            this.dragHandle.setOnClickListener(actualbindHandleClickedListener);
    }
    // Every include runs its own pending bindings during each pass of this one, whether or not any
    // bit above was set.
    this.digit1.executePendingBindings();
    this.digit2.executePendingBindings();
    this.digit3.executePendingBindings();
    this.digit4.executePendingBindings();
    this.digit5.executePendingBindings();
    this.digit6.executePendingBindings();
    this.digit7.executePendingBindings();
    this.digit8.executePendingBindings();
    this.digit9.executePendingBindings();
    this.digitStar.executePendingBindings();
    this.digit0.executePendingBindings();
    this.digitHash.executePendingBindings();
  }

  /**
   * Reports pending work if this object's flags are non-zero or any include has pending bindings.
   * The include checks run outside the lock and stop at the first true.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0) {
          return true;
      }
    }
    if (digit1.hasPendingBindings()) {
        return true;
    }
    if (digit2.hasPendingBindings()) {
        return true;
    }
    if (digit3.hasPendingBindings()) {
        return true;
    }
    if (digit4.hasPendingBindings()) {
        return true;
    }
    if (digit5.hasPendingBindings()) {
        return true;
    }
    if (digit6.hasPendingBindings()) {
        return true;
    }
    if (digit7.hasPendingBindings()) {
        return true;
    }
    if (digit8.hasPendingBindings()) {
        return true;
    }
    if (digit9.hasPendingBindings()) {
        return true;
    }
    if (digitStar.hasPendingBindings()) {
        return true;
    }
    if (digit0.hasPendingBindings()) {
        return true;
    }
    if (digitHash.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Overwrites the flags with just 0x8000 rather than setting all bits. Every block in
   * executeBindings includes 0x8000 in its mask, so this one bit reapplies everything. The
   * includes are invalidated as well, and requestRebind schedules the pass.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 0x8000L;
    }
    this.digit1.invalidateAll();
    this.digit2.invalidateAll();
    this.digit3.invalidateAll();
    this.digit4.invalidateAll();
    this.digit5.invalidateAll();
    this.digit6.invalidateAll();
    this.digit7.invalidateAll();
    this.digit8.invalidateAll();
    this.digit9.invalidateAll();
    this.digitStar.invalidateAll();
    this.digit0.invalidateAll();
    this.digitHash.invalidateAll();
    requestRebind();
  }

  /**
   * Maps each include's local field id (0 to 11) to one dirty bit from 0x1 to 0x800, and only
   * fieldId 0 counts as a change. Any other fieldId, or a local id outside 0 to 11, returns false
   * and sets nothing. Example: localFieldId 3 with fieldId 0 sets 0x8 and returns true.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
        return onChangeView17((CopyTextBinding) object, fieldId);
      case 1 :
        return onChangeView11((ActionItemBinding) object, fieldId);
      case 2 :
        return onChangeView9((ActionItemBinding) object, fieldId);
      case 3 :
        return onChangeView8((ActionItemBinding) object, fieldId);
      case 4 :
        return onChangeView7((ActionItemBinding) object, fieldId);
      case 5 :
        return onChangeView6((ActionItemBinding) object, fieldId);
      case 6 :
        return onChangeView15((CopyTextBinding) object, fieldId);
      case 7 :
        return onChangeView5((ActionItemBinding) object, fieldId);
      case 8 :
        return onChangeDigitWithPlus((TextFieldBinding) object, fieldId);
      case 9 :
        return onChangeView4((ActionItemBinding) object, fieldId);
      case 10 :
        return onChangeView3((VoicemailIconBinding) object, fieldId);
      case 11 :
        return onChangeView2((ActionItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeView17(CopyTextBinding View17, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeView11(ActionItemBinding View11, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeView9(ActionItemBinding View9, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeView8(ActionItemBinding View8, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeView7(ActionItemBinding View7, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeView6(ActionItemBinding View6, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeView15(CopyTextBinding View15, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeView5(ActionItemBinding View5, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDigitWithPlus(TextFieldBinding DigitWithPlus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeView4(ActionItemBinding View4, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeView3(VoicemailIconBinding View3, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeView2(ActionItemBinding View2, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  /**
   * Passes the owner to the superclass and then to every include, so all twelve includes share one
   * owner with this binding.
   */
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.digit1.setLifecycleOwner(lifecycleOwner);
    this.digit2.setLifecycleOwner(lifecycleOwner);
    this.digit3.setLifecycleOwner(lifecycleOwner);
    this.digit4.setLifecycleOwner(lifecycleOwner);
    this.digit5.setLifecycleOwner(lifecycleOwner);
    this.digit6.setLifecycleOwner(lifecycleOwner);
    this.digit7.setLifecycleOwner(lifecycleOwner);
    this.digit8.setLifecycleOwner(lifecycleOwner);
    this.digit9.setLifecycleOwner(lifecycleOwner);
    this.digitStar.setLifecycleOwner(lifecycleOwner);
    this.digit0.setLifecycleOwner(lifecycleOwner);
    this.digitHash.setLifecycleOwner(lifecycleOwner);
  }
  /**
   * Stores the listener, marks bit 0x2000, and notifies observers of property 70, the id
   * setVariable routes to this setter. It then asks for a rebind; the view itself changes only in
   * the next executeBindings.
   */
  @Override
  public void setHandleClickedListener(View.OnClickListener HandleClickedListener) {
    this.handleClickedListener = HandleClickedListener;
    synchronized(this) {
      dirtyFlags |= 0x2000L;
    }
    notifyPropertyChanged(70);
    super.requestRebind();
  }
  /**
   * Routes a variable by numeric id to its typed setter: 106 to the view model, 70 to the handle
   * listener, 155 to enabled. An unknown id returns false and changes nothing. A value of the
   * wrong type throws ClassCastException at the cast.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (106 == variableId) {
      setViewModel((BottomSheetState) variable);
    }
    else if (70 == variableId) {
      setHandleClickedListener((View.OnClickListener) variable);
    }
    else if (155 == variableId) {
      setEnabled((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Bit 0x1000 makes the next pass hand the new view model to every include. A null view model is
   * stored too.
   */
  @Override
  public final void setViewModel(BottomSheetState ViewModel) {
    this.viewModelRef = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(106);
    super.requestRebind();
  }
  /**
   * A null Enabled is stored as it stands. executeBindings converts it with safeUnbox when it
   * computes the visibilities.
   */
  @Override
  public final void setEnabled(Boolean Enabled) {
    this.enabledState = Enabled;
    synchronized(this) {
      dirtyFlags |= 0x4000L;
    }
    notifyPropertyChanged(155);
    super.requestRebind();
  }
  /* flag mapping
      flags 0-11 (0x1L-0x800L): included digit bindings
      flag 12 (0x1000L): viewModel
      flag 13 (0x2000L): handleClickedListener
      flag 14 (0x4000L): enabled
      flag 15 (0x8000L): full rebind
    flag mapping end*/
}
