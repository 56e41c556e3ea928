package avatars

import app.model.ContactInfo
import org.linphone.core.Address
import org.linphone.core.Friend

/**
 * The contact shown for an address: its friend, named after the contact or the address; its
 * avatar shows the initials of that name.
 */
class ContactAvatarModel(val address: Address?, val friend: Friend) : ContactInfo("") {
    override val initials: String
        get() = initialsOf(friend.name ?: address?.username.orEmpty())
}
