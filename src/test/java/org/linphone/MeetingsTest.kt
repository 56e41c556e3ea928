package org.linphone

import android.view.View
import android.widget.TextView
import app.meeting.ScheduleMeetingViewModel
import meetings.MeetingListItem
import meetings.MeetingModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.core.Factory
import org.linphone.ui.main.MainActivity
import org.linphone.ui.main.meetings.fragment.MeetingsListFragment
import org.robolectric.RobolectricTestRunner
import java.text.DateFormat
import java.util.Calendar

/** The meetings screens, opened as a user does. */
@RunWith(RobolectricTestRunner::class)
class MeetingsTest {
    private val activity: MainActivity = Host.startMainActivity()

    private fun shown() = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
        .childFragmentManager.primaryNavigationFragment

    private val list: MeetingsListFragment
        get() = shown() as MeetingsListFragment

    private fun rows() = list.adapter.currentList.map { it as MeetingListItem }
        .map { if (it.isHeader) "# " + it.headerLabel else (it.model as MeetingModel).titleLiveData.value }

    private fun openMeetings() {
        Host.waitUntil { shown()?.view != null }
        activity.findViewById<View>(R.id.bottom_nav_meetings).performClick()
        Host.waitUntil { (shown() as? MeetingsListFragment)?.view != null }
    }

    private fun day(calendar: Calendar) = DateFormat.getDateInstance(DateFormat.FULL).format(calendar.time)

    @Test
    fun listsTheScheduledMeetingsUnderTheirDay() {
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        for ((subject, hour) in listOf("Budget" to 15, "Roof repairs" to 9)) {
            val form = ScheduleMeetingViewModel()
            form.subject.value = subject
            form.setStartDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH))
            form.setStartTime(hour, 0)
            form.setParticipants(listOf(Factory.instance().createAddress("sip:alice@localhost")!!))
            LinphoneApplication.coreContext.postOnCoreThread { form.schedule() }
        }
        openMeetings()
        Host.waitUntil { list.adapter.itemCount == 3 && list.binding.list.childCount == 3 }
        assertEquals(listOf("# " + day(tomorrow), "Roof repairs", "Budget"), rows())
        val texts = (0 until 3).map { list.binding.list.getChildAt(it) }
        assertEquals(day(tomorrow), (texts[0] as TextView).text.toString())
        assertEquals(true, list.listViewModel.meetingsSelected.value)
    }
}
