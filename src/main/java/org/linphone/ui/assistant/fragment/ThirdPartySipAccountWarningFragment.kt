/*
 * Shows the third-party account warning with two ways out: back pops to the landing screen, and
 * the login button opens the third-party form.
 */
package org.linphone.ui.assistant.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.BaseLoginBinding
import org.linphone.R

/** Warns that a third-party SIP account lacks some features; going on opens the third-party login form. */
class ThirdPartySipAccountWarningFragment : Fragment() {
    private lateinit var binding: BaseLoginBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.assistant_third_party_sip_account_warning_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setBackClickListener { NavHostFragment.findNavController(this).popBackStack() }
        binding.setLoginClickListener {
            // Pushes the form above this warning, so the form's back button, which pops, returns
            // to the warning rather than to the login screen.
            NavHostFragment.findNavController(this)
                .navigate(R.id.action_thirdPartySipAccountWarningFragment_to_thirdPartySipAccountLoginFragment)
        }
    }
}
