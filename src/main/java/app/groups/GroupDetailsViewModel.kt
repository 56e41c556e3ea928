/*
 * Backs a screen that starts conversations. Typing into filter re-runs the contact search on the
 * core thread, which posts matches to suggestions, and empty follows them. Changes in the contacts
 * manager trigger the same search with the current filter. In group mode, the picked participants
 * live in items as ContactActionsViewModel entries, which drive subjectButtonEnabled; createGroup
 * and addParticipants read them before moving to the core thread. Every finished conversation is
 * announced through chatRoomReadyEvent with its identifier.
 */
package app.groups

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.sticky.Event
import avatars.ContactAvatarModel
import contacts.ContactActionsViewModel
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.contacts.ContactsManager
import org.linphone.core.tools.Log

/**
 * The start-conversation screen: the contacts whose name or address holds the search text; picking
 * one opens the conversation with that contact, created when there is none yet. The group entry
 * switches to group mode: picking a contact adds its chip (a chip's tap unpicks it), and the
 * subject, once given, creates the group conversation with the picked participants.
 */
class GroupDetailsViewModel : ViewModel() {
    companion object {
        private const val TAG = "[Start Conversation ViewModel]"
    }

    @JvmField
    val title = MutableLiveData<String>()

    @JvmField
    val filter = MutableLiveData("")

    /** The contacts matching the search text. */
    @JvmField
    val suggestions = MutableLiveData<ArrayList<ContactAvatarModel>>()

    @JvmField
    val empty = MediatorLiveData<Boolean>()

    @JvmField
    val loading = MutableLiveData(false)

    @JvmField
    val operationInProgress = MutableLiveData(false)

    @JvmField
    val hideActions = MutableLiveData(false)

    /** Whether the screen picks the participants of a group (set by [performAction]). */
    @JvmField
    val showStatus = MutableLiveData(false)

    @JvmField
    val subjectButtonEnabled = MediatorLiveData(false)

    /** The participants picked for a group, as chips. */
    @JvmField
    val items = MutableLiveData<ArrayList<Any>>(arrayListOf())

    /** Fires with the identifier of the conversation to open. */
    @JvmField
    val chatRoomReadyEvent = MutableLiveData<Event<String>>()

    /**
     * Runs the search on the core thread, the same thread that adds and removes contactsListener.
     * Because it is observed forever rather than through a lifecycle owner, onCleared must remove
     * it.
     */
    private val filterObserver = Observer<String> { text ->
        coreContext.postOnCoreThread { updateSuggestions(text.orEmpty()) }
    }

    /**
     * Re-runs the search with the current filter when the contact set changes. It calls
     * updateSuggestions directly, with no move to the core thread.
     */
    private val contactsListener = object : ContactsManager.ContactsListener {
        override fun onContactsChanged() {
            updateSuggestions(filter.value.orEmpty())
        }
    }

    init {
        // empty and subjectButtonEnabled are derived values that recompute only when their source
        // list is replaced. Code must therefore assign a new list, never edit the current one in
        // place.
        empty.addSource(suggestions) { empty.value = it.isEmpty() }
        subjectButtonEnabled.addSource(items) { subjectButtonEnabled.value = it.isNotEmpty() }
        // filter starts as "", so observing it runs a first search at once and every contact shows
        // before any typing.
        filter.observeForever(filterObserver)
        // Registration happens on the core thread, which matches the removal in onCleared.
        coreContext.postOnCoreThread { coreContext.contactsManager.addListener(contactsListener) }
    }

    override fun onCleared() {
        // Both registrations are undone here; otherwise the observer and the listener would keep
        // this view model reachable after the screen is gone.
        filter.removeObserver(filterObserver)
        coreContext.postOnCoreThread { coreContext.contactsManager.removeListener(contactsListener) }
        super.onCleared()
    }

    fun clearFilter() {
        // Setting "" re-runs the search through filterObserver and brings back every contact.
        filter.value = ""
    }

    /** The group-conversation entry: contact taps now pick the group's participants. */
    fun performAction() {
        Log.i("$TAG Picking the participants of a group conversation")
        // Only the flag changes; participants already picked in items are kept.
        showStatus.value = true
    }

    /** Group mode: picks [contact], or unpicks it when it already is. */
    fun toggleParticipant(contact: ContactAvatarModel) {
        // Works on a copy, so that assigning it below notifies the observers of items and
        // subjectButtonEnabled.
        val picked = ArrayList(items.value.orEmpty())
        // Contacts are matched by their friend, so two models of the same friend count as one.
        // With A picked, tapping A again removes its chip and the list gets one shorter; when
        // nothing is removed, a chip is added instead.
        if (!picked.removeAll { (it as ContactActionsViewModel).contact.friend == contact.friend }) {
            // The chip's own tap calls back here with its contact, which matches itself and is
            // therefore unpicked.
            picked.add(ContactActionsViewModel(contact) { toggleParticipant(it.contact) })
        }
        items.value = picked
    }

    /** Creates the group conversation with this subject and the picked participants, then asks to open it. */
    fun createGroup(subject: String) {
        // The picks are read on the main thread before the move to the core thread, so later taps
        // do not change this group.
        val picked = items.value.orEmpty().map { (it as ContactActionsViewModel).contact }
        coreContext.postOnCoreThread {
            // Contacts with no usable address are dropped without notice. With three picked and
            // one that has neither an address nor a phone number, two participants are invited.
            val participants = picked.mapNotNull { addressOf(it) }.toTypedArray()
            val params = coreContext.core.createDefaultChatRoomParams()
            params.isGroupEnabled = true
            // A null result means no conversation was made; it is only logged, and no event fires.
            val chatRoom = coreContext.core.createChatRoom(params, subject, participants)
            if (chatRoom == null) {
                Log.e("$TAG Failed to create the group conversation [$subject]")
                return@postOnCoreThread
            }
            Log.i("$TAG Group conversation [${chatRoom.identifier}] with ${participants.size} participants ready")
            // postValue is used because this runs on the core thread; the observer gets the
            // identifier wrapped in an Event.
            chatRoomReadyEvent.postValue(Event(chatRoom.identifier))
        }
    }

    /** Adds the picked participants to the group conversation of this identifier, then asks to go back to it. */
    fun addParticipants(identifier: String) {
        val picked = items.value.orEmpty().map { (it as ContactActionsViewModel).contact }
        coreContext.postOnCoreThread {
            // The conversation is matched by identifier among the core's rooms; an unknown
            // identifier returns with no event.
            val chatRoom = coreContext.core.chatRooms.firstOrNull { it.identifier == identifier } ?: return@postOnCoreThread
            val participants = picked.mapNotNull { addressOf(it) }.toTypedArray()
            Log.i("$TAG Adding ${participants.size} participants to conversation [$identifier]")
            chatRoom.addParticipants(participants)
            // The same identifier is posted back whether or not any participant had an address.
            chatRoomReadyEvent.postValue(Event(identifier))
        }
    }

    /** The contact's address, else its first phone number (its digits and "+") as an address, as the start-call screen calls it. */
    private fun addressOf(contact: ContactAvatarModel) = contact.address ?: contact.friend.address
        ?: contact.friend.phoneNumbers.firstOrNull()?.let { number ->
            coreContext.core.interpretUrl(number.filter { it.isDigit() || it == '+' }, true)
        }

    /** Finds or creates the one-to-one conversation with [contact], then asks to open it. */
    fun startConversation(contact: ContactAvatarModel) {
        coreContext.postOnCoreThread {
            // Address order: the model's address, then the friend's, then the first phone number.
            // "+1 555-0100" is reduced to "+15550100" before interpretUrl.
            val address = addressOf(contact)
            if (address == null) {
                Log.w("$TAG No address to start a conversation with [${contact.friend.name}]")
                return@postOnCoreThread
            }
            val chatRoom = coreContext.core.createChatRoom(address)
            Log.i("$TAG Conversation [${chatRoom.identifier}] with [${address.asStringUriOnly()}] ready")
            chatRoomReadyEvent.postValue(Event(chatRoom.identifier))
        }
    }

    private fun updateSuggestions(text: String) {
        // Names and addresses are matched without regard to case by lowercasing both sides. Phone
        // numbers are compared as stored, so spaces in a stored number can stop a match.
        val search = text.trim().lowercase()
        // Blank search text keeps every contact. Otherwise a friend matches on any one of its
        // name, an address URI or a phone number: "ali" matches a friend named "Alice".
        val shown = coreContext.contactsManager.getContacts().filter { friend ->
            search.isEmpty() ||
                friend.name.orEmpty().lowercase().contains(search) ||
                friend.addresses.any { it.asStringUriOnly().lowercase().contains(search) } ||
                friend.phoneNumbers.any { it.contains(search) }
        }.map { ContactAvatarModel(it.address, it) }
        // A fresh list is posted from the core thread; empty recomputes once the list arrives on
        // the main thread.
        suggestions.postValue(ArrayList(shown))
    }
}
