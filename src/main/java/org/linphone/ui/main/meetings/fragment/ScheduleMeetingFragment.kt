/*
 * Hosts the scheduling form. The view model holds the fields, and each picker button opens a
 * MeetingPickers dialog that writes back into it. The view model's events drive the error snackbar
 * and the return to the list. Contacts are loaded as the view is created, so the participants
 * picker has them before any tap. shownDialog holds the last dialog opened.
 */
package org.linphone.ui.main.meetings.fragment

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
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.R
import org.linphone.core.tools.Log
import org.linphone.ui.main.MainActivity

/**
 * Schedules a meeting: subject, description, start date and time, end time, and participants
 * picked among the contacts that have a SIP address.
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
        // Loading here, before any picker can be tapped, gives the participants dialog the
        // contacts it filters.
        coreContext.contactsManager.loadContacts(requireActivity())
        viewModel = ViewModelProvider(this)[ScheduleMeetingViewModel::class.java]
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        binding.setBackClickListener { findNavController().popBackStack() }
        // Each tap replaces shownDialog with the newly shown dialog; the previous one is not
        // dismissed here.
        binding.setPickStartDateClickListener { shownDialog = MeetingPickers.pickStartDate(requireContext(), viewModel) }
        binding.setPickStartTimeClickListener { shownDialog = MeetingPickers.pickStartTime(requireContext(), viewModel) }
        binding.setPickEndTimeClickListener { shownDialog = MeetingPickers.pickEndTime(requireContext(), viewModel) }
        binding.setPickParticipantsClickListener { shownDialog = MeetingPickers.pickParticipants(requireContext(), viewModel) }

        viewModel.showRedToastEvent.observe(viewLifecycleOwner) {
            // The event carries a string resource id, which is resolved here into the snackbar's
            // text.
            it.consume { message -> (requireActivity() as MainActivity).showSnackBar(getString(message)) }
        }
        // The form closes only once the view model reports the meeting scheduled.
        viewModel.meetingScheduledEvent.observe(viewLifecycleOwner) {
            it.consume {
                Log.i("$TAG Meeting scheduled, going back to the list")
                findNavController().popBackStack()
            }
        }
    }
}
