/*
 * Binds a menu of actions on one chat message (react, resend, details, reply, copy, forward,
 * delete, dismiss) to a ChatMessageLongPressViewModel. Clicks go through ClickListener objects
 * that carry source ids 1 to 8 back into _internalCallbackOnClick, which dispatches on that id.
 * Data flows the other way: a LiveData change reaches onFieldChange, which ORs one bit into
 * mDirtyFlags, and executeBindings later takes and clears those bits and updates only the view
 * groups whose masks they hit. setViewModel and invalidateAll set bits that every mask contains,
 * and each pass ends by running the pending bindings of the two included pickers and of any
 * inflated header stub.
 */
package app.ui.binding

import layouts.IncludedLayouts
import android.util.SparseIntArray
import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import callback.ClickCallbackHandler
import callback.ClickListener
import chat.ChatMessageLongPressViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.linphone.LinphoneApplication.Companion.coreContext
import chat.ChatMessageModel
import org.linphone.BR
import org.linphone.R
import org.linphone.core.tools.Log
import databinding.BindingUtils
import androidx.databinding.ViewStubProxy
import adapters.BindingAdapters
import app.sticky.Event

/**
 * The private constructor takes the 16-slot array filled by mapBindings and hands the typed slots
 * to AbstractHeaderBinding; slots 2 and 3 are ViewStubs, so they are wrapped in ViewStubProxy and
 * can be inflated later.
 */
public class ChatMessageLongPressBinding private constructor(
  root: View,
  bindings: Array<Any?>
) : AbstractHeaderBinding(null, root,
    bindings[9] as AppCompatTextView?,
    bindings[12] as AppCompatTextView?,
    bindings[11] as AppCompatTextView?,
    bindings[7] as AppCompatTextView?,
    bindings[8] as AppCompatTextView?,
    bindings[5] as AppCompatTextView?,
    bindings[4] as LinearLayout?,
    bindings[1] as ConstraintLayout?,
    bindings[14] as EmojiPickerBinding2?,
    bindings[13] as EmojiPickerBase?,
    ViewStubProxy(bindings[3] as ViewStub?),
    ViewStubProxy(bindings[2] as ViewStub?)), ClickCallbackHandler {
  // Bits 0x1..0x100 track the observed fields, 0x200 the view model, 0x400 a full rebind.
  public var mDirtyFlags: Long = -1L

  /**
   * Slots 0, 10 and 6 are not passed to the superclass, so they are kept here.
   */
  public val coordinatorLayout: CoordinatorLayout
  public val separator: View
  public val header: View
  /**
   * Each listener stores the source id given in init; the comments in _internalCallbackOnClick say
   * which view each one is attached to.
   */
  public val mCallback70: ClickListener
  public val mCallback74: ClickListener
  public val mCallback71: ClickListener
  public val mCallback75: ClickListener
  public val mCallback76: ClickListener
  public val mCallback72: ClickListener
  public val mCallback68: ClickListener
  public val mCallback73: ClickListener

  /**
   * This is the public entry point. It maps the root into 16 slots using the include table and the
   * id-to-slot table from the companion object.
   */
  public constructor(root: View) : this(root, BindingUtils.mapBindings(root, 16, INCLUDES, sViewsWithIds))

  init {
    adminJoinLeftChat.setTag(null)
    adminRemovedParticipants.setTag(null)
    back.setTag(null)
    blockerText.setTag(null)
    blockerTextSeparator.setTag(null)
    chatGroup.setTag(null)
    contactDateWithEventLog.setTag(null)
    eventIcon.setTag(null)
    // The two included picker bindings are told that this binding contains them; a null check
    // guards each one.
    val bottomSheetBinding: BindingUtils? = chatBubbleEmojiPickerBottomSheet
    if (bottomSheetBinding != null) {
      bottomSheetBinding.containingBinding = this
    }
    val reactionPickerBinding: BindingUtils? = chatEmojiReactionPicker
    if (reactionPickerBinding != null) {
      reactionPickerBinding.containingBinding = this
    }
    useMine.setContainingBinding(this)
    // These fields are assigned after the superclass views because they read directly from the
    // slot array.
    coordinatorLayout = bindings[0] as CoordinatorLayout
    coordinatorLayout.setTag(null)
    separator = bindings[10] as View
    separator.setTag(null)
    header = bindings[6] as View
    header.setTag(null)
    viewStub.setContainingBinding(this)
    setRootTag(root)
    // The listeners must exist before invalidateAll, because the full-rebind branch of
    // executeBindings attaches them to views.
    mCallback70 = ClickListener(2, 0, this)
    mCallback74 = ClickListener(6, 0, this)
    mCallback71 = ClickListener(3, 0, this)
    mCallback75 = ClickListener(7, 0, this)
    mCallback76 = ClickListener(8, 0, this)
    mCallback72 = ClickListener(4, 0, this)
    mCallback68 = ClickListener(1, 0, this)
    mCallback73 = ClickListener(5, 0, this)
    // This replaces the initial all-ones flags with only the full-rebind bit and requests the
    // first binding pass.
    invalidateAll()
  }

  /**
   * Every action reads mViewModel at click time. A click that arrives before setViewModel, or
   * after the model is cleared, does nothing.
   */
  public override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?): Unit {
    when (sourceId) {
      // Source 1 is attached to coordinatorLayout, so tapping the background closes the menu.
      1 -> {
        val viewModel = mViewModel
        if (viewModel != null) {
          viewModel.dismiss()
        }
      }
      // Source 2 is the reaction picker's pick-emoji listener. It changes the state of the model's
      // emoji bottom sheet and does not dismiss the menu.
      2 -> {
        val viewModel = mViewModel
        if (viewModel != null) {
          Log.i("[Chat Message LongPress ViewModel] Opening emoji-picker for reaction")
          val behavior: BottomSheetBehavior<*> = viewModel.emojiBottomSheetBehavior
          behavior.setState(3)
        }
      }
      // Source 3 is attached to chatGroup, whose visibility is the computed resend visibility.
      3 -> {
        val viewModel = mViewModel
        if (viewModel != null) {
          Log.i("[Chat Message LongPress ViewModel] Re-sending message in error state")
          val chatMessageModel = viewModel.chatMessageModel.value
          if (chatMessageModel != null) {
            // The resend runs on the core thread, and dismiss happens right away without waiting
            // for it. If the message LiveData holds null, only the dismiss happens.
            coreContext.postOnCoreThread { chatMessageModel.resend() }
          }
          viewModel.dismiss()
        }
      }
      // Source 4 (blockerText) publishes a one-shot Event for the details screen before
      // dismissing. The order keeps the event set even if dismiss tears down observers.
      4 -> {
        val viewModel = mViewModel
        if (viewModel != null) {
          viewModel.showDetailsEvent.setValue(Event(true))
          viewModel.dismiss()
        }
      }
      // Source 5 (blockerTextSeparator) posts a reply Event and then dismisses, the same way as
      // the details action.
      5 -> {
        val viewModel = mViewModel
        if (viewModel != null) {
          Log.i("[Chat Message LongPress ViewModel] Replying to message")
          viewModel.replyToMessageEvent.setValue(Event(true))
          viewModel.dismiss()
        }
      }
      // Sources 6, 7 and 8 (adminJoinLeftChat, back, adminRemovedParticipants) delegate copy,
      // forward and delete entirely to the view model, including any dismissing.
      6 -> {
        val viewModel = mViewModel
        if (viewModel != null) {
          viewModel.copyClickListener()
        }
      }
      7 -> {
        val viewModel = mViewModel
        if (viewModel != null) {
          viewModel.forwardClickListener()
        }
      }
      8 -> {
        val viewModel = mViewModel
        if (viewModel != null) {
          viewModel.deleteClickListener()
        }
      }
    }
  }

  /**
   * Works in three phases: it reads the model values whose bits are dirty, derives the
   * visibilities, then writes to views only the groups whose masks match.
   */
  public override fun executeBindings(): Unit {
    var dirtyFlags: Long = 0L
    // The flags are swapped out under the lock, so a change that arrives during this pass sets a
    // fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0L
    }
    val viewModel = mViewModel
    var chatMessageModel: ChatMessageModel? = null
    var isOutgoingData: LiveData<Boolean>? = null
    var layoutFloat = 0.0f
    var replyVisibility = 0
    var forwardVisibility = 0
    var isOutgoingValue: Boolean? = null
    var isOutgoing = false
    var firstStubVisibility = 0
    var copyVisibility = 0
    var isInError = false
    var secondStubVisibility = 0
    // 0x76f covers every model field plus the view-model and full-rebind bits, so no LiveData is
    // read when only a picker bit (0x10 or 0x80) is set.
    if ((dirtyFlags and 0x76fL) != 0L) {
      // Each mask is one field bit plus 0x600, so a new view model or a full rebind refreshes
      // every group. For example, a hideForward change (0x4) matches only 0x604 and updates only
      // the back view.
      val replyFlags = dirtyFlags and 0x601L
      if (replyFlags != 0L) {
        val hideReplyData = viewModel?.hideReplyAndReactions
        // The registration slot number must match the localFieldId case in onFieldChange, so that
        // this LiveData's changes set bit 0x1.
        updateLiveDataRegistration(0, hideReplyData)
        val hideReply = BindingUtils.safeUnbox(hideReplyData?.value)
        if (replyFlags != 0L) {
          dirtyFlags = dirtyFlags or if (hideReply) 0x40000L else 0x20000L
        }
        replyVisibility = if (hideReply) 8 else 0
      }
      // The layout float is applied to two views below. Its default of 0.0f is used only when this
      // group is not dirty.
      if ((dirtyFlags and 0x602L) != 0L) {
        val layoutFloatData = viewModel?.layoutFloat
        updateLiveDataRegistration(1, layoutFloatData)
        layoutFloat = BindingUtils.safeUnbox(layoutFloatData?.value)
      }
      val forwardFlags = dirtyFlags and 0x604L
      if (forwardFlags != 0L) {
        val hideForwardData = viewModel?.hideForward
        updateLiveDataRegistration(2, hideForwardData)
        val hideForward = BindingUtils.safeUnbox(hideForwardData?.value)
        if (forwardFlags != 0L) {
          dirtyFlags = dirtyFlags or if (hideForward) 0x4000L else 0x2000L
        }
        forwardVisibility = if (hideForward) 8 else 0
      }
      // The outgoing flag drives the two header stubs in opposite directions: an outgoing message
      // hides the first stub and shows the second.
      val outgoingFlags = dirtyFlags and 0x608L
      if (outgoingFlags != 0L) {
        isOutgoingData = viewModel?.isOutgoing
        updateLiveDataRegistration(3, isOutgoingData)
        isOutgoingValue = isOutgoingData?.value
        isOutgoing = BindingUtils.safeUnbox(isOutgoingValue)
        if (outgoingFlags != 0L) {
          // The outgoing flag, besides setting the two stub visibilities, also marks the pass for
          // the re-check that follows.
          dirtyFlags = dirtyFlags or if (isOutgoing) 0x1001000L else 0x800800L
        }
        // 8 is View.GONE and 0 is View.VISIBLE, so exactly one of the two stubs is visible.
        firstStubVisibility = if (isOutgoing) 8 else 0
        secondStubVisibility = if (!isOutgoing) 8 else 0
      }
      val copyFlags = dirtyFlags and 0x620L
      if (copyFlags != 0L) {
        val hideCopyData = viewModel?.hideCopy
        updateLiveDataRegistration(5, hideCopyData)
        val hideCopy = BindingUtils.safeUnbox(hideCopyData?.value)
        if (copyFlags != 0L) {
          dirtyFlags = dirtyFlags or if (hideCopy) 0x100000L else 0x80000L
        }
        copyVisibility = if (hideCopy) 8 else 0
      }
      // 0x648 also contains the outgoing bit 0x8, so a change to either the error state or the
      // outgoing state recomputes the resend visibility.
      val errorFlags = dirtyFlags and 0x648L
      if (errorFlags != 0L) {
        val isInErrorData = viewModel?.isInError
        updateLiveDataRegistration(6, isInErrorData)
        isInError = BindingUtils.safeUnbox(isInErrorData?.value)
        if (errorFlags != 0L) {
          dirtyFlags = dirtyFlags or if (isInError) 0x400000L else 0x200000L
        }
      }
      // The message model is taken from the LiveData as is. A null value is passed on to the
      // pickers and stubs as null.
      if ((dirtyFlags and 0x700L) != 0L) {
        val chatMessageModelData = viewModel?.chatMessageModel
        updateLiveDataRegistration(8, chatMessageModelData)
        if (chatMessageModelData != null) {
          chatMessageModel = chatMessageModelData.value
        }
      }
    }
    // The outgoing state is only needed for the resend button when the message is in error
    if ((dirtyFlags and 0x400000L) != 0L) {
      // This re-reads isOutgoing even when only the error bit was dirty, because isOutgoing is
      // false unless its own group ran above.
      if (viewModel != null) {
        isOutgoingData = viewModel.isOutgoing
      }
      updateLiveDataRegistration(3, isOutgoingData)
      // The value from the first read is used as a fallback when there is no view model.
      isOutgoing = BindingUtils.safeUnbox(if (isOutgoingData != null) isOutgoingData.value else isOutgoingValue)
      if ((dirtyFlags and 0x608L) != 0L) {
        dirtyFlags = dirtyFlags or if (!isOutgoing) 0x800800L else 0x1001000L
      }
    }
    // The resend button is shown only when the message is both in error and outgoing. For example,
    // isInError=true and isOutgoing=true gives 0; isInError=false forces isOutgoing to false and
    // gives 8.
    val resendFlags = dirtyFlags and 0x648L
    val resendVisibility: Int
    if (resendFlags != 0L) {
      if (!isInError) {
        isOutgoing = false
      }
      if (resendFlags != 0L) {
        dirtyFlags = dirtyFlags or if (isOutgoing) 0x10000L else 0x8000L
      }
      resendVisibility = if (isOutgoing) 0 else 8
    } else {
      resendVisibility = 0
    }
    // Listeners and the fixed stub variable 162 are set only on a full rebind, because they never
    // depend on model data.
    if ((0x400L and dirtyFlags) != 0L) {
      this.adminJoinLeftChat.setOnClickListener(mCallback74)
      this.adminRemovedParticipants.setOnClickListener(mCallback76)
      this.back.setOnClickListener(mCallback75)
      this.blockerText.setOnClickListener(mCallback72)
      this.blockerTextSeparator.setOnClickListener(mCallback73)
      this.chatGroup.setOnClickListener(mCallback71)
      this.chatEmojiReactionPicker.setPickEmojiClickListener(mCallback70)
      // A stub that is not yet inflated has no binding to receive the variable.
      if (useMine.isInflated) {
        useMine.binding.setVariable(162, true)
      }
      this.coordinatorLayout.setOnClickListener(mCallback68)
      if (viewStub.isInflated) {
        viewStub.binding.setVariable(162, true)
      }
    }
    // The copy visibility drives both adminJoinLeftChat, which is the copy target, and the
    // separator next to it.
    if ((0x620L and dirtyFlags) != 0L) {
      this.adminJoinLeftChat.setVisibility(copyVisibility)
      this.separator.setVisibility(copyVisibility)
    }
    if ((dirtyFlags and 0x604L) != 0L) {
      this.back.setVisibility(forwardVisibility)
    }
    if ((dirtyFlags and 0x601L) != 0L) {
      this.blockerTextSeparator.setVisibility(replyVisibility)
      this.chatEmojiReactionPicker.root.setVisibility(replyVisibility)
    }
    // The same resend visibility hides the chatGroup click target and the header view together.
    if ((dirtyFlags and 0x648L) != 0L) {
      this.chatGroup.setVisibility(resendVisibility)
      this.header.setVisibility(resendVisibility)
    }
    if ((dirtyFlags and 0x602L) != 0L) {
      BindingAdapters.setLayoutFloat(this.contactDateWithEventLog, layoutFloat)
      BindingAdapters.setLayoutFloat(this.chatEmojiReactionPicker.root, layoutFloat)
    }
    // The current message is pushed into both pickers and into whichever header stubs are
    // inflated, under variable 106.
    if ((0x700L and dirtyFlags) != 0L) {
      this.chatBubbleEmojiPickerBottomSheet.setPickerModel(chatMessageModel)
      this.chatEmojiReactionPicker.setItem(chatMessageModel)
      if (useMine.isInflated) {
        useMine.binding.setVariable(106, chatMessageModel)
      }
      if (viewStub.isInflated) {
        viewStub.binding.setVariable(106, chatMessageModel)
      }
    }
    // Before inflation, the visibility goes on the ViewStub itself. After inflation, it is passed
    // to the stub's binding as variable 78 instead.
    if ((dirtyFlags and 0x608L) != 0L) {
      if (!useMine.isInflated) {
        useMine.viewStub.setVisibility(firstStubVisibility)
      }
      if (useMine.isInflated) {
        useMine.binding.setVariable(78, firstStubVisibility)
      }
      if (!viewStub.isInflated) {
        viewStub.viewStub.setVisibility(secondStubVisibility)
      }
      if (viewStub.isInflated) {
        viewStub.binding.setVariable(78, secondStubVisibility)
      }
    }
    // The child bindings are flushed last, so they see the values set above in the same pass.
    chatEmojiReactionPicker.executePendingBindings()
    chatBubbleEmojiPickerBottomSheet.executePendingBindings()
    val firstStubBinding = useMine.binding
    if (firstStubBinding != null) {
      firstStubBinding.executePendingBindings()
    }
    val secondStubBinding = viewStub.binding
    if (secondStubBinding != null) {
      secondStubBinding.executePendingBindings()
    }
  }

  /**
   * Reports pending work when this binding has dirty bits or when either included picker does.
   */
  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    // The lock is released before the included pickers are checked.
    if (chatEmojiReactionPicker.hasPendingBindings()) {
      return true
    }
    if (chatBubbleEmojiPickerBottomSheet.hasPendingBindings()) {
      return true
    }
    return false
  }

  /**
   * Assigns 0x400 rather than ORing it in. Bit 0x400 alone satisfies every mask in
   * executeBindings.
   */
  public override fun invalidateAll(): Unit {
    synchronized(this) {
      mDirtyFlags = 0x400L
    }
    chatEmojiReactionPicker.invalidateAll()
    chatBubbleEmojiPickerBottomSheet.invalidateAll()
    requestRebind()
  }

  /**
   * The localFieldId values 0 to 8 match the slots used by updateLiveDataRegistration and by the
   * two included pickers. Any other id is reported as unhandled.
   */
  public override fun onFieldChange(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
    when (localFieldId) {
      0 -> {
        return onChangeViewModelHideReplyAndReactions(`object` as LiveData<*>?, fieldId)
      }
      1 -> {
        return onChangeViewModelLayoutFloat(`object` as LiveData<*>?, fieldId)
      }
      2 -> {
        return onChangeViewModelHideForward(`object` as LiveData<*>?, fieldId)
      }
      3 -> {
        return onChangeViewModelIsOutgoing(`object` as LiveData<*>?, fieldId)
      }
      4 -> {
        return onChangeChatBubbleEmojiPickerBottomSheet(`object` as EmojiPickerBinding2?, fieldId)
      }
      5 -> {
        return onChangeViewModelHideCopy(`object` as LiveData<*>?, fieldId)
      }
      6 -> {
        return onChangeViewModelIsInError(`object` as LiveData<*>?, fieldId)
      }
      7 -> {
        return onChangeChatEmojiReactionPicker(`object` as EmojiPickerBase?, fieldId)
      }
      8 -> {
        return onChangeViewModelChatMessageModel(`object` as LiveData<*>?, fieldId)
      }
    }
    return false
  }

  /**
   * The handlers below share one pattern: only a BR._all change sets the field's bit and returns
   * true; any other fieldId is ignored.
   */
  private fun onChangeViewModelHideReplyAndReactions(ViewModelHideReplyAndReactions: LiveData<*>?,
      fieldId: Int): Boolean {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x1L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelLayoutFloat(ViewModelLayoutFloat: LiveData<*>?, fieldId: Int): Boolean {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x2L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelHideForward(ViewModelHideForward: LiveData<*>?, fieldId: Int): Boolean {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x4L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelIsOutgoing(ViewModelIsOutgoing: LiveData<*>?, fieldId: Int): Boolean {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x8L
      }
      return true
    }
    return false
  }

  private fun onChangeChatBubbleEmojiPickerBottomSheet(
      ChatBubbleEmojiPickerBottomSheet: EmojiPickerBinding2?, fieldId: Int): Boolean {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x10L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelHideCopy(ViewModelHideCopy: LiveData<*>?, fieldId: Int): Boolean {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x20L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelIsInError(ViewModelIsInError: LiveData<*>?, fieldId: Int): Boolean {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x40L
      }
      return true
    }
    return false
  }

  private fun onChangeChatEmojiReactionPicker(ChatEmojiReactionPicker: EmojiPickerBase?,
      fieldId: Int): Boolean {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x80L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelChatMessageModel(ViewModelChatMessageModel: LiveData<*>?,
      fieldId: Int): Boolean {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x100L
      }
      return true
    }
    return false
  }

  /**
   * Forwards the owner to both included pickers, so their LiveData observation follows the same
   * lifecycle as this binding.
   */
  public override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?): Unit {
    super.setLifecycleOwner(lifecycleOwner)
    chatEmojiReactionPicker.setLifecycleOwner(lifecycleOwner)
    chatBubbleEmojiPickerBottomSheet.setLifecycleOwner(lifecycleOwner)
  }

  /**
   * Only variable id 176 is accepted, as the view model. Any other id returns false, so the caller
   * can tell the variable was not bound here.
   */
  public override fun setVariable(variableId: Int, variable: Any?): Boolean {
    val handled: Boolean
    if (176 == variableId) {
      setViewModel(variable as ChatMessageLongPressViewModel?)
      handled = true
    } else {
      handled = false
    }
    return handled
  }

  /**
   * Setting the model, even to null or to the same instance, marks bit 0x200 so every group is
   * re-read and re-registered on the next pass.
   */
  public override fun setViewModel(viewModel: ChatMessageLongPressViewModel?): Unit {
    mViewModel = viewModel
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x200L
    }
    // The property change is announced before the rebind is requested.
    notifyPropertyChanged(176)
    requestRebind()
  }

  public companion object {
    /**
     * The table has 16 entries, matching the slot count that mapBindings is given in the public
     * constructor.
     */
    @JvmField
    public val INCLUDES = layouts.IncludedLayouts(16)

    /**
     * Maps view ids that need a slot to their slot index.
     */
    @JvmField
    public val sViewsWithIds: SparseIntArray

    init {
      // The bottom-sheet picker layout goes into slot 14 and the reaction picker layout into slot
      // 13, matching the casts in the private constructor.
      INCLUDES.setIncludes(0, arrayOf("chat_bubble_emoji_picker_bottom_sheet"), intArrayOf(14),
          intArrayOf(R.layout.`chat_bubble_emoji_picker_bottom_sheet`))
      INCLUDES.setIncludes(1, arrayOf("chat_emoji_reaction_picker"), intArrayOf(13),
          intArrayOf(R.layout.`chat_emoji_reaction_picker`))
      // The two header ViewStubs get slots 2 and 3; chat_group is placed in slot 15.
      sViewsWithIds = SparseIntArray()
      sViewsWithIds.put(R.id.`header_chat_room`, 2)
      sViewsWithIds.put(R.id.`header_back`, 3)
      sViewsWithIds.put(R.id.`chat_group`, 15)
    }
  }
}
