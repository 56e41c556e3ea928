package contacts

import avatars.ContactAvatarModel

/** A picked contact's chip (address_selected_list_cell): the contact, and what a tap on it does. */
class ContactActionsViewModel(
    @JvmField val contact: ContactAvatarModel,
    @JvmField val onClick: (ContactActionsViewModel) -> Unit
)
