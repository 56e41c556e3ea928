/*
 * Binds the advanced calls layout to a VfsState view model and pops the back stack on its back
 * button. Every switch and value is read and written by the layout's bindings, so this class only
 * hands the view model to the binding and ties the binding to the view's lifecycle.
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
import app.ui.binding.AdvancedCallsBindingBase
import org.linphone.R
import settings.VfsState

/**
 * The advanced calls settings (settings_advanced_calls_fragment), opened from the calls section of
 * the settings: early media, auto answer and its delay, and the codecs.
 */
class AdvancedCallsSettingsFragment : Fragment() {
    lateinit var binding: AdvancedCallsBindingBase
    lateinit var viewModel: VfsState

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.settings_advanced_calls_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) gives this screen its own VfsState, a separate object from the
        // one the settings screen holds.
        viewModel = ViewModelProvider(this)[VfsState::class.java]
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.setBackClickListener { findNavController().popBackStack() }
    }
}
