/*
 * Backs the contact details screen. findContact resolves a friend on the core thread and keeps it,
 * and update posts its fields, its number-or-address entries and its devices. A contacts listener
 * re-runs update for the kept friend whenever the contacts change, so the screen follows edits.
 * The call, conversation and meeting actions all go through mainAddress, which reads the entries
 * last delivered, so they only act once update's values have arrived.
 */
package viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.sticky.Event
import avatars.ContactAvatarModel
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.contacts.ContactsManager
import org.linphone.core.Address
import org.linphone.core.Friend
import org.linphone.core.tools.Log

/**
 * A contact's details: name, presence, organization and job title, its SIP addresses and phone
 * numbers, its devices with the share of trusted ones, and its actions (call, video call,
 * conversation, favourite). Actions run on the core thread.
 */
class ContactViewModel : ViewModel() {
    companion object {
        private const val TAG = "[Contact ViewModel]"
    }

    @JvmField
    val contact = MutableLiveData<ContactAvatarModel>()

    /** The organization. */
    @JvmField
    val detail = MutableLiveData<String>()

    /** The job title. */
    @JvmField
    val secondDetail = MutableLiveData<String>()

    /** The contact has devices. */
    @JvmField
    val secondaryAvailable = MutableLiveData(false)

    @JvmField
    val hideTertiaryActions = MutableLiveData(true)

    @JvmField
    val hideSecondaryActions = MutableLiveData(false)

    /** The numbers and addresses are unfolded. */
    @JvmField
    val primaryExpanded = MutableLiveData(true)

    /** The devices are unfolded. */
    @JvmField
    val secondaryExpanded = MutableLiveData(true)

    @JvmField
    val actionsVisible = MutableLiveData(true)

    /** The contact can be called: it has a SIP address or a phone number. */
    @JvmField
    val actionsEnabled = MediatorLiveData<Boolean>()

    /** The contact is a favourite. */
    @JvmField
    val primaryActionActive = MutableLiveData(false)

    @JvmField
    val showBackButton = MutableLiveData(true)

    @JvmField
    val operationInProgress = MutableLiveData(false)

    /** The share of trusted devices, in percent. */
    @JvmField
    val percentage = MutableLiveData(0)

    @JvmField
    val percentageScale = MutableLiveData(0f)

    @JvmField
    val primaryEntries = MutableLiveData<ArrayList<ContactNumberOrAddressModel>>()

    @JvmField
    val secondaryEntries = MutableLiveData<ArrayList<ContactDeviceModel>>()

    /** The trust information was asked for. */
    @JvmField
    val actionEvent: Lazy<MutableLiveData<Event<Boolean>>> = lazy { MutableLiveData<Event<Boolean>>() }

    val contactFoundEvent = MutableLiveData<Event<Boolean>>()

    val numberOrAddressLongPressedEvent = MutableLiveData<Event<ContactNumberOrAddressModel>>()

    val goToConversationEvent = MutableLiveData<Event<Address>>()

    val scheduleMeetingEvent = MutableLiveData<Event<Address>>()

    private var friend: Friend? = null

    /**
     * Does nothing until findContact has stored a friend.
     */
    private val contactsListener = object : ContactsManager.ContactsListener {
        override fun onContactsChanged() {
            friend?.let { update(it) }
        }
    }

    init {
        coreContext.postOnCoreThread { coreContext.contactsManager.addListener(contactsListener) }
    }

    override fun onCleared() {
        coreContext.postOnCoreThread { coreContext.contactsManager.removeListener(contactsListener) }
        super.onCleared()
    }

    /** Shows the contact of this address-book key or, lacking one, of this SIP address. */
    fun findContact(refKey: String?, address: String?) {
        coreContext.postOnCoreThread {
            val manager = coreContext.contactsManager
            // The address-book key wins. The SIP address is interpreted and looked up only when
            // there is no key or the key finds nothing.
            val found = refKey?.let { manager.findContactByRefKey(it) }
                ?: address?.let { coreContext.core.interpretUrl(it, false) }?.let { manager.findContactByAddress(it) }
            if (found == null) {
                Log.e("$TAG No contact for key [$refKey] and address [$address]")
                contactFoundEvent.postValue(Event(false))
                return@postOnCoreThread
            }
            friend = found
            update(found)
            contactFoundEvent.postValue(Event(true))
        }
    }

    private fun update(friend: Friend) {
        contact.postValue(ContactAvatarModel(friend.address, friend))
        detail.postValue(friend.organization.orEmpty())
        secondDetail.postValue(friend.jobTitle.orEmpty())
        primaryActionActive.postValue(friend.starred)

        // SIP addresses come first and numbers after, which is what makes mainAddress prefer a SIP
        // address.
        val entries = ArrayList<ContactNumberOrAddressModel>()
        for (address in friend.addresses) {
            entries.add(
                ContactNumberOrAddressModel(
                    "SIP", address.asStringUriOnly(), address, true,
                    { entry -> coreContext.postOnCoreThread { call(entry.address) } },
                    { numberOrAddressLongPressedEvent.postValue(Event(it)) }
                )
            )
        }
        // Numbers are stripped to digits and "+" before being interpreted as an address, so "+12
        // 34-5" becomes "+12345"; the shown value keeps its formatting.
        for (number in friend.phoneNumbersWithLabel) {
            entries.add(
                ContactNumberOrAddressModel(
                    number.label.orEmpty(), number.phoneNumber,
                    coreContext.core.interpretUrl(number.phoneNumber.filter { it.isDigit() || it == '+' }, true), false,
                    { entry -> coreContext.postOnCoreThread { call(entry.address) } },
                    { numberOrAddressLongPressedEvent.postValue(Event(it)) }
                )
            )
        }
        primaryEntries.postValue(entries)
        // Calling needs at least one entry, and an entry whose number couldn't be interpreted
        // still counts.
        actionsEnabled.postValue(entries.isNotEmpty())

        // A device without a display name shows its address, or an empty name when it has neither.
        val devices = friend.devices.map { ContactDeviceModel(it.displayName ?: it.address?.asStringUriOnly().orEmpty(), it.securityLevel) }
        secondaryEntries.postValue(ArrayList(devices))
        secondaryAvailable.postValue(devices.isNotEmpty())
        // The percentage is an integer rounded down: 2 trusted of 3 devices give 66 and a scale of
        // 0.66. No devices give 0 rather than a division by zero.
        val trusted = if (devices.isEmpty()) 0 else devices.count { it.trusted } * 100 / devices.size
        percentage.postValue(trusted)
        percentageScale.postValue(trusted / 100f)
    }

    /** The address a call or conversation with the contact goes to: its first SIP address, else its first number's. */
    private fun mainAddress(): Address? {
        // Entries whose address is null are skipped, and it returns null before primaryEntries was
        // delivered.
        return primaryEntries.value?.firstNotNullOfOrNull { it.address }
    }

    private fun call(address: Address?) {
        // A missing address only logs, so the actions do nothing for a contact that has no
        // address.
        if (address == null) {
            Log.e("$TAG Nothing to call")
            return
        }
        Log.i("$TAG Calling [${address.asStringUriOnly()}]")
        coreContext.answerCallIfAlreadyInCall(address)
    }

    fun startAudioCall() {
        call(mainAddress())
    }

    /** Calls the contact; the video is turned on from the call screen. */
    fun startVideoCall() {
        call(mainAddress())
    }

    fun goToConversation() {
        mainAddress()?.let { goToConversationEvent.postValue(Event(it)) }
    }

    fun scheduleMeeting() {
        mainAddress()?.let { scheduleMeetingEvent.postValue(Event(it)) }
    }

    fun toggleFavourite() {
        // Does nothing before a friend was found; primaryActionActive is posted only by update.
        val friend = friend ?: return
        coreContext.contactsManager.setFavourite(friend, !friend.starred)
    }
}
