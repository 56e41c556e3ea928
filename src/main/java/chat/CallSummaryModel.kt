package chat

import contacts.ContactDetails

/** A call in a list of calls to pick from, with its contact and whether it is picked. */
class CallSummaryModel(val id: String, val contact: ContactDetails, val isSelected: Boolean)
