/*
 * Edits a scheduled meeting through a ScheduleMeetingViewModel, loaded from MeetingFragment's
 * ARG_URI argument. Each picker button asks MeetingPickers for a dialog bound to the view model
 * and keeps the returned dialog in shownDialog. The view model reports back through two events: an
 * error string resource, shown as a snackbar on MainActivity, and a saved meeting, after which the
 * screen pops back.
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
import app.ui.binding.ScheduleFormBinding
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.R
import org.linphone.core.tools.Log
import org.linphone.ui.main.MainActivity

/** Edits a scheduled meeting (ARG_URI): its subject, time, description and participants. */
class MeetingEditFragment : Fragment() {
    companion object {
        private const val TAG = "[Meeting Edit Fragment]"
    }

    lateinit var binding: ScheduleFormBinding
    lateinit var viewModel: ScheduleMeetingViewModel

    /** The dialog shown by the last picker, for runs and tests. */
    var shownDialog: android.app.Dialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.meeting_edit_fragment, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads contacts on each view creation, before the view model is fetched.
        coreContext.contactsManager.loadContacts(requireActivity())
        viewModel = ViewModelProvider(this)[ScheduleMeetingViewModel::class.java]
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // Loaded only on a first creation, so a configuration change keeps unsaved edits held by
        // the view model. requireArguments throws when the screen was opened without arguments,
        // and a missing URI goes through orEmpty instead of being passed as null.
        if (savedInstanceState == null) viewModel.loadMeeting(requireArguments().getString(MeetingFragment.ARG_URI).orEmpty())

        binding.setBackClickListener { findNavController().popBackStack() }
        // Each picker replaces shownDialog with the dialog it returns, so only the latest one is
        // kept.
        binding.setPickStartDateClickListener { shownDialog = MeetingPickers.pickStartDate(requireContext(), viewModel) }
        binding.setPickStartTimeClickListener { shownDialog = MeetingPickers.pickStartTime(requireContext(), viewModel) }
        binding.setPickEndTimeClickListener { shownDialog = MeetingPickers.pickEndTime(requireContext(), viewModel) }
        binding.setPickParticipantsClickListener { shownDialog = MeetingPickers.pickParticipants(requireContext(), viewModel) }

        viewModel.showRedToastEvent.observe(viewLifecycleOwner) {
            // The message is a string resource id resolved here. The activity is cast to
            // MainActivity, so this screen expects that host.
            it.consume { message -> (requireActivity() as MainActivity).showSnackBar(getString(message)) }
        }
        viewModel.meetingScheduledEvent.observe(viewLifecycleOwner) {
            it.consume {
                Log.i("$TAG Meeting saved, going back to its details")
                // Returns to the meeting's details once the view model reports the save.
                findNavController().popBackStack()
            }
        }
    }
}
