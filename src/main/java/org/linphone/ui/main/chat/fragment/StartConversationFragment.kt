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
 * the search text; a tap opens the conversation with one, in place of this screen.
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
        viewModel.title.value = getString(R.string.start_chat_title)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setGroupChat(viewModel)
        binding.setBackClickListener { findNavController().popBackStack() }

        adapter = ItemListAdapter(false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        viewModel.suggestions.observe(viewLifecycleOwner) {
            Log.i("$TAG Showing ${it.size} contacts")
            adapter.submitList(ArrayList<Any>(it))
        }
        adapter.contactClickedEvent.value.observe(viewLifecycleOwner) {
            it.consume { contact ->
                Log.i("$TAG Starting a conversation with [${contact.friend.name}]")
                viewModel.startConversation(contact)
            }
        }
        viewModel.chatRoomReadyEvent.observe(viewLifecycleOwner) {
            it.consume { id ->
                findNavController().navigate(
                    R.id.conversationFragment,
                    Bundle().apply { putString(ConversationFragment.ARG_ID, id) },
                    NavOptions.Builder().setPopUpTo(R.id.startConversationFragment, true).build()
                )
            }
        }
    }
}
