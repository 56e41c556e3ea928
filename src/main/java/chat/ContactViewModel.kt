package chat

import androidx.lifecycle.MutableLiveData
import contacts.ContactDetails

/** A conversation in the conversations list: its id, its peer and the peer's contact. */
class ContactViewModel(val id: String, val peerId: String) {
    val detailsLiveData = MutableLiveData<ContactDetails?>()
}
