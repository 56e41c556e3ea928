/*
 * Binds a chat conversation view model to the message input area: the text field, the send and
 * voice-record buttons, the emoji and file picker toggles, and five included sub-layouts. Setters
 * and LiveData changes set bits in dirtyFlags and request a rebind. executeBindings then takes
 * those bits under the lock, reads only the LiveData whose masks are dirty, derives visibility,
 * enablement and drawables, writes them to the views and lets the included bindings run. Clicks
 * and emoji picks come back through numbered callbacks into _internalCallbackOnClick and
 * _internalCallbackOnEmojiPicked, which update view model state or call into it. invalidateAll
 * must run, as init does, before the listeners are attached, because only its bit triggers that
 * step.
 */
package app.ui.binding

import layouts.IncludedLayouts
import androidx.emoji2.emojipicker.EmojiViewItem
import androidx.databinding.adapters.TextViewBindingAdapter
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.emoji2.emojipicker.EmojiPickerView
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import callback.ClickListener
import callback.ClickCallbackHandler
import callback.EmojiPickedCallbackListener
import androidx.appcompat.content.res.AppCompatResources
import org.linphone.LinphoneApplication.Companion.coreContext
import emoji.EmojiPickedCallback
import livedata.LiveDataHelper
import listener.BindingCallback
import org.linphone.ui.main.chat.view.RichEditText
import app.sticky.ProgressBindingAdapter
import app.sticky.Event
import chat.ChatConversationViewModel

/**
 * Data binding for the message input area of a chat conversation
 */
class ChatConversationBinding2 private constructor(root: View, bindingComponents: Array<Any?>) :
    BaseBinding3(
        null,
        root,
        bindingComponents[4] as ImageView,
        bindingComponents[9] as BaseFlexboxBinding,
        bindingComponents[2] as EmojiPickerView,
        bindingComponents[3] as ImageView,
        bindingComponents[10] as CameraPickerBinding,
        bindingComponents[5] as RichEditText,
        bindingComponents[11] as ImageBinding,
        bindingComponents[7] as ImageView,
        bindingComponents[8] as AbstractActionBinding,
        bindingComponents[6] as ImageView,
        bindingComponents[1] as Group,
        bindingComponents[12] as MediaItemBinding3
    ),
    ClickCallbackHandler,
    EmojiPickedCallbackListener {

    /**
     * mapBindings gets 16 as the slot count, together with includedLayouts and viewIds. The
     * private constructor then casts slot 0 to the root ConstraintLayout and slots 1 to 15 to the
     * views and included bindings it expects, so a changed layout must keep these indices in step.
     */
    constructor(root: View) : this(root, databinding.BindingUtils.mapBindings(root, 16, includedLayouts, viewIds))

    /**
     * This is the only listener given to setTextWatcher for messageField, and it is attached in
     * the full-rebind pass (bit 0x200000).
     */
    @JvmField
    val pendingBinding = BindingCallback(15, this)

    /**
     * Holds one bit per source of change. Bits 0 to 16 are the local field ids from onFieldChange,
     * 0x20000, 0x40000 and 0x80000 are the three picker listeners, 0x100000 is the view model and
     * 0x200000 is the full rebind from invalidateAll. It starts as -1 (all bits) until init calls
     * invalidateAll, and every later write happens inside synchronized(this).
     */
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * Cleared together with dirtyFlags in executeBindings and invalidateAll, and checked in
     * hasPendingBindings.
     */
    @JvmField
    var extraDirtyFlags: Long = -1L

    /**
     * Id 5 matches the branch of _internalCallbackOnClick that calls updateState. This callback is
     * attached to recordVoiceMessageButton in the full pass.
     */
    @JvmField
    val recordVoiceMessageCallback: ClickListener

    /**
     * Routes a picked emoji to _internalCallbackOnEmojiPicked. It is set on emojiPicker through
     * ProgressBindingAdapter.setEmojiPickedListener in the full pass.
     */
    @JvmField
    val emojiPickedCallback: EmojiPickedCallback

    /**
     * Id 3 selects the branch that toggles areFilePickersOpen and closes the emoji picker and the
     * participants list. Attached to filePickersToggle.
     */
    @JvmField
    val filePickersToggleCallback: ClickListener

    /**
     * Id 4 selects the branch that posts sendMessage to the core thread. Attached to
     * sendMessageButton.
     */
    @JvmField
    val sendMessageCallback: ClickListener

    /**
     * Id 2 selects the branch that flips isEmojiPickerOpen. Attached to emojiPickerToggle.
     */
    @JvmField
    val emojiPickerToggleCallback: ClickListener

    init {
        // Views without a binding field are only type-checked
        bindingComponents[14] as ImageView
        bindingComponents[15] as Barrier
        bindingComponents[13] as Barrier
        // Resets the tags on the bound views and the root once the views have been mapped. The
        // binding reaches these views through the references cast in the constructor.
        filePickersToggle.tag = null
        // Links each included binding back to this one. The safe calls skip any included binding
        // that is null.
        attachmentsArea?.containingBinding = this
        emojiPicker.tag = null
        emojiPickerToggle.tag = null
        filePickers?.containingBinding = this
        (bindingComponents[0] as ConstraintLayout).tag = null
        messageField.tag = null
        conversationParticipantsArea?.containingBinding = this
        recordVoiceMessageButton.tag = null
        replyArea?.containingBinding = this
        sendMessageButton.tag = null
        footerContainer.tag = null
        recordVoiceMessageArea?.containingBinding = this
        // Ties root to this binding before the first rebind is requested.
        setRootTag(root)
        // The callbacks must exist before invalidateAll, because the pass it requests attaches
        // them to the views.
        recordVoiceMessageCallback = ClickListener(5, 0, this)
        emojiPickedCallback = EmojiPickedCallback(this)
        filePickersToggleCallback = ClickListener(3, 0, this)
        sendMessageCallback = ClickListener(4, 0, this)
        emojiPickerToggleCallback = ClickListener(2, 0, this)
        // Sets only bit 0x200000 and requests a rebind. That bit is in the mask of every
        // view-writing block in executeBindings, so the first pass fills all views and attaches
        // the listeners.
        invalidateAll()
    }

    /**
     * Dispatches clicks by the id given to each ClickListener. Every branch does nothing when no
     * view model is set, and ids other than 2 to 5 are ignored.
     */
    override fun _internalCallbackOnClick(sourceId: Int, viewValue: View?) {
        when (sourceId) {
            2 -> {
                // viewModel
                val viewModelValue = viewModel
                if (viewModelValue != null) {
                    val emojiPickerOpen = viewModelValue.isEmojiPickerOpen
                    // Flips the picker state: true becomes false and false becomes true. A null
                    // value is not equal to false, so it also becomes false.
                    emojiPickerOpen.setValue(emojiPickerOpen.value == false)
                    // Reads back the value just set, so the event fires only on opening; the
                    // current value of emojiPickerOpenedEvent receives a new Event(true).
                    if (emojiPickerOpen.value == true) {
                        viewModelValue.emojiPickerOpenedEvent.value.setValue(Event(true))
                    }
                    viewModelValue.onEmojiPickerToggled()
                    // Opening or closing the emoji picker always closes the participants list.
                    viewModelValue.isParticipantsListOpen.setValue(false)
                }
            }
            3 -> {
                // viewModel
                val viewModelValue = viewModel
                if (viewModelValue != null) {
                    val filePickersOpen = viewModelValue.areFilePickersOpen
                    // LiveDataHelper.toggle gets the current value, false and the LiveData itself.
                    // Afterwards the emoji picker and the participants list are closed, so of
                    // these three panels only the file pickers can stay open.
                    LiveDataHelper.toggle(filePickersOpen.value, false, filePickersOpen)
                    viewModelValue.isEmojiPickerOpen.setValue(false)
                    viewModelValue.isParticipantsListOpen.setValue(false)
                }
            }
            4 -> {
                // viewModel
                val viewModelValue = viewModel
                if (viewModelValue != null) {
                    // sendMessage runs on the core thread through coreContext.postOnCoreThread,
                    // not on the thread that handled the click. viewModelValue is captured, so a
                    // later setViewModel does not change which model sends.
                    coreContext.postOnCoreThread { viewModelValue.sendMessage() }
                }
            }
            5 -> {
                // viewModel
                val viewModelValue = viewModel
                if (viewModelValue != null) {
                    // The record button only calls updateState. Any change to
                    // isRecordingVoiceMessage reaches the views through local field 8.
                    viewModelValue.updateState()
                }
            }
        }
    }

    /**
     * Ignores picks when there is no view model or no emoji item. Otherwise it passes the emoji
     * string and the current value of emojiSelectedEvent to LiveDataHelper.sendEvent. sourceId is
     * not used.
     */
    override fun _internalCallbackOnEmojiPicked(sourceId: Int, emojiData: EmojiViewItem?) {
        // viewModel
        val viewModelValue = viewModel
        if (viewModelValue != null && emojiData != null) {
            val emoji = emojiData.emoji
            LiveDataHelper.sendEvent(emoji, viewModelValue.emojiSelectedEvent.value)
        }
    }

    override fun executeBindings() {
        // dirty is copied and both flag words are cleared under the lock. Changes that arrive
        // during this pass therefore set fresh bits and are kept for the next pass instead of
        // being lost.
        var dirty = 0L
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0L
            extraDirtyFlags = 0L
        }
        // Reads the variables once into locals, so the whole pass works from one set of values
        // even if a setter runs meanwhile.
        val openMediaPickerClickListener = openMediaPickerClickListener
        val openCameraClickListener = openCameraClickListener
        val openFilePickerClickListener = openFilePickerClickListener
        val model = viewModel
        var emojiToggleDrawable: Drawable? = null
        var attachmentsAreaVisibility = 0
        var participantsAreaVisibility = 0
        var filePickersToggleDrawable: Drawable? = null
        var isRecording = false
        var textLength = 0
        var recordingValue: Boolean? = null
        var hasText = false
        var sendButtonForced = false
        var filePickersToggleEnabled = false
        var filePickersVisibility = 0
        var replyAreaVisibility = 0
        var emojiPickerVisibility = 0
        var recordAreaVisibility = 0
        var textLiveData: LiveData<String>? = null
        var footerVisibility = 0
        var messageFieldEnabled = false
        var recordingLiveData: LiveData<Boolean>? = null
        var text: String? = null

        // 0x31adaf covers bits 0, 1, 2, 3, 5, 7, 8, 10, 11, 13, 15 and 16, which are the local
        // field ids of every LiveData read in this block, plus 0x100000 (view model) and 0x200000
        // (full rebind). If none of them is dirty, the block is skipped and its locals keep their
        // defaults.
        if ((dirty and 0x31adafL) != 0L) {
            val replyFlags = dirty and 0x300001L
            if (replyFlags != 0L) {
                val isReplying = model?.isReplying
                // updateLiveDataRegistration(n, …) ties this LiveData to local field n, so its
                // changes arrive in onFieldChange as n and set bit 1 shl n. A null LiveData is
                // passed when there is no model.
                updateLiveDataRegistration(0, isReplying)
                val replying = databinding.BindingUtils.safeUnbox(isReplying?.value)
                if (replyFlags != 0L) {
                    // Branch bits above 0x200000 record which side of a condition was taken. Later
                    // steps test them to decide whether an operand still has to be read, in the
                    // way || and && skip their right side.
                    dirty = dirty or (if (replying) 536870912L else 268435456L)
                }
                // The reply area shows only while isReplying unboxes to true.
                replyAreaVisibility = if (!replying) View.GONE else View.VISIBLE
            }

            val sendButtonFlags = dirty and 0x31012aL
            if (sendButtonFlags != 0L) {
                val isSendButtonForced = model?.isSendButtonForced
                updateLiveDataRegistration(1, isSendButtonForced)
                sendButtonForced = databinding.BindingUtils.safeUnbox(isSendButtonForced?.value)
                if (sendButtonFlags != 0L) {
                    // When the send button is not forced, this sets bit 0x10000000000000. The step
                    // after this block then reloads textToSend for the forced-or-text test.
                    dirty = dirty or (if (sendButtonForced) 0x20000000000000L else 0x10000000000000L)
                }
            }

            val textFlags = dirty and 0x300028L
            if (textFlags != 0L) {
                textLiveData = model?.textToSend
                updateLiveDataRegistration(5, textLiveData)
                text = textLiveData?.value
                // A null text counts as length 0, so hasText is false for both a null and an empty
                // string.
                textLength = text?.length ?: 0
                hasText = textLength > 0
                if (textFlags != 0L) {
                    // 0x4000000 (no text) is one of the two bits that cause the attachments list
                    // to be read further down.
                    dirty = dirty or (if (hasText) 0x8000000L else 0x4000000L)
                }
            }

            if ((dirty and 0x300080L) != 0L) {
                val areFilePickersDisabled = model?.areFilePickersDisabled
                updateLiveDataRegistration(7, areFilePickersDisabled)
                // The toggle is enabled exactly when areFilePickersDisabled unboxes to false.
                filePickersToggleEnabled = !databinding.BindingUtils.safeUnbox(areFilePickersDisabled?.value)
            }

            val recordingFlags = dirty and 0x310104L
            if (recordingFlags != 0L) {
                recordingLiveData = model?.isRecordingVoiceMessage
                // recordingValue is kept so the later recording step can fall back to it when
                // recordingLiveData is null.
                updateLiveDataRegistration(8, recordingLiveData)
                recordingValue = recordingLiveData?.value
                isRecording = databinding.BindingUtils.safeUnbox(recordingValue)
                if (recordingFlags != 0L) {
                    // Not recording sets 0x1000000, which later allows hideEmojiButton to be read
                    // and the emoji toggle visibility to be computed.
                    dirty = dirty or (if (isRecording) 0x2000000L else 0x1000000L)
                }
                if ((dirty and 0x300100L) != 0L) {
                    // The not-recording side includes 0x100000000000, the same bit that asks the
                    // later recording step to read the recording state again.
                    dirty = dirty or (if (isRecording) 0x2800000000000L else 0x1400000000000L)
                }
                if ((dirty and 0x310100L) != 0L) {
                    // Not recording sets 0x1000000000000000. This lets areActionsAvailable be read
                    // and decides whether the file pickers toggle can be GONE.
                    dirty = dirty or (if (isRecording) 0x2000000000000000L else 0x1000000000000000L)
                }
                if ((dirty and 0x300100L) != 0L) {
                    // While recording, the record area shows and the footer becomes INVISIBLE
                    // rather than GONE, so it keeps its space. The message field is disabled.
                    recordAreaVisibility = if (isRecording) View.VISIBLE else View.GONE
                    footerVisibility = if (isRecording) View.INVISIBLE else View.VISIBLE
                    messageFieldEnabled = !isRecording
                }
            }

            val emojiPickerFlags = dirty and 0x300400L
            if (emojiPickerFlags != 0L) {
                val isEmojiPickerOpen = model?.isEmojiPickerOpen
                updateLiveDataRegistration(10, isEmojiPickerOpen)
                val emojiPickerOpen = databinding.BindingUtils.safeUnbox(isEmojiPickerOpen?.value)
                if (emojiPickerFlags != 0L) {
                    dirty = dirty or (if (emojiPickerOpen) 2233382993920L else 1116691496960L)
                }
                // Picks one of two drawables for the toggle according to the open state. The
                // open-state id is the same one used for the file pickers toggle when the pickers
                // are open.
                emojiToggleDrawable = AppCompatResources.getDrawable(
                    emojiPickerToggle.context,
                    if (!emojiPickerOpen) 2131231415 else 2131231463
                )
                emojiPickerVisibility = if (emojiPickerOpen) View.VISIBLE else View.GONE
            }

            val filePickersFlags = dirty and 0x300800L
            if (filePickersFlags != 0L) {
                val areFilePickersOpen = model?.areFilePickersOpen
                updateLiveDataRegistration(11, areFilePickersOpen)
                val filePickersOpen = databinding.BindingUtils.safeUnbox(areFilePickersOpen?.value)
                if (filePickersFlags != 0L) {
                    dirty = dirty or (if (filePickersOpen) 36028805608898560L else 18014402804449280L)
                }
                filePickersVisibility = if (filePickersOpen) View.VISIBLE else View.GONE
                filePickersToggleDrawable = AppCompatResources.getDrawable(
                    filePickersToggle.context,
                    if (filePickersOpen) 2131231463 else 2131231257
                )
            }

            val attachmentsAreaFlags = dirty and 0x302000L
            if (attachmentsAreaFlags != 0L) {
                val isAttachmentsAreaOpen = model?.isAttachmentsAreaOpen
                updateLiveDataRegistration(13, isAttachmentsAreaOpen)
                val attachmentsAreaOpen = databinding.BindingUtils.safeUnbox(isAttachmentsAreaOpen?.value)
                if (attachmentsAreaFlags != 0L) {
                    dirty = dirty or (if (attachmentsAreaOpen) 8796093022208L else 4398046511104L)
                }
                attachmentsAreaVisibility = if (!attachmentsAreaOpen) View.GONE else View.VISIBLE
            }

            val participantsFlags = dirty and 0x308000L
            if (participantsFlags != 0L) {
                val isParticipantsListOpen = model?.isParticipantsListOpen
                updateLiveDataRegistration(15, isParticipantsListOpen)
                val participantsListOpen = databinding.BindingUtils.safeUnbox(isParticipantsListOpen?.value)
                if (participantsFlags != 0L) {
                    dirty = dirty or (if (participantsListOpen) 137438953472L else 68719476736L)
                }
                participantsAreaVisibility = if (participantsListOpen) View.VISIBLE else View.GONE
            }
        }

        // Runs only when the send button is not forced (bit 0x10000000000000). The text is now
        // needed to decide hasContent, so textToSend is registered and read again. If the text is
        // null, textLength from the first block is used.
        if ((dirty and 0x10000000000000L) != 0L) {
            if (model != null) {
                textLiveData = model.textToSend
            }
            updateLiveDataRegistration(5, textLiveData)
            if (textLiveData != null) {
                text = textLiveData.value
            }
            hasText = (text?.length ?: textLength) > 0
            if ((dirty and 0x300028L) != 0L) {
                dirty = dirty or (if (hasText) 0x8000000L else 0x4000000L)
            }
        }

        val contentFlags = dirty and 0x31012aL
        var hasContent = false
        if (contentFlags != 0L) {
            // hasContent = isSendButtonForced || hasText. For example, not forced with text "hi"
            // gives true; forced with no text also gives true, without the text having been read.
            hasContent = if (sendButtonForced) true else hasText
            if (contentFlags != 0L) {
                dirty = dirty or (if (hasContent) 144115188075855872L else 72057594037927936L)
            }
        }

        // First only tells whether attachments are pending, then also whether anything can be sent
        var hasContentToSend = false
        // Reads attachments only when there is no text (0x4000000) or no content
        // (0x100000000000000). An empty or null list counts as no attachments.
        if ((dirty and 0x100000004000000L) != 0L) {
            val attachments = model?.attachments
            updateLiveDataRegistration(3, attachments)
            val list = attachments?.value
            hasContentToSend = (list?.size ?: 0) > 0
        }

        var sendEnabled = false
        if ((dirty and 0x300028L) != 0L) {
            // sendEnabled = hasText || attachments pending, so a forced send button does not
            // enable it. For example, forced with no text and no attachments leaves the button
            // VISIBLE below but disabled.
            sendEnabled = if (hasText) true else hasContentToSend
        }

        val sendVisibilityFlags = dirty and 0x31012aL
        var sendButtonVisibility: Int
        if (sendVisibilityFlags != 0L) {
            // From here on, hasContentToSend means hasContent || attachments pending, which is the
            // condition for showing the send button.
            if (hasContent) {
                hasContentToSend = true
            }
            if (sendVisibilityFlags != 0L) {
                // No content to send sets 0x100000000000, which makes the next step read the
                // recording state.
                dirty = dirty or (if (hasContentToSend) 0x200000000000L else 0x100000000000L)
            }
            if ((dirty and 0x30002aL) != 0L) {
                dirty = dirty or (if (hasContentToSend) 576460752303423488L else 288230376151711744L)
            }
            sendButtonVisibility = if ((dirty and 0x30002aL) != 0L) {
                if (hasContentToSend) View.VISIBLE else View.GONE
            } else {
                0
            }
        } else {
            // When nothing relevant changed, both values keep their defaults. The send-button
            // visibility write below is skipped as well, since its mask 0x30002a lies inside
            // 0x31012a.
            hasContentToSend = false
            sendButtonVisibility = 0
        }

        // Evaluates the right side of hasContentToSend || isRecording, but only when nothing is
        // pending to send or recording was last seen as off. When recordingLiveData is null, it
        // falls back to recordingValue from the first block.
        if ((dirty and 0x100000000000L) != 0L) {
            if (model != null) {
                recordingLiveData = model.isRecordingVoiceMessage
            }
            updateLiveDataRegistration(8, recordingLiveData)
            isRecording = databinding.BindingUtils.safeUnbox(if (recordingLiveData != null) recordingLiveData.value else recordingValue)
            if ((dirty and 0x310104L) != 0L) {
                dirty = dirty or (if (isRecording) 0x2000000L else 0x1000000L)
            }
            if ((dirty and 0x300100L) != 0L) {
                dirty = dirty or (if (isRecording) 0x2800000000000L else 0x1400000000000L)
            }
            if ((dirty and 0x310100L) != 0L) {
                dirty = dirty or (if (isRecording) 0x2000000000000000L else 0x1000000000000000L)
            }
        }

        val contentOrRecordingFlags = dirty and 0x31012aL
        var hasContentOrRecording = false
        if (contentOrRecordingFlags != 0L) {
            // For example, no text, no attachments, not forced and recording on gives true. All
            // four false gives false and sets 0x4000000000000000, which lets areActionsAvailable
            // be read.
            hasContentOrRecording = if (hasContentToSend) true else isRecording
            if (contentOrRecordingFlags != 0L) {
                dirty = dirty or (if (hasContentOrRecording) Long.MIN_VALUE else 4611686018427387904L)
            }
        }

        var hideEmojiButton = false
        var actionsAvailableValue: Boolean? = null
        var actionsAvailable = false
        var recordButtonHidden = false
        var filePickersToggleHiddenVisibility = 0
        var actionsAvailableLiveData: LiveData<Boolean>? = null
        // 0x1000000 and 0x1000000000000000 mean not recording, and 0x4000000000000000 means
        // nothing to send and not recording. Only in those cases are hideEmojiButton and
        // areActionsAvailable read.
        if ((dirty and 0x5000000001000000L) != 0L) {
            val notRecordingFlags = dirty and 0x1000000L
            if (notRecordingFlags != 0L) {
                val hideEmojiButtonLiveData = model?.hideEmojiButton
                updateLiveDataRegistration(2, hideEmojiButtonLiveData)
                hideEmojiButton = databinding.BindingUtils.safeUnbox(hideEmojiButtonLiveData?.value)
                if (notRecordingFlags != 0L) {
                    // hideEmojiButton true sets 0x8000000000, which makes areActionsAvailable be
                    // read for the emoji toggle further down.
                    dirty = dirty or (if (hideEmojiButton) 0x8000000000L else 0x4000000000L)
                }
            }
            if ((0x5000000000000000L and dirty) != 0L) {
                actionsAvailableLiveData = model?.areActionsAvailable
                updateLiveDataRegistration(16, actionsAvailableLiveData)
                actionsAvailableValue = actionsAvailableLiveData?.value
                actionsAvailable = databinding.BindingUtils.safeUnbox(actionsAvailableValue)
                // recordButtonHidden starts as !actionsAvailable. Below, it is forced to true when
                // anything can be sent or a recording is on.
                recordButtonHidden = !actionsAvailable
                if ((dirty and 0x1000000000000000L) != 0L) {
                    dirty = dirty or (if (!actionsAvailable) 2147483648L else 1073741824L)
                }
                // GONE only when not recording and actions are unavailable; otherwise VISIBLE.
                // Recording is handled in the next step.
                filePickersToggleHiddenVisibility =
                    if ((dirty and 0x1000000000000000L) != 0L && !actionsAvailable) View.GONE else View.VISIBLE
            }
        }

        var filePickersToggleVisibility = 0
        if ((dirty and 0x310100L) != 0L) {
            // While recording, the toggle becomes INVISIBLE regardless of whether actions are
            // available.
            filePickersToggleVisibility = if (isRecording) View.INVISIBLE else filePickersToggleHiddenVisibility
        }

        val recordButtonFlags = dirty and 0x31012aL
        var recordButtonVisibility = 0
        if (recordButtonFlags != 0L) {
            // The record button is VISIBLE only if actions are available, nothing is pending to
            // send and no recording is running. For example, typing one character makes
            // hasContentToSend true, so the record button goes GONE while the send button becomes
            // VISIBLE.
            if (hasContentOrRecording) {
                recordButtonHidden = true
            }
            if (recordButtonFlags != 0L) {
                dirty = dirty or (if (recordButtonHidden) 2251799813685248L else 1125899906842624L)
            }
            recordButtonVisibility = if (recordButtonHidden) View.GONE else View.VISIBLE
        }

        // Runs only when hideEmojiButton is true. The emoji toggle depends on hideEmojiButton &&
        // areActionsAvailable, so the right side is read here, falling back to the value from
        // above when the LiveData is null.
        if ((dirty and 0x8000000000L) != 0L) {
            if (model != null) {
                actionsAvailableLiveData = model.areActionsAvailable
            }
            updateLiveDataRegistration(16, actionsAvailableLiveData)
            actionsAvailable = databinding.BindingUtils.safeUnbox(
                if (actionsAvailableLiveData != null) actionsAvailableLiveData.value else actionsAvailableValue
            )
        }

        val emojiButtonFlags = dirty and 0x1000000L
        var emojiButtonHiddenVisibility = 0
        if (emojiButtonFlags != 0L) {
            // After this step, actionsAvailable holds hideEmojiButton && areActionsAvailable.
            if (!hideEmojiButton) {
                actionsAvailable = false
            }
            if (emojiButtonFlags != 0L) {
                dirty = dirty or (if (actionsAvailable) 8388608L else 4194304L)
            }
            // For example, hideEmojiButton true with actions available gives GONE; if either is
            // false, the toggle is VISIBLE.
            emojiButtonHiddenVisibility = if (actionsAvailable) View.GONE else View.VISIBLE
        }

        val emojiToggleFlags = dirty and 0x310104L
        val emojiToggleVisibility = if (emojiToggleFlags != 0L) {
            // While recording, the emoji toggle is INVISIBLE; otherwise it follows the hidden
            // check above.
            if (!isRecording) emojiButtonHiddenVisibility else View.INVISIBLE
        } else {
            0
        }

        // Only a full rebind (0x200000) attaches the click, emoji and text-watcher listeners. They
        // are therefore set once per invalidateAll, not on every model change.
        if ((dirty and 0x200000L) != 0L) {
            filePickersToggle.setOnClickListener(filePickersToggleCallback)
            ProgressBindingAdapter.setEmojiPickedListener(emojiPicker, emojiPickedCallback)
            emojiPickerToggle.setOnClickListener(emojiPickerToggleCallback)
            TextViewBindingAdapter.setTextWatcher(messageField, null, null, null, pendingBinding)
            recordVoiceMessageButton.setOnClickListener(recordVoiceMessageCallback)
            sendMessageButton.setOnClickListener(sendMessageCallback)
        }
        if ((dirty and 0x300080L) != 0L) {
            filePickersToggle.isEnabled = filePickersToggleEnabled
        }
        if ((0x300800L and dirty) != 0L) {
            filePickersToggle.setImageDrawable(filePickersToggleDrawable)
            filePickers.root.visibility = filePickersVisibility
        }
        if ((dirty and 0x310100L) != 0L) {
            filePickersToggle.visibility = filePickersToggleVisibility
        }
        // A new view model (0x100000) or a full rebind hands the same model to all five included
        // bindings.
        if ((0x300000L and dirty) != 0L) {
            attachmentsArea.setViewModel(model)
            conversationParticipantsArea.setModel(model)
            replyArea.setContactItem(model)
            recordVoiceMessageArea.setViewModel(model)
        }
        if ((0x302000L and dirty) != 0L) {
            attachmentsArea.root.visibility = attachmentsAreaVisibility
        }
        if ((dirty and 0x300400L) != 0L) {
            emojiPicker.visibility = emojiPickerVisibility
            emojiPickerToggle.setImageDrawable(emojiToggleDrawable)
        }
        if (emojiToggleFlags != 0L) {
            emojiPickerToggle.visibility = emojiToggleVisibility
        }
        // Each picker listener has its own bit (0x20000, 0x40000, 0x80000), so changing one does
        // not set the others again.
        if ((0x220000L and dirty) != 0L) {
            filePickers.setOpenMediaPickerClickListener(openMediaPickerClickListener)
        }
        if ((0x240000L and dirty) != 0L) {
            filePickers.setOpenCameraClickListener(openCameraClickListener)
        }
        if ((0x280000L and dirty) != 0L) {
            filePickers.setOpenFilePickerClickListener(openFilePickerClickListener)
        }
        // This write needs bit 0x20, the view model bit or a full rebind. Each of those is also in
        // the mask that reads textToSend, so text has been read whenever this runs.
        if ((0x300020L and dirty) != 0L) {
            TextViewBindingAdapter.setText(messageField, text)
        }
        if ((dirty and 0x300100L) != 0L) {
            messageField.isEnabled = messageFieldEnabled
            footerContainer.visibility = footerVisibility
            recordVoiceMessageArea.root.visibility = recordAreaVisibility
        }
        if ((0x308000L and dirty) != 0L) {
            conversationParticipantsArea.root.visibility = participantsAreaVisibility
        }
        if ((dirty and 0x31012aL) != 0L) {
            recordVoiceMessageButton.visibility = recordButtonVisibility
        }
        if ((dirty and 0x300001L) != 0L) {
            replyArea.root.visibility = replyAreaVisibility
        }
        if ((dirty and 0x300028L) != 0L) {
            sendMessageButton.isEnabled = sendEnabled
        }
        if ((dirty and 0x30002aL) != 0L) {
            sendMessageButton.visibility = sendButtonVisibility
        }
        // The included bindings run after this binding has pushed the model and the visibilities,
        // so they render with the current model in the same pass.
        replyArea.executePendingBindings()
        attachmentsArea.executePendingBindings()
        filePickers.executePendingBindings()
        conversationParticipantsArea.executePendingBindings()
        recordVoiceMessageArea.executePendingBindings()
    }

    /**
     * Returns true when this binding or any included binding still has dirty bits. The binding's
     * own flags are read under the same lock that writes them.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L || extraDirtyFlags != 0L) {
                return true
            }
        }
        if (replyArea.hasPendingBindings()) {
            return true
        }
        if (attachmentsArea.hasPendingBindings()) {
            return true
        }
        if (filePickers.hasPendingBindings()) {
            return true
        }
        if (conversationParticipantsArea.hasPendingBindings()) {
            return true
        }
        if (recordVoiceMessageArea.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Resets to only the full-rebind bit, dropping any other pending bits, since that pass
     * recomputes everything. It then invalidates the included bindings before requesting the
     * rebind.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2097152L
            extraDirtyFlags = 0L
        }
        replyArea.invalidateAll()
        attachmentsArea.invalidateAll()
        filePickers.invalidateAll()
        conversationParticipantsArea.invalidateAll()
        recordVoiceMessageArea.invalidateAll()
        requestRebind()
    }

    /**
     * Maps local field n, as registered in executeBindings, to dirty bit 1 shl n when fieldId is
     * 0. Other field ids and unknown local ids return false, so no bit is set. For example,
     * isEmojiPickerOpen is field 10: its change sets 0x400, and the next pass redoes the emoji
     * picker block and its view writes.
     */
    override fun onFieldChange(localFieldId: Int, fieldId: Int, changed: Any?): Boolean {
        var handled = true
        when (localFieldId) {
            0 -> {
                // The cast only checks the type. Ids 4, 6, 9, 12 and 14 expect included binding
                // types instead of LiveData.
                changed as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 1L
                    }
                } else {
                    handled = false
                }
                return handled
            }
            1 -> {
                changed as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 2L
                    }
                } else {
                    handled = false
                }
                return handled
            }
            2 -> {
                changed as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 4L
                    }
                } else {
                    handled = false
                }
                return handled
            }
            3 -> {
                changed as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 8L
                    }
                } else {
                    handled = false
                }
                return handled
            }
            4 -> {
                changed as ImageBinding?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x10L
                    }
                } else {
                    handled = false
                }
                return handled
            }
            5 -> {
                changed as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x20L
                    }
                } else {
                    handled = false
                }
                return handled
            }
            6 -> {
                changed as AbstractActionBinding?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x40L
                    }
                } else {
                    handled = false
                }
                return handled
            }
            7 -> {
                changed as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x80L
                    }
                } else {
                    handled = false
                }
                return handled
            }
            8 -> {
                changed as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x100L
                    }
                } else {
                    handled = false
                }
                return handled
            }
            9 -> {
                changed as MediaItemBinding3?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x200L
                    }
                } else {
                    handled = false
                }
                return handled
            }
            10 -> {
                changed as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x400L
                    }
                } else {
                    handled = false
                }
                return handled
            }
            11 -> {
                changed as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x800L
                    }
                } else {
                    handled = false
                }
                return handled
            }
            12 -> {
                changed as CameraPickerBinding?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x1000L
                    }
                } else {
                    handled = false
                }
                return handled
            }
            13 -> {
                changed as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x2000L
                    }
                } else {
                    handled = false
                }
                return handled
            }
            14 -> {
                changed as BaseFlexboxBinding?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x4000L
                    }
                } else {
                    handled = false
                }
                return handled
            }
            15 -> {
                changed as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x8000L
                    }
                } else {
                    handled = false
                }
                return handled
            }
            16 -> {
                changed as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x10000L
                    }
                } else {
                    handled = false
                }
                return handled
            }
            else -> return false
        }
    }

    /**
     * Gives the included bindings the same owner, so their LiveData are observed with the same
     * lifecycle as this binding's.
     */
    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        replyArea.setLifecycleOwner(owner)
        attachmentsArea.setLifecycleOwner(owner)
        filePickers.setLifecycleOwner(owner)
        conversationParticipantsArea.setLifecycleOwner(owner)
        recordVoiceMessageArea.setLifecycleOwner(owner)
    }

    /**
     * Each listener setter stores the value, marks its own bit, notifies observers of its variable
     * id and requests a rebind. The listener reaches filePickers in the next pass.
     */
    override fun setOpenCameraClickListener(listener: View.OnClickListener?) {
        openCameraClickListener = listener
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40000L
        }
        notifyPropertyChanged(120)
        requestRebind()
    }

    override fun setOpenFilePickerClickListener(listener: View.OnClickListener?) {
        openFilePickerClickListener = listener
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x80000L
        }
        notifyPropertyChanged(121)
        requestRebind()
    }

    override fun setOpenMediaPickerClickListener(listener: View.OnClickListener?) {
        openMediaPickerClickListener = listener
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20000L
        }
        notifyPropertyChanged(122)
        requestRebind()
    }

    /**
     * Routes a variable id to its setter. Ids 120, 121, 122 and 176 are accepted; any other id
     * returns false and changes nothing. A value of the wrong type fails the cast.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            122 -> setOpenMediaPickerClickListener(value as View.OnClickListener?)
            120 -> setOpenCameraClickListener(value as View.OnClickListener?)
            121 -> setOpenFilePickerClickListener(value as View.OnClickListener?)
            176 -> setViewModel(value as ChatConversationViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * 0x100000 is in the mask of every view-writing block except the full-rebind listener block
     * and the three picker-listener blocks. A new model therefore refreshes those views and
     * registers every LiveData again.
     */
    override fun setViewModel(viewModel: ChatConversationViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x100000L
        }
        notifyPropertyChanged(176)
        requestRebind()
    }

    companion object {
        @JvmField
        val includedLayouts = layouts.IncludedLayouts(16)

        @JvmField
        val viewIds: SparseIntArray

        init {
            // The five included layouts sit under slot 0 and land in slots 8 to 12, the indices
            // the constructor casts to included binding types. The last array gives their layout
            // resource ids.
            includedLayouts.setIncludes(
                0,
                arrayOf(
                    "chat_conversation_reply_area",
                    "chat_conversation_attachments_area",
                    "chat_conversation_file_pickers",
                    "chat_conversation_participants_area",
                    "chat_conversation_record_voice_message_area"
                ),
                intArrayOf(8, 9, 10, 11, 12),
                intArrayOf(2131558509, 2131558498, 2131558503, 2131558506, 2131558508)
            )
            // Views found only by id go to slots 13, 14 and 15, the ones init type-checks without
            // keeping.
            viewIds = SparseIntArray()
            viewIds.put(2131363367, 13)
            viewIds.put(2131362791, 14)
            viewIds.put(2131363158, 15)
        }
    }
}
