package org.linphone.ui.main.staff.fragment

import I6.DeviceListAdapter
import M6.StaffListViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import n6.ParticipantsFragment
import org.linphone.R
import org.linphone.core.tools.Log
import app.ui.binding.MainListBinding

class StaffListFragment : ParticipantsFragment() {
    lateinit var listViewModel: StaffListViewModel
    lateinit var adapter: DeviceListAdapter
    lateinit var binding: MainListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate rather than with the view, so one adapter is reused when the view is
        // recreated.
        adapter = DeviceListAdapter()
    }
    /**
     * Returning null turns off custom enter and exit animations for this fragment.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = MainListBinding.inflate(layoutInflater)
        binding = view

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        sharedViewModel.currentlyDisplayedFragment.value = R.id.bottom_navigation
        if (isResumed) {
            // The filter is applied again each time the fragment comes back to the foreground.
            listViewModel.applyFilter()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        postponeEnterTransition()
        super.onViewCreated(view, savedInstanceState)

        listViewModel = ViewModelProvider(
            this
        )[StaffListViewModel::class.java]

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = listViewModel
        binding.setRefreshClickListener {
            // setValue notifies active observers at once, so each sees true and then false. The
            // refresh ends with refreshing left false.
            listViewModel.refreshing.value = true
            listViewModel.refreshing.value = false
        }

        observeToastEvents(listViewModel)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        listViewModel.deviceList.observe(viewLifecycleOwner) { it ->
            it.apply {
                // goTop is true on every list update, not only the first.
                adapter.submitList(
                    this,
                    goTop = true
                )
                // An empty list hides the recycler view. The section title is set either way.
                binding.recyclerView.isVisible = this.isNotEmpty()
                binding.sectionHeaderSearchEmpty.title.text = getString(R.string.drawermenu_staflist_label)
            }
        }

        adapter.onItemClicked.observe(viewLifecycleOwner) {
        }

        adapter.entryEvent.observe(viewLifecycleOwner) {
        }

        listViewModel.exitEvent.observe(viewLifecycleOwner) {
        }

        // The title is set before initViewModel receives the view model.
        listViewModel.title.value = getString(R.string.drawermenu_staflist_label)
        initViewModel(listViewModel)

        binding.slidingPaneLayout.let { slidingPane ->
            removeSlideListener(slidingPane, binding.topBar, binding.bottomNavBar, R.id.bottom_navigation)
        }
        enableEditMode()
    }


    override fun onDefaultAccountChanged() {
        Log.i("[Staff List Fragment] Default account changed, updating avatar in top bar")
        // A change of default account reruns the same filter used on resume.
        listViewModel.applyFilter()
    }
}
