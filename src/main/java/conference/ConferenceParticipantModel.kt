/*
 * Backs one row of a conference participants list: it reads the participant's avatar and admin
 * state and sends admin changes and removals to the conference.
 */
package conference

import androidx.lifecycle.MutableLiveData
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.core.Conference
import org.linphone.core.Participant

/** A participant of a conference, as a row of the conference's participants list. */
class ConferenceParticipantModel(val id: String) {
    /**
     * Set only by the secondary constructor. A row made from the id alone throws on any use of
     * conference or participant, including setAdmin and removeFromConference.
     */
    lateinit var conference: Conference
    lateinit var participant: Participant

    /**
     * Looked up once, on first read, from the participant's address, so it needs participant set
     * first.
     */
    val avatarModel by lazy { coreContext.contactsManager.getContactAvatarModelForAddress(participant.address) }

    /** The local user is never listed (the engine lists the others), so any row may be removed. */
    val isSelf = false

    @JvmField val removable = MutableLiveData(true)

    @JvmField val admin = MutableLiveData(false)

    constructor(conference: Conference, participant: Participant) : this(participant.address.asStringUriOnly()) {
        this.conference = conference
        this.participant = participant
        // Uses postValue rather than value, so the constructor can run off the main thread.
        admin.postValue(participant.isAdmin)
    }

    /** The row's admin switch: the participant becomes, or stops being, an admin of the conference; on the core thread. */
    fun setAdmin(admin: Boolean) {
        conference.setParticipantAdminStatus(participant, admin)
    }

    fun removeFromConference() {
        conference.removeParticipant(participant)
    }
}
