/*
 * Binds the account profile screen to an AccountSettingsViewModel and turns its buttons into
 * actions. The picture picker is built as a field, when the fragment is constructed, and hands the
 * picked path to setPicture. Removing the picture deletes the current file first and then clears
 * it in the view model. Copy puts a value on the clipboard and confirms with a snackbar. Deleting
 * the account leaves the screen only when the view model's removal event arrives.
 */
package org.linphone.ui.main.settings.fragment

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.ui.binding.AccountSettingsBinding2
import app.ui.binding.ContactRowBinding5
import files.PicturePicker
import java.io.File
import org.linphone.R
import org.linphone.ui.main.MainActivity
import viewmodel.AccountSettingsViewModel

/**
 * The default account's profile (account_profile_fragment): its name and SIP address, and its
 * register switch; its settings row opens the account's settings. Its picture is picked with the
 * system's photo picker and kept in the account's parameters; a tap on the SIP address or the device
 * id copies it; the prefix tooltip opens its help dialog; delete removes the account and leaves.
 * Its change-mode listener is not set: the binding hands it to no view.
 */
class AccountProfileFragment : Fragment() {
    lateinit var binding: AccountSettingsBinding2
    lateinit var viewModel: AccountSettingsViewModel

    /**
     * The callback reads viewModel, which is set only in onViewCreated; a pick starts from a
     * button in the view, so it comes later.
     */
    private val picturePicker = PicturePicker(this) { path -> viewModel.setPicture(path) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.account_profile_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[AccountSettingsViewModel::class.java]
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.setBackClickListener { findNavController().popBackStack() }
        binding.setSettingsClickListener { findNavController().navigate(R.id.accountSettingsFragment) }
        binding.setPickImageClickListener { picturePicker.pick() }
        binding.setDeleteImageClickListener {
            // The stored avatar path is deleted as a file first. With no account or no avatar,
            // only setPicture(null) runs.
            viewModel.account.value?.avatarUri?.value?.let { File(it).delete() }
            viewModel.setPicture(null)
        }
        binding.setCopySipUriClickListener { copy(viewModel.sipUri.value) }
        binding.setCopyDeviceIdClickListener { copy(viewModel.deviceId.value) }
        binding.setPrefixTooltipClickListener { showPrefixHelp() }
        // deleteAccount only asks the view model; the screen pops once accountRemovedEvent is
        // consumed.
        binding.setDeleteAccountClickListener { viewModel.deleteAccount() }
        viewModel.accountRemovedEvent.observe(viewLifecycleOwner) {
            it.consume { findNavController().popBackStack() }
        }
    }

    /** Puts [text] on the clipboard, and says so. */
    private fun copy(text: String?) {
        val clipboard = requireContext().getSystemService(ClipboardManager::class.java)
        // The same text serves as both the clip's label and its content.
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
        (requireActivity() as MainActivity).showSnackBar(getString(R.string.account_profile_copied))
    }

    /** The international prefix help (dialog_manage_account_international_prefix_help, no buttons). */
    private fun showPrefixHelp() {
        val dialogBinding: ContactRowBinding5 = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_manage_account_international_prefix_help, null, false)
        // A plain Dialog whose only content is the inflated help view.
        val dialog = Dialog(requireContext())
        dialog.setContentView(dialogBinding.root)
        dialog.show()
    }
}
