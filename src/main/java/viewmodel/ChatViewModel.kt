/*
 * Backs the conversation screen. findChatRoom looks up the chat room by identifier, fills the top
 * bar and posts the bubbles. After that, refresh rebuilds the list whenever the core reports a
 * received or sent message in that room, or any tracked message changes state. Bubbles live in a
 * map keyed by their message, so a refresh reuses each one and attaches the state listener only
 * once. Search walks those bubbles and reports the one to scroll to through scrollToMessageEvent.
 * Most methods post values and must run on the core thread, while closeSearchBar sets values
 * directly and must run on the main thread.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sticky.Event
import avatars.ContactAvatarModel
import chat.ChatMessageModel
import chat.ExportFileCoroutine
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.Item
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.core.ChatMessage
import org.linphone.core.ChatMessageListenerStub
import org.linphone.core.ChatRoom
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub
import org.linphone.core.tools.Log

/**
 * A conversation: its title and avatar, its messages (oldest first) as bubbles (its empty state
 * while no conversation is found), the search bar, the unread count of messages below the visible
 * ones; opening it marks its messages as read.
 */
class ChatViewModel : ViewModel() {
    companion object {
        private const val TAG = "[Conversation ViewModel]"
    }

    var chatRoom: ChatRoom? = null

    @JvmField
    val avatarModel = MutableLiveData<ContactAvatarModel>()

    @JvmField
    val conversationTitle = MutableLiveData<String>()

    /** A group shows its subject as the title, a one-to-one conversation its peer's name. */
    @JvmField
    val showConversationTitle = MutableLiveData(false)

    @JvmField
    val statusText = MutableLiveData("")

    @JvmField
    val secondaryText = MutableLiveData("")

    /** The ephemeral lifetime, in seconds; 0 when messages don't expire. */
    @JvmField
    val secondaryValue = MutableLiveData(0L)

    @JvmField
    val showIndicator = MutableLiveData(false)

    @JvmField
    val showBack = MutableLiveData(true)

    @JvmField
    val showScrollToBottom = MutableLiveData(false)

    @JvmField
    val unreadCount = MutableLiveData(0)

    @JvmField
    val isSearchBarVisible = MutableLiveData(false)

    @JvmField
    val searchText = MutableLiveData("")

    @JvmField
    val isSearchNextEnabled = MutableLiveData(false)

    @JvmField
    val isEndToEndEncrypted = MutableLiveData(false)

    @JvmField
    val isFirstEventVisible = MutableLiveData(false)

    @JvmField
    val showDisabledWarning = MutableLiveData(false)

    @JvmField
    val isConversationLocked = MutableLiveData(false)

    @JvmField
    val showEmptyState = MutableLiveData(false)

    @JvmField
    val operationInProgress = MutableLiveData(false)

    /** Whether typing "@" offers the participants to mention: in a group conversation. */
    @JvmField
    val mentionsAvailable = MutableLiveData(false)

    /** The bubbles, oldest first. */
    val messages = MutableLiveData<ArrayList<ChatMessageModel>>()

    val chatRoomFoundEvent = MutableLiveData<Event<Boolean>>()

    /**
     * One bubble per message of the current history, reused across refreshes so each keeps its
     * state, such as its selection and player. Its message gets messageListener only once, when
     * the bubble is created.
     */
    private val models = HashMap<ChatMessage, ChatMessageModel>()

    /**
     * Listens on the whole core, so each callback first checks that the event concerns the open
     * conversation.
     */
    private val coreListener = object : CoreListenerStub() {
        override fun onMessagesReceived(core: Core, chatRoom: ChatRoom, messages: Array<out ChatMessage>) {
            if (chatRoom == this@ChatViewModel.chatRoom) {
                // The conversation is on screen, so a message arriving in it is marked read at
                // once.
                chatRoom.markAsRead()
                refresh()
            }
        }

        override fun onMessageSent(core: Core, chatRoom: ChatRoom, message: ChatMessage) {
            if (chatRoom == this@ChatViewModel.chatRoom) refresh()
        }
    }

    /** A message's delivery state changed: its bubble shows the new one. */
    private val messageListener = object : ChatMessageListenerStub() {
        override fun onMsgStateChanged(message: ChatMessage, state: ChatMessage.State) {
            // Rebuilds the whole list rather than one bubble, whatever message changed.
            refresh()
        }
    }

    init {
        // Registration is posted to the core thread, and onCleared removes it the same way.
        coreContext.postOnCoreThread { coreContext.core.addListener(coreListener) }
    }

    override fun onCleared() {
        coreContext.postOnCoreThread {
            coreContext.core.removeListener(coreListener)
            // Each tracked message loses its listener and each bubble closes its player when the
            // view model goes away.
            models.keys.forEach { it.removeListener(messageListener) }
            models.values.forEach { it.closePlayer() }
        }
        super.onCleared()
    }

    /** Opens the conversation with the chat room of this identifier (on the core thread). */
    fun findChatRoom(identifier: String) {
        // Looked up by exact identifier; an unknown one shows the empty state and reports false
        // through chatRoomFoundEvent.
        val room = coreContext.core.chatRooms.firstOrNull { it.identifier == identifier }
        if (room == null) {
            Log.e("$TAG No conversation [$identifier]")
            showEmptyState.postValue(true)
            chatRoomFoundEvent.postValue(Event(false))
            return
        }
        chatRoom = room
        val peer = room.peerAddress
        val contact = coreContext.contactsManager.getContactAvatarModelForAddress(peer)
        // The name falls back from the contact's name to the address's display name, then its
        // username, and finally the bare URI.
        val name = contact.friend.name ?: peer.displayName ?: peer.username ?: peer.asStringUriOnly()
        contact.displayName.postValue(name)
        avatarModel.postValue(contact)
        // A group's subject wins over the peer's name.
        conversationTitle.postValue(room.subject ?: name)
        statusText.postValue(peer.asStringUriOnly())
        // A conversation without ephemeral messages reports 0, which formatLifetime turns into an
        // empty text.
        val lifetime = if (room.isEphemeralEnabled) room.ephemeralLifetime else 0L
        secondaryValue.postValue(lifetime)
        secondaryText.postValue(formatLifetime(lifetime))
        showIndicator.postValue(room.muted)
        // More than one participant is what this view model counts as a group.
        mentionsAvailable.postValue(room.participants.size > 1)
        showConversationTitle.postValue(room.participants.size > 1)
        room.markAsRead()
        refresh()
        showEmptyState.postValue(false)
        // The found event goes out last, after every value the screen reads from it was posted.
        chatRoomFoundEvent.postValue(Event(true))
    }

    /** Reads the messages again (on the core thread). */
    fun refresh() {
        val room = chatRoom ?: return
        val history = room.history
        // Forgets the bubbles of messages that left the history, so the map holds only the current
        // history.
        models.keys.retainAll(history.toSet())
        val list = ArrayList<ChatMessageModel>()
        var previous: ChatMessage? = null
        for (message in history) {
            val model = models.getOrPut(message) {
                message.addListener(messageListener)
                // A new bubble gets the state listener and forwards taps on its file to
                // openFileEvent.
                ChatMessageModel(message).also { it.onFileClicked = { item -> openFileEvent.postValue(Event(item)) } }
            }
            // Consecutive messages of one sender share a group: only the last shows its time.
            model.isGroupedWithPrevious = previous != null && previous.isOutgoing == message.isOutgoing &&
                previous.fromAddress.weakEqual(message.fromAddress)
            // With outgoing A, outgoing B, then incoming C, B counts as grouped with A, while C
            // starts a new group because its direction differs.
            model.update()
            list.add(model)
            previous = message
        }
        // Posts a fresh list on each refresh, so observers receive a new instance.
        messages.postValue(list)
    }

    /** A lifetime in seconds as the top bar shows it: "3d", "1h", "1m". */
    private fun formatLifetime(seconds: Long): String = when {
        // Picks the largest unit that divides the lifetime exactly: 604800 gives "1w" and 7200
        // gives "2h". 90, which divides by none of them, gives "1m" because minutes are truncated.
        seconds <= 0 -> ""
        seconds % 604800 == 0L -> "${seconds / 604800}w"
        seconds % 86400 == 0L -> "${seconds / 86400}d"
        seconds % 3600 == 0L -> "${seconds / 3600}h"
        else -> "${seconds / 60}m"
    }

    fun closeSearchBar() {
        // Uses setValue, so it must run on the main thread. Clearing the highlighted match makes
        // the next search start again from the most recent one.
        searchText.value = ""
        isSearchBarVisible.value = false
        searchMatch?.isSelected?.value = false
        searchMatch = null
    }

    /** Opens the search bar (the action button). */
    fun openSearchBar() {
        isSearchBarVisible.postValue(true)
    }

    /** The bubble that the search shows, among those holding the search text. */
    private var searchMatch: ChatMessageModel? = null

    /** Fires with the bubble to scroll to: the search's match, the message a reply answers. */
    val scrollToMessageEvent = MutableLiveData<Event<ChatMessageModel>>()

    /** The up arrow (on the core thread): the match before the one shown, the most recent one first. */
    fun search() {
        moveSearch(-1)
    }

    /** The down arrow (on the core thread): the match after the one shown. */
    fun searchNext() {
        moveSearch(1)
    }

    /** Shows the match [step] away from the one shown, selected and scrolled to; down is enabled while a later one is left. */
    private fun moveSearch(step: Int) {
        val text = searchText.value.orEmpty()
        val room = chatRoom ?: return
        if (text.isEmpty()) return
        // Only messages that already have a bubble can match, compared case-insensitively with
        // their text, in history order.
        val matches = room.history.mapNotNull { models[it] }.filter { it.chatMessage.utf8Text.orEmpty().contains(text, true) }
        val current = matches.indexOf(searchMatch)
        // With no match shown, the search starts at the last, most recent match; otherwise it
        // steps and stays in range. With three matches, the first up shows index 2 and disables
        // down, and the next up shows 1 and enables it. With no matches, indexOf gives -1, so the
        // empty range is never coerced and getOrNull yields null.
        val index = if (current < 0) matches.size - 1 else (current + step).coerceIn(0, matches.size - 1)
        val match = matches.getOrNull(index)
        // The old match loses its highlight only when a different one is shown.
        if (match != searchMatch) searchMatch?.isSelected?.postValue(false)
        searchMatch = match
        match?.isSelected?.postValue(true)
        match?.let { scrollToMessageEvent.postValue(Event(it)) }
        isSearchNextEnabled.postValue(index < matches.size - 1)
    }

    /** Scrolls to the message that [model] answers (on the core thread). */
    fun scrollToRepliedMessage(model: ChatMessageModel) {
        // Nothing happens when the message answers nothing or the answered message has no bubble.
        model.chatMessage.replyMessage?.let { models[it] }?.let { scrollToMessageEvent.postValue(Event(it)) }
    }

    /** Mutes or unmutes the conversation (the menu's entry), on the core thread; the top bar's mark follows. */
    fun toggleMute() {
        val room = chatRoom ?: return
        // Flips the core's own flag, then shows the new state as the top bar's mark.
        room.muted = !room.muted
        Log.i("$TAG Conversation [${room.identifier}] is now ${if (room.muted) "muted" else "unmuted"}")
        showIndicator.postValue(room.muted)
    }

    /** A received file that is neither a picture nor a video was tapped: the screen asks what to do with it. */
    val openFileEvent = MutableLiveData<Event<Item>>()

    val showGreenToastEvent = MutableLiveData<Event<Int>>()

    val showRedToastEvent = MutableLiveData<Event<Int>>()

    fun showGreenToast(message: Int, icon: Int) {
        showGreenToastEvent.postValue(Event(message))
    }

    fun showRedToast(message: Int, icon: Int) {
        showRedToastEvent.postValue(Event(message))
    }

    /** Copies the file at [path] to [target] (picked by the user) away from the main thread, told in a toast. */
    fun exportFile(path: String, name: String, target: Uri) {
        @Suppress("UNCHECKED_CAST")
        val export = ExportFileCoroutine(Uri.fromFile(File(path)), target, name, this, null) as suspend CoroutineScope.() -> Unit
        // Runs on the IO dispatcher in viewModelScope, so clearing the view model cancels an
        // export still running.
        viewModelScope.launch(Dispatchers.IO, block = export)
    }
}
