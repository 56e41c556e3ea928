/*
 * Opens the date, time and participant dialogs for the scheduling forms. Each dialog is seeded
 * from the form's view model and writes the choice back through one of its setters. Every dialog
 * is shown before it is returned, so the caller can keep a reference to it. Start values come from
 * the view model's start calendar, and the end is derived from that start and a duration in
 * minutes.
 */
package org.linphone.ui.main.meetings.fragment

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import app.meeting.ScheduleMeetingViewModel
import java.util.Calendar
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.R
import org.linphone.core.Address

/** The pickers of the schedule and edit forms: start date and time, end time, participants. */
object MeetingPickers {
    fun pickStartDate(context: Context, viewModel: ScheduleMeetingViewModel): Dialog {
        val start = viewModel.start
        // DatePickerDialog's month is zero-based like Calendar's, so it is passed in and handed
        // back without conversion.
        return DatePickerDialog(context, { _, year, month, day ->
            viewModel.setStartDate(year, month, day)
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH)).apply { show() }
    }

    fun pickStartTime(context: Context, viewModel: ScheduleMeetingViewModel): Dialog {
        val start = viewModel.start
        // The final true selects the 24-hour display.
        return TimePickerDialog(context, { _, hour, minute ->
            viewModel.setStartTime(hour, minute)
        }, start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE), true).apply { show() }
    }

    fun pickEndTime(context: Context, viewModel: ScheduleMeetingViewModel): Dialog {
        // The end shown is derived as start plus duration minutes: a 10:30 start with a duration
        // of 45 opens at 11:15. Only hour and minute are offered, even when the end falls on the
        // next day.
        val end = Calendar.getInstance().apply { timeInMillis = viewModel.start.timeInMillis + viewModel.duration * 60_000L }
        return TimePickerDialog(context, { _, hour, minute ->
            viewModel.setEndTime(hour, minute)
        }, end.get(Calendar.HOUR_OF_DAY), end.get(Calendar.MINUTE), true).apply { show() }
    }

    /** The contacts with a SIP address, checked where they take part already. */
    fun pickParticipants(context: Context, viewModel: ScheduleMeetingViewModel): Dialog {
        // Contacts without an address are dropped, so the address!! reads below can rely on this
        // filter.
        val contacts = coreContext.contactsManager.getContacts().filter { it.address != null }
        val chosen = viewModel.participants.value.orEmpty().map { it.sipUri }
        // A contact starts checked when its address's uri-only string equals one of the current
        // participants' sipUri values.
        val checked = BooleanArray(contacts.size) { contacts[it].address!!.asStringUriOnly() in chosen }
        // The item listener updates checked in place. The array is read back only when OK is
        // pressed, so cancelling changes nothing.
        return AlertDialog.Builder(context)
            .setTitle(R.string.meeting_schedule_participants)
            .setMultiChoiceItems(contacts.map { it.name }.toTypedArray(), checked) { _, which, isChecked ->
                checked[which] = isChecked
            }
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val addresses = ArrayList<Address>()
                // Indexes in checked match those in contacts because both come from the same
                // filtered list. The chosen addresses replace the whole participant list.
                contacts.forEachIndexed { index, friend -> if (checked[index]) addresses.add(friend.address!!) }
                viewModel.setParticipants(addresses)
            }
            .show()
    }
}
