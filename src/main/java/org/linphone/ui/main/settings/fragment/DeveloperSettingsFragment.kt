/*
 * Binds the developer settings layout to a fragment-scoped VfsState and pops the back stack on its
 * back button. All reading and writing of the values happens through the layout's bindings.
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
import app.ui.binding.EditSettingsBinding
import org.linphone.R
import settings.VfsState

/**
 * The developer settings (settings_developer_fragment), opened from the settings once the help
 * screen has unlocked them.
 */
class DeveloperSettingsFragment : Fragment() {
    lateinit var binding: EditSettingsBinding
    lateinit var viewModel: VfsState

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.settings_developer_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This screen has its own VfsState, separate from the instances held by the other settings
        // fragments.
        viewModel = ViewModelProvider(this)[VfsState::class.java]
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.setBackClickListener { findNavController().popBackStack() }
    }
}
