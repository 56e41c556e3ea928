/*
 * Drives the start-call screen. The numpad's inputText serves as the search text, so typing or
 * dialing both refilter the contact suggestions. Each change of the filter, and each change in the
 * contacts, recomputes the suggestions on the core thread. The call, transfer and voicemail
 * actions resolve an address on the core thread; all but voicemail end in the overridable call.
 * The observer and listener added in init are removed in onCleared.
 */
package viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import avatars.ContactAvatarModel
import call.CallActionHandler
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.contacts.ContactsManager
import org.linphone.core.Address
import org.linphone.core.tools.Log
import sheet.BottomSheetState

/**
 * The start-call screen: the contacts whose name or address holds the search text, and the numpad
 * that types into that text; its call button calls the typed number, a long press on 1 calls the
 * account's voicemail.
 */
open class StartCallViewModel : ViewModel(), CallActionHandler {
    companion object {
        private const val TAG = "[Start Call ViewModel]"
    }

    /**
     * The call and transfer buttons both go through callTypedAddress and therefore through call,
     * so a subclass that overrides call changes both.
     */
    @JvmField
    val numpadState = BottomSheetState(
        onDigit = {},
        callAction = { callTypedAddress() },
        transferAction = { callTypedAddress() },
        onVoicemailLongClick = { callVoicemail() }
    )

    /** The search text, which the numpad types into. */
    @JvmField
    val searchFilter: MutableLiveData<String> = numpadState.inputText

    @JvmField
    val isNumpadShown = MutableLiveData(false)

    /** The contacts matching the search text. */
    @JvmField
    val suggestions = MutableLiveData<ArrayList<ContactAvatarModel>>()

    @JvmField
    val showNotFoundMessage = MediatorLiveData<Boolean>()

    @JvmField
    val subject = MutableLiveData("")

    @JvmField
    val isLoading = MutableLiveData(false)

    @JvmField
    val oneToOneProgress = MutableLiveData(false)

    @JvmField
    val isForwarding = MutableLiveData(false)

    @JvmField
    val hasActualCalls = MutableLiveData(false)

    /** The participants picked for a group call (none: no group call starts from here). */
    @JvmField
    val contactsProcessedList = MutableLiveData<ArrayList<Any>>(arrayListOf())

    @JvmField
    val canStartGroupOrVideoCallWithSubject = MutableLiveData(false)

    /**
     * Registered with observeForever, so it runs without a lifecycle owner and must be removed in
     * onCleared. A null filter is treated as empty.
     */
    private val filterObserver = Observer<String> { filter ->
        coreContext.postOnCoreThread { updateSuggestions(filter.orEmpty()) }
    }

    private val contactsListener = object : ContactsManager.ContactsListener {
        override fun onContactsChanged() {
            // Reads the filter's current value, so a contacts change keeps whatever the user has
            // already typed applied.
            updateSuggestions(searchFilter.value.orEmpty())
        }
    }

    init {
        // An empty suggestion list shows the not-found message. The message has no value until
        // suggestions is first posted.
        showNotFoundMessage.addSource(suggestions) { showNotFoundMessage.value = it.isEmpty() }
        searchFilter.observeForever(filterObserver)
        coreContext.postOnCoreThread {
            coreContext.contactsManager.addListener(contactsListener)
            val core = coreContext.core
            // Uses the default account, else the first one. The voicemail icon shows only when
            // that account has a voicemail address.
            val account = core.defaultAccount ?: core.accountList.firstOrNull()
            numpadState.voicemailIconVisible.postValue(account?.params?.voicemailAddress != null)
            hasActualCalls.postValue(core.callsNb > 0)
        }
    }

    override fun onCleared() {
        searchFilter.removeObserver(filterObserver)
        coreContext.postOnCoreThread { coreContext.contactsManager.removeListener(contactsListener) }
        super.onCleared()
    }

    override fun clearFilter() {
        searchFilter.value = ""
    }

    override fun onGroupCallClick() {
        Log.w("$TAG Group calls can't be started from this screen")
    }

    fun onDialpadClick() {
        // Flips the flag; null counts as hidden, so a tap from an unset state shows the numpad.
        isNumpadShown.value = isNumpadShown.value != true
    }

    /** Calls the suggested contact's address, else its first phone number as the contact details do. */
    fun startCall(contact: ContactAvatarModel) {
        coreContext.postOnCoreThread {
            // Prefers the model's own address, then the friend's, then the friend's first phone
            // number reduced to digits and '+'. For example, "+1 (555) 010-2000" becomes
            // "+15550102000" before interpretUrl turns it into an address. When all three are
            // missing, only a warning is logged.
            val address = contact.address ?: contact.friend.address
                ?: contact.friend.phoneNumbers.firstOrNull()?.let { number ->
                    coreContext.core.interpretUrl(number.filter { it.isDigit() || it == '+' }, true)
                }
            if (address == null) {
                Log.w("$TAG No address or number to call for [${contact.friend.name}]")
            } else {
                call(address)
            }
        }
    }

    private fun updateSuggestions(filter: String) {
        // Matching is case-insensitive on the trimmed text, and an empty filter keeps every
        // contact. For example, " Ann " matches a friend named "Joanne" or an address containing
        // "ann". Phone numbers are compared as stored, without stripping punctuation, so "5550"
        // does not match "555-0100".
        val text = filter.trim().lowercase()
        val shown = coreContext.contactsManager.getContacts().filter { friend ->
            text.isEmpty() ||
                friend.name.orEmpty().lowercase().contains(text) ||
                friend.addresses.any { it.asStringUriOnly().lowercase().contains(text) } ||
                friend.phoneNumbers.any { it.contains(text) }
        }.map { ContactAvatarModel(it.address, it) }
        suggestions.postValue(ArrayList(shown))
    }

    private fun callTypedAddress() {
        // Reads the text on the calling thread before hopping to the core thread. When
        // interpretUrl yields no address, only a warning is logged.
        val text = searchFilter.value.orEmpty()
        coreContext.postOnCoreThread {
            val core = coreContext.core
            val address = core.interpretUrl(text, true)
            if (address == null) {
                Log.w("$TAG Nothing to call in [$text]")
            } else {
                call(address)
            }
        }
    }

    private fun callVoicemail() {
        coreContext.postOnCoreThread {
            val core = coreContext.core
            // Chooses the account the same way as init, so the icon matches the address that gets
            // called. This goes to coreContext.startCall directly instead of call, so on the
            // transfer screen a long press on 1 still places a call.
            val account = core.defaultAccount ?: core.accountList.firstOrNull()
            val voicemail = account?.params?.voicemailAddress
            if (voicemail != null) {
                Log.i("$TAG Calling voicemail URI [${voicemail.asStringUriOnly()}]")
                coreContext.startCall(voicemail)
            } else {
                Log.w("$TAG No voicemail URI configured for current account, nothing to do")
            }
        }
    }

    /** Calls [address] (the transfer screen hands the call on to it instead); on the core thread. */
    protected open fun call(address: Address) {
        coreContext.startCall(address)
    }
}
