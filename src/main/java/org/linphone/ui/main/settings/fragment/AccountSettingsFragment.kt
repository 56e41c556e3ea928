/*
 * Lets the user edit one account's settings through a fragment-scoped AccountSettingsViewModel
 * bound to the layout. Its transportIndex and a spinner built from
 * AccountSettingsViewModel.transports keep each other in step in both directions. A
 * ScreenViewModel drives the password dialog, whose confirmed text goes to updatePassword, and the
 * resulting passwordUpdatedEvent becomes a snackbar. Edits stay in the view model until onPause
 * calls saveChanges.
 */
package org.linphone.ui.main.settings.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import account.AccountSettingsViewModel
import app.sticky.ScreenViewModel
import app.ui.binding.PasswordScreenBinding
import app.ui.binding.PasswordSettingsBinding
import org.linphone.R
import org.linphone.ui.main.MainActivity

/**
 * The account's settings (account_settings_fragment), opened from the account profile: its
 * transport (the advanced part's spinner), push notifications and NAT policy, applied to the
 * account when the screen is left; its update-password row opens the dialog that sets the
 * account's password.
 */
class AccountSettingsFragment : Fragment() {
    lateinit var binding: PasswordScreenBinding
    lateinit var viewModel: AccountSettingsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.account_settings_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[AccountSettingsViewModel::class.java]
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.setBackClickListener { findNavController().popBackStack() }

        val spinner = binding.appBar.languageSpinner
        spinner.adapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_dropdown_item,
            AccountSettingsViewModel.transports.map { it.name.uppercase() }
        )
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The check breaks the loop with the observer below: setSelection(p) can call back
                // here with p, and writing the same value again would notify the observers once
                // more.
                if (viewModel.transportIndex.value != position) viewModel.transportIndex.value = position
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        viewModel.transportIndex.observe(viewLifecycleOwner) { spinner.setSelection(it) }

        binding.setUpdatePasswordClickListener { showUpdatePasswordDialog() }
        viewModel.passwordUpdatedEvent.observe(viewLifecycleOwner) {
            it.consume { (requireActivity() as MainActivity).showSnackBar(getString(R.string.account_settings_password_updated)) }
        }
    }

    /** The update-password dialog: the password confirmed there replaces the account's. */
    private fun showUpdatePasswordDialog() {
        // ViewModelProvider(this) returns the same ScreenViewModel each time the dialog opens, so
        // the lines below reset what the previous dialog left in it.
        val model = ViewModelProvider(this)[ScreenViewModel::class.java]
        model.title.value = getString(R.string.dialog_update_password_title)
        model.inputText.value = ""
        model.textVisible.value = false
        val dialogBinding: PasswordSettingsBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_update_account_password, null, false)
        dialogBinding.lifecycleOwner = viewLifecycleOwner
        dialogBinding.setViewModel(model)
        val dialog = Dialog(requireContext())
        dialog.setContentView(dialogBinding.root)
        // Observers left by earlier dialogs are removed first; otherwise they would stay on the
        // shared model, and a new event would also reach an old, closed Dialog.
        model.dismissEvent.removeObservers(viewLifecycleOwner)
        model.inputEvent.removeObservers(viewLifecycleOwner)
        model.dismissEvent.observe(viewLifecycleOwner) { it.consume { dialog.dismiss() } }
        model.inputEvent.observe(viewLifecycleOwner) {
            it.consume { password ->
                if (password.isNotEmpty()) {
                    // Empty text leaves the dialog open and changes nothing; any other text goes
                    // to updatePassword before the dialog closes.
                    viewModel.updatePassword(password)
                    dialog.dismiss()
                }
            }
        }
        dialog.show()
    }

    override fun onPause() {
        // This runs on every pause, including when the app goes to the background, so edits are
        // applied even without leaving the screen.
        viewModel.saveChanges()
        super.onPause()
    }
}
