/*
 * Shows one contact, found from the reference key or the address in the arguments, and wires up
 * its actions. ContactViewModel holds the contact and raises the events. Not found closes the
 * screen, a long-pressed entry opens the copy and invite sheet, and the action event opens the
 * trust dialog. The conversation event goes to a second view model, which finds or creates the
 * conversation and answers with chatRoomReadyEvent. Each dialog is kept in its field while shown,
 * and shareContact is a top-level function that takes any fragment.
 */
package org.linphone.ui.main.contacts.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.groups.GroupDetailsViewModel
import app.ui.binding.BannerBinding
import app.ui.binding.ContactActionsBinding
import app.ui.binding.ContactDetailBinding4
import com.google.android.material.bottomsheet.BottomSheetDialog
import fragments.BaseFragment
import org.linphone.R
import org.linphone.core.tools.Log
import org.linphone.ui.main.chat.fragment.ConversationFragment
import viewmodel.ContactNumberOrAddressModel
import viewmodel.ContactViewModel

/**
 * A contact's details, opened from the contacts list: its numbers and addresses (tap to call, long
 * press for the copy and invite menu), its devices and their trust (with the dialog telling how
 * trust works), the call actions, the conversation with it, the favourite toggle and sharing its vCard.
 */
class ContactFragment : BaseFragment() {
    companion object {
        private const val TAG = "[Contact Fragment]"

        /**
         * Argument keys. ConversationInfoFragment fills both, with a null refKey when the address
         * has no contact.
         */
        const val ARG_REF_KEY = "refKey"
        const val ARG_ADDRESS = "address"
    }

    lateinit var binding: ContactDetailBinding4
    lateinit var viewModel: ContactViewModel

    /** The delete confirmation while it is shown. */
    var deleteDialog: android.app.Dialog? = null

    /** The number or address menu while it is shown. */
    var menu: BottomSheetDialog? = null

    /** The dialog telling how trust works, while it is shown. */
    var trustDialog: android.app.Dialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.contact_fragment, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fragment-scoped, as is conversationViewModel, a second model from the same store.
        viewModel = ViewModelProvider(this)[ContactViewModel::class.java]
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.setBackClickListener { findNavController().popBackStack() }
        binding.setShareClickListener { shareContact() }
        binding.setDeleteClickListener {
            // With no contact loaded, the button does nothing.
            val friend = viewModel.contact.value?.friend ?: return@setDeleteClickListener
            // The callback pops this screen when showDeleteContactDialog invokes it.
            deleteDialog = showDeleteContactDialog(this, friend) { findNavController().popBackStack() }
        }

        viewModel.contactFoundEvent.observe(viewLifecycleOwner) {
            it.consume { found ->
                if (!found) findNavController().popBackStack()
            }
        }
        viewModel.numberOrAddressLongPressedEvent.observe(viewLifecycleOwner) {
            it.consume { entry -> showNumberOrAddressMenu(entry) }
        }
        viewModel.goToConversationEvent.observe(viewLifecycleOwner) {
            it.consume { openConversation() }
        }
        // Observing here creates conversationViewModel through its lazy before any conversation is
        // started, so the ready event has an observer.
        conversationViewModel.chatRoomReadyEvent.observe(viewLifecycleOwner) {
            it.consume { id ->
                Log.i("$TAG Opening the conversation [$id]")
                findNavController().navigate(R.id.conversationFragment, Bundle().apply { putString(ConversationFragment.ARG_ID, id) })
            }
        }
        viewModel.actionEvent.value.observe(viewLifecycleOwner) {
            it.consume { showTrustDialog() }
        }
        // Either argument may be null; findContact runs last, after every observer is attached.
        viewModel.findContact(arguments?.getString(ARG_REF_KEY), arguments?.getString(ARG_ADDRESS))
    }

    /** The start-conversation screen's model, which finds or creates the conversation to open. */
    private val conversationViewModel by lazy {
        // Created on first use, which is the observer setup in onViewCreated.
        ViewModelProvider(this)[GroupDetailsViewModel::class.java]
    }

    /** Opens the conversation with the contact as the start-conversation screen does. */
    private fun openConversation() {
        // With no contact loaded, nothing happens.
        conversationViewModel.startConversation(viewModel.contact.value ?: return)
    }

    /** The dialog telling how trust works (dialog_contact_trust_process); its button closes it. */
    private fun showTrustDialog() {
        val dialogBinding: BannerBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_contact_trust_process, null, false)
        val dialog = android.app.Dialog(requireContext())
        // The listener captures the dialog created just above.
        dialogBinding.setDismissClickListener { dialog.dismiss() }
        dialogBinding.executePendingBindings()
        dialog.setContentView(dialogBinding.root)
        // The field is cleared however the dialog closes.
        dialog.setOnDismissListener { trustDialog = null }
        trustDialog = dialog
        dialog.show()
    }

    private fun showNumberOrAddressMenu(entry: ContactNumberOrAddressModel) {
        val menuBinding = DataBindingUtil.inflate<ContactActionsBinding>(
            layoutInflater, R.layout.contact_number_or_address_long_press_menu, null, false
        )
        val dialog = BottomSheetDialog(requireContext())
        menuBinding.setPrimaryFlag(entry.isSip)
        menuBinding.setSecondaryFlag(false)
        menuBinding.setCopyNumberOrAddressClickListener {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The entry's label names the clip, and its value is the copied text.
            clipboard.setPrimaryClip(ClipData.newPlainText(entry.label, entry.value))
            Log.i("$TAG [${entry.value}] copied")
            mainActivity().showSnackBar(getString(R.string.contact_copied))
            dialog.dismiss()
        }
        menuBinding.setInviteNumberOrAddressClickListener {
            // The value goes into an smsto URI, so the invite is a text message. Its body names
            // the contact, or leaves the name empty when none is loaded.
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:${entry.value}"))
            intent.putExtra("sms_body", getString(R.string.contact_invite_text, viewModel.contact.value?.displayName?.value.orEmpty()))
            // A chooser with no title, so the user picks the messaging app every time.
            startActivity(Intent.createChooser(intent, null))
            dialog.dismiss()
        }
        menuBinding.executePendingBindings()
        dialog.setContentView(menuBinding.root)
        // Cleared on any dismissal, whether by an action or a swipe.
        dialog.setOnDismissListener { menu = null }
        menu = dialog
        dialog.show()
    }

    private fun shareContact() {
        // There is nothing to share until a contact is loaded.
        val friend = viewModel.contact.value?.friend ?: return
        shareContact(this, friend)
    }
}

/** Shares [friend] as a vCard (the details' share and the list's long-press menu). */
fun shareContact(fragment: androidx.fragment.app.Fragment, friend: org.linphone.core.Friend) {
    // run lets startActivity and the chooser resolve against the given fragment.
    fragment.run {
        val intent = Intent(Intent.ACTION_SEND)
        // The vCard travels as plain text in EXTRA_TEXT, typed text/x-vcard, with the contact's
        // name as the subject.
        intent.type = "text/x-vcard"
        intent.putExtra(Intent.EXTRA_TEXT, friend.dumpVcard())
        intent.putExtra(Intent.EXTRA_SUBJECT, friend.name)
        startActivity(Intent.createChooser(intent, null))
    }
}
