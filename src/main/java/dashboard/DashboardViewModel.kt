/*
 * Builds the meetings list from the core's conference records. filter runs on the core thread and
 * keeps the records whose subject holds currentFilter. It turns each record into a MeetingModel
 * through createModel and inserts a header row whenever the day changes. loading brackets each
 * rebuild, and delete rebuilds afterwards.
 */
package dashboard

import androidx.lifecycle.MutableLiveData
import drawer.DrawerMenuHandler
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import meetings.MeetingListItem
import meetings.MeetingModel
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.core.ConferenceInfo
import org.linphone.core.Factory

/**
 * The meetings list: the core's scheduled meetings by start time, each day's meetings under a
 * header row naming the day; the search filter keeps the meetings whose subject holds it.
 */
class DashboardViewModel : DrawerMenuHandler() {
    @JvmField
    val loading = MutableLiveData(false)

    @JvmField
    val operationInProgress = MutableLiveData(false)

    val meetings = MutableLiveData<ArrayList<MeetingListItem>>()

    init {
        // The list loads once at creation with the empty filter, which every subject contains.
        filter()
    }

    /** Reads the scheduled meetings again (after one was scheduled, edited or deleted). */
    override fun filter() {
        loading.value = true
        coreContext.postOnCoreThread {
            val items = ArrayList<MeetingListItem>()
            var day = ""
            for (info in coreContext.core.conferenceInformationList) {
                // A null subject counts as empty, so it passes only while the filter is empty.
                if (!info.subject.orEmpty().contains(currentFilter, ignoreCase = true)) continue
                val model = createModel(info)
                val label = DateFormat.getDateInstance(DateFormat.FULL).format(Date(model.startTime))
                // A header is added whenever a meeting's day differs from the previous one, so
                // records must arrive grouped by day. Two meetings on one day give the rows header
                // 0, meeting 1 and meeting 2; each index is the list size before the add.
                if (label != day) {
                    day = label
                    items.add(MeetingListItem(null, items.size, label, true))
                    // The first meeting under each header is unfolded.
                    model.expanded.postValue(true)
                }
                items.add(MeetingListItem(model, items.size, label, false))
            }
            meetings.postValue(items)
            loading.postValue(false)
        }
    }

    /** Deletes the meeting of [uri] (on the core thread), then reads the list again. */
    fun delete(uri: String) {
        val info = coreContext.core.findConferenceInformationFromUri(Factory.instance().createAddress(uri)) ?: return
        coreContext.core.deleteConferenceInformation(info)
        // filter sets loading with value, which needs the main thread, so the call is posted there
        // rather than made from the core thread.
        coreContext.postOnMainThread { filter() }
    }

    companion object {
        /** A row's model: its day, the subject, the start and end times and the description. */
        fun createModel(info: ConferenceInfo): MeetingModel {
            val start = info.dateTime * 1000
            val now = System.currentTimeMillis()
            // The meeting counts as ongoing when now lies between start and end, both ends
            // included: dateTime 1,000 s and 30 min give 1,000,000 to 2,800,000 ms.
            val model = MeetingModel(
                info.uri.asStringUriOnly(),
                info.uri.asStringUriOnly(),
                start,
                now in start..(start + info.duration * 60_000L),
                false
            )
            val time = DateFormat.getTimeInstance(DateFormat.SHORT)
            val startDay = Calendar.getInstance().apply { timeInMillis = start }
            val today = Calendar.getInstance()
            // name gets the abbreviated weekday and details the day of month. highlighted marks a
            // meeting that falls on today's year and day of year.
            model.name = SimpleDateFormat("EEE", Locale.getDefault()).format(Date(start))
            model.details = startDay.get(Calendar.DAY_OF_MONTH).toString()
            model.highlighted = startDay.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                startDay.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
            model.subtitleLiveData.postValue(time.format(Date(start)) + " - " + time.format(Date(start + info.duration * 60_000L)))
            model.description = info.description.orEmpty()
            model.descriptionVisible.postValue(model.description.isNotEmpty())
            model.titleLiveData.postValue(info.subject)
            return model
        }
    }
}
