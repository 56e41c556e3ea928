/*
 * Both values are computed once, at construction. The name falls back from the contact's name to
 * the address's display name, then its user name, then the full URI; construct it on the core
 * thread, as the lookup goes through the contacts manager.
 */
package meetings

import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.core.Address

/** A meeting's participant: the address, shown under its contact's name where there is one. */
class ParticipantModel(val address: Address) {
    @JvmField
    val sipUri: String = address.asStringUriOnly()

    @JvmField
    val name: String = coreContext.contactsManager.findContactByAddress(address)?.name
        ?: address.displayName ?: address.username ?: sipUri
}
