/*
 * Wraps one core chat message for a bubble's data binding. Some values are fixed at construction
 * (direction, sender, reply text, voice recording); update fills the LiveData again from the
 * message's state and reactions. react sends through the core and then calls update so the bubble
 * follows. For a voice message, togglePlayPause creates a player on first use, PlayerProgress
 * follows it while it plays, and closePlayer releases it. A second, short-lived player reads the
 * duration at construction.
 */
package chat

import android.text.Spannable
import android.text.SpannableString
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import java.text.DateFormat
import java.util.Date
import model.Item
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.R
import org.linphone.core.ChatMessage
import org.linphone.core.Player
import org.linphone.core.PlayerListener
import org.linphone.core.tools.Log

/**
 * A chat message shown as a bubble: its text, time, sender, delivery state and reactions; an
 * outgoing bubble is aligned to the end.
 */
class ChatMessageModel(val chatMessage: ChatMessage) {
    /**
     * selectedEmojiIndex stores a position in quickReactions, so reordering that list changes
     * which emoji a stored index means.
     */
    companion object {
        private const val TAG = "[Chat Message Model]"

        /** The quick reactions, in the order of the reaction picker. */
        val quickReactions = listOf("\uD83D\uDC4D", "\u2764\uFE0F", "\uD83D\uDE02", "\uD83D\uDE2E", "\uD83D\uDE22")
    }

    val isOutgoing = chatMessage.isOutgoing

    /** The voice recording the message carries, if it is a voice message. */
    private val voiceContent = chatMessage.contents.firstOrNull { it.isVoiceRecording }

    @JvmField
    val alignEnd = isOutgoing

    @JvmField
    val senderName: String = chatMessage.fromAddress.displayName ?: chatMessage.fromAddress.username.orEmpty()

    /** The text of the message this one answers, shown above it. */
    @JvmField
    val repliedMessageText: String? = chatMessage.replyMessage?.utf8Text

    @JvmField
    val hasReply = chatMessage.isReply

    @JvmField
    val hasAttachment = false

    /**
     * A plain field that update sets on the core thread, not LiveData, so views only see a change
     * when they read it again.
     */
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
    val showState = MutableLiveData(voiceContent != null)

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

    /**
     * Gets a value only when the message carries exactly one file; with none or several it stays
     * unset.
     */
    @JvmField
    val firstItem = MediatorLiveData<Item>()

    /** The index in [quickReactions] of the reaction the user gave, -1 for none. */
    @JvmField
    val selectedEmojiIndex = MutableLiveData(-1)

    /*
     * The texts of a meeting invitation that the message would carry, which its bubble content
     * (EventItemBinding, chat_bubble_meeting_invite_content) shows. No message carries one here (no
     * code here sends an invitation), so they stay empty.
     */
    @JvmField
    val titleValue = MutableLiveData<String>()

    @JvmField
    val subtitleValue = MutableLiveData<String>()

    @JvmField
    val nameValue = MutableLiveData<String>()

    @JvmField
    val extra1Value = MutableLiveData<String>()

    @JvmField
    val extra5Value = MutableLiveData<String>()

    @JvmField
    val extra6Value = MutableLiveData<String>()

    @JvmField
    val extra7Value = MutableLiveData<String>()

    @JvmField
    val extra4Visible = MutableLiveData(false)

    @JvmField
    val pinned = MutableLiveData(false)

    /** Reads the message's state and reactions again (on the core thread). */
    fun update() {
        // The core gives the time in seconds, so it is scaled to milliseconds for Date: 90 s
        // becomes 90,000 ms.
        timestamp.postValue(DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(chatMessage.time * 1000)))
        // DeliveredToUser shares the delivered icon and FileTransferError the error one. Any other
        // state, such as one still sending, shows as in progress.
        val (icon, stateText) = when (chatMessage.state) {
            ChatMessage.State.Displayed -> Pair(R.drawable.message_read, R.string.message_state_read)
            ChatMessage.State.Delivered, ChatMessage.State.DeliveredToUser -> Pair(R.drawable.message_delivered, R.string.message_state_delivered)
            ChatMessage.State.NotDelivered, ChatMessage.State.FileTransferError -> Pair(R.drawable.message_error, R.string.message_state_error)
            else -> Pair(R.drawable.message_in_progress, R.string.message_state_in_progress)
        }
        deliveryText = coreContext.context.getString(stateText)
        // An outgoing bubble shows its delivery state; an incoming one has none to show.
        if (isOutgoing) statusIcon.postValue(icon)
        // Mirrors isGroupedWithPrevious, so the conversation must set that field before calling
        // update.
        alternateMargin.postValue(isGroupedWithPrevious)
        val reactions = chatMessage.reactions
        // The bodies are joined with no separator and repeats are kept: three reactions using two
        // emojis give three emojis.
        reactionsText.postValue(reactions.joinToString("") { it.body })
        // The user's own reaction is found by comparing the sender and the local address as URI
        // strings.
        val mine = reactions.firstOrNull { it.fromAddress.asStringUriOnly() == chatMessage.chatRoom.localAddress.asStringUriOnly() }
        // The index is -1 when there is no own reaction, and also when it is an emoji outside
        // quickReactions, since indexOf returns -1.
        selectedEmojiIndex.postValue(if (mine == null) -1 else quickReactions.indexOf(mine.body))
    }

    /** Reacts with [emoji], or takes the reaction back when it is the one given (on the core thread). */
    fun react(emoji: String) {
        coreContext.postOnCoreThread {
            val mine = chatMessage.reactions.firstOrNull { it.fromAddress.asStringUriOnly() == chatMessage.chatRoom.localAddress.asStringUriOnly() }
            // Tapping the emoji already given sends an empty body, which takes it back; any other
            // emoji is sent as it is.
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

    /** What a tap on one of its files that is neither a picture nor a video does. */
    var onFileClicked: ((Item) -> Unit)? = null

    /**
     * Each Item's lambda reads onFileClicked only at tap time, so setting it after construction
     * still works; while it is null, a tap does nothing.
     */
    init {
        // The files the message carries: one shows alone (firstItem), more show in a grid (items).
        val files = chatMessage.contents.filter { it.isFile && !it.isVoiceRecording }.map { Item(it) { item -> onFileClicked?.invoke(item) } }
        items.postValue(ArrayList(files))
        if (files.size == 1) firstItem.postValue(files.first())
    }

    // The voice message's bubble (CallItemBinding): play/pause, progress and duration.
    @JvmField
    val progressMax = MutableLiveData(0)

    @JvmField
    val progressValue = MutableLiveData(0)

    /** Whether the voice message is playing (the bubble shows pause). */
    @JvmField
    val iconToggled = MutableLiveData(false)

    /** The voice message's duration, as m:ss. */
    @JvmField
    val label = MutableLiveData("")

    private var voicePlayer: Player? = null

    /**
     * Reads voicePlayer through a lambda, so once closePlayer sets it to null the progress loop
     * stops.
     */
    private val positionUpdate = PlayerProgress({ voicePlayer }) { progressValue.postValue(it) }

    /** On the core thread: closes the voice message's player, when the conversation is left. */
    fun closePlayer() {
        voicePlayer?.close()
        voicePlayer = null
    }

    /** On the core thread: plays the voice message (from its start once it ended), or pauses it. */
    fun togglePlayPause() {
        val content = voiceContent ?: return
        // One player is created on the first toggle and reused until closePlayer.
        val player = voicePlayer ?: coreContext.core.createLocalPlayer(null, null, null).also {
            // open returns 0 on success. Any other value logs and leaves togglePlayPause, because
            // a return inside the inline also exits the whole function.
            if (it.open(content.filePath) != 0) {
                Log.e("$TAG Can't open voice message [${content.filePath}]")
                return
            }
            // The callback sets the icon back to play and fills the progress bar to the full
            // duration.
            it.addListener(PlayerListener { player ->
                iconToggled.postValue(false)
                progressValue.postValue(player.duration)
            })
            voicePlayer = it
        }
        if (player.state == Player.State.Playing) {
            player.pause()
        } else {
            // Rewinds only at or past the end: with a duration of 75,300 ms and a position of
            // 75,300, playback restarts from 0.
            if (player.currentPosition >= player.duration) player.seek(0)
            player.start()
            positionUpdate.start()
        }
        iconToggled.postValue(player.state == Player.State.Playing)
        progressValue.postValue(player.currentPosition)
    }

    init {
        // The voice message's duration, read from its file.
        if (voiceContent != null) {
            coreContext.postOnCoreThread {
                // A separate player used only to read the duration; it is closed whether or not
                // the file opened.
                val player = coreContext.core.createLocalPlayer(null, null, null)
                if (player.open(voiceContent.filePath) == 0) {
                    progressMax.postValue(player.duration)
                    // Formats the duration in milliseconds as m:ss: 75,300 ms gives 75,300 /
                    // 60,000 = 1 and 75 % 60 = 15, so 1:15.
                    label.postValue(String.format("%d:%02d", player.duration / 60000, player.duration / 1000 % 60))
                }
                player.close()
            }
        }
    }
}
