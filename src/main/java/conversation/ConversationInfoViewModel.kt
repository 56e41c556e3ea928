/*
 * Loads one scheduled meeting by URI into live text fields and acts on it. loadMeeting stores the
 * URI first and then looks up the core's record. join and delete later use that stored URI, so
 * loadMeeting must run before them. All three run on the core thread and post their results.
 */
package conversation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.sticky.Event
import java.text.DateFormat
import java.util.Date
import meetings.ParticipantModel
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.core.Factory

/**
 * A scheduled meeting's details: its subject, day, time span, description and participants; joining
 * calls its address, the popup menu deletes it; its subject, time and address are shared and put
 * in the calendar.
 */
class ConversationInfoViewModel : ViewModel() {
    @JvmField val title = MutableLiveData<String>()
    @JvmField val date = MutableLiveData<String>()
    @JvmField val details = MutableLiveData<String>()
    @JvmField val description = MutableLiveData<String>()
    @JvmField val entriesHeader = MutableLiveData<String>()
    @JvmField val entries = MutableLiveData<ArrayList<ParticipantModel>>()
    @JvmField val entriesExpanded = MutableLiveData(true)
    @JvmField val editable = MutableLiveData(true)
    @JvmField val backButtonVisible = MutableLiveData(true)
    @JvmField val operationInProgress = MutableLiveData(false)

    val meetingDeletedEvent = MutableLiveData<Event<Boolean>>()

    var uri = ""

    /** The meeting's start and end, in milliseconds since the epoch. */
    var startMillis = 0L
    var endMillis = 0L

    /** Shows the scheduled meeting of [uri]; on the core thread. */
    fun loadMeeting(uri: String) {
        this.uri = uri
        // The URI is kept even when no record matches; in that case this returns and every field
        // keeps what it showed before.
        val info = coreContext.core.findConferenceInformationFromUri(Factory.instance().createAddress(uri)) ?: return
        // dateTime is in seconds and duration in minutes. A meeting at 1,700,000,000 s lasting 90
        // min starts at 1,700,000,000,000 ms and ends 5,400,000 ms later.
        val start = Date(info.dateTime * 1000)
        val end = Date(info.dateTime * 1000 + info.duration * 60_000L)
        startMillis = start.time
        endMillis = end.time
        val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT)
        val participants = ArrayList(info.participants.map { ParticipantModel(it) })
        title.postValue(info.subject)
        date.postValue(DateFormat.getDateInstance(DateFormat.FULL).format(start))
        details.postValue("${timeFormat.format(start)} - ${timeFormat.format(end)}")
        description.postValue(info.description.orEmpty())
        // Built from the participant count, so three participants give "3 participants".
        entriesHeader.postValue("${participants.size} participants")
        entries.postValue(participants)
    }

    /** Joins the meeting: calls its address; on the core thread. */
    fun join() {
        // If createAddress gives null for the stored URI, no call starts.
        coreContext.startCall(Factory.instance().createAddress(uri) ?: return)
    }

    /** Deletes the meeting; on the core thread. */
    fun delete() {
        val info = coreContext.core.findConferenceInformationFromUri(Factory.instance().createAddress(uri)) ?: return
        coreContext.core.deleteConferenceInformation(info)
        // Posted only after the core deletes the record; a URI with no record posts nothing.
        meetingDeletedEvent.postValue(Event(true))
    }
}
