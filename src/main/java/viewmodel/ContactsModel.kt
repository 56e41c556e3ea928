/*
 * Backs the participant picker. Every change of searchFilter, and every change of the contacts,
 * recomputes on the core thread which contacts are shown. Picking keeps its own list of
 * ContactActionsViewModel chips, replaced by a new list on each change so observers are told. The
 * add button turns the chips into addresses posted once through participantsSelectedEvent.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.sticky.Event
import avatars.ContactAvatarModel
import contacts.ContactActionsViewModel
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.contacts.ContactsManager
import org.linphone.core.Address
import org.linphone.core.tools.Log

/**
 * The participant picker (generic_add_participants_fragment): the contacts with an address whose
 * name or address holds the search text; a tap picks or unpicks one, and the add button hands the
 * picked addresses on ([participantsSelectedEvent]).
 */
class ContactsModel : ViewModel() {
    companion object {
        private const val TAG = "[Add Participants ViewModel]"
    }

    @JvmField val title = MutableLiveData<String>()

    @JvmField val searchFilter = MutableLiveData("")

    @JvmField val operationInProgress = MutableLiveData(false)

    /** The search text matches no contact. */
    @JvmField val noMatchFound = MutableLiveData(false)

    /** The contacts shown, matching the search text. */
    @JvmField val contacts = MutableLiveData<ArrayList<ContactAvatarModel>>(arrayListOf())

    /** The contacts picked, in the order they were picked; a tap on one's chip unpicks it. */
    @JvmField val selection = MutableLiveData<ArrayList<ContactActionsViewModel>>(arrayListOf())

    /** The addresses of the picked contacts, once the add button is tapped. */
    @JvmField val participantsSelectedEvent = MutableLiveData<Event<List<Address>>>()

    /**
     * observeForever has no lifecycle, so onCleared must remove this observer. It also fires at
     * once with the initial empty filter, which fills the list at start.
     */
    private val filterObserver = Observer<String> { filter ->
        coreContext.postOnCoreThread { updateContacts(filter.orEmpty()) }
    }

    private val contactsListener = object : ContactsManager.ContactsListener {
        override fun onContactsChanged() {
            updateContacts(searchFilter.value.orEmpty())
        }
    }

    init {
        // observeForever must be called on the main thread, so the view model has to be created
        // there.
        searchFilter.observeForever(filterObserver)
        coreContext.postOnCoreThread { coreContext.contactsManager.addListener(contactsListener) }
    }

    override fun onCleared() {
        searchFilter.removeObserver(filterObserver)
        coreContext.postOnCoreThread { coreContext.contactsManager.removeListener(contactsListener) }
        super.onCleared()
    }

    fun clearFilter() {
        searchFilter.value = ""
    }

    /** Picks [contact], or unpicks it when it was picked. */
    fun toggleSelection(contact: ContactAvatarModel) {
        val picked = ArrayList(selection.value.orEmpty())
        // Two contacts are the same when their friends are equal. removeAll returning false means
        // the contact wasn't picked, so it is added with a chip whose tap unpicks it again.
        if (!picked.removeAll { it.contact.friend == contact.friend }) {
            picked.add(ContactActionsViewModel(contact) { toggleSelection(it.contact) })
        }
        // Uses setValue, so picking must happen on the main thread.
        selection.value = picked
    }

    /** The add button: hands the addresses of [picked] on; on the core thread. */
    fun onParticipantsSelected(picked: List<*>?) {
        // Items that aren't chips are skipped. A chip's address falls back to its friend's, and a
        // chip with neither is dropped.
        val addresses = picked.orEmpty().mapNotNull { (it as? ContactActionsViewModel)?.contact?.let { c -> c.address ?: c.friend.address } }
        Log.i("$TAG Adding [${addresses.size}] participants")
        participantsSelectedEvent.postValue(Event(addresses))
    }

    private fun updateContacts(filter: String) {
        // The filter is trimmed and lowercased, so " Jo " finds "Joanna". Contacts without an
        // address are never shown, and an empty text shows all the others.
        val text = filter.trim().lowercase()
        val shown = coreContext.contactsManager.getContacts().filter { friend ->
            friend.address != null && (
                text.isEmpty() ||
                    friend.name.orEmpty().lowercase().contains(text) ||
                    friend.addresses.any { it.asStringUriOnly().lowercase().contains(text) }
                )
        }.map { ContactAvatarModel(it.address, it) }
        contacts.postValue(ArrayList(shown))
        noMatchFound.postValue(shown.isEmpty())
    }
}
