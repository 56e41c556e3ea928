package org.linphone.ui.call.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.CallActivityBinding3
import app.ui.list2.ItemListAdapter
import callslist.CallsListViewModel
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.R
import viewmodel.CallViewModel
import viewmodel.TransferCallViewModel

/**
 * The transfer screen, opened by the call actions' transfer entry: the contacts matching the search
 * text (a tap hands the call on to one) and the numpad, whose transfer button hands it on to the
 * typed address. The call then ends here.
 */
class TransferCallFragment : Fragment() {
    lateinit var binding: CallActivityBinding3
    lateinit var viewModel: TransferCallViewModel

    private val callViewModel: CallViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.call_transfer_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        coreContext.contactsManager.loadContacts(requireActivity())
        viewModel = ViewModelProvider(this)[TransferCallViewModel::class.java]
        viewModel.transferredCall = callViewModel.currentCallRef
        viewModel.subject.value = getString(R.string.call_transfer_title)
        val callsListViewModel = ViewModelProvider(this)[CallsListViewModel::class.java]
        callsListViewModel.except = callViewModel.currentCallRef
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setParticipants(viewModel)
        binding.setCallsListViewModel(callsListViewModel)
        binding.setBackClickListener { parentFragmentManager.popBackStack() }
        binding.setHideNumpadClickListener { viewModel.isNumpadShown.value = false }

        val adapter = ItemListAdapter(false)
        binding.callsList.layoutManager = LinearLayoutManager(requireContext())
        binding.callsList.adapter = adapter
        viewModel.suggestions.observe(viewLifecycleOwner) {
            adapter.submitList(ArrayList<Any>(it))
        }
        adapter.contactClickedEvent.value.observe(viewLifecycleOwner) {
            it.consume { contact -> viewModel.startCall(contact) }
        }
        viewModel.isNumpadShown.observe(viewLifecycleOwner) {
            binding.toolbarBinding.root.visibility = if (it) View.VISIBLE else View.GONE
        }
    }
}
