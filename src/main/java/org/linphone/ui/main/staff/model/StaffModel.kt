package org.linphone.ui.main.staff.model

import avatars.ContactAvatarModel

import org.linphone.LinphoneApplication.Companion.coreContext

import org.linphone.core.Address
import org.linphone.core.tools.Log

/**
 * Model for a staff member with contact details and SIP account.
 */
data class StaffModel(
    val company: String,
    val jobTitle: String,
    val contactName: String,
    val sipAccount: String
) {
    val id: String = sipAccount
    val displayName: String = contactName
    val fullTitle: String = "$jobTitle, $company"

    // Create contact details for UI display
    val avatarModel: ContactAvatarModel

    // Interpreted address for calling
    val address: Address? = try {
        // Any exception from getting the core or interpreting the account is logged and yields a
        // null address; construction itself does not fail.
        val core = coreContext.core
        val interpretedAddress = core.interpretUrl(sipAccount, false)
        Log.i("[Staff Model] SIP account [$sipAccount] interpreted as [${interpretedAddress?.asStringUriOnly()}]")
        interpretedAddress
    } catch (e: Exception) {
        Log.e("[Staff Model] Failed to interpret SIP account [$sipAccount]: ${e.message}")
        null
    }

    init {
        if (address != null) {
            // avatarModel is a val with no initializer, so both branches must assign it exactly
            // once.
            avatarModel = coreContext.contactsManager.getContactAvatarModelForAddress(address)
        } else {
            // If we can't parse the SIP account, we'll create a basic contact details without address
            val core = coreContext.core
            // Without a usable address a bare friend carrying only the contact name backs the
            // avatar.
            val friend = core.createFriend()
            friend.name = contactName
            avatarModel = ContactAvatarModel(null, friend)
        }

        // Make sure the friend has a name set for display even if we don't have a SIP address
        if (avatarModel.friend.name.isNullOrEmpty()) {
            // An avatar found by address may have an empty friend name; the staff contact name
            // fills it in.
            avatarModel.friend.name = contactName
        }
    }

    /**
     * Call this staff member.
     */
    fun call() {
        Log.i("[Staff Model] Call button clicked for staff member [$contactName] with SIP account [$sipAccount]")
        if (address != null) {
            Log.i("[Staff Model] Address is valid: [${address.asStringUriOnly()}]")
            // The call is started inside postOnCoreThread rather than on the calling thread.
            coreContext.postOnCoreThread {
                Log.i("[Staff Model] Starting audio call to [${address.asStringUriOnly()}]")
                coreContext.answerCallIfAlreadyInCall(address)
            }
        } else {
            // A null address means the click only logs an error; no call is attempted.
            Log.e("[Staff Model] Cannot call staff member [$contactName] - address is null for SIP account [$sipAccount]")
        }
    }
}
