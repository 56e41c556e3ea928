package model

import avatars.ContactAvatarModel

/** Two contacts shown side by side (dialog_two_contacts, ParticipantDetailsBinding). */
class ContactPair(@JvmField val first: ContactAvatarModel?, @JvmField val second: ContactAvatarModel?)
