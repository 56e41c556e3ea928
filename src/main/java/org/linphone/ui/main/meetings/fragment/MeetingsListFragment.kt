/*
 * Lists the scheduled meetings through a list adapter fed by the view model's meetings LiveData.
 * The adapter's tap and long-press events lead to the details screen and to a delete popup. The
 * adapter is made in onCreate, so it outlives view recreation, and each view built in
 * onViewCreated attaches it again. onResume marks the bottom navigation entry and calls filter to
 * refresh the rows. Each new list is copied into the adapter and also toggles the empty view.
 */
package org.linphone.ui.main.meetings.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.DeleteButtonBindingBase
import app.ui.binding.HistoryListBinding
import app.ui.list.DeviceListAdapter
import dashboard.DashboardViewModel
import fragments.BaseFragment
import meetings.MeetingListItem
import meetings.MeetingModel
import androidx.lifecycle.MutableLiveData
import app.sticky.Event
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.R
import org.linphone.core.tools.Log

/**
 * The meetings list: the scheduled meetings under the day they start; the top bar's "today" action
 * scrolls to today's meetings.
 */
class MeetingsListFragment : BaseFragment() {
    companion object {
        private const val TAG = "[Meetings List Fragment]"
    }

    lateinit var listViewModel: DashboardViewModel
    lateinit var binding: HistoryListBinding
    lateinit var adapter: DeviceListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built once per fragment with the argument 4; every view created later reuses this
        // instance.
        adapter = DeviceListAdapter(4)
    }

    /**
     * Returning null leaves this fragment's transitions without a custom animation.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.meetings_list_fragment, null, false)
        // The binding's own "root" field is a view inside the layout (the landscape one's chevron).
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupBase comes from BaseFragment and runs before the view model and the bindings are
        // set up.
        setupBase()

        listViewModel = ViewModelProvider(this)[DashboardViewModel::class.java]
        listViewModel.title.value = getString(R.string.bottom_nav_meetings_label)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setModel(listViewModel)

        // Fixed size tells the recycler that changes to the rows never resize the list view
        // itself.
        binding.list.setHasFixedSize(true)
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter

        binding.setTodayClickListener {
            scrollToToday()
        }
        binding.setBackClickListener {
            // This back listener navigates forward, to the scheduling form.
            findNavController().navigate(R.id.scheduleMeetingFragment)
        }

        listViewModel.meetings.observe(viewLifecycleOwner) {
            Log.i("$TAG Showing ${it.size} rows")
            // A fresh ArrayList is submitted each time, so the adapter always receives a distinct
            // list instance.
            adapter.submitList(ArrayList<Any>(it))
            // In landscape the list has no empty view.
            binding.emptyView?.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }

        // Taps arrive through staffEvents. The cast assumes each event carries a MeetingModel, and
        // that meeting's id becomes the details screen's uri argument.
        @Suppress("UNCHECKED_CAST")
        (adapter.staffEvents.value as MutableLiveData<Event<MeetingModel>>).observe(viewLifecycleOwner) {
            it.consume { meeting ->
                Log.i("$TAG Opening the details of meeting [${meeting.id}]")
                findNavController().navigate(R.id.meetingFragment, Bundle().apply { putString(MeetingFragment.ARG_URI, meeting.id) })
            }
        }

        // Long presses arrive through callEvents and open the delete popup for that meeting.
        @Suppress("UNCHECKED_CAST")
        (adapter.callEvents.value as MutableLiveData<Event<MeetingModel>>).observe(viewLifecycleOwner) {
            it.consume { meeting -> showLongPressMenu(meeting) }
        }

        // These BaseFragment helpers run after the list is wired, with the meetings list's own id
        // given as the sliding pane's destination.
        bindViewModel(listViewModel)
        bindDrawerMenu(listViewModel)
        setupSlidingPane(binding.slidingPane, binding.topBar, binding.bottomNavBar, R.id.meetingsListFragment)
        setupBottomNav()
    }

    override fun onResume() {
        super.onResume()
        mainActivity().bottomNavigation.value = R.id.meetingsListFragment
        listViewModel.filter()
    }

    /** The long-pressed meeting's menu: deletes it. */
    private fun showLongPressMenu(meeting: MeetingModel) {
        val menu: DeleteButtonBindingBase = DataBindingUtil.inflate(layoutInflater, R.layout.meetings_list_long_press_menu, null, false)
        val popup = PopupWindow(menu.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // Any dismissal, by an outside tap or after delete, clears the adapter's selected row,
        // where -1 means none.
        popup.setOnDismissListener { adapter.selectedPosition = -1 }
        menu.setSelected(false)
        menu.setDeleteClickListener {
            popup.dismiss()
            Log.i("$TAG Deleting meeting [${meeting.id}]")
            // The delete runs on the core thread and is keyed by the meeting's id.
            coreContext.postOnCoreThread { listViewModel.delete(meeting.id) }
        }
        menu.executePendingBindings()
        longPressMenu = popup
        // Shown at the bottom of the fragment's root view, at full width.
        popup.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0)
    }

    /** The long-press menu while it is shown. */
    var longPressMenu: PopupWindow? = null

    /** Scrolls to the first meeting that starts today or later. */
    private fun scrollToToday() {
        // Midnight today in the device's time zone, found by setting the current time's hour,
        // minute and second to zero.
        val startOfToday = java.util.Calendar.getInstance().apply {
            set(java.util.Calendar.HOUR_OF_DAY, 0)
            set(java.util.Calendar.MINUTE, 0)
            set(java.util.Calendar.SECOND, 0)
        }.timeInMillis
        val items = listViewModel.meetings.value.orEmpty()
        // Rows whose model is not a MeetingModel never match.
        val index = items.indexOfFirst { item: MeetingListItem ->
            val model = item.model as? MeetingModel
            model != null && model.startTime >= startOfToday
        }
        // Scrolls to the row just above the match so that row stays in view: a match at 6 scrolls
        // to 5, and a match at 0 stays at 0. If no meeting starts today or later, nothing moves.
        if (index >= 0) binding.list.scrollToPosition(maxOf(0, index - 1))
    }
}
