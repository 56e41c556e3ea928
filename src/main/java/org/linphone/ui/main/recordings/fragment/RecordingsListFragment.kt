/*
 * Shows the activity-scoped ListViewModel's recordings through a list adapter, with sticky day
 * headers drawn by an item decoration. A tap navigates to the player with the recording's path. A
 * long press opens a ShareDialogFragment whose callbacks delete, export or share that recording.
 * The dialog is tracked in menu so it can be dismissed with the view, and load is called last,
 * after every observer is attached.
 */
package org.linphone.ui.main.recordings.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.contacts.ContactItem
import app.dialog2.ShareDialogFragment
import app.sticky.Event
import app.sticky.StickyHeaderDecoration
import app.ui.binding.BaseListBinding
import app.ui.list.DeviceListAdapter
import lists.ListViewModel
import org.linphone.R

/**
 * The recordings list, opened from the drawer menu: each recording under its day's sticky header;
 * a tap opens it in the player, a long press opens its menu (share, export, delete).
 */
class RecordingsListFragment : Fragment() {
    companion object {
        /**
         * Key under which the player reads the recording's path.
         */
        const val PATH_ARGUMENT = "path"
    }

    private lateinit var binding: BaseListBinding
    private lateinit var listViewModel: ListViewModel
    private lateinit var adapter: DeviceListAdapter
    private var menu: ShareDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = DeviceListAdapter(5)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.recordings_list_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // Shared with the player, which finds the recording it shows in this list.
        listViewModel = ViewModelProvider(requireActivity())[ListViewModel::class.java]
        binding.setViewModel(listViewModel)
        binding.setBackClickListener { findNavController().popBackStack() }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(StickyHeaderDecoration(requireContext(), adapter, false))

        // Each new list is copied into a mutable list of Any before it is submitted.
        listViewModel.items.observe(viewLifecycleOwner) { adapter.submitList(it.toMutableList<Any>()) }

        // Tap events carry the tapped ContactItem. Only its path goes to the player, which finds
        // the item again by that path.
        @Suppress("UNCHECKED_CAST")
        (adapter.staffEvents.value as MutableLiveData<Event<ContactItem>>).observe(viewLifecycleOwner) { event ->
            event.consume { findNavController().navigate(R.id.recordingPlayerFragment, bundleOf(PATH_ARGUMENT to it.path)) }
        }
        @Suppress("UNCHECKED_CAST")
        (adapter.callEvents.value as MutableLiveData<Event<ContactItem>>).observe(viewLifecycleOwner) { event ->
            event.consume { showLongPressMenu(it) }
        }

        // Called after the observers are attached, so the loaded items reach the adapter.
        listViewModel.load()
    }

    override fun onDestroyView() {
        // menu is null when no dialog is open. Allowing state loss avoids the fragment manager's
        // exception if state is already saved.
        menu?.dismissAllowingStateLoss()
        super.onDestroyView()
    }

    private fun showLongPressMenu(item: ContactItem) {
        // On dismiss, the selection is cleared and every row is rebound so the long-pressed row
        // loses its highlight, and menu is cleared.
        val dialog = ShareDialogFragment(
            onDismissCallback = {
                adapter.selectedPosition = -1
                adapter.notifyDataSetChanged()
                menu = null
            },
            onDeleteCallback = { listViewModel.delete(item) },
            onExportCallback = { exportRecording(item, listViewModel) },
            onShareCallback = { shareRecording(item) }
        )
        menu = dialog
        // Shown through the child fragment manager, so the dialog is tied to this fragment.
        dialog.show(childFragmentManager, "share_menu")
    }
}
