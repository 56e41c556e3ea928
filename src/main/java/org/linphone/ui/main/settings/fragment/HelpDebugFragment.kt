/*
 * Binds the debug layout to a fragment-scoped SettingsViewModel whose version and sdkVersion
 * LiveData fill the screen. The two click listeners pass the value currently shown to copyVersion,
 * and back pops the stack.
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
import app.ui.binding.AboutScreenBinding
import org.linphone.R

/**
 * The help's debug screen (help_debug_fragment): the app's and the SIP engine's versions; a tap on
 * one copies it, as a tap on the help screen's version does.
 */
class HelpDebugFragment : Fragment() {
    lateinit var binding: AboutScreenBinding
    lateinit var viewModel: SettingsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.help_debug_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is a separate SettingsViewModel from the help screen's, because each fragment
        // scopes its own.
        viewModel = ViewModelProvider(this)[SettingsViewModel::class.java]
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.setBackClickListener { findNavController().popBackStack() }
        // Before version holds a value, orEmpty passes an empty string instead of null.
        binding.setAppVersionClickListener { viewModel.copyVersion(viewModel.version.value.orEmpty()) }
        binding.setSdkVersionClickListener { viewModel.copyVersion(viewModel.sdkVersion.value.orEmpty()) }
    }
}
