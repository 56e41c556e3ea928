/*
 * Binds the third-party login form to an EditFormViewModel scoped to this fragment and keeps the
 * transport spinner and the view model's transport in step. It leaves the assistant when the
 * account is logged in and shows errors through the activity's snackbar.
 */
package org.linphone.ui.assistant.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.FormBinding
import org.linphone.R
import org.linphone.core.TransportType
import org.linphone.core.tools.Log
import org.linphone.ui.assistant.AssistantActivity
import viewmodel.EditFormViewModel

/** The third-party SIP account login form, opened from the third-party account warning. */
class ThirdPartySipAccountLoginFragment : Fragment() {
    private lateinit var binding: FormBinding
    private lateinit var viewModel: EditFormViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.assistant_third_party_sip_account_login_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[EditFormViewModel::class.java]
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.setBackClickListener { NavHostFragment.findNavController(this).popBackStack() }

        // The transports in the order of the spinner's entries.
        val transports = arrayOf(TransportType.Udp, TransportType.Tcp, TransportType.Tls)
        // The entries come from the string array. Their order must match transports, since spinner
        // positions are used as indexes into it.
        val adapter = ArrayAdapter.createFromResource(requireContext(), R.array.assistant_third_party_transports, android.R.layout.simple_spinner_item)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.transportSpinner.adapter = adapter
        // indexOf returns -1 when transport is null or not in the list, and coerceAtLeast(0) turns
        // that into UDP. A stored Tls gives index 2 and selects the third entry.
        binding.transportSpinner.setSelection(transports.indexOf(viewModel.transport.value).coerceAtLeast(0))
        binding.transportSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position maps straight onto transports: choosing the second entry stores
                // TransportType.Tcp.
                viewModel.transport.value = transports[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        viewModel.accountLoggedInEvent.observe(viewLifecycleOwner) {
            it.consume {
                Log.i("[Assistant Third Party SIP Account Login Fragment] Account has been logged in, leaving assistant")
                // Closes the whole assistant, not only this form.
                requireActivity().finish()
            }
        }
        viewModel.showRedToastEvent.observe(viewLifecycleOwner) {
            it.consume { message -> (requireActivity() as AssistantActivity).showRedToast(getString(message)) }
        }
    }
}
