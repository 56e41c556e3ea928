package org.linphone.contacts

import avatars.ContactAvatarModel
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.core.Address

/** Finds the contact shown for an address; an unknown address gets a new friend with no name. */
class ContactsManager {
    fun getContactAvatarModelForAddress(address: Address?): ContactAvatarModel {
        val friend = coreContext.core.createFriend()
        return ContactAvatarModel(address, friend)
    }
}
