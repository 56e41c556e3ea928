/*
 * Drives the meetings screens of the main activity through Robolectric as a user would, then
 * checks the result both on screen and in the Linphone core's conference information. Every test
 * starts a fresh main activity. The helpers find the fragment the navigation host currently shows,
 * open the meetings list from the bottom bar, and either schedule a meeting through the form or
 * post one straight to the core thread. Later steps reach the details, edit, share and calendar
 * screens from a list row. Each step waits for the target screen's view to exist before touching
 * it, because navigation and core work finish asynchronously.
 */
package org.linphone

import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.binding.MeetingItemBinding
import android.widget.TextView
import app.meeting.ScheduleMeetingViewModel
import meetings.MeetingListItem
import meetings.MeetingModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import app.ui.binding.MainActivityBinding3
import org.junit.runner.RunWith
import org.linphone.core.Factory
import org.linphone.ui.main.MainActivity
import org.linphone.ui.main.meetings.fragment.MeetingsListFragment
import org.linphone.ui.main.meetings.fragment.MeetingFragment
import org.linphone.ui.main.meetings.fragment.MeetingEditFragment
import android.view.ViewGroup
import org.linphone.ui.main.meetings.fragment.ScheduleMeetingFragment
import android.app.AlertDialog
import android.content.DialogInterface
import org.robolectric.RobolectricTestRunner
import java.text.DateFormat
import java.util.Calendar

/** The meetings screens, opened as a user does. */
@RunWith(RobolectricTestRunner::class)
class MeetingsTest {
    /**
     * JUnit builds a new test instance for each test method, so every test gets its own freshly
     * started activity.
     */
    private val activity: MainActivity = Host.startMainActivity()

    /**
     * The current screen is the primary navigation fragment of the fragment held in the activity's
     * container. It is null while the navigation host has not chosen one yet, which is why callers
     * test it with safe calls.
     */
    private fun shown() = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
        .childFragmentManager.primaryNavigationFragment

    /**
     * The cast throws ClassCastException whenever another screen is on top, so read this only
     * after a wait has seen a MeetingsListFragment.
     */
    private val list: MeetingsListFragment
        get() = shown() as MeetingsListFragment

    /**
     * Flattens the adapter into strings: a header row becomes "# " plus its label, and a meeting
     * row becomes its title. Two meetings on one day give three entries, for example ["# <day>",
     * "Roof repairs", "Budget"].
     */
    private fun rows() = list.adapter.currentList.map { it as MeetingListItem }
        .map { if (it.isHeader) "# " + it.headerLabel else (it.model as MeetingModel).titleLiveData.value }

    /**
     * Waits for the first screen's view before tapping the bottom bar entry, so the click has a
     * laid-out activity to act on. It then waits for the list's own view.
     */
    private fun openMeetings() {
        Host.waitUntil { shown()?.view != null }
        activity.findViewById<View>(R.id.bottom_nav_meetings).performClick()
        Host.waitUntil { (shown() as? MeetingsListFragment)?.view != null }
    }

    /**
     * Formats the date with the default locale's FULL style, so header labels compare equal to
     * what the list renders in the same locale.
     */
    private fun day(calendar: Calendar) = DateFormat.getDateInstance(DateFormat.FULL).format(calendar.time)

    @Test
    fun listsTheScheduledMeetingsUnderTheirDay() {
        // Both meetings fall tomorrow, so a single day header is expected.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        // The meetings are scheduled 15:00 first, then 9:00. The expected order below, 9:00 before
        // 15:00, shows the list sorts by start time rather than by insertion order.
        for ((subject, hour) in listOf("Budget" to 15, "Roof repairs" to 9)) {
            val form = ScheduleMeetingViewModel()
            form.subject.value = subject
            form.setStartDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH))
            form.setStartTime(hour, 0)
            form.setParticipants(listOf(Factory.instance().createAddress("sip:alice@localhost")!!))
            // schedule() runs on the core thread through postOnCoreThread, so the list only learns
            // of each meeting asynchronously.
            LinphoneApplication.coreContext.postOnCoreThread { form.schedule() }
        }
        openMeetings()
        // The adapter count (one header plus two meetings) and the RecyclerView's child count are
        // both awaited: the data must arrive and the rows must be laid out before the child views
        // below are read.
        Host.waitUntil { list.adapter.itemCount == 3 && list.binding.list.childCount == 3 }
        assertEquals(listOf("# " + day(tomorrow), "Roof repairs", "Budget"), rows())
        val texts = (0 until 3).map { list.binding.list.getChildAt(it) }
        // The first child is the header row, whose view is itself a TextView carrying the
        // FULL-format day.
        assertEquals(day(tomorrow), (texts[0] as TextView).text.toString())
        // Opening the meetings list marks the meetings entry as selected in the list's view model.
        assertEquals(true, list.listViewModel.meetingsSelected.value)
    }

    /**
     * The floating action button on the list opens the scheduling form.
     */
    private fun openScheduleForm(): ScheduleMeetingFragment {
        openMeetings()
        list.binding.fab.performClick()
        Host.waitUntil { (shown() as? ScheduleMeetingFragment)?.view != null }
        // Waits until the contacts manager holds six contacts, so the participants picker has all
        // its entries when a test opens it.
        Host.waitUntil { LinphoneApplication.coreContext.contactsManager.getContacts().size == 6 }
        return shown() as ScheduleMeetingFragment
    }

    /** Checks [names] in the participants picker and confirms. */
    private fun pickParticipants(form: ScheduleMeetingFragment, vararg names: String) {
        // Tapping the participants label opens an AlertDialog, which the form exposes as
        // shownDialog.
        form.binding.addParticipantsLabel.performClick()
        val dialog = form.shownDialog as AlertDialog
        // The settle lets the dialog's list lay out its rows, because getChildAt below needs the
        // row views.
        Host.settle()
        val items = dialog.listView
        for (index in 0 until items.adapter.count) {
            // Rows are matched by the adapter's item value against the given names. Each match is
            // clicked through its laid-out child at the same index, which assumes every row is
            // visible at once.
            if (items.adapter.getItem(index) in names) items.performItemClick(items.getChildAt(index), index, index.toLong())
        }
        // Only the positive button applies the checked names to the form's participants.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.settle()
    }

    @Test
    fun schedulesAMeetingWithItsSubjectTimeAndParticipants() {
        val form = openScheduleForm()
        form.binding.subjectField.setText("Garden party")
        form.viewModel.setStartTime(18, 30)
        pickParticipants(form, "Alice Martin", "Bob Stone")
        // The order matches the picker's order, and the participant row count confirms the form
        // rendered both entries.
        assertEquals(listOf("Alice Martin", "Bob Stone"), form.viewModel.participants.value!!.map { it.name })
        assertEquals(2, form.binding.participantsList.childCount)
        form.binding.scheduleButton.performClick()
        // Scheduling returns to the list. Two adapter items means one day header plus the new
        // meeting.
        Host.waitUntil { (shown() as? MeetingsListFragment)?.view != null && list.adapter.itemCount == 2 }
        assertEquals(listOf("# " + day(form.viewModel.start), "Garden party"), rows())
        val meeting = LinphoneApplication.coreContext.core.conferenceInformationList.single()
        // The core stores the participants as SIP addresses derived from the picked contacts, in
        // picking order.
        assertEquals(listOf("sip:alice@localhost", "sip:bob@localhost"), meeting.participants.map { it.asStringUriOnly() })
        Host.waitUntil { list.binding.list.childCount == 2 }
        // Row 0 is the day header, so row 1 is the meeting.
        val cell = cell(1)
        assertEquals("Garden party", cell.statusText.text.toString())
        val start = DateFormat.getTimeInstance(DateFormat.SHORT).format(form.viewModel.start.time)
        // The time line starts with the SHORT-format start time followed by " - ". Only the start
        // is checked here.
        assertTrue(cell.noteText.text.startsWith("$start - "))
        // The day's first meeting shows the day column.
        assertEquals(View.VISIBLE, cell.detailsText.visibility)
        // The day column holds the plain day of month, for example "7" for a meeting on the 7th.
        assertEquals(form.viewModel.start.get(Calendar.DAY_OF_MONTH).toString(), cell.detailsText.text.toString())
    }

    @Test
    fun refusesAMeetingWithoutSubject() {
        val form = openScheduleForm()
        // A participant is picked but the subject stays empty, so only the missing subject can
        // cause the refusal.
        pickParticipants(form, "Alice Martin")
        form.binding.scheduleButton.performClick()
        Host.settle()
        val snackBar = activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals(activity.getString(R.string.meeting_schedule_mandatory_field_not_filled_toast), snackBar.text.toString())
        // Nothing reaches the core, the form stays on screen, and the progress flag is cleared
        // again.
        assertEquals(0, LinphoneApplication.coreContext.core.conferenceInformationList.size)
        assertEquals(form, shown())
        assertEquals(false, form.viewModel.operationInProgress.value)
    }

    /** Schedules [subject] tomorrow at 10 with Alice and Bob through the form, back on the list. */
    private fun scheduleThroughTheForm(subject: String) {
        val form = openScheduleForm()
        form.binding.subjectField.setText(subject)
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        form.viewModel.setStartDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH))
        form.viewModel.setStartTime(10, 0)
        pickParticipants(form, "Alice Martin", "Bob Stone")
        form.binding.scheduleButton.performClick()
        // The list must hold the header plus the meeting and both rows must be laid out, so that
        // cell(1) has a child view to return.
        Host.waitUntil { (shown() as? MeetingsListFragment)?.view != null && list.adapter.itemCount == 2 && list.binding.list.childCount == 2 }
    }

    /** The binding of the list's row [index]; its card takes the taps. */
    private fun cell(index: Int) = DataBindingUtil.getBinding<MeetingItemBinding>(list.binding.list.getChildAt(index))!!

    /**
     * Tapping row 1's card opens the details. The wait for two entries confirms both participants
     * were loaded before any test reads them.
     */
    private fun openDetails(): MeetingFragment {
        cell(1).container.performClick()
        Host.waitUntil { (shown() as? MeetingFragment)?.view != null }
        val details = shown() as MeetingFragment
        Host.waitUntil { details.binding.entriesLayout.childCount == 2 }
        return details
    }

    @Test
    fun detailsShowTheSubjectAndParticipants() {
        scheduleThroughTheForm("Roof repairs")
        val details = openDetails()
        assertEquals("Roof repairs", details.binding.titleText.text.toString())
        // Each participant entry is a ViewGroup whose first child is the name TextView.
        val names = (0 until 2).map { (details.binding.entriesLayout.getChildAt(it) as ViewGroup).getChildAt(0) as TextView }
        assertEquals(listOf("Alice Martin", "Bob Stone"), names.map { it.text.toString() })
        assertEquals("2 participants", details.binding.entriesHeaderText.text.toString())
    }

    @Test
    fun joiningTheMeetingCallsItsAddress() {
        scheduleThroughTheForm("Roof repairs")
        val details = openDetails()
        val core = LinphoneApplication.coreContext.core
        // The address is read before joining so the call's remote address can be compared with the
        // meeting's URI.
        val address = core.conferenceInformationList.single().uri.asStringUriOnly()
        details.binding.joinButton.performClick()
        // Joining places exactly one call in the core.
        Host.waitUntil { core.callsNb == 1 }
        assertEquals(address, core.calls.single().remoteAddress.asStringUriOnly())
    }

    @Test
    fun thePopupMenuDeletesTheMeeting() {
        scheduleThroughTheForm("Roof repairs")
        val details = openDetails()
        details.binding.menuButton.performClick()
        // The menu button creates the details' popupWindow. The delete entry is looked up inside
        // the popup's content view.
        val menu = details.popupWindow!!.contentView
        val delete = menu.findViewById<TextView>(R.id.meeting_popup_delete)
        assertEquals(activity.getString(R.string.meeting_popup_delete), delete.text.toString())
        delete.performClick()
        // Deleting returns to the list with no items and no conference information left, and the
        // list shows its empty view.
        Host.waitUntil { (shown() as? MeetingsListFragment)?.view != null && list.adapter.itemCount == 0 }
        assertEquals(0, LinphoneApplication.coreContext.core.conferenceInformationList.size)
        assertEquals(View.VISIBLE, list.binding.emptyView.visibility)
    }

    @Test
    fun theLongPressMenuDeletesTheMeeting() {
        scheduleThroughTheForm("Roof repairs")
        // performLongClick returns true only when a listener consumed the press, so the assertion
        // proves the row has a long-press handler.
        assertTrue(cell(1).container.performLongClick())
        Host.settle()
        val delete = list.longPressMenu!!.contentView.findViewById<TextView>(R.id.meetings_menu_delete)
        assertEquals(activity.getString(R.string.meeting_popup_delete), delete.text.toString())
        delete.performClick()
        Host.waitUntil { list.adapter.itemCount == 0 }
        assertEquals(0, LinphoneApplication.coreContext.core.conferenceInformationList.size)
        // After deleting, the long-press popup still exists but is no longer showing.
        assertEquals(false, list.longPressMenu!!.isShowing)
    }

    @Test
    fun editingTheSubjectUpdatesTheDetailsAndTheList() {
        scheduleThroughTheForm("Roof repairs")
        val details = openDetails()
        details.binding.editButton.performClick()
        Host.waitUntil { (shown() as? MeetingEditFragment)?.view != null }
        val form = shown() as MeetingEditFragment
        // The edit form loads asynchronously, so the test waits until it shows the current subject
        // and both participants before changing anything.
        Host.waitUntil { form.binding.subjectInput.text.toString() == "Roof repairs" && form.binding.participantsList.childCount == 2 }
        form.binding.subjectInput.setText("Roof and gutter repairs")
        form.binding.saveButton.performClick()
        // Saving returns to the details, whose title shows the new subject.
        Host.waitUntil { (shown() as? MeetingFragment)?.binding?.titleText?.text?.toString() == "Roof and gutter repairs" }
        (shown() as MeetingFragment).binding.backButton.performClick()
        // Back on the list, row 1 (after the header) carries the new title.
        Host.waitUntil { (shown() as? MeetingsListFragment)?.view != null && rows().getOrNull(1) == "Roof and gutter repairs" }
        // One conference information remains, so editing updated the meeting in place rather than
        // adding a second one.
        assertEquals(1, LinphoneApplication.coreContext.core.conferenceInformationList.size)
    }

    @Test
    @Config(qualifiers = "land")
    fun landscapeShowsTheSameList() {
        scheduleThroughTheForm("Roof repairs")
        // With the "land" qualifier the list is bound through MainActivityBinding3, yet row 1
        // still shows the meeting.
        assertTrue(list.binding is MainActivityBinding3)
        assertEquals("Roof repairs", rows()[1])
    }

    /** The activity the details last started (a share sheet's: the intent it offers). */
    private fun startedIntent(): android.content.Intent {
        // The application's shadow records activities started through it. When the started intent
        // carries an EXTRA_INTENT, as a chooser does, the wrapped intent is returned; otherwise
        // the started intent itself is returned.
        val started = org.robolectric.Shadows.shadowOf(activity.application).nextStartedActivity
        @Suppress("DEPRECATION")
        return started.getParcelableExtra(android.content.Intent.EXTRA_INTENT) ?: started
    }

    @Test
    fun theShareButtonSharesTheMeetingsSubjectTimeAndAddressAsText() {
        scheduleThroughTheForm("Roof repairs")
        val details = openDetails()
        val address = LinphoneApplication.coreContext.core.conferenceInformationList.single().uri.asStringUriOnly()
        details.binding.shareButton.performClick()
        val intent = startedIntent()
        // Sharing sends plain text: the subject as EXTRA_SUBJECT and three lines in the text,
        // namely subject, day with time range, and meeting address.
        assertEquals(android.content.Intent.ACTION_SEND, intent.action)
        assertEquals("Roof repairs", intent.getStringExtra(android.content.Intent.EXTRA_SUBJECT))
        // Tomorrow from 10:00 to 11:00, as the form scheduled it (an hour long by default).
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        // The times are compared in "10:00 AM" form, which assumes the default locale's short time
        // style.
        assertEquals("Roof repairs\n${day(tomorrow)}, 10:00 AM - 11:00 AM\n$address", intent.getStringExtra(android.content.Intent.EXTRA_TEXT))
    }

    @Test
    fun thePopupMenusCalendarEntryInsertsAnEventWithTheMeetingsSubjectStartEndAndAddress() {
        scheduleThroughTheForm("Roof repairs")
        val details = openDetails()
        val meeting = LinphoneApplication.coreContext.core.conferenceInformationList.single()
        details.binding.menuButton.performClick()
        details.popupWindow!!.contentView.findViewById<View>(R.id.meeting_popup_calendar).performClick()
        val intent = startedIntent()
        assertEquals(android.content.Intent.ACTION_INSERT, intent.action)
        assertEquals(android.provider.CalendarContract.Events.CONTENT_URI, intent.data)
        assertEquals("Roof repairs", intent.getStringExtra(android.provider.CalendarContract.Events.TITLE))
        // The core keeps dateTime in seconds and duration in minutes, while the calendar extras
        // expect milliseconds. A start of 1,700,000,000 s and a duration of 60 min therefore give
        // a begin of 1,700,000,000,000 ms and an end 3,600,000 ms later.
        assertEquals(meeting.dateTime * 1000, intent.getLongExtra(android.provider.CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
        assertEquals(meeting.dateTime * 1000 + meeting.duration * 60_000L, intent.getLongExtra(android.provider.CalendarContract.EXTRA_EVENT_END_TIME, 0))
        assertEquals(meeting.uri.asStringUriOnly(), intent.getStringExtra(android.provider.CalendarContract.Events.EVENT_LOCATION))
        // Choosing the calendar entry also dismisses the popup.
        assertEquals(false, details.popupWindow!!.isShowing)
    }
}
