/*
 * Binds the LDAP server form to a fragment-scoped settings.SettingsViewModel, which is a different
 * class from app.settings.SettingsViewModel. doneEvent closes the form, and missingFieldEvent
 * shows a fixed snackbar message. The save, delete and field checks all live in the view model;
 * this class only reacts to their outcome.
 */
package org.linphone.ui.main.settings.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.ui.binding.FormEditBinding
import org.linphone.R
import org.linphone.ui.main.MainActivity
import settings.SettingsViewModel

/**
 * The LDAP server form (settings_contacts_ldap), opened from the settings' contacts section: saving
 * or deleting the server closes it.
 */
class LdapSettingsFragment : Fragment() {
    lateinit var binding: FormEditBinding
    lateinit var viewModel: SettingsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.settings_contacts_ldap, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[SettingsViewModel::class.java]
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setModel(viewModel)
        binding.setBackClickListener { findNavController().popBackStack() }
        // Both saving and deleting end here, so the form never stays open after either one.
        viewModel.doneEvent.observe(viewLifecycleOwner) { it.consume { findNavController().popBackStack() } }
        viewModel.missingFieldEvent.observe(viewLifecycleOwner) {
            // Every missing-field event shows the same message, whichever field is missing.
            it.consume { (requireActivity() as MainActivity).showSnackBar(getString(R.string.settings_ldap_missing_field)) }
        }
    }
}
