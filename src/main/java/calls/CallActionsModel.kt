/*
 * The sheet binds these fields. Clicks turn into one-shot events that its host observes, and the
 * participant count is pushed in by whoever holds the list.
 */
package calls

import androidx.lifecycle.MutableLiveData
import app.sticky.Event
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.R
import viewmodel.CallViewModel

/**
 * The conference's own entries of the conference actions sheet (call_conference_actions_bottom_sheet):
 * the participants entry's label (how many take part), the primary action (change the layout, in
 * the layout sheet) and the secondary one (add participants), enabled while the call is a
 * conference.
 */
class CallActionsModel(call: CallViewModel) {
    @JvmField val label = MutableLiveData<String>()

    @JvmField val enabled = call.conferenceModel.isConference

    /** The layout sheet is asked for. */
    @JvmField val changeLayoutEvent = MutableLiveData<Event<Boolean>>()

    /** The participant picker is asked for. */
    @JvmField val addParticipantsEvent = MutableLiveData<Event<Boolean>>()

    /** The participants entry names how many take part besides this side. */
    fun setParticipantsCount(count: Int) {
        // The count is formatted into the string resource, so its wording and plural form live
        // there.
        label.value = coreContext.context.getString(R.string.conference_actions_participants_count, count)
    }

    fun onPrimaryClicked() {
        // Each click posts a new Event, so a repeated click is delivered again.
        changeLayoutEvent.value = Event(true)
    }

    fun onSecondaryClicked() {
        addParticipantsEvent.value = Event(true)
    }
}
