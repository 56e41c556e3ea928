/*
 * Shows every call in progress and lets the user switch to, hold, resume, hang up or merge them.
 * The callsData of CallsListViewModel is wrapped into ListItemData rows for the adapter. A tap on
 * a row goes to onCallClicked and a long press to showLongPressMenu; both act through the
 * activity-wide CallViewModel. Merging leaves this screen, then asks the core, on its own thread,
 * to put all calls into one conference.
 */
package org.linphone.ui.call.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CallActionsBinding3
import app.ui.binding.CallControlsBinding8
import app.ui.binding.ContactRowBinding3
import callslist.CallsListViewModel
import model.ListItemData
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.R
import org.linphone.core.tools.Log
import viewmodel.CallViewModel

/**
 * The calls list, opened by the call actions' calls list entry: a cell per call in progress
 * (call_list_cell); a tap resumes a held call (the running one is held) and goes back to the call,
 * a long press opens the call's menu (hold or resume, hang up). While more than one call is in
 * progress, its merge button joins them all into one conference.
 */
class CallsListFragment : Fragment() {
    companion object {
        private const val TAG = "[Calls List Fragment]"
    }

    lateinit var binding: CallActionsBinding3

    private val callViewModel: CallViewModel by activityViewModels()

    /** The long-press menu while it is shown. */
    var longPressMenu: PopupWindow? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.calls_list_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(callViewModel)
        binding.setBackClickListener { parentFragmentManager.popBackStack() }
        binding.setMergeCallsClickListener {
            // Back to the call screen first, so that the conference grid replaces it and no later pop
            // brings it back.
            parentFragmentManager.popBackStackImmediate()
            // The merge itself runs on the core thread, after the pop above has already completed.
            coreContext.postOnCoreThread {
                Log.i("$TAG Merging all calls into a conference")
                coreContext.core.addAllToConference()
            }
        }

        val adapter = CallsAdapter()
        binding.actionList.layoutManager = LinearLayoutManager(requireContext())
        binding.actionList.adapter = adapter
        // Scoped to this fragment, so the list model lasts only as long as this screen.
        val callsListViewModel = ViewModelProvider(this)[CallsListViewModel::class.java]
        callsListViewModel.callsData.observe(viewLifecycleOwner) { calls ->
            adapter.items = calls.map { ListItemData(it) }
            adapter.notifyDataSetChanged()
        }
    }

    /** A tap on a call: a held call is resumed, then the call screen shows again. */
    private fun onCallClicked(item: ListItemData) {
        Log.i("$TAG Switching to call [${item.call.remoteAddress.asStringUriOnly()}]")
        // A null enabled value counts as false, so the call is left as it is. Either way, the
        // screen is popped.
        if (item.enabled.value == true) callViewModel.togglePause(item.call)
        parentFragmentManager.popBackStack()
    }

    /** The long-pressed call's menu (calls_list_long_press_menu): hold or resume it, hang it up. */
    private fun showLongPressMenu(item: ListItemData) {
        val menu: CallControlsBinding8 = DataBindingUtil.inflate(layoutInflater, R.layout.calls_list_long_press_menu, null, false)
        // Full-width, content-high and focusable (last argument true), so it receives key input
        // such as back while shown.
        val popup = PopupWindow(menu.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // The same enabled check as for a tap picks the menu's pause or resume entry.
        menu.setPaused(item.enabled.value == true)
        // Both entries dismiss the popup before acting on the call captured from the pressed row.
        menu.setPauseResumeClickListener {
            popup.dismiss()
            callViewModel.togglePause(item.call)
        }
        menu.setHangUpClickListener {
            popup.dismiss()
            callViewModel.hangUp(item.call)
        }
        menu.executePendingBindings()
        // Holds the latest popup; a new long press replaces the reference.
        longPressMenu = popup
        // Anchored at the bottom of this screen's root, with no offset.
        popup.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
    }

    private inner class CallsAdapter : RecyclerView.Adapter<CallsAdapter.CallViewHolder>() {
        /**
         * Replaced by the callsData observer; empty until the first update.
         */
        var items: List<ListItemData> = emptyList()

        inner class CallViewHolder(val binding: ContactRowBinding3) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallViewHolder {
            val cell: ContactRowBinding3 = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.call_list_cell, parent, false)
            // Cell bindings follow the fragment's view lifecycle.
            cell.lifecycleOwner = viewLifecycleOwner
            return CallViewHolder(cell)
        }

        override fun onBindViewHolder(holder: CallViewHolder, position: Int) {
            val item = items[position]
            holder.binding.setDataItem(item)
            // Listeners are set on every bind, so a recycled cell always acts on the item it now
            // shows.
            holder.binding.setOnClickListener { onCallClicked(item) }
            holder.binding.setOnLongClickListener {
                showLongPressMenu(item)
                // Returning true marks the long press as handled, so no click follows it.
                true
            }
            holder.binding.executePendingBindings()
        }
    }
}
