package org.linphone.ui.main.settings.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.ui.binding.AccountSettingsBinding2
import org.linphone.R
import viewmodel.AccountSettingsViewModel

/**
 * The default account's profile (account_profile_fragment): its name and SIP address, and its
 * register switch; its settings row opens the account's settings. Its picture, copy, tooltip and
 * delete rows get no listener yet: the screens and dialogs they open are not joined.
 */
class AccountProfileFragment : Fragment() {
    lateinit var binding: AccountSettingsBinding2
    lateinit var viewModel: AccountSettingsViewModel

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
    }
}
