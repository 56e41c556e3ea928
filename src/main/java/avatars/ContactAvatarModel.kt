package avatars

import org.linphone.core.Address
import org.linphone.core.Friend

/** The contact shown for an address: its friend, named after the contact or the address. */
class ContactAvatarModel(val address: Address?, val friend: Friend)
