package chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.sticky.Event
import model.ClickAction
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.core.ChatRoom
import org.linphone.core.tools.Log

/**
 * The send area of a conversation: the text being written, the emoji and file pickers, the
 * attachments, reply and voice-recording areas; sending hands the text to the chat room.
 */
class ChatConversationViewModel : ViewModel() {
    companion object {
        private const val TAG = "[Send Message ViewModel]"
    }

    var chatRoom: ChatRoom? = null

    @JvmField
    val textToSend = MutableLiveData("")

    @JvmField
    val isSendButtonForced = MutableLiveData(false)

    @JvmField
    val isReplying = MutableLiveData(false)

    /** The text of the message replied to. */
    @JvmField
    val repliedMessageText = MutableLiveData("")

    @JvmField
    val areFilePickersDisabled = MutableLiveData(false)

    @JvmField
    val areFilePickersOpen = MutableLiveData(false)

    @JvmField
    val isRecordingVoiceMessage = MutableLiveData(false)

    @JvmField
    val isEmojiPickerOpen = MutableLiveData(false)

    @JvmField
    val isAttachmentsAreaOpen = MutableLiveData(false)

    @JvmField
    val isParticipantsListOpen = MutableLiveData(false)

    @JvmField
    val attachments = MutableLiveData<ArrayList<Any>>(arrayListOf())

    /** The attachments area's entries. */
    @JvmField
    val tags = MutableLiveData<ArrayList<Any>>(arrayListOf())

    @JvmField
    val isEditing = MutableLiveData(false)

    @JvmField
    val isOpen = MutableLiveData(false)

    @JvmField
    val hideEmojiButton = MutableLiveData(false)

    @JvmField
    val areActionsAvailable = MutableLiveData(true)

    /** Group conversations: the participants that a mention can name. */
    @JvmField
    val participants = MutableLiveData<ArrayList<Any>>(arrayListOf())

    // The voice-recording area.
    @JvmField
    val avatarResource = MutableLiveData<android.graphics.drawable.Drawable?>()

    @JvmField
    val isMediaSent = MutableLiveData(false)

    @JvmField
    val progress = MutableLiveData(0)

    @JvmField
    val progressMax = MutableLiveData(0)

    @JvmField
    val statusText = MutableLiveData("")

    val emojiPickerOpenedEvent = lazy { MutableLiveData<Event<Boolean>>() }

    val emojiSelectedEvent = lazy { MutableLiveData<Event<String>>() }

    /** Fires with the message just sent. */
    val messageSentEvent = MutableLiveData<Event<String>>()

    fun onEmojiPickerToggled() {
        if (isEmojiPickerOpen.value == true) areFilePickersOpen.value = false
    }

    /** Starts or stops recording a voice message. */
    fun updateState() {
        isRecordingVoiceMessage.value = isRecordingVoiceMessage.value != true
    }

    /** Sends the text written (on the core thread); an empty text sends nothing. */
    fun sendMessage() {
        val room = chatRoom ?: return
        val text = textToSend.value.orEmpty().trim()
        if (text.isEmpty()) {
            Log.w("$TAG Nothing to send")
            return
        }
        val message = room.createMessageFromUtf8(text)
        message.send()
        Log.i("$TAG Message sent")
        textToSend.postValue("")
        isReplying.postValue(false)
        messageSentEvent.postValue(Event(text))
    }

    /** Closes the attachments area, dropping what it held. */
    fun clearAttachments() {
        attachments.postValue(arrayListOf())
    }

    // The voice-recording area's buttons.
    fun cancelVoiceRecording() {
        isRecordingVoiceMessage.postValue(false)
    }

    fun stopVoiceRecording() {
        isRecordingVoiceMessage.postValue(false)
    }

    fun playVoiceRecording() {
        Log.i("$TAG No voice recording to play")
    }

    fun sendVoiceRecording() {
        isRecordingVoiceMessage.postValue(false)
    }

    /** Tells the far side that this side is writing (on the core thread). */
    fun notifyComposing() {
        chatRoom?.compose()
    }

    /** The participants a mention can name, each shown by its user name (read on the core thread). */
    fun updateParticipantsList() {
        coreContext.postOnCoreThread {
            val room = chatRoom ?: return@postOnCoreThread
            val names = room.participants.map { it.address.username ?: it.address.asStringUriOnly() }
            participants.postValue(ArrayList<Any>(names.map { name -> ClickAction(name) { mention(it) } }))
        }
    }

    /** Puts "@[username]" in place of the "@" last typed. */
    fun mention(username: String) {
        val text = textToSend.value.orEmpty()
        val at = text.lastIndexOf('@')
        textToSend.value = (if (at >= 0) text.substring(0, at) else text) + "@$username "
    }

    /** The participants area's close button. */
    @JvmField
    val toggleEvent = MutableLiveData<Boolean>()
}
