package org.linphone.ui.main.chat.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ContactDetailsBinding
import app.ui.binding.ContactInfoItemBinding
import calls.CallInfo
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.R
import viewmodel.ContactDetailsViewModel

/**
 * A conversation's info, from its title or its menu: subject, participants, mute; its ephemeral
 * entry opens the lifetime, its media entry the shared media.
 */
class ConversationInfoFragment : Fragment() {
    lateinit var binding: ContactDetailsBinding
    lateinit var viewModel: ContactDetailsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.chat_info_fragment, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val id = requireArguments().getString(ConversationFragment.ARG_ID).orEmpty()
        val args = Bundle().apply { putString(ConversationFragment.ARG_ID, id) }
        viewModel = ViewModelProvider(this)[ContactDetailsViewModel::class.java]
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.setBackClickListener { findNavController().popBackStack() }
        binding.setConfigureEphemeralMessagesClickListener {
            findNavController().navigate(R.id.ephemeralLifetimeFragment, args)
        }
        binding.setGoToSharedMediaClickListener {
            findNavController().navigate(R.id.sharedMediaFragment, args)
        }

        val adapter = ParticipantsAdapter()
        binding.mParticipantsList.layoutManager = LinearLayoutManager(requireContext())
        binding.mParticipantsList.adapter = adapter
        viewModel.participants.observe(viewLifecycleOwner) { adapter.submit(it) }
        viewModel.chatRoomFoundEvent.observe(viewLifecycleOwner) {
            it.consume { found -> if (!found) findNavController().popBackStack() }
        }
        viewModel.scheduleMeetingEvent.observe(viewLifecycleOwner) {
            it.consume { findNavController().navigate(R.id.scheduleMeetingFragment) }
        }
        coreContext.postOnCoreThread { viewModel.findChatRoom(id) }
    }

    /** One row per participant (chat_info_participant_list_cell): its avatar and name. */
    class ParticipantsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var items: List<String> = emptyList()

        fun submit(list: List<String>) {
            items = list
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding: ContactInfoItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.chat_info_participant_list_cell, parent, false
            )
            binding.lifecycleOwner = parent.findViewTreeLifecycleOwner()
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = DataBindingUtil.getBinding<ContactInfoItemBinding>(holder.itemView)!!
            val address = coreContext.core.interpretUrl(items[position], false)
            val contact = coreContext.contactsManager.getContactAvatarModelForAddress(address)
            binding.setInfo(CallInfo(contact, false))
            binding.executePendingBindings()
        }

        override fun getItemCount() = items.size
    }
}
