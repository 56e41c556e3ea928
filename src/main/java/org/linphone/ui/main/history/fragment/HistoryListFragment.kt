/*
 * Runs the calls history on a MainViewModel, whose items feed a DeviceListAdapter. The adapter's
 * two event streams carry CallInfo: one opens the row's long-press menu, and the other opens the
 * call's details with its id and name. From the long-press menu the user can open the contact,
 * open the new-contact editor prefilled with the call's address, copy the address, or delete that
 * call. The top bar's menu deletes the whole history after an AlertDialog confirmation. Shown
 * popups and the dialog are kept in public fields.
 */
package org.linphone.ui.main.history.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.PopupWindow
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.sticky.Event
import app.ui.binding.CallHistoryItemBinding2
import app.ui.binding.HistoryBindingBase
import app.ui.binding.MainScreenBinding
import app.ui.list.DeviceListAdapter
import callinfo.CallInfo
import fragments.BaseFragment
import home.MainViewModel
import org.linphone.R
import org.linphone.core.tools.Log
import org.linphone.ui.main.contacts.fragment.ContactFragment
import org.linphone.ui.main.contacts.fragment.ContactNewOrEditFragment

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
        // Made once in onCreate so the same adapter serves every recreated view.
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

        @Suppress("UNCHECKED_CAST")
        (adapter.staffEvents.value as MutableLiveData<Event<CallInfo>>).observe(viewLifecycleOwner) {
            it.consume { callInfo ->
                findNavController().navigate(
                    R.id.historyFragment,
                    Bundle().apply {
                        putString(HistoryFragment.ARG_CALL_ID, callInfo.id)
                        putString(HistoryFragment.ARG_NAME, callInfo.name)
                    }
                )
            }
        }

        binding.setMenuClickListener { showPopupMenu(it) }
        binding.setStartCallClickListener { findNavController().navigate(R.id.startCallFragment) }

        bindViewModel(listViewModel)
        bindDrawerMenu(listViewModel)
        setupSlidingPane(binding.slidingPane, binding.contentBinding, binding.appBar, R.id.historyListFragment)
        setupBottomNav()
    }

    /** The long-press menu of a row: see or add the contact, copy the number, delete the call. */
    private fun showLongPressMenu(callInfo: CallInfo) {
        val menu: CallHistoryItemBinding2 = DataBindingUtil.inflate(layoutInflater, R.layout.history_list_long_press_menu, null, false)
        val popup = PopupWindow(menu.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // Any dismissal, from an entry or from a touch outside the popup, sets the adapter's
        // selectedPosition back to -1.
        popup.setOnDismissListener { adapter.selectedPosition = -1 }
        val friend = callInfo.friend
        // The first flag follows whether the call matched a friend, and setCanDelete is always
        // given false here.
        menu.setHasHistory(friend != null)
        menu.setCanDelete(false)
        // The go-to-contact listener is set only when there is a friend. It opens the details with
        // the friend's ref key and the call's address.
        if (friend != null) {
            menu.setGoToContactListener {
                popup.dismiss()
                findNavController().navigate(
                    R.id.contactFragment,
                    Bundle().apply {
                        putString(ContactFragment.ARG_REF_KEY, friend.refKey)
                        putString(ContactFragment.ARG_ADDRESS, callInfo.address.asStringUriOnly())
                    }
                )
            }
        }
        menu.setAddToContactsListener {
            popup.dismiss()
            findNavController().navigate(
                R.id.contactNewOrEditFragment,
                Bundle().apply { putString(ContactNewOrEditFragment.ARG_ADDRESS, callInfo.address.asStringUriOnly()) }
            )
        }
        menu.setCopyNumberClickListener {
            popup.dismiss()
            val clipboard = requireContext().getSystemService(ClipboardManager::class.java)
            // Labelled with the caller's name; the copied text is the address URI.
            clipboard.setPrimaryClip(ClipData.newPlainText(callInfo.name, callInfo.address.asStringUriOnly()))
            mainActivity().showSnackBar(getString(R.string.history_number_copied))
        }
        menu.setDeleteAllHistoryClickListener {
            popup.dismiss()
            Log.i("$TAG Deleting the call with [${callInfo.name}]")
            // Removes only this call's log, through the view model.
            listViewModel.removeCallLog(callInfo)
        }
        menu.executePendingBindings()
        longPressMenu = popup
        popup.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
    }

    /** The top bar's menu: delete the whole history, once confirmed. */
    private fun showPopupMenu(anchor: View) {
        val menu: HistoryBindingBase = DataBindingUtil.inflate(layoutInflater, R.layout.history_list_popup_menu, null, false)
        val popup = PopupWindow(menu.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        menu.setDeleteAllHistoryClickListener {
            popup.dismiss()
            // Confirmation is a separate AlertDialog. Cancel has no listener, so it only closes
            // the dialog, and only the positive button deletes.
            confirmDeleteAll = AlertDialog.Builder(requireContext())
                .setTitle(R.string.history_delete_all_confirm_title)
                .setMessage(R.string.history_delete_all_confirm_message)
                .setNegativeButton(R.string.history_cancel, null)
                .setPositiveButton(R.string.history_delete) { _, _ ->
                    Log.i("$TAG Deleting the whole history")
                    listViewModel.removeAllCallLogs()
                }
                .show()
        }
        menu.executePendingBindings()
        popupMenu = popup
        popup.showAsDropDown(anchor, 0, 0, Gravity.END)
    }

    var longPressMenu: PopupWindow? = null
    var popupMenu: PopupWindow? = null
    var confirmDeleteAll: AlertDialog? = null

    override fun onResume() {
        super.onResume()
        // Marks history as the selected bottom navigation entry every time the screen resumes.
        mainActivity().bottomNavigation.value = R.id.historyListFragment
    }
}
