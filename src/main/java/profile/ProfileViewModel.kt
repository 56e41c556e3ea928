/*
 * Collects a new contact's fields in LiveData and writes them to a Friend on the core thread. The
 * address and number lists hold TextInputViewModel fields whose callbacks go to addField and
 * removeField. Those two always replace the list with a copy, so observers see a new list, and
 * removeField keeps at least one empty field at the end. save takes a snapshot of the values on
 * the caller's thread, builds and adds the Friend on the core thread, and reports through
 * saveDoneEvent.
 */
package profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.input.TextInputViewModel
import app.sticky.Event
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.core.tools.Log

/**
 * The contact editor (contact_new_or_edit_fragment): picture, first name, last name, company, job
 * title, SIP addresses and phone numbers of a new contact; saving adds it as a Friend to the default friend
 * list on the core thread. Each list of fields ends with an empty one: typing into it adds the
 * next, and a field's clear button removes it.
 */
class ProfileViewModel : ViewModel() {
    companion object {
        private const val TAG = "[Contact Editor ViewModel]"
    }

    /** The first name. */
    @JvmField
    val firstName = MutableLiveData("")

    /** The last name. */
    @JvmField
    val lastName = MutableLiveData("")

    /** The company. */
    @JvmField
    val company = MutableLiveData("")

    /** The job title. */
    @JvmField
    val jobTitle = MutableLiveData("")

    /** The picture's path; empty when the contact has none. */
    @JvmField
    val imageUrl = MutableLiveData("")

    /** An existing contact is edited; the editor only makes new ones, so it stays false. */
    @JvmField
    val editMode = MutableLiveData(false)

    /** The SIP addresses' fields (contact_new_or_edit_cell). */
    @JvmField
    val addresses = MutableLiveData<ArrayList<TextInputViewModel>>(arrayListOf(newField(true)))

    /** The phone numbers' fields. */
    @JvmField
    val numbers = MutableLiveData<ArrayList<TextInputViewModel>>(arrayListOf(newField(false)))

    /** Saving ended, carrying the saved contact's ref key, or null when nothing was saved. */
    val saveDoneEvent = MutableLiveData<Event<String?>>()

    /**
     * The sip flag selects the list: true means addresses and false means numbers. Every field
     * callback carries this flag.
     */
    private fun fields(sip: Boolean) = if (sip) addresses else numbers

    /**
     * The callbacks read addresses or numbers only when a field invokes them, so these lists can
     * call newField during their own initialization.
     */
    private fun newField(sip: Boolean, value: String = ""): TextInputViewModel =
        TextInputViewModel(sip, value, { addField(sip) }, { removeField(sip, it) })

    private fun addField(sip: Boolean, value: String = "") {
        val list = fields(sip)
        // The copy-then-assign step gives observers a new list; because this uses setValue, it
        // must run on the main thread.
        list.value = ArrayList(list.value.orEmpty()).apply { add(newField(sip, value)) }
    }

    private fun removeField(sip: Boolean, field: TextInputViewModel) {
        val list = fields(sip)
        list.value = ArrayList(list.value.orEmpty()).apply { remove(field) }
        // After a removal, an empty field is added if none is left. For example, removing "a" from
        // ["a", ""] leaves [""] unchanged. Removing the only field from [""] leaves [], and none
        // returns true on an empty list, so [""] is added back.
        if (list.value.orEmpty().none { it.text.value.isNullOrEmpty() }) addField(sip)
    }

    /** Fills in a SIP address (the history's add to contacts), ahead of the empty field. */
    fun addAddress(address: String) {
        val list = addresses
        // The new field goes just before the last one, for example [x, ""] becomes [x, new, ""].
        // This relies on the list never being empty, which removeField guarantees.
        list.value = ArrayList(list.value.orEmpty()).apply { add(size - 1, newField(true, address)) }
    }

    /** Saves the contact; a contact needs a first or last name. */
    fun save() {
        // The values are read here, before posting, so the core-thread block works on plain
        // strings rather than on the LiveData.
        val first = firstName.value.orEmpty().trim()
        val last = lastName.value.orEmpty().trim()
        val organization = company.value.orEmpty().trim()
        val title = jobTitle.value.orEmpty().trim()
        val picture = imageUrl.value.orEmpty()
        // A name made only of spaces counts as empty after trim; the event then carries null, and
        // no Friend is created.
        if (first.isEmpty() && last.isEmpty()) {
            Log.w("$TAG A contact needs a first or last name, not saved")
            saveDoneEvent.value = Event(null)
            return
        }
        // Fields that are null or blank after trimming are dropped, so the trailing empty field
        // never reaches the contact.
        val sipAddresses = addresses.value.orEmpty().mapNotNull { it.text.value?.trim()?.ifEmpty { null } }
        val phoneNumbers = numbers.value.orEmpty().mapNotNull { it.text.value?.trim()?.ifEmpty { null } }
        coreContext.postOnCoreThread {
            val friendList = coreContext.contactsManager.getFriendList()
            val contact = coreContext.core.createFriend()
            contact.edit()
            contact.firstName = first
            contact.lastName = last
            // A first name of "X" with an empty last name gives "X"; "X" and "Y" give "X Y".
            contact.name = listOf(first, last).filter { it.isNotEmpty() }.joinToString(" ")
            contact.organization = organization.ifEmpty { null }
            contact.jobTitle = title.ifEmpty { null }
            contact.photo = picture.ifEmpty { null }
            // A random UUID becomes the ref key, and saveDoneEvent carries it back to the caller.
            contact.refKey = java.util.UUID.randomUUID().toString()
            for (address in sipAddresses) {
                val parsed = coreContext.core.interpretUrl(address, false)
                // An address that interpretUrl rejects is skipped with a warning, while the rest
                // of the contact is still saved. Phone numbers are added without any such check.
                if (parsed == null) {
                    Log.w("$TAG [$address] is not a SIP address, not saved")
                } else {
                    contact.addAddress(parsed)
                }
            }
            for (number in phoneNumbers) contact.addPhoneNumber(number)
            contact.done()
            friendList.addFriend(contact)
            Log.i("$TAG Contact [${contact.name}] saved")
            // postValue is used because this block runs on the core thread.
            saveDoneEvent.postValue(Event(contact.refKey))
        }
    }
}
