package calls

import avatars.ContactAvatarModel

/**
 * A participant row (chat_info_participant_list_cell): the participant as a contact, and whether its
 * status line (admin) shows.
 */
class CallInfo(@JvmField val contact: ContactAvatarModel, @JvmField val showStatus: Boolean)
