/*
 * Shows devices in two lists: one is fed by the view model's building devices and the other by its
 * community devices. Each list uses an adapter created once per fragment. The view model is
 * fetched in onViewCreated, so onResume, onPause and onDefaultAccountChanged rely on the fragment
 * lifecycle having run that first. onResume asks the view model to connect to MQTT and onPause
 * asks it to disconnect. Each list update is cut to one device per SIP account before it goes to a
 * DeviceListObservers, and adapter taps go either to DeviceListObservers or to DeviceModel.call().
 */
package org.linphone.ui.main.device.fragment

import app.devices.list.DeviceListObservers
import app.sticky.Event
import app.ui.list.DeviceListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.DeviceListBinding
import fragments.BaseFragment
import org.linphone.R
import org.linphone.core.tools.Log
import org.linphone.ui.main.device.model.DeviceModel
import org.linphone.ui.main.device.viewmodel.DeviceListViewModel

class DeviceListFragment : BaseFragment() {
    lateinit var binding: DeviceListBinding
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var listViewModel: DeviceListViewModel
    
    // Separate adapters for building and community devices
    lateinit var buildingAdapter: DeviceListAdapter
    lateinit var communityAdapter: DeviceListAdapter

    /**
     * The adapters are built here rather than in onViewCreated, so the same instances are reused
     * when the view is destroyed and recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Create separate adapter instances
        buildingAdapter = DeviceListAdapter(3)
        communityAdapter = DeviceListAdapter(3)
    }

    /**
     * Returning null means this fragment creates no Animation of its own for its transitions.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return null
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent; the fragment manager attaches the returned root view.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.device_list_fragment, null, false)
        return binding.root
    }
    
    // Disconnect from MQTT when fragment is not visible
    override fun onPause() {
        super.onPause()
        Log.i("[Device List Fragment] Fragment paused - disconnecting from MQTT")
        // listViewModel is set by now, because onPause can only follow onViewCreated and onResume.
        listViewModel.disconnectMqtt()
    }
    
    override fun onResume() {
        super.onResume()
        Log.i("[Device List Fragment] Fragment resumed - connecting to MQTT")
        
        // Connect to MQTT when fragment becomes visible
        listViewModel.connectMqtt()
        
        // Marks the devices entry as selected in the main activity's bottom navigation each time
        // the fragment comes back.
        mainActivity().bottomNavigation.value = R.id.cd_devices
        
        // Load device data if we have a default account
        if (hasDefaultAccount()) {
            // Without a default account the filter is skipped and the lists keep whatever they
            // last held.
            listViewModel.applyFilter()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupBase()
        super.onViewCreated(view, savedInstanceState)

        // Initialize the device list view model
        listViewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[DeviceListViewModel::class.java]
        // Binding to the view's lifecycle lets LiveData in the layout update the views, and stops
        // those updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(listViewModel)
        binding.setRefreshClickListener {
            listViewModel.refreshDeviceData()
        }

        bindViewModel(listViewModel)

        // Building RecyclerView setup
        binding.deviceRecyclerView.setHasFixedSize(false)
        binding.deviceRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.deviceRecyclerView.adapter = buildingAdapter
        Log.i("[Device List Fragment] Building RecyclerView setup complete")
        
        // Community RecyclerView setup
        binding.secondaryRecyclerView.setHasFixedSize(false)
        binding.secondaryRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.secondaryRecyclerView.adapter = communityAdapter
        Log.i("[Device List Fragment] Community RecyclerView setup complete")

        // distinctBy keeps the first device for each SIP account in list order: for example,
        // accounts a, b, a become a, b. The result is copied into an ArrayList before it is passed
        // on.
        listViewModel.buildingDevices.observe(viewLifecycleOwner) { devices ->
            DeviceListObservers(this, 0).invoke(ArrayList(devices.distinctBy { it.sipAccount }))
        }

        // Same reduction as the building list, passed with 1 instead of 0.
        listViewModel.communityDevices.observe(viewLifecycleOwner) { devices ->
            DeviceListObservers(this, 1).invoke(ArrayList(devices.distinctBy { it.sipAccount }))
        }

        listViewModel.isLoading.observe(viewLifecycleOwner) { }

        // Observe adapter items
        observeAdapter(buildingAdapter)
        observeAdapter(communityAdapter)

        // Set up the title
        listViewModel.title.value = getString(R.string.devices_title)
        
        // Setup drawer menu
        bindDrawerMenu(listViewModel)
        
        // Setup sliding pane
        val slidingPane = binding.slidingPaneLayout
        val topBar = binding.headerBinding
        val bottomNavBar = binding.toolbar
        setupSlidingPane(slidingPane, topBar, bottomNavBar, R.id.cd_devices)
        
        // Force an immediate refresh
        Log.i("[Device List Fragment] Forcing refresh after setup")
        // On first display this runs before onResume, which then also calls applyFilter when a
        // default account exists.
        listViewModel.refreshDeviceData()

        // Setup bottom navigation
        setupBottomNav()
    }
    
    // Override to handle account changes
    override fun onDefaultAccountChanged() {
        Log.i("[Device List Fragment] Default account changed, updating avatar in top bar")
        
        // Reload device data with the new account
        listViewModel.applyFilter()
    }
    
    /**
     * Both adapters are wired the same way, and the observers follow viewLifecycleOwner, so they
     * are removed with the view and added again on the next onViewCreated.
     */
    private fun observeAdapter(adapter: DeviceListAdapter) {
        // A tap on a card unlocks its door; a tap on its call control calls the door.
        (adapter.staffEvents.value as MutableLiveData<Event<DeviceModel>>).observe(viewLifecycleOwner) { DeviceListObservers(this, 2).invoke(it) }

        (adapter.callEvents.value as MutableLiveData<Event<DeviceModel>>).observe(viewLifecycleOwner) { it.consume { device -> device.call() } }
    }
}
