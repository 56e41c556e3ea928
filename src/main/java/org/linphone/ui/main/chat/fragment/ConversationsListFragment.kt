/*
 * Hosts the conversations list inside the main screen's frame of top bar, drawer, bottom
 * navigation and sliding pane, which the base class sets up. Conversations go from MainViewModel's
 * items into DeviceListAdapter. The adapter raises two events: one opens a tapped conversation,
 * the other opens a bottom-sheet menu for a long-pressed one, whose actions call back into the
 * same view model. A third event, from the activity's shared model, opens a conversation asked for
 * elsewhere. The open sheet is kept in menu so it closes along with the view.
 */
package org.linphone.ui.main.chat.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.MutableLiveData
import app.sticky.Event
import app.ui.binding.AbstractMainActivityBinding
import app.ui.binding.CallHistoryItemBinding
import chat.ContactViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.list.DeviceListAdapter
import fragments.BaseFragment
import main.MainViewModel
import org.linphone.R
import org.linphone.core.tools.Log

/**
 * The conversations list: the engine's chat rooms, the most recent first, each with its last
 * message and unread count; the top bar's search narrows the list, and a long press opens the
 * conversation's menu.
 */
class ConversationsListFragment : BaseFragment() {
    companion object {
        private const val TAG = "[Conversations List Fragment]"
    }

    lateinit var listViewModel: MainViewModel
    lateinit var binding: AbstractMainActivityBinding
    /**
     * Created in onCreate rather than with the view, so the same adapter serves every view the
     * fragment rebuilds.
     */
    lateinit var adapter: DeviceListAdapter
    /**
     * The long-press sheet while it is open; its dismiss listener clears it.
     */
    var menu: BottomSheetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = DeviceListAdapter(2)
    }

    /**
     * Null means no custom animation on this screen's transitions.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.chat_list_fragment, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBase()

        listViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        listViewModel.title.value = getString(R.string.conversations_title)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setMainViewModel(listViewModel)

        binding.setSearchClickListener { findNavController().navigate(R.id.startConversationFragment) }
        // The list's own size does not depend on its content, so content changes skip a relayout.
        binding.conversationsList.setHasFixedSize(true)
        binding.conversationsList.layoutManager = LinearLayoutManager(requireContext())
        binding.conversationsList.adapter = adapter

        // Each emission is copied into a fresh ArrayList, so the adapter never receives the
        // instance it already holds.
        listViewModel.items.observe(viewLifecycleOwner) {
            Log.i("$TAG Showing ${it.size} conversations")
            // The rows read the muted mark once per bind: bind them again.
            adapter.submitList(ArrayList<Any>(it)) { adapter.notifyItemRangeChanged(0, adapter.itemCount) }
        }

        // A tapped row arrives as an event carrying its model, whose id opens the conversation.
        @Suppress("UNCHECKED_CAST")
        (adapter.staffEvents.value as MutableLiveData<Event<ContactViewModel>>).observe(viewLifecycleOwner) { event ->
            event.consume {
                Log.i("$TAG Opening conversation [${it.id}]")
                findNavController().navigate(R.id.conversationFragment, Bundle().apply { putString(ConversationFragment.ARG_ID, it.id) })
            }
        }

        // A long press arrives the same way and opens the menu below.
        @Suppress("UNCHECKED_CAST")
        (adapter.callEvents.value as MutableLiveData<Event<ContactViewModel>>).observe(viewLifecycleOwner) { event ->
            event.consume { showLongPressMenu(it) }
        }

        // The conversation that the main activity was asked to open (the call's conversation entry)
        mainActivity().sharedViewModel.goToConversationEvent.observe(viewLifecycleOwner) { event ->
            event.consume { id ->
                Log.i("$TAG Opening conversation [$id]")
                // Same navigation as a tapped row, with the id taken from the event.
                findNavController().navigate(R.id.conversationFragment, Bundle().apply { putString(ConversationFragment.ARG_ID, id) })
            }
        }

        bindViewModel(listViewModel)
        bindDrawerMenu(listViewModel)
        // The id passed is this screen's own destination.
        setupSlidingPane(binding.contentLayout, binding.topBar, binding.bottomNavBar, R.id.conversationsListFragment)
        setupBottomNav()
    }

    override fun onDestroyView() {
        // Closes a sheet that is still open when the view goes.
        menu?.dismiss()
        super.onDestroyView()
    }

    /**
     * The conversation's menu: mark as read while unread, mute or unmute, call (one-to-one), leave
     * (a group not yet left), delete.
     */
    private fun showLongPressMenu(model: ContactViewModel) {
        val menuBinding = DataBindingUtil.inflate<CallHistoryItemBinding>(
            layoutInflater, R.layout.chat_conversation_long_press_menu, null, false
        )
        // A new sheet is built on every long press.
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(menuBinding.root)
        // Runs however the sheet closes, whether by an action, a swipe or back. It clears the row
        // highlight and the menu reference.
        dialog.setOnDismissListener {
            // -1 leaves no row selected; the full refresh redraws the row that was highlighted.
            adapter.selectedPosition = -1
            adapter.notifyDataSetChanged()
            menu = null
        }
        menuBinding.setGroup(model.isGroup)
        menuBinding.setMuted(model.isReadOnly)
        menuBinding.setAdmin(model.muted)
        menuBinding.setEncrypted((model.unreadCount.value ?: 0) > 0)
        menuBinding.setMarkAsReadClickListener {
            // Each action calls the view model with the long-pressed model, then closes the sheet,
            // which fires the dismiss listener above.
            listViewModel.markAsRead(model)
            dialog.dismiss()
        }
        menuBinding.setToggleMuteClickListener {
            listViewModel.toggleMute(model)
            dialog.dismiss()
        }
        menuBinding.setCallClickListener {
            listViewModel.call(model)
            dialog.dismiss()
        }
        menuBinding.setLeaveClickListener {
            listViewModel.leave(model)
            dialog.dismiss()
        }
        menuBinding.setDeleteClickListener {
            listViewModel.delete(model)
            dialog.dismiss()
        }
        // Binds the flags and listeners before showing, so the sheet opens with the right entries.
        menuBinding.executePendingBindings()
        menu = dialog
        dialog.show()
    }

    override fun onResume() {
        super.onResume()
        // Marks this screen as the selected bottom-navigation entry each time it returns to the
        // front.
        mainActivity().bottomNavigation.value = R.id.conversationsListFragment
    }
}
