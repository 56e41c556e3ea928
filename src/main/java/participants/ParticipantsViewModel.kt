/*
 * Keeps a LiveData list of ConferenceParticipantModel rows for one conference. show switches
 * conferences on the core thread, moving the listener from the old conference to the new one.
 * Every participant added or removed rebuilds the whole list from participantList. Updates use
 * postValue because they run off the main thread.
 */
package participants

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import conference.ConferenceParticipantModel
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.core.Conference
import org.linphone.core.ConferenceListenerStub
import org.linphone.core.Participant

/** The participants list of a conference: a row per participant, kept current as they come and go. */
class ParticipantsViewModel : ViewModel() {
    @JvmField val participants = MutableLiveData<ArrayList<ConferenceParticipantModel>>(ArrayList())

    @JvmField val loading = MutableLiveData(false)

    /**
     * This is the conference whose listener is registered; it is null until the first show and is
     * touched only on the core thread there.
     */
    private var conference: Conference? = null

    private val conferenceListener = object : ConferenceListenerStub() {
        override fun onParticipantAdded(conference: Conference, participant: Participant) {
            refresh(conference)
        }

        override fun onParticipantRemoved(conference: Conference, participant: Participant) {
            refresh(conference)
        }
    }

    /** Lists [conference]'s participants (on the core thread) and follows its changes. */
    fun show(conference: Conference) {
        coreContext.postOnCoreThread {
            // The listener comes off the previous conference first, so its events cannot overwrite
            // the new conference's list.
            this.conference?.removeListener(conferenceListener)
            this.conference = conference
            conference.addListener(conferenceListener)
            refresh(conference)
        }
    }

    private fun refresh(conference: Conference) {
        // A new ArrayList is posted each time. For example, when a fourth participant joins a
        // three-person conference, the list is rebuilt with four models rather than edited in
        // place.
        participants.postValue(ArrayList(conference.participantList.map { ConferenceParticipantModel(conference, it) }))
    }

    override fun onCleared() {
        conference?.removeListener(conferenceListener)
    }
}
