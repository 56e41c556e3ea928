/*
 * Binds the account creation form to the activity-scoped PrefsHolder and goes to the SMS code
 * screen when the view model asks for it. Both back and login return to the login screen by
 * popping this one.
 */
package org.linphone.ui.assistant.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import account.PrefsHolder
import app.ui.binding.AuthBinding
import org.linphone.R

/** The assistant's account creation: user name, phone number and password. */
class RegisterFragment : Fragment() {
    private lateinit var binding: AuthBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.assistant_register_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shared with the SMS code screen
        val viewModel = ViewModelProvider(requireActivity())[PrefsHolder::class.java]
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.setBackClickListener { NavHostFragment.findNavController(this).popBackStack() }
        // Works the same as back: this screen was pushed from the login screen, so popping returns
        // there.
        binding.setLoginClickListener { NavHostFragment.findNavController(this).popBackStack() }

        viewModel.goToSmsCodeConfirmationEvent.observe(viewLifecycleOwner) {
            it.consume {
                // Pushes the code screen on top of this one, so its back button returns here with
                // the form still filled.
                NavHostFragment.findNavController(this).navigate(R.id.action_registerFragment_to_registerCodeConfirmationFragment)
            }
        }
    }
}
