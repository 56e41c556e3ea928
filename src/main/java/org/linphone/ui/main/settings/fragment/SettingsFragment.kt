/*
 * Binds the main settings layout to a fragment-scoped VfsState and routes its rows to the other
 * settings screens by navigation destination id. Most rows use listeners set through binding
 * variables. The contacts section's title and subtitle views get their listeners set directly on
 * the included section's views. The VFS button runs enableVfs on the core thread, not on the main
 * thread that receives the click.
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
import app.ui.binding.SettingsBinding
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.R
import settings.VfsState

/**
 * The settings screen (settings_fragment): each section's header expands it, and the switches keep
 * their values in the core's config. The calls section's last row opens the advanced calls settings,
 * the advanced and developer rows the advanced and developer settings, the contacts section's rows
 * the LDAP and CardDAV forms.
 */
class SettingsFragment : Fragment() {
    lateinit var binding: SettingsBinding
    lateinit var viewModel: VfsState

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.settings_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[VfsState::class.java]
        binding.lifecycleOwner = viewLifecycleOwner
        // The switches are two-way bound to this view model, so the fragment writes no value
        // itself.
        binding.setSettings(viewModel)
        binding.setBackClickListener { findNavController().popBackStack() }
        binding.setAdvancedCallSettingsClickListener {
            findNavController().navigate(R.id.advancedCallsSettingsFragment)
        }
        binding.setAdvancedSettingsClickListener {
            findNavController().navigate(R.id.advancedSettingsFragment)
        }
        binding.setDeveloperSettingsClickListener {
            findNavController().navigate(R.id.developerSettingsFragment)
        }
        // The title and subtitle are separate targets: the title opens the LDAP form and the
        // subtitle opens the CardDAV form.
        binding.contactsSection.titleView.setOnClickListener {
            findNavController().navigate(R.id.ldapSettingsFragment)
        }
        binding.contactsSection.subtitleView.setOnClickListener {
            findNavController().navigate(R.id.cardDavSettingsFragment)
        }
        binding.setTurnOnVfsClickListener {
            // The click arrives on the main thread, and postOnCoreThread moves the enableVfs call
            // onto the core thread.
            coreContext.postOnCoreThread { viewModel.enableVfs() }
        }
    }
}
