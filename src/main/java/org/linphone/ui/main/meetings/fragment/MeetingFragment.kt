/*
 * Shows one scheduled meeting, found by the uri string in its arguments, and turns the screen's
 * buttons into actions on it. onViewCreated binds the view model and wires the listeners. onResume
 * then asks the view model, on the core thread, to load the meeting. Join and delete are also
 * posted to the core thread, and the view model's deletion event sends the screen back to the
 * list. Share and calendar read the view model's title, date, details, uri and times as they are
 * at the moment of the tap.
 */
package org.linphone.ui.main.meetings.fragment

import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.ui.binding.ConversationInfoBinding
import app.ui.binding.EventDetailsBinding
import conversation.ConversationInfoViewModel
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.R
import org.linphone.core.tools.Log

/**
 * A scheduled meeting's details: subject, day, time, description and participants; the join button
 * calls the meeting's address, the edit button opens the edit form, the share button shares it as
 * text, the menu button a popup that adds it to the calendar or deletes it.
 */
class MeetingFragment : Fragment() {
    companion object {
        private const val TAG = "[Meeting Fragment]"
        /**
         * Argument key for the meeting's uri string; the edit form is opened with the same key and
         * value.
         */
        const val ARG_URI = "uri"
    }

    lateinit var binding: ConversationInfoBinding
    lateinit var viewModel: ConversationInfoViewModel

    /** The popup menu while it is shown. */
    var popupWindow: PopupWindow? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.meeting_fragment, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // orEmpty keeps this from throwing when the argument is absent; the same value is reused
        // for the edit form and for logging.
        val uri = requireArguments().getString(ARG_URI).orEmpty()
        viewModel = ViewModelProvider(this)[ConversationInfoViewModel::class.java]
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        binding.setBackClickListener { findNavController().popBackStack() }
        binding.setEditClickListener {
            findNavController().navigate(R.id.meetingEditFragment, Bundle().apply { putString(ARG_URI, uri) })
        }
        binding.setMenuClickListener { showPopupMenu(it) }
        binding.setShareClickListener { shareMeeting() }
        binding.setJoinClickListener {
            Log.i("$TAG Joining meeting [$uri]")
            // join runs on the core thread rather than the UI thread, like every other view model
            // call here that acts on the meeting.
            coreContext.postOnCoreThread { viewModel.join() }
        }

        // Deletion asked from the popup menu ends here: the screen leaves only once the view model
        // reports the meeting deleted, not when the entry is tapped.
        viewModel.meetingDeletedEvent.observe(viewLifecycleOwner) {
            it.consume {
                Log.i("$TAG Meeting [$uri] deleted, going back to the list")
                findNavController().popBackStack()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val uri = requireArguments().getString(ARG_URI).orEmpty()
        // Loading in onResume rather than onViewCreated reloads the meeting each time the screen
        // becomes visible again, so changes saved in the edit form show on return.
        coreContext.postOnCoreThread { viewModel.loadMeeting(uri) }
    }

    private fun showPopupMenu(anchor: View) {
        val menu = DataBindingUtil.inflate<EventDetailsBinding>(layoutInflater, R.layout.meeting_popup_menu, null, false)
        // The last argument makes the popup focusable, so it takes focus from the screen while
        // shown.
        val popup = PopupWindow(menu.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // The calendar flag is bound as false, and is applied with the listeners by the pending
        // bindings executed below.
        menu.setCalendarEnabled(false)
        menu.setCreateCalendarEventListener {
            // Each entry dismisses the popup first and only then starts its action.
            popup.dismiss()
            addToCalendar()
        }
        menu.setDeleteClickListener {
            popup.dismiss()
            coreContext.postOnCoreThread { viewModel.delete() }
        }
        // Runs the pending bindings now, so the flag and listeners are in place before the popup
        // is measured and shown.
        menu.executePendingBindings()
        popupWindow = popup
        popup.showAsDropDown(anchor)
    }

    /** Shares the meeting's subject, time and address as text, through the system's share sheet. */
    private fun shareMeeting() {
        val subject = viewModel.title.value.orEmpty()
        // For example, a title "Review", a date "Mon" and details "10:00 - 11:00" give three
        // lines: "Review", then "Mon, 10:00 - 11:00", then the meeting's uri.
        val text = "$subject\n${viewModel.date.value.orEmpty()}, ${viewModel.details.value.orEmpty()}\n${viewModel.uri}"
        Log.i("$TAG Sharing meeting [${viewModel.uri}]")
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, text)
        // A null chooser title leaves the system's default title.
        startActivity(Intent.createChooser(intent, null))
    }

    /** Hands the meeting to the calendar app as a new event: subject, start, end and address. */
    private fun addToCalendar() {
        Log.i("$TAG Adding meeting [${viewModel.uri}] to the calendar")
        val intent = Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
        intent.putExtra(CalendarContract.Events.TITLE, viewModel.title.value.orEmpty())
        // Begin and end are passed as epoch milliseconds, and the meeting's address becomes the
        // event's location.
        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, viewModel.startMillis)
        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, viewModel.endMillis)
        intent.putExtra(CalendarContract.Events.EVENT_LOCATION, viewModel.uri)
        startActivity(intent)
    }
}
