/*
 * Holds a meeting form as a Calendar start plus a duration in minutes. Every setter changes these,
 * then recomputes the three text labels, so the end label always equals start plus duration.
 * loadMeeting reads an existing conference on the core thread and copies it into the form on the
 * main thread, remembering its address so that schedule updates it rather than creating one.
 * schedule builds the ConferenceInfo, gives it to a new conference scheduler and reports the
 * outcome through a listener that removes itself.
 */
package app.meeting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.sticky.Event
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import meetings.ParticipantModel
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.core.Address
import org.linphone.core.ConferenceInfo
import org.linphone.core.ConferenceScheduler
import org.linphone.core.ConferenceSchedulerListenerStub
import org.linphone.core.Factory
import org.linphone.core.tools.Log

/**
 * Schedules a new meeting, or edits one (after [loadMeeting]): subject, description, start date
 * and time, end time and participants, scheduled through the core's conference scheduler.
 */
class ScheduleMeetingViewModel : ViewModel() {
    companion object {
        private const val TAG = "[Schedule Meeting ViewModel]"
    }

    @JvmField val subject = MutableLiveData<String>()
    @JvmField val details = MutableLiveData<String>()
    @JvmField val startDateLabel = MutableLiveData<String>()
    @JvmField val startTimeLabel = MutableLiveData<String>()
    @JvmField val endTimeLabel = MutableLiveData<String>()
    @JvmField val participants = MutableLiveData<ArrayList<ParticipantModel>>(arrayListOf())
    @JvmField val operationInProgress = MutableLiveData(false)
    @JvmField val alternateModeSelected = MutableLiveData(false)
    @JvmField val showModeInfo = MutableLiveData(false)
    @JvmField val hideModeChoice = MutableLiveData(true)
    @JvmField val hideSwitch = MutableLiveData(true)
    @JvmField val switchChecked = MutableLiveData(false)

    val showRedToastEvent = MutableLiveData<Event<Int>>()
    val meetingScheduledEvent = MutableLiveData<Event<Boolean>>()

    /** The start, to the minute, and the duration in minutes. */
    val start: Calendar = Calendar.getInstance().apply {
        // Defaults to the next full hour: at 14:25 the hour is added, giving 15:25, then the
        // minutes are cleared, giving 15:00.
        add(Calendar.HOUR_OF_DAY, 1)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    /**
     * In minutes; with the start at 15:00, the default end label reads 16:00.
     */
    var duration = 60

    /**
     * Set only by loadMeeting; while it is null, schedule creates a new conference.
     */
    private var editedUri: Address? = null

    init {
        updateLabels()
    }

    fun setStartDate(year: Int, month: Int, day: Int) {
        // Calendar months are zero-based, so January is 0. Hour and minute are kept, so only the
        // day moves.
        start.set(year, month, day)
        updateLabels()
    }

    fun setStartTime(hour: Int, minute: Int) {
        // The duration is kept, so the end moves with the start: a 60-minute meeting moved from
        // 15:00 to 16:30 now ends at 17:30.
        start.set(Calendar.HOUR_OF_DAY, hour)
        start.set(Calendar.MINUTE, minute)
        updateLabels()
    }

    /** The end time on the start's day; an end before the start keeps the duration. */
    fun setEndTime(hour: Int, minute: Int) {
        // Minutes from start to end on the same day. A start of 15:00 and an end of 16:45 gives
        // 1005 - 900 = 105. An end of 14:00 gives -60, and the same time gives 0; both leave the
        // duration unchanged.
        val minutes = hour * 60 + minute - (start.get(Calendar.HOUR_OF_DAY) * 60 + start.get(Calendar.MINUTE))
        if (minutes > 0) duration = minutes
        updateLabels()
    }

    fun setParticipants(addresses: List<Address>) {
        // Replaces the whole list with one model per address, so earlier picks are dropped.
        participants.value = ArrayList(addresses.map { ParticipantModel(it) })
    }

    private fun updateLabels() {
        startDateLabel.value = DateFormat.getDateInstance(DateFormat.FULL).format(start.time)
        val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT)
        startTimeLabel.value = timeFormat.format(start.time)
        // 60_000L keeps the sum in Long. An end past midnight shows only its time.
        endTimeLabel.value = timeFormat.format(Date(start.timeInMillis + duration * 60_000L))
    }

    /** Fills the form from the scheduled meeting of [uri], whose saving then updates it. */
    fun loadMeeting(uri: String) {
        coreContext.postOnCoreThread {
            // The address is built and looked up on the core thread. When no conference matches,
            // the form stays as it is.
            val address = Factory.instance().createAddress(uri)
            val info = coreContext.core.findConferenceInformationFromUri(address) ?: return@postOnCoreThread
            // The holders and the Calendar are written back on the main thread, where setValue is
            // allowed.
            coreContext.postOnMainThread {
                editedUri = address
                subject.value = info.subject
                details.value = info.description
                // The conference time is in seconds and the Calendar works in milliseconds, so the
                // value is multiplied by 1000; schedule divides it back.
                start.timeInMillis = info.dateTime * 1000
                duration = info.duration
                setParticipants(info.participants.toList())
                updateLabels()
            }
        }
    }

    fun showRedToast(message: Int, icon: Int) {
        showRedToastEvent.postValue(Event(message))
    }

    /** Creates the meeting, or updates the edited one; on the core thread. */
    fun schedule() {
        val core = coreContext.core
        // When editing, the stored conference is fetched again and changed in place. If it is
        // gone, or nothing was loaded, a new one is filled instead.
        val info: ConferenceInfo = editedUri?.let { core.findConferenceInformationFromUri(it) }
            ?: Factory.instance().createConferenceInfo()
        info.subject = subject.value.orEmpty()
        info.description = details.value.orEmpty()
        // Milliseconds to seconds by integer division: 90,500 ms becomes 90.
        info.dateTime = start.timeInMillis / 1000
        info.duration = duration
        // The organizer is the default account's identity; with no default account it is null.
        info.organizer = core.defaultAccount?.params?.identityAddress
        info.participants = participants.value.orEmpty().map { it.address }.toTypedArray()
        val scheduler = core.createConferenceScheduler()
        // The listener is added before info is set below, so it is already in place for any state
        // reported once info is given.
        scheduler.addListener(object : ConferenceSchedulerListenerStub() {
            override fun onStateChanged(conferenceScheduler: ConferenceScheduler, state: ConferenceScheduler.State?) {
                // Only Ready and Error are handled. Both remove the listener and clear
                // operationInProgress; any other state leaves the listener in place.
                if (state == ConferenceScheduler.State.Ready) {
                    conferenceScheduler.removeListener(this)
                    operationInProgress.postValue(false)
                    Log.i("$TAG Meeting [${info.subject}] scheduled as [${conferenceScheduler.info?.uri?.asStringUriOnly()}]")
                    // Only success fires meetingScheduledEvent; an error is logged with no event.
                    meetingScheduledEvent.postValue(Event(true))
                } else if (state == ConferenceScheduler.State.Error) {
                    conferenceScheduler.removeListener(this)
                    operationInProgress.postValue(false)
                    Log.e("$TAG Scheduling meeting [${info.subject}] failed")
                }
            }
        })
        scheduler.info = info
    }
}
