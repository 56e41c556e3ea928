package chat

import android.text.Spannable
import android.text.SpannableString
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import java.text.DateFormat
import java.util.Date
import model.Item
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.core.ChatMessage
import org.linphone.core.tools.Log

/**
 * A chat message shown as a bubble: its text, time, sender, delivery state and reactions; an
 * outgoing bubble is aligned to the end.
 */
class ChatMessageModel(val chatMessage: ChatMessage) {
    companion object {
        private const val TAG = "[Chat Message Model]"

        /** The quick reactions, in the order of the reaction picker. */
        val quickReactions = listOf("\uD83D\uDC4D", "\u2764\uFE0F", "\uD83D\uDE02", "\uD83D\uDE2E", "\uD83D\uDE22")
    }

    val isOutgoing = chatMessage.isOutgoing

    @JvmField
    val alignEnd = isOutgoing

    @JvmField
    val senderName: String = chatMessage.fromAddress.displayName ?: chatMessage.fromAddress.username.orEmpty()

    @JvmField
    val repliedMessageText: String? = null

    @JvmField
    val hasReply = false

    @JvmField
    val hasAttachment = false

    @JvmField
    var deliveryText: String? = null

    /** Whether the previous bubble has the same sender (set by the conversation). */
    var isGroupedWithPrevious = false

    @JvmField
    val text = MutableLiveData<Spannable>(SpannableString(chatMessage.utf8Text.orEmpty()))

    @JvmField
    val timestamp = MutableLiveData<String>()

    @JvmField
    val statusIcon = MutableLiveData(0)

    @JvmField
    val showTimestamp = MutableLiveData(true)

    @JvmField
    val showBody = MutableLiveData(false)

    @JvmField
    val showState = MutableLiveData(false)

    @JvmField
    val alternateBackground = MutableLiveData(isOutgoing)

    @JvmField
    val alternateMargin = MutableLiveData(false)

    @JvmField
    val isSelected = MutableLiveData(false)

    @JvmField
    val reactionsText = MutableLiveData("")

    @JvmField
    val items = MutableLiveData<ArrayList<Item>>(arrayListOf())

    @JvmField
    val firstItem = MediatorLiveData<Item>()

    /** The index in [quickReactions] of the reaction the user gave, -1 for none. */
    @JvmField
    val selectedEmojiIndex = MutableLiveData(-1)

    /** Reads the message's state and reactions again (on the core thread). */
    fun update() {
        timestamp.postValue(DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(chatMessage.time * 1000)))
        deliveryText = chatMessage.state.name
        alternateMargin.postValue(isGroupedWithPrevious)
        val reactions = chatMessage.reactions
        reactionsText.postValue(reactions.joinToString("") { it.body })
        val mine = reactions.firstOrNull { it.fromAddress.asStringUriOnly() == chatMessage.chatRoom.localAddress.asStringUriOnly() }
        selectedEmojiIndex.postValue(if (mine == null) -1 else quickReactions.indexOf(mine.body))
    }

    /** Reacts with [emoji], or takes the reaction back when it is the one given (on the core thread). */
    fun react(emoji: String) {
        coreContext.postOnCoreThread {
            val mine = chatMessage.reactions.firstOrNull { it.fromAddress.asStringUriOnly() == chatMessage.chatRoom.localAddress.asStringUriOnly() }
            val body = if (mine?.body == emoji) "" else emoji
            Log.i("$TAG Reacting with [$body]")
            chatMessage.createReaction(body).send()
            update()
        }
    }

    /** Sends a message that failed again (on the core thread). */
    fun resend() {
        chatMessage.send()
    }

    fun onEmojiSelected(emoji: String) {
        react(emoji)
    }

    init {
        // The files the message carries: one shows alone (firstItem), more show in a grid (items).
        val files = chatMessage.contents.filter { it.isFile }.map { Item(it) }
        items.postValue(ArrayList(files))
        if (files.size == 1) firstItem.postValue(files.first())
    }
}
