/*
 * Keeps the state of the menu that a long press opens on a bubble, and turns its buttons into
 * actions or events. setMessage must come first: it stores the message model, works out the menu's
 * side, whether copy is possible and the error flag, and then shows the menu. The copy, forward
 * and delete listeners read that stored model and all end in dismiss. loadDetails and the deletion
 * report back through postValue because they run on the core thread.
 */
package chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.sticky.Event
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.R
import org.linphone.core.ChatMessage
import org.linphone.core.tools.Log

/**
 * The long-press menu of a bubble: the quick reactions, reply, copy, forward, delete, resend and
 * details of the message it was opened on.
 */
class ChatMessageLongPressViewModel : ViewModel() {
    companion object {
        private const val TAG = "[Chat Message LongPress ViewModel]"
    }

    /**
     * Starts false; within this class only setMessage shows the menu and only dismiss hides it.
     */
    @JvmField
    val visible = MutableLiveData(false)

    /**
     * Every action reads this message. With no value set, copy puts an empty clip, forward sends
     * no event, and delete and loadDetails do nothing.
     */
    @JvmField
    val chatMessageModel = MutableLiveData<ChatMessageModel>()

    @JvmField
    val hideReplyAndReactions = MutableLiveData(false)

    /** Where the menu sits: 0 at the start (incoming), 1 at the end (outgoing). */
    @JvmField
    val layoutFloat = MutableLiveData(0f)

    @JvmField
    val hideForward = MutableLiveData(false)

    @JvmField
    val isOutgoing = MutableLiveData(false)

    /**
     * True when the message text is null or empty, since there is nothing to copy then.
     */
    @JvmField
    val hideCopy = MutableLiveData(false)

    @JvmField
    val isInError = MutableLiveData(false)

    val showDetailsEvent = MutableLiveData<Event<Boolean>>()

    val replyToMessageEvent = MutableLiveData<Event<Boolean>>()

    val forwardMessageEvent = MutableLiveData<Event<ChatMessageModel>>()

    /** Fires with the message deleted. */
    val messageDeletedEvent = MutableLiveData<Event<ChatMessageModel>>()

    lateinit var emojiBottomSheetBehavior: BottomSheetBehavior<*>

    fun setMessage(model: ChatMessageModel) {
        chatMessageModel.value = model
        isOutgoing.value = model.isOutgoing
        layoutFloat.value = if (model.isOutgoing) 1f else 0f
        hideCopy.value = model.text.value.isNullOrEmpty()
        isInError.value = model.chatMessage.state == org.linphone.core.ChatMessage.State.NotDelivered
        // This is set last. setValue calls observers at once on the main thread, so observers of
        // visible already find the side, copy and error values updated.
        visible.value = true
    }

    /** Fires with the tabs of the message's sheet (Details): its delivery states, then its reactions. */
    val detailsEvent = MutableLiveData<Event<List<String>>>()

    /**
     * The sheet's tabs for the message (on the core thread): the delivery state that the
     * conversation's participants are in (sending, delivered, delivered to the user, read or not
     * delivered) with their count, then, if anyone reacted, all reactions and each emoji with its
     * count.
     */
    fun loadDetails() {
        val message = chatMessageModel.value?.chatMessage ?: return
        val context = coreContext.context
        val participants = message.chatRoom.participants.size
        val state = when (message.state) {
            ChatMessage.State.Displayed -> R.string.message_delivery_read
            ChatMessage.State.DeliveredToUser -> R.string.message_delivery_delivered_to_user
            ChatMessage.State.Delivered -> R.string.message_delivery_delivered
            ChatMessage.State.NotDelivered -> R.string.message_delivery_not_delivered
            else -> R.string.message_delivery_in_progress
        }
        // The state string is formatted with the participant count: three participants in the
        // Delivered state give the delivered string with 3 in it.
        val tabs = arrayListOf(context.getString(state, participants))
        val reactions = message.reactions
        if (reactions.isNotEmpty()) {
            tabs.add(context.getString(R.string.message_reactions_all, reactions.size))
            // groupBy keeps the order in which each emoji first appears. Reactions A, B, A give
            // the all tab with 3, then A with 2 and B with 1.
            reactions.groupBy { it.body }.forEach { (emoji, given) -> tabs.add(context.getString(R.string.message_reactions_emoji, emoji, given.size)) }
        }
        Log.i("$TAG Details of message [${message.messageId}]: $tabs")
        detailsEvent.postValue(Event(tabs))
    }

    fun dismiss() {
        visible.value = false
    }

    /** Copies the message's text to the clipboard. */
    fun copyClickListener() {
        val text = chatMessageModel.value?.text?.value?.toString().orEmpty()
        val clipboard = coreContext.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("Message", text))
        Log.i("$TAG Message text copied")
        dismiss()
    }

    fun forwardClickListener() {
        chatMessageModel.value?.let { forwardMessageEvent.value = Event(it) }
        dismiss()
    }

    /** Deletes the message from its conversation (on the core thread). */
    fun deleteClickListener() {
        // The model is read now and captured, so the core thread deletes this message even if
        // another one is set before the task runs.
        val model = chatMessageModel.value
        if (model != null) {
            coreContext.postOnCoreThread {
                model.chatMessage.chatRoom.deleteMessage(model.chatMessage)
                Log.i("$TAG Message deleted")
                messageDeletedEvent.postValue(Event(model))
            }
        }
        // The menu closes right away, before the deletion on the core thread has happened.
        dismiss()
    }
}
