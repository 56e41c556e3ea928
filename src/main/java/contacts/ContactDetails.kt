package contacts

import org.linphone.core.Address

/** A contact as the lists show it, known by its SIP address. */
class ContactDetails(val address: Address?)
