package profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.sticky.Event
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.core.tools.Log

/**
 * The contact editor (contact_new_or_edit_fragment): first name, last name, company and job title
 * of a new contact; saving adds it as a Friend to the default friend list on the core thread.
 */
class ProfileViewModel : ViewModel() {
    companion object {
        private const val TAG = "[Contact Editor ViewModel]"
    }

    /** The first name. */
    @JvmField
    val firstText = MutableLiveData("")

    /** The last name. */
    @JvmField
    val secondText = MutableLiveData("")

    /** The company. */
    @JvmField
    val thirdText = MutableLiveData("")

    /** The job title. */
    @JvmField
    val fourthText = MutableLiveData("")

    /** The picture's path; empty when the contact has none. */
    @JvmField
    val imageUrl = MutableLiveData("")

    /** An existing contact is edited; the editor only makes new ones, so it stays false. */
    @JvmField
    val editMode = MutableLiveData(false)

    /** Saving ended, carrying the saved contact's ref key, or null when nothing was saved. */
    val saveDoneEvent = MutableLiveData<Event<String?>>()

    /** Saves the contact; a contact needs a first or last name. */
    fun save() {
        val first = firstText.value.orEmpty().trim()
        val last = secondText.value.orEmpty().trim()
        val company = thirdText.value.orEmpty().trim()
        val jobTitle = fourthText.value.orEmpty().trim()
        if (first.isEmpty() && last.isEmpty()) {
            Log.w("$TAG A contact needs a first or last name, not saved")
            saveDoneEvent.value = Event(null)
            return
        }
        coreContext.postOnCoreThread {
            val friendList = coreContext.contactsManager.getFriendList()
            val contact = coreContext.core.createFriend()
            contact.edit()
            contact.firstName = first
            contact.lastName = last
            contact.name = listOf(first, last).filter { it.isNotEmpty() }.joinToString(" ")
            contact.organization = company.ifEmpty { null }
            contact.jobTitle = jobTitle.ifEmpty { null }
            contact.refKey = java.util.UUID.randomUUID().toString()
            contact.done()
            friendList.addFriend(contact)
            Log.i("$TAG Contact [${contact.name}] saved")
            saveDoneEvent.postValue(Event(contact.refKey))
        }
    }
}
