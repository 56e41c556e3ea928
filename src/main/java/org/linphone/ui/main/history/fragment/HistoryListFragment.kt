package org.linphone.ui.main.history.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.sticky.Event
import app.ui.binding.MainScreenBinding
import app.ui.list.DeviceListAdapter
import callinfo.CallInfo
import fragments.BaseFragment
import home.MainViewModel
import org.linphone.R
import org.linphone.core.tools.Log

/**
 * The calls history: the ended calls, newest first; the top bar's search narrows the list.
 */
class HistoryListFragment : BaseFragment() {
    companion object {
        private const val TAG = "[History List Fragment]"
    }

    lateinit var listViewModel: MainViewModel
    lateinit var binding: MainScreenBinding
    lateinit var adapter: DeviceListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = DeviceListAdapter(1)
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.history_list_fragment, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBase()

        listViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        listViewModel.title.value = getString(R.string.history_title)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(listViewModel)

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        listViewModel.items.observe(viewLifecycleOwner) {
            Log.i("$TAG Showing ${it.size} calls")
            adapter.submitList(ArrayList<Any>(it))
        }

        @Suppress("UNCHECKED_CAST")
        (adapter.callEvents.value as MutableLiveData<Event<CallInfo>>).observe(viewLifecycleOwner) {
            it.consume { callInfo -> showLongPressMenu(callInfo) }
        }

        bindViewModel(listViewModel)
        bindDrawerMenu(listViewModel)
        setupSlidingPane(binding.slidingPane, binding.contentBinding, binding.appBar, R.id.historyListFragment)
        setupBottomNav()
    }

    /** The long-press menu of a row: delete it. */
    private fun showLongPressMenu(callInfo: CallInfo) {
        androidx.appcompat.app.AlertDialog.Builder(requireContext())
            .setTitle(callInfo.name)
            .setItems(arrayOf(getString(R.string.history_delete))) { _, _ ->
                Log.i("$TAG Deleting the call with [${callInfo.name}]")
                listViewModel.removeCallLog(callInfo)
            }
            .show()
    }

    override fun onResume() {
        super.onResume()
        mainActivity().bottomNavigation.value = R.id.historyListFragment
    }
}
