/*
 * Binds the help layout to a fragment-scoped SettingsViewModel and wires its navigation. Back pops
 * the stack, and the debug row navigates by destination id. The view model's toastEvent carries a
 * pair whose first part is a string resource id, shown as a snackbar.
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
import app.settings.SettingsViewModel
import app.ui.binding.SettingsBinding2
import org.linphone.R
import org.linphone.ui.main.MainActivity

/**
 * The help screen (help_fragment): the app's version, whose seventh tap unlocks the developer
 * settings; its debug row opens the debug screen. Its privacy policy, licenses and translation rows
 * get no listener: no code here tells the pages they open.
 */
class HelpFragment : Fragment() {
    lateinit var binding: SettingsBinding2
    lateinit var viewModel: SettingsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.help_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[SettingsViewModel::class.java]
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setSettings(viewModel)
        binding.setBackClickListener { findNavController().popBackStack() }
        // navigate with a destination id throws IllegalArgumentException if the navigation graph
        // cannot reach that id from the current destination.
        binding.setDebugClickListener { findNavController().navigate(R.id.helpDebugFragment) }
        // Only the pair's first part, a string resource id, is used; the second part is ignored.
        viewModel.toastEvent.observe(viewLifecycleOwner) { event ->
            event.consume { (message, _) -> (requireActivity() as MainActivity).showSnackBar(getString(message)) }
        }
    }
}
