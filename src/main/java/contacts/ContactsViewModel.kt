/*
 * Keeps the contacts list and the favourites in step with the contacts manager. Every rebuild runs
 * updateContacts on the core thread and posts its results to LiveData. The search text arrives
 * through currentFilter, which is read on the main thread and passed in. The SIP and domain
 * choices live in two private flags written inside core-thread work. A contacts listener,
 * registered at start and removed in onCleared, rebuilds the lists whenever the contacts change.
 */
package contacts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import avatars.ContactAvatarModel
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.LinphoneApplication.Companion.corePreferences
import org.linphone.contacts.ContactsManager

/**
 * The contacts list: the favourites and every contact, sorted by name and narrowed by the top
 * bar's search text (name, SIP address or phone number) and by the filter menu's choice: every
 * contact, only those with a SIP address, or only those with an address of the default domain
 * (offered when the default account is of that domain).
 */
class ContactsViewModel : drawer.DrawerMenuHandler() {
    /** The contacts shown in the list. */
    @JvmField
    val contacts = MutableLiveData<ArrayList<ContactAvatarModel>>()

    /** The favourites, shown above the list while no search narrows it. */
    @JvmField
    val suggestions = MutableLiveData<ArrayList<ContactAvatarModel>>()

    /**
     * True until the first rebuild posts false; nothing here sets it back to true.
     */
    @JvmField
    val fetchInProgress = MutableLiveData(true)

    @JvmField
    val searchInProgress = MutableLiveData(false)

    /** A search narrows the list. */
    @JvmField
    val filterActive = MutableLiveData(false)

    @JvmField
    val alternativeEmptyText = MutableLiveData(false)

    /** The favourites are unfolded. */
    @JvmField
    val expanded = MutableLiveData(true)

    /** The top bar offers the filter action. */
    @JvmField
    val filterAvailable = MutableLiveData(true)

    private val filterEmpty = MutableLiveData(true)

    /** The filter menu shows every contact (no filter chosen). */
    @JvmField
    val allContactsShown = MutableLiveData(true)

    /** The default account is of the default domain: the filter menu offers that domain's contacts. */
    @JvmField
    val defaultDomainAccount = MutableLiveData(false)

    /**
     * Written only inside work posted to the core thread, the same thread that runs the posted
     * rebuilds that read it.
     */
    private var sipContactsOnly = false

    private var defaultDomainContactsOnly = false

    private val contactsListener = object : ContactsManager.ContactsListener {
        override fun onContactsChanged() {
            updateContacts(currentFilter)
        }
    }

    init {
        // Registration, the domain check and the first load all run on the core thread;
        // fetchInProgress turns false when the load finishes.
        coreContext.postOnCoreThread {
            coreContext.contactsManager.addListener(contactsListener)
            val domain = coreContext.core.defaultAccount?.params?.identityAddress?.domain
            defaultDomainAccount.postValue(domain == corePreferences.defaultDomain)
            updateContacts("")
        }
    }

    override fun onCleared() {
        coreContext.postOnCoreThread { coreContext.contactsManager.removeListener(contactsListener) }
        super.onCleared()
    }

    fun isFilterEmpty(): LiveData<Boolean> {
        return filterEmpty
    }

    fun toggleExpanded() {
        // A null state counts as folded: null != true gives true, so the first toggle from null
        // unfolds.
        expanded.value = expanded.value != true
    }

    override fun filter() {
        // currentFilter is copied here on the main thread, so the posted work uses the text as it
        // was at this call.
        val filter = currentFilter
        filterEmpty.value = filter.isEmpty()
        filterActive.value = filter.isNotEmpty()
        // Set right away and cleared by updateContacts when the posted work finishes, so the
        // indicator spans the whole search.
        searchInProgress.value = true
        coreContext.postOnCoreThread { updateContacts(filter) }
    }

    /** The filter menu's choices: every contact, SIP contacts only, default domain's contacts only. */
    fun showAllContacts() = applyContactsFilter(sipOnly = false, defaultDomainOnly = false)

    fun showSipContactsOnly() = applyContactsFilter(sipOnly = true, defaultDomainOnly = false)

    fun showDefaultDomainContactsOnly() = applyContactsFilter(sipOnly = false, defaultDomainOnly = true)

    private fun applyContactsFilter(sipOnly: Boolean, defaultDomainOnly: Boolean) {
        // Set at once on the main thread. The flags themselves change later, inside the posted
        // work, right before the rebuild that uses them.
        allContactsShown.value = !sipOnly && !defaultDomainOnly
        val filter = currentFilter
        coreContext.postOnCoreThread {
            sipContactsOnly = sipOnly
            defaultDomainContactsOnly = defaultDomainOnly
            updateContacts(filter)
        }
    }

    private fun updateContacts(filter: String) {
        val all = coreContext.contactsManager.getContacts()
        // Trimmed and lowercased once: "  Al " becomes "al", which matches a contact named "Alice"
        // or an address holding "al". Empty text keeps every contact.
        val text = filter.trim().lowercase()
        val domain = corePreferences.defaultDomain
        // The menu filter runs first. With SIP-only, a contact needs at least one address; with
        // default-domain-only, it needs one address whose domain equals the preference.
        val shown = all.filter { friend ->
            (!sipContactsOnly || friend.addresses.isNotEmpty()) &&
                (!defaultDomainContactsOnly || friend.addresses.any { it.domain == domain })
        }.filter { friend ->
            text.isEmpty() ||
                friend.name.orEmpty().lowercase().contains(text) ||
                friend.addresses.any { it.asStringUriOnly().lowercase().contains(text) } ||
                friend.phoneNumbers.any { it.contains(text) }
        }.map { ContactAvatarModel(it.address, it) }
        // Favourites come from the whole contact set, so neither the search nor the menu filter
        // changes them.
        val favourites = all.filter { it.starred }.map { ContactAvatarModel(it.address, it) }
        contacts.postValue(ArrayList(shown))
        suggestions.postValue(ArrayList(favourites))
        fetchInProgress.postValue(false)
        searchInProgress.postValue(false)
    }
}
