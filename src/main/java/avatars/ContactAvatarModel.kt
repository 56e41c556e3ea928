/*
 * Keeps the LiveData that a contact's row and details observe for one friend. The name falls back
 * from the friend's name to the address's user name, or to empty when there is no address.
 * update() reposts every field from the friend's current state, and the constructor calls it once.
 */
package avatars

import androidx.lifecycle.MutableLiveData
import app.model.ContactInfo
import org.linphone.core.Address
import org.linphone.core.ConsolidatedPresence
import org.linphone.core.Friend

/**
 * The contact shown for an address: its friend, named after the contact or the address; its
 * avatar shows the initials of that name.
 */
class ContactAvatarModel(val address: Address?, val friend: Friend) : ContactInfo("") {
    /**
     * Computed again on every read, so it follows the friend's current name without waiting for
     * update().
     */
    override val initials: String
        get() = initialsOf(friend.name ?: address?.username.orEmpty())

    /** The contact's name, as the lists and the details show it. */
    @JvmField
    val displayName = MutableLiveData<String>()

    /** The list cell's name line. */
    @JvmField
    val detail = MutableLiveData<String>()

    /** The letter of the list section the contact falls in: its name's first letter, upper case. */
    @JvmField
    var name: String = ""

    @JvmField
    val presence = MutableLiveData<ConsolidatedPresence>()

    /** The presence in words, under the name in the details. */
    @JvmField
    val presenceText = MutableLiveData<String>()

    @JvmField
    val starred = MutableLiveData<Boolean>()

    init {
        // postValue hands the values to the main thread later, so observers see empty fields until
        // then.
        update()
    }

    /** Takes the friend's current name, presence and favourite state. */
    fun update() {
        val fullName = friend.name ?: address?.username.orEmpty()
        displayName.postValue(fullName)
        detail.postValue(fullName)
        // An empty name gives an empty section letter; "bob" gives "B".
        name = fullName.take(1).uppercase()
        val consolidatedPresence = friend.consolidatedPresence
        presence.postValue(consolidatedPresence)
        presenceStatus.postValue(consolidatedPresence)
        // Only Online gets words; every other presence, null included, leaves the line empty.
        presenceText.postValue(if (consolidatedPresence == ConsolidatedPresence.Online) "Online" else "")
        starred.postValue(friend.starred)
    }
}
