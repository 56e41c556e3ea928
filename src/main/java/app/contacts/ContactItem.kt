package app.contacts

/** An item of the list that DeviceListAdapter serves for any other position, with its section label. */
class ContactItem(val label: String)
