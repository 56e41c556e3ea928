package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.sticky.Event
import avatars.ContactAvatarModel
import chat.ChatMessageModel
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.core.ChatMessage
import org.linphone.core.ChatMessageListenerStub
import org.linphone.core.ChatRoom
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub
import org.linphone.core.tools.Log

/**
 * A conversation: its title and avatar, its messages (oldest first) as bubbles, the search bar,
 * the unread count of messages below the visible ones; opening it marks its messages as read.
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

    private val models = HashMap<ChatMessage, ChatMessageModel>()

    private val coreListener = object : CoreListenerStub() {
        override fun onMessagesReceived(core: Core, chatRoom: ChatRoom, messages: Array<out ChatMessage>) {
            if (chatRoom == this@ChatViewModel.chatRoom) {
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
            refresh()
        }
    }

    init {
        coreContext.postOnCoreThread { coreContext.core.addListener(coreListener) }
    }

    override fun onCleared() {
        coreContext.postOnCoreThread {
            coreContext.core.removeListener(coreListener)
            models.keys.forEach { it.removeListener(messageListener) }
        }
        super.onCleared()
    }

    /** Opens the conversation with the chat room of this identifier (on the core thread). */
    fun findChatRoom(identifier: String) {
        val room = coreContext.core.chatRooms.firstOrNull { it.identifier == identifier }
        if (room == null) {
            Log.e("$TAG No conversation [$identifier]")
            chatRoomFoundEvent.postValue(Event(false))
            return
        }
        chatRoom = room
        val peer = room.peerAddress
        val contact = coreContext.contactsManager.getContactAvatarModelForAddress(peer)
        val name = contact.friend.name ?: peer.displayName ?: peer.username ?: peer.asStringUriOnly()
        contact.displayName.postValue(name)
        avatarModel.postValue(contact)
        conversationTitle.postValue(room.subject ?: name)
        statusText.postValue(peer.asStringUriOnly())
        val lifetime = if (room.isEphemeralEnabled) room.ephemeralLifetime else 0L
        secondaryValue.postValue(lifetime)
        secondaryText.postValue(formatLifetime(lifetime))
        mentionsAvailable.postValue(room.participants.size > 1)
        showConversationTitle.postValue(room.participants.size > 1)
        room.markAsRead()
        refresh()
        chatRoomFoundEvent.postValue(Event(true))
    }

    /** Reads the messages again (on the core thread). */
    fun refresh() {
        val room = chatRoom ?: return
        val history = room.history
        models.keys.retainAll(history.toSet())
        val list = ArrayList<ChatMessageModel>()
        var previous: ChatMessage? = null
        for (message in history) {
            val model = models.getOrPut(message) {
                message.addListener(messageListener)
                ChatMessageModel(message)
            }
            // Consecutive messages of one sender share a group: only the last shows its time.
            model.isGroupedWithPrevious = previous != null && previous.isOutgoing == message.isOutgoing
            model.update()
            list.add(model)
            previous = message
        }
        showEmptyState.postValue(false)
        messages.postValue(list)
    }

    /** A lifetime in seconds as the top bar shows it: "3d", "1h", "1m". */
    private fun formatLifetime(seconds: Long): String = when {
        seconds <= 0 -> ""
        seconds % 604800 == 0L -> "${seconds / 604800}w"
        seconds % 86400 == 0L -> "${seconds / 86400}d"
        seconds % 3600 == 0L -> "${seconds / 3600}h"
        else -> "${seconds / 60}m"
    }

    fun closeSearchBar() {
        searchText.value = ""
        isSearchBarVisible.value = false
    }

    /** Opens the search bar (the action button). */
    fun openSearchBar() {
        isSearchBarVisible.postValue(true)
    }

    /** Searches the messages for the search text, the most recent match first (on the core thread). */
    fun search() {
        val text = searchText.value.orEmpty()
        if (text.isEmpty()) return
        val match = models.values.filter { it.chatMessage.utf8Text.orEmpty().contains(text, true) }
            .maxByOrNull { it.chatMessage.time }
        match?.isSelected?.postValue(true)
        isSearchNextEnabled.postValue(match != null)
    }

    fun searchNext() {
        search()
    }
}
