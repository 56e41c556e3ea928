/*
 * Keeps the conversations list in items. refresh runs on the core thread: it reads the core's chat
 * rooms, reuses one ContactViewModel per room, filters by the search text against the peer URI and
 * the contact name, and posts the result. It runs once after init registers the listeners, again
 * whenever a message is received or sent, a room is read, contacts change or the filter changes,
 * and after each row action. Every action is posted to the core thread and does nothing once the
 * row's chat room is gone.
 */
package main

import androidx.lifecycle.MutableLiveData
import chat.ContactViewModel
import drawer.DrawerMenuHandler
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.contacts.ContactsManager
import org.linphone.core.ChatMessage
import org.linphone.core.ChatRoom
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub

/**
 * The conversations list: the engine's chat rooms, the most recent first, narrowed by the search
 * text; kept up to date as messages arrive, leave and are read.
 */
class MainViewModel : DrawerMenuHandler() {
    @JvmField
    val items = MutableLiveData<ArrayList<ContactViewModel>>()

    @JvmField
    val loading = MutableLiveData(false)

    val isFilterEmpty = MutableLiveData(true)

    val moreThanOneAccount = MutableLiveData(false)

    /** The rows' models, kept while their chat room lives, so that a row updates in place. */
    private val models = HashMap<ChatRoom, ContactViewModel>()

    private val chatListener = object : CoreListenerStub() {
        override fun onMessagesReceived(core: Core, chatRoom: ChatRoom, messages: Array<out ChatMessage>) {
            refresh()
        }

        override fun onMessageSent(core: Core, chatRoom: ChatRoom, message: ChatMessage) {
            refresh()
        }

        override fun onChatRoomRead(core: Core, chatRoom: ChatRoom) {
            refresh()
        }
    }

    /** A row names its peer as the contacts tell it: a contact added, edited or removed renames it. */
    private val contactsListener = object : ContactsManager.ContactsListener {
        override fun onContactsChanged() {
            refresh()
        }
    }

    init {
        // Set on the main thread at construction, so the list shows as loading until the first
        // refresh posts false.
        loading.value = true
        coreContext.postOnCoreThread {
            // The listeners are added on the core thread, where their callbacks and refresh run;
            // onCleared removes them there as well.
            coreContext.core.addListener(chatListener)
            coreContext.contactsManager.addListener(contactsListener)
            refresh()
        }
    }

    override fun onCleared() {
        coreContext.postOnCoreThread {
            coreContext.core.removeListener(chatListener)
            coreContext.contactsManager.removeListener(contactsListener)
        }
        super.onCleared()
    }

    override fun filter() {
        // Changing the filter only schedules a rebuild on the core thread.
        coreContext.postOnCoreThread { refresh() }
    }

    /** On the core thread. */
    fun refresh() {
        val core = coreContext.core
        val filter = currentFilter.trim()
        val list = ArrayList<ContactViewModel>()
        val chatRooms = core.chatRooms
        // Drops the models of rooms that the core no longer lists, so a deleted room's model is
        // not kept.
        models.keys.retainAll(chatRooms.toSet())
        for (chatRoom in chatRooms) {
            // Reusing the model keeps the same row object across refreshes; update then reloads
            // its fields from the room.
            val model = models.getOrPut(chatRoom) { ContactViewModel(chatRoom) }
            model.update()
            val peer = chatRoom.peerAddress.asStringUriOnly()
            // A room without a matching contact has an empty name, so only its peer URI can match
            // the search.
            val name = coreContext.contactsManager.findContactByAddress(chatRoom.peerAddress)?.name.orEmpty()
            // Case is ignored: for example, the filter "ALI" keeps a room whose peer is
            // sip:alice@host.
            if (filter.isEmpty() || peer.contains(filter, true) || name.contains(filter, true)) list.add(model)
        }
        // Posted on every refresh, since no account listener is registered here.
        moreThanOneAccount.postValue(core.accountList.size > 1)
        isFilterEmpty.postValue(filter.isEmpty())
        items.postValue(list)
        loading.postValue(false)
    }

    fun markAsRead(model: ContactViewModel) {
        coreContext.postOnCoreThread { model.chatRoom?.markAsRead() }
    }

    fun toggleMute(model: ContactViewModel) {
        coreContext.postOnCoreThread {
            // The row may outlive its room; in that case the tap is ignored.
            val chatRoom = model.chatRoom ?: return@postOnCoreThread
            chatRoom.muted = !chatRoom.muted
            refresh()
        }
    }

    fun delete(model: ContactViewModel) {
        coreContext.postOnCoreThread {
            val chatRoom = model.chatRoom ?: return@postOnCoreThread
            coreContext.core.deleteChatRoom(chatRoom)
            // Its unread messages are gone with it: the bottom navigation's count follows.
            unreadMessages.postValue(coreContext.core.unreadChatMessageCount)
            refresh()
        }
    }

    /** Leaves the group conversation, as its info's leave entry does. */
    fun leave(model: ContactViewModel) {
        coreContext.postOnCoreThread {
            val chatRoom = model.chatRoom ?: return@postOnCoreThread
            // The room is left, not deleted; refresh then lists it as long as the core still does.
            chatRoom.leave()
            refresh()
        }
    }

    /** Calls the conversation's peer (or answers its incoming call). */
    fun call(model: ContactViewModel) {
        coreContext.postOnCoreThread {
            val chatRoom = model.chatRoom ?: return@postOnCoreThread
            coreContext.answerCallIfAlreadyInCall(chatRoom.peerAddress)
        }
    }
}
