package org.linphone.ui.main.chat.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ContactDetailsBinding
import app.ui.binding.ContactInfoItemBinding
import app.ui.binding.ParticipantMenuBinding2
import calls.CallInfo
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.R
import org.linphone.ui.main.MainActivity
import org.linphone.ui.main.contacts.fragment.ContactFragment
import org.linphone.ui.main.contacts.fragment.ContactNewOrEditFragment
import viewmodel.ContactDetailsViewModel

/**
 * A conversation's info, from its title or its menu: subject, participants, mute; its ephemeral
 * entry opens the lifetime, its media entry the shared media, its delete history entry empties the
 * conversation; a participant's row opens the participant's menu.
 */
class ConversationInfoFragment : Fragment() {
    lateinit var binding: ContactDetailsBinding
    lateinit var viewModel: ContactDetailsViewModel

    /** A participant's menu while it is shown. */
    var participantMenu: PopupWindow? = null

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
        binding.setDeleteHistoryClickListener {
            coreContext.postOnCoreThread { viewModel.deleteHistory() }
        }

        val adapter = ParticipantsAdapter { address, row -> showParticipantMenu(address, row) }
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

    override fun onDestroyView() {
        participantMenu?.dismiss()
        super.onDestroyView()
    }

    /**
     * The participant's menu (chat_participant_admin_popup_menu): see the contact or add it to the
     * contacts, copy the address; the admin entries show for an admin of the group, and never for
     * oneself.
     */
    private fun showParticipantMenu(address: String, anchor: View) {
        val menu: ParticipantMenuBinding2 = DataBindingUtil.inflate(layoutInflater, R.layout.chat_participant_admin_popup_menu, null, false)
        val popup = PopupWindow(menu.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val sipAddress = coreContext.core.interpretUrl(address, false)
        val friend = coreContext.contactsManager.findContactByAddress(sipAddress)
        menu.setAdmin(viewModel.isAdmin.value == true)
        menu.setSelf(sipAddress?.asStringUriOnly() == viewModel.chatRoom?.localAddress?.asStringUriOnly())
        menu.setConnected(friend != null)
        menu.setSeeContactProfileClickListener {
            popup.dismiss()
            findNavController().navigate(
                R.id.contactFragment,
                Bundle().apply {
                    putString(ContactFragment.ARG_REF_KEY, friend?.refKey)
                    putString(ContactFragment.ARG_ADDRESS, address)
                }
            )
        }
        menu.setAddToContactsClickListener {
            popup.dismiss()
            findNavController().navigate(
                R.id.contactNewOrEditFragment,
                Bundle().apply { putString(ContactNewOrEditFragment.ARG_ADDRESS, sipAddress?.asStringUriOnly() ?: address) }
            )
        }
        menu.setCopySipUriClickListener {
            popup.dismiss()
            val clipboard = requireContext().getSystemService(ClipboardManager::class.java)
            clipboard.setPrimaryClip(ClipData.newPlainText(address, address))
            (requireActivity() as MainActivity).showSnackBar(getString(R.string.participant_menu_address_copied))
        }
        menu.executePendingBindings()
        participantMenu = popup
        popup.showAsDropDown(anchor)
    }

    /** One row per participant (chat_info_participant_list_cell): its avatar and name; a tap opens its menu. */
    class ParticipantsAdapter(private val onClicked: (String, View) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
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
            holder.itemView.setOnClickListener { onClicked(items[position], it) }
        }

        override fun getItemCount() = items.size
    }
}
