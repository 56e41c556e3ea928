/*
 * Shows one conversation's info and routes each of its actions. The conversation id comes in
 * through the arguments and goes to ContactDetailsViewModel on the core thread. A fresh bundle
 * carries the same id on to the lifetime, shared-media and participant-picker screens. Every
 * change to the conversation (history, subject, admin rights, removal) is posted to the core
 * thread, while navigation, the clipboard and popups stay on the main thread. Participants flow
 * from the view model's LiveData into ParticipantsAdapter, whose rows call showParticipantMenu
 * with the row as anchor.
 */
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
 * conversation; an admin edits a group's subject and adds participants (the start screen's picker);
 * the addresses copy, the contact entries open the contact or the contact editor; a participant's
 * row opens the participant's menu.
 */
class ConversationInfoFragment : Fragment() {
    lateinit var binding: ContactDetailsBinding
    /**
     * Scoped to this fragment by ViewModelProvider(this), so it survives a configuration change
     * but goes when the fragment does.
     */
    lateinit var viewModel: ContactDetailsViewModel

    /** A participant's menu while it is shown. */
    var participantMenu: PopupWindow? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.chat_info_fragment, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment got no bundle at all. A bundle without the id
        // gives an empty string, which findChatRoom then receives.
        val id = requireArguments().getString(ConversationFragment.ARG_ID).orEmpty()
        // One bundle carrying only the id, reused by every navigation below that needs to know the
        // conversation.
        val args = Bundle().apply { putString(ConversationFragment.ARG_ID, id) }
        viewModel = ViewModelProvider(this)[ContactDetailsViewModel::class.java]
        // Bindings follow the view's lifecycle, not the fragment's, so they stop when the view is
        // destroyed.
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
            // Like every change to the conversation in this file, it runs on the core thread
            // rather than the main thread.
            coreContext.postOnCoreThread { viewModel.deleteHistory() }
        }
        binding.setEditSubjectClickListener {
            // Starts from the current subject, or an empty string when none is loaded yet; as that
            // is never null, the dialog opens for editing.
            showSubjectDialog(viewModel.subject.value.orEmpty()) { subject ->
                coreContext.postOnCoreThread { viewModel.setSubject(subject) }
            }
        }
        // Passing the id makes the start screen add the picked contacts to this conversation
        // instead of starting a new one.
        binding.setAddParticipantsClickListener { findNavController().navigate(R.id.startConversationFragment, args) }
        // Both copies read the LiveData at click time, so an address not yet loaded copies an
        // empty string.
        binding.setCopySipUriClickListener { copyAddress(viewModel.sipUri.value.orEmpty()) }
        binding.setCopyPeerSipUriClickListener { copyAddress(viewModel.peerSipUri.value.orEmpty()) }
        binding.setGoToContactClickListener { goToContact(viewModel.sipUri.value.orEmpty()) }
        binding.setAddToContactsClickListener { addToContacts(viewModel.sipUri.value.orEmpty()) }

        // The callback hands over the tapped participant and the row view, which anchors the
        // popup.
        val adapter = ParticipantsAdapter { participant, row -> showParticipantMenu(participant, row) }
        binding.mParticipantsList.layoutManager = LinearLayoutManager(requireContext())
        binding.mParticipantsList.adapter = adapter
        viewModel.participants.observe(viewLifecycleOwner) { adapter.submit(it) }
        viewModel.chatRoomFoundEvent.observe(viewLifecycleOwner) {
            // An id that matches no chat room closes this screen instead of leaving it empty.
            it.consume { found -> if (!found) findNavController().popBackStack() }
        }
        viewModel.scheduleMeetingEvent.observe(viewLifecycleOwner) {
            it.consume { findNavController().navigate(R.id.scheduleMeetingFragment) }
        }
        // Runs after every observer is attached, so the results of the lookup have somewhere to
        // go.
        coreContext.postOnCoreThread { viewModel.findChatRoom(id) }
    }

    override fun onDestroyView() {
        // Closes a participant menu still open, so the popup does not outlive its anchor.
        participantMenu?.dismiss()
        super.onDestroyView()
    }

    /**
     * The participant's menu (chat_participant_admin_popup_menu): see the contact or add it to the
     * contacts, copy the address; to an admin of the group, give or take the participant's admin
     * rights and remove it. The binding shows "give" without its self flag and "take" with it: that
     * flag is the participant's own admin status.
     */
    private fun showParticipantMenu(participant: Pair<String, Boolean>, anchor: View) {
        // The first half of the pair is the address; the second half is the flag handed to the
        // binding as self.
        val address = participant.first
        val menu: ParticipantMenuBinding2 = DataBindingUtil.inflate(layoutInflater, R.layout.chat_participant_admin_popup_menu, null, false)
        val popup = PopupWindow(menu.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        menu.setAdmin(viewModel.isAdmin.value == true)
        menu.setSelf(participant.second)
        // True only when the address maps to a known contact.
        menu.setConnected(friendOf(address) != null)
        menu.setSeeContactProfileClickListener {
            popup.dismiss()
            goToContact(address)
        }
        menu.setAddToContactsClickListener {
            popup.dismiss()
            addToContacts(address)
        }
        menu.setCopySipUriClickListener {
            popup.dismiss()
            copyAddress(address)
        }
        menu.setSetAdminClickListener {
            popup.dismiss()
            // true grants the admin rights and, in the next entry, false revokes them; both run on
            // the core thread.
            coreContext.postOnCoreThread { viewModel.setAdmin(address, true) }
        }
        menu.setUnsetAdminClickListener {
            popup.dismiss()
            coreContext.postOnCoreThread { viewModel.setAdmin(address, false) }
        }
        menu.setRemoveParticipantClickListener {
            popup.dismiss()
            coreContext.postOnCoreThread { viewModel.removeParticipant(address) }
        }
        // Applies the flags and listeners now, so the popup is measured with the right entries
        // before it is shown.
        menu.executePendingBindings()
        // Kept for onDestroyView; a later menu replaces the reference.
        participantMenu = popup
        popup.showAsDropDown(anchor)
    }

    /**
     * Parses the address as the engine does, then asks the contacts manager for its contact. The
     * result is null when no contact matches.
     */
    private fun friendOf(address: String) = coreContext.contactsManager.findContactByAddress(coreContext.core.interpretUrl(address, false))

    /** The contact details of the contact of this address. */
    private fun goToContact(address: String) {
        findNavController().navigate(
            R.id.contactFragment,
            Bundle().apply {
                // Null when the address has no contact; the address goes along too, so
                // ContactFragment receives both.
                putString(ContactFragment.ARG_REF_KEY, friendOf(address)?.refKey)
                putString(ContactFragment.ARG_ADDRESS, address)
            }
        )
    }

    /** The contact editor, with this address. */
    private fun addToContacts(address: String) {
        // Falls back to the raw string when interpretUrl cannot parse it.
        val sipAddress = coreContext.core.interpretUrl(address, false)?.asStringUriOnly() ?: address
        findNavController().navigate(R.id.contactNewOrEditFragment, Bundle().apply { putString(ContactNewOrEditFragment.ARG_ADDRESS, sipAddress) })
    }

    private fun copyAddress(address: String) {
        val clipboard = requireContext().getSystemService(ClipboardManager::class.java)
        clipboard.setPrimaryClip(ClipData.newPlainText(address, address))
        (requireActivity() as MainActivity).showSnackBar(getString(R.string.participant_menu_address_copied))
    }

    /** One row per participant (chat_info_participant_list_cell): its avatar, name and admin status; a tap opens its menu. */
    class ParticipantsAdapter(private val onClicked: (Pair<String, Boolean>, View) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Pairs of address and admin flag, in the order the view model gives them.
         */
        private var items: List<Pair<String, Boolean>> = emptyList()

        fun submit(list: List<Pair<String, Boolean>>) {
            items = list
            // Every submit rebinds all rows; nothing is diffed.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding: ContactInfoItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.chat_info_participant_list_cell, parent, false
            )
            // Rows take the lifecycle owner of the view tree they join, so their bindings follow
            // the fragment's view.
            binding.lifecycleOwner = parent.findViewTreeLifecycleOwner()
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The !! holds because every holder comes from onCreateViewHolder, which inflates
            // through data binding.
            val binding = DataBindingUtil.getBinding<ContactInfoItemBinding>(holder.itemView)!!
            // The contact and its avatar are looked up again from the parsed address on every
            // bind.
            val address = coreContext.core.interpretUrl(items[position].first, false)
            val contact = coreContext.contactsManager.getContactAvatarModelForAddress(address)
            binding.setInfo(CallInfo(contact, items[position].second))
            binding.executePendingBindings()
            holder.itemView.setOnClickListener { onClicked(items[position], it) }
        }

        override fun getItemCount() = items.size
    }
}
