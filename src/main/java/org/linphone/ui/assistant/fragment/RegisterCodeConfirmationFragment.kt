/*
 * Shows the SMS code inputs, bound to the PrefsHolder that is shared with the registration screen
 * through the activity, so it sees what was typed there. It leaves the assistant once the view
 * model reports the account created, and shows its errors in the activity's snackbar.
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
import app.ui.binding.EditorItemBinding
import org.linphone.R
import org.linphone.core.tools.Log
import org.linphone.ui.assistant.AssistantActivity

/** The code sent by SMS to confirm the new account's phone number, typed one digit per input. */
class RegisterCodeConfirmationFragment : Fragment() {
    private lateinit var binding: EditorItemBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.assistant_register_confirm_sms_code_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, not the fragment, so this is the same instance RegisterFragment
        // filled in.
        val viewModel = ViewModelProvider(requireActivity())[PrefsHolder::class.java]
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.setBackClickListener { NavHostFragment.findNavController(this).popBackStack() }

        viewModel.accountCreatedEvent.observe(viewLifecycleOwner) {
            it.consume {
                Log.i("[Register Code Confirmation Fragment] Account created and added, leaving assistant")
                // finish() closes the whole assistant, not just this screen, since the new account
                // is already added.
                requireActivity().finish()
            }
        }
        viewModel.showRedToastEvent.observe(viewLifecycleOwner) {
            it.consume { message -> (requireActivity() as AssistantActivity).showRedToast(getString(message)) }
        }
    }
}
