/*
 * Binds the login form to a BindingViewModel scoped to this fragment and routes the register and
 * third-party links through the assistant's navigation graph. It leaves the assistant when the
 * view model reports a logged-in account, and shows the view model's error messages through the
 * activity's snackbar.
 */
package org.linphone.ui.assistant.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.BaseLoginBinding2
import login.BindingViewModel
import org.linphone.R
import org.linphone.core.tools.Log
import org.linphone.ui.assistant.AssistantActivity

/** The assistant's login: user name and password of a SIP account. */
class LandingFragment : Fragment() {
    private lateinit var binding: BaseLoginBinding2
    private lateinit var viewModel: BindingViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.assistant_landing_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[BindingViewModel::class.java]
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        binding.setBackClickListener { requireActivity().finish() }
        binding.setRegisterClickListener {
            findNavControllerSafely().navigate(R.id.action_landingFragment_to_registerFragment)
        }
        binding.setThirdPartySipAccountLoginClickListener {
            findNavControllerSafely().navigate(R.id.action_landingFragment_to_thirdPartySipAccountWarningFragment)
        }

        // Observers are tied to the view's lifecycle, so they stop when the view is destroyed and
        // are attached again with the new one.
        viewModel.accountLoggedInEvent.observe(viewLifecycleOwner) {
            it.consume {
                Log.i("[Assistant Landing Fragment] Account has been logged in, leaving assistant")
                requireActivity().finish()
            }
        }
        viewModel.showRedToastEvent.observe(viewLifecycleOwner) {
            // message is a string resource id. The cast means this fragment must be hosted by
            // AssistantActivity; otherwise it throws ClassCastException.
            it.consume { message -> (requireActivity() as AssistantActivity).showRedToast(getString(message)) }
        }
    }

    private fun findNavControllerSafely() = androidx.navigation.fragment.NavHostFragment.findNavController(this)
}
