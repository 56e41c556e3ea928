package meetings

import contacts.ContactDetails

/** A meeting header entry with the contact it concerns. */
class MeetingHeaderItem(val id: String, val details: ContactDetails)
