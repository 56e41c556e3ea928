/*
 * Backs the conversation info screen. findChatRoom reads the chat room of an identifier on the
 * core thread and posts its subject, avatar, participants, mute state and read-only state. Every
 * action works on the stored chatRoom and does nothing while none was found. The actions that
 * change the group (subject, admin rights, removal) re-run findChatRoom afterwards, so every
 * posted value reflects the room again and chatRoomFoundEvent fires each time.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.sticky.Event
import avatars.ContactAvatarModel
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.core.ChatRoom
import org.linphone.core.tools.Log

/**
 * A conversation's info: its subject, its participants, muting, the ephemeral entry; calling the
 * peer, scheduling a meeting with the participants, leaving a group, deleting the history.
 */
class ContactDetailsViewModel : ViewModel() {
    companion object {
        private const val TAG = "[Conversation Info ViewModel]"
    }

    var chatRoom: ChatRoom? = null

    @JvmField
    val avatarModel = MutableLiveData<ContactAvatarModel>()

    @JvmField
    val subject = MutableLiveData<String>()

    @JvmField
    val isGroup = MutableLiveData(false)

    @JvmField
    val isAdmin = MutableLiveData(false)

    @JvmField
    val isReadOnly = MutableLiveData(false)

    @JvmField
    val isMuted = MutableLiveData(false)

    @JvmField
    val ephemeralAvailable = MutableLiveData(true)

    @JvmField
    val contactFound = MutableLiveData(false)

    @JvmField
    val sipUri = MutableLiveData<String>()

    @JvmField
    val peerSipUri = MutableLiveData<String>()

    @JvmField
    val showPeerSipUri = MutableLiveData(false)

    @JvmField
    val hideSipUri = MutableLiveData(false)

    @JvmField
    val participantsExpanded = MutableLiveData(true)

    @JvmField
    val participantsLabel = MutableLiveData<String>()

    /** The participants' addresses, as the list shows them, each with whether it is an admin. */
    val participants = MutableLiveData<List<Pair<String, Boolean>>>()

    val chatRoomFoundEvent = MutableLiveData<Event<Boolean>>()

    val scheduleMeetingEvent = MutableLiveData<Event<List<String>>>()

    /** Reads the conversation of this identifier (on the core thread). */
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
        // The name falls back from the contact's name to the address's display name, then its
        // username, and finally the bare URI.
        val name = contact.friend.name ?: peer.displayName ?: peer.username ?: peer.asStringUriOnly()
        contact.displayName.postValue(name)
        avatarModel.postValue(contact)
        // A contact counts as found only when its friend has a name.
        contactFound.postValue(contact.friend.name != null)
        // Each participant becomes its URI with its admin flag. More than one participant makes a
        // group, and three give the label "Participants (3)".
        val addresses = room.participants.map { Pair(it.address.asStringUriOnly(), it.isAdmin) }
        isGroup.postValue(addresses.size > 1)
        // False when the local participant is unknown.
        isAdmin.postValue(room.me?.isAdmin == true)
        subject.postValue(room.subject ?: name)
        sipUri.postValue(peer.asStringUriOnly())
        peerSipUri.postValue(peer.asStringUriOnly())
        participants.postValue(addresses)
        participantsLabel.postValue("Participants (${addresses.size})")
        isMuted.postValue(room.muted)
        // A terminated room is shown as read-only.
        isReadOnly.postValue(room.state == ChatRoom.State.Terminated)
        chatRoomFoundEvent.postValue(Event(true))
    }

    fun toggleMute() {
        val room = chatRoom ?: return
        room.muted = !room.muted
        Log.i("$TAG Conversation [${room.identifier}] is now ${if (room.muted) "muted" else "unmuted"}")
        isMuted.postValue(room.muted)
    }

    fun startCall() {
        val room = chatRoom ?: return
        coreContext.startCall(room.peerAddress)
    }

    fun startMeeting() {
        // Uses the participants' value as last delivered, which gives an empty list before
        // findChatRoom's values arrived.
        scheduleMeetingEvent.postValue(Event(participants.value.orEmpty().map { it.first }))
    }

    /** Deletes every message of the conversation (on the core thread). */
    fun deleteHistory() {
        val room = chatRoom ?: return
        Log.i("$TAG Deleting the history of conversation [${room.identifier}]")
        room.deleteHistory()
    }

    fun leaveGroup() {
        val room = chatRoom ?: return
        // The screen turns read-only right away rather than waiting for the room's state to
        // change.
        room.leave()
        isReadOnly.postValue(true)
    }

    /** Renames the group (on the core thread). */
    fun setSubject(newSubject: String) {
        val room = chatRoom ?: return
        Log.i("$TAG Conversation [${room.identifier}] is now [$newSubject]")
        room.subject = newSubject
        findChatRoom(room.identifier)
    }

    /** Gives or takes the admin rights of the participant of this address (on the core thread). */
    fun setAdmin(address: String, admin: Boolean) {
        val room = chatRoom ?: return
        val participant = participantOf(room, address) ?: return
        Log.i("$TAG Participant [$address] is ${if (admin) "now" else "no longer"} an admin")
        room.setParticipantAdminStatus(participant, admin)
        findChatRoom(room.identifier)
    }

    /** Takes the participant of this address out of the group (on the core thread). */
    fun removeParticipant(address: String) {
        val room = chatRoom ?: return
        val participant = participantOf(room, address) ?: return
        Log.i("$TAG Removing participant [$address]")
        room.removeParticipant(participant)
        findChatRoom(room.identifier)
    }

    /**
     * Matches by the exact URI string the participants list shows; an unknown address makes the
     * caller return without changing anything.
     */
    private fun participantOf(room: ChatRoom, address: String) = room.participants.firstOrNull { it.address.asStringUriOnly() == address }
}
