package org.linphone.ui.main.meetings.fragment

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.meeting.ScheduleMeetingViewModel
import app.ui.binding.ScheduleMeetingBindingBase
import java.util.Calendar
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.R
import org.linphone.core.Address
import org.linphone.core.tools.Log
import org.linphone.ui.main.MainActivity

/**
 * Schedules a meeting: subject, description, start date and time, end time, and participants
 * picked among the contacts that have a SIP address. With a meeting's URI (ARG_URI) it edits that
 * meeting instead.
 */
class ScheduleMeetingFragment : Fragment() {
    companion object {
        private const val TAG = "[Schedule Meeting Fragment]"
    }

    lateinit var binding: ScheduleMeetingBindingBase
    lateinit var viewModel: ScheduleMeetingViewModel

    /** The dialog shown by the last picker, for runs and tests. */
    var shownDialog: android.app.Dialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.meeting_schedule_fragment, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        coreContext.contactsManager.loadContacts(requireActivity())
        viewModel = ViewModelProvider(this)[ScheduleMeetingViewModel::class.java]
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        val uri = arguments?.getString(MeetingFragment.ARG_URI)
        if (uri != null && savedInstanceState == null) viewModel.loadMeeting(uri)

        binding.setBackClickListener { findNavController().popBackStack() }
        binding.setPickStartDateClickListener {
            val start = viewModel.start
            shownDialog = DatePickerDialog(requireContext(), { _, year, month, day ->
                viewModel.setStartDate(year, month, day)
            }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH)).apply { show() }
        }
        binding.setPickStartTimeClickListener {
            val start = viewModel.start
            shownDialog = TimePickerDialog(requireContext(), { _, hour, minute ->
                viewModel.setStartTime(hour, minute)
            }, start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE), true).apply { show() }
        }
        binding.setPickEndTimeClickListener {
            val end = Calendar.getInstance().apply { timeInMillis = viewModel.start.timeInMillis + viewModel.duration * 60_000L }
            shownDialog = TimePickerDialog(requireContext(), { _, hour, minute ->
                viewModel.setEndTime(hour, minute)
            }, end.get(Calendar.HOUR_OF_DAY), end.get(Calendar.MINUTE), true).apply { show() }
        }
        binding.setPickParticipantsClickListener { pickParticipants() }

        viewModel.showRedToastEvent.observe(viewLifecycleOwner) {
            it.consume { message -> (requireActivity() as MainActivity).showSnackBar(getString(message)) }
        }
        viewModel.meetingScheduledEvent.observe(viewLifecycleOwner) {
            it.consume {
                Log.i("$TAG Meeting scheduled, going back to the list")
                findNavController().popBackStack()
            }
        }
    }

    /** The contacts with a SIP address, checked where they take part already. */
    private fun pickParticipants() {
        val contacts = coreContext.contactsManager.getContacts().filter { it.address != null }
        val chosen = viewModel.participants.value.orEmpty().map { it.sipUri }
        val checked = BooleanArray(contacts.size) { contacts[it].address!!.asStringUriOnly() in chosen }
        shownDialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.meeting_schedule_participants)
            .setMultiChoiceItems(contacts.map { it.name }.toTypedArray(), checked) { _, which, isChecked ->
                checked[which] = isChecked
            }
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val addresses = ArrayList<Address>()
                contacts.forEachIndexed { index, friend -> if (checked[index]) addresses.add(friend.address!!) }
                viewModel.setParticipants(addresses)
            }
            .show()
    }
}
