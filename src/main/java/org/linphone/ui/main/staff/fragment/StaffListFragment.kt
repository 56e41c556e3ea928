/*
 * Shows the default account's staff list in a RecyclerView inside a sliding pane, with room
 * information above it. The view model feeds staffs and roomInfo through LiveData. Each staffs
 * value fills the adapter, sets the title and releases the enter transition postponed at the start
 * of onViewCreated. The refresh button pulses the refreshing flag, and its observer reloads the
 * list on the core thread; row call events place a call. onResume and onDefaultAccountChanged both
 * call applyFilter, which relies on onViewCreated having assigned listViewModel first.
 */
package org.linphone.ui.main.staff.fragment

import app.ui.list.DeviceListAdapter
import app.staff.StaffListViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import fragments.BaseFragment
import org.linphone.R
import org.linphone.core.tools.Log
import app.ui.binding.MainListBinding
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.sticky.Event
import app.ui.callbacks.StaffListCallback
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.ui.main.staff.model.StaffModel
import org.linphone.ui.main.staff.model.getAssignmentInfo
import org.linphone.ui.main.staff.model.getFullRoomInfo

class StaffListFragment : BaseFragment() {
    lateinit var listViewModel: StaffListViewModel
    lateinit var adapter: DeviceListAdapter
    lateinit var binding: MainListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is created in onCreate, once per fragment rather than once per view, so it
        // outlives the view being torn down and recreated.
        adapter = DeviceListAdapter(0)
    }
    /**
     * Returning null means no custom animation is applied when this fragment is added or removed.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated from the fragment's own layoutInflater without a parent, so the
        // inflater and container parameters go unused.
        val view = MainListBinding.inflate(layoutInflater)
        binding = view

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Each time the screen returns to the foreground, the activity's bottomNavigation value is
        // set back to this screen's navigation id.
        mainActivity().bottomNavigation.value = R.id.bottom_navigation
        if (isResumed) {
            listViewModel.applyFilter()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        postponeEnterTransition()
        super.onViewCreated(view, savedInstanceState)
        // Follows the default account (onDefaultAccountChanged).
        setupBase()

        listViewModel = ViewModelProvider(
            this
        )[StaffListViewModel::class.java]

        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(listViewModel)
        binding.setRefreshClickListener {
            // The flag is set to true and then straight back to false. LiveData's setValue
            // notifies active observers synchronously, so the refreshing observer sees true and
            // starts the reload before the flag returns to false.
            listViewModel.refreshing.value = true
            listViewModel.refreshing.value = false
        }

        observeToastEvents(listViewModel)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        listViewModel.staffs.observe(viewLifecycleOwner) { it ->
            it.apply {
                // A copy of the list is submitted, and once the adapter has applied it, the list
                // scrolls back to the first row.
                adapter.submitList(
                    ArrayList<Any>(this)
                ) { binding.recyclerView.scrollToPosition(0) }
                // An empty list hides the RecyclerView.
                binding.recyclerView.isVisible = this.isNotEmpty()
                binding.titleText.text = getString(R.string.drawermenu_staflist_label)
                // The screen is shown once its list is there.
                startPostponedEnterTransition()
            }
        }

        (adapter.staffEvents.value as MutableLiveData<Event<StaffModel>>).observe(viewLifecycleOwner) {
        }

        // The call control of a row calls that staff member.
        (adapter.callEvents.value as MutableLiveData<Event<StaffModel>>).observe(viewLifecycleOwner) { it.consume { staff -> staff.call() }
        }

        // Refresh: the staff list is loaded again for the default account.
        listViewModel.refreshing.observe(viewLifecycleOwner) { if (it) coreContext.runOnCoreThread { core -> StaffListCallback(this, 1)(core) }
        }

        // The title is set before bindViewModel receives the view model.
        listViewModel.title.value = getString(R.string.drawermenu_staflist_label)
        bindViewModel(listViewModel)
        bindDrawerMenu(listViewModel)

        // The room information: building, community and room, and who the room is assigned to.
        listViewModel.roomInfo.observe(viewLifecycleOwner) { roomInfo ->
            binding.root.findViewById<TextView>(R.id.staff_room_info).text = roomInfo?.getFullRoomInfo().orEmpty()
            // If roomInfo is null, or either formatter returns null, the text becomes empty
            // instead of keeping the previous value.
            binding.root.findViewById<TextView>(R.id.staff_assigned_to).text = roomInfo?.getAssignmentInfo().orEmpty()
        }

        binding.slidingPane.let { slidingPane ->
            setupSlidingPane(slidingPane, binding.listBinding, binding.headerBinding, R.id.bottom_navigation)
        }
        setupBottomNav()
    }


    override fun onDefaultAccountChanged() {
        Log.i("[Staff List Fragment] Default account changed, updating avatar in top bar")
        // Whenever the default account changes, the list is filtered again through applyFilter,
        // the same call onResume makes.
        listViewModel.applyFilter()
    }
}
