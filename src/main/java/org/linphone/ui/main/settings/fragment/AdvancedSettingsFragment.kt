/*
 * Binds the advanced settings layout to a VfsState view model and pops the back stack on its back
 * button. The switches, the value and the provisioning URL are handled entirely by the layout's
 * bindings against that view model.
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
import app.ui.binding.AbstractSettingsBinding
import org.linphone.R
import settings.VfsState

/**
 * The advanced settings (settings_advanced_fragment), opened from the settings' advanced row: three
 * switches, a value and the remote provisioning URL. Its Android settings row gets no listener: no
 * code here tells which system screen it opens.
 */
class AdvancedSettingsFragment : Fragment() {
    lateinit var binding: AbstractSettingsBinding
    lateinit var viewModel: VfsState

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.settings_advanced_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This instance is scoped to this fragment, so it is not the VfsState held by
        // SettingsFragment or the other settings screens.
        viewModel = ViewModelProvider(this)[VfsState::class.java]
        // Using the view's lifecycle stops binding updates once the view is destroyed, even while
        // the fragment itself lives on in the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.setBackClickListener { findNavController().popBackStack() }
    }
}
