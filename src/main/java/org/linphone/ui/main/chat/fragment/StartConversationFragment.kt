/*
 * Lets the user pick contacts for one of three outcomes: a one-to-one conversation, a new group,
 * or new participants for an existing group. An id argument switches the title, calls
 * performAction at once, and makes the subject button add the picked contacts instead of asking
 * for a subject. Contacts flow from GroupDetailsViewModel's suggestions into ItemListAdapter. Its
 * click event either toggles a participant or starts a conversation, depending on showStatus.
 * chatRoomReadyEvent ends the flow, either returning to the group's info or opening the
 * conversation.
 */
package org.linphone.ui.main.chat.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.groups.GroupDetailsViewModel
import app.ui.binding.GroupChatBinding
import app.ui.list2.ItemListAdapter
import fragments.BaseFragment
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.R
import org.linphone.core.tools.Log

/**
 * The start-conversation screen, opened by the conversations list's button: the contacts matching
 * the search text; a tap opens the conversation with one, in place of this screen. In group mode a
 * tap picks the contact instead, and the subject button asks for the subject of the group. Opened
 * from a group's info, it picks the participants to add to that group.
 */
class StartConversationFragment : BaseFragment() {
    companion object {
        private const val TAG = "[Start Conversation Fragment]"
    }

    lateinit var binding: GroupChatBinding
    lateinit var viewModel: GroupDetailsViewModel
    lateinit var adapter: ItemListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.start_chat_fragment, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        coreContext.contactsManager.loadContacts(requireActivity())
        viewModel = ViewModelProvider(this)[GroupDetailsViewModel::class.java]
        // Opened by a group's info (add participants): the contacts picked join that conversation.
        val conversationId = arguments?.getString(ConversationFragment.ARG_ID)
        viewModel.title.value = getString(if (conversationId == null) R.string.start_chat_title else R.string.conversation_info_add_participants)
        if (conversationId != null) viewModel.performAction()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setGroupChat(viewModel)
        binding.setBackClickListener { findNavController().popBackStack() }
        binding.setAskForGroupConversationSubjectClickListener {
            // With an id, the button adds the picked contacts at once. Without one, it asks for
            // the new group's subject; the dialog gets null, so it opens to set a subject rather
            // than edit one.
            if (conversationId != null) viewModel.addParticipants(conversationId) else showSubjectDialog(null) { subject ->
                Log.i("$TAG Creating the group conversation [$subject]")
                // Only a non-empty subject gets here, because the dialog holds empty ones back.
                viewModel.createGroup(subject)
            }
        }

        adapter = ItemListAdapter(false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        viewModel.suggestions.observe(viewLifecycleOwner) {
            Log.i("$TAG Showing ${it.size} contacts")
            // Copied into a fresh ArrayList on each emission, so the adapter never receives the
            // instance it already holds.
            adapter.submitList(ArrayList<Any>(it))
        }
        // When showStatus is true, a tap toggles the contact in the selection; otherwise it starts
        // a one-to-one conversation at once.
        adapter.contactClickedEvent.value.observe(viewLifecycleOwner) {
            it.consume { contact ->
                if (viewModel.showStatus.value == true) {
                    viewModel.toggleParticipant(contact)
                } else {
                    Log.i("$TAG Starting a conversation with [${contact.friend.name}]")
                    viewModel.startConversation(contact)
                }
            }
        }
        viewModel.chatRoomReadyEvent.observe(viewLifecycleOwner) {
            it.consume { id ->
                if (conversationId != null) {
                    // Adding participants ends by going back to the group's info; the event's id
                    // is not needed there.
                    findNavController().popBackStack()
                } else {
                    // popUpTo this screen, inclusive, replaces the picker with the conversation,
                    // so back from the conversation skips the picker.
                    findNavController().navigate(
                        R.id.conversationFragment,
                        Bundle().apply { putString(ConversationFragment.ARG_ID, id) },
                        NavOptions.Builder().setPopUpTo(R.id.startConversationFragment, true).build()
                    )
                }
            }
        }
    }
}
