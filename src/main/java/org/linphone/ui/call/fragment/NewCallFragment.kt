/*
 * Runs a start-call screen inside the call activity and serves as the base of the transfer screen.
 * onViewCreated starts contact loading, gets the screen's model from createViewModel and a calls
 * list model scoped to this fragment, and binds them. It then turns the suggestions into a contact
 * list whose taps start a call. Subclasses change only the model and numpadTransfers, which is
 * applied after the binding's first pass.
 */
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
import viewmodel.StartCallViewModel

/**
 * A new call during a call, opened by the call actions' new call entry: the start-call screen's
 * search, contacts and numpad (on the transfer screen's layout, call_transfer_fragment); a contact
 * tap or the numpad's call button starts a second call, and the engine holds the first. The
 * transfer screen is the same screen on its own model ([TransferCallFragment]).
 */
open class NewCallFragment : Fragment() {
    lateinit var binding: CallActivityBinding3
    lateinit var viewModel: StartCallViewModel

    protected val callViewModel: CallViewModel by activityViewModels()

    /** The numpad shows its transfer button (the transfer screen), else its call button. */
    protected open val numpadTransfers = false

    /** The screen's model, its title set. */
    protected open fun createViewModel(): StartCallViewModel =
        ViewModelProvider(this)[StartCallViewModel::class.java].also { it.subject.value = getString(R.string.start_call_title) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.call_transfer_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Contact loading is started before the model and the list are set up.
        coreContext.contactsManager.loadContacts(requireActivity())
        viewModel = createViewModel()
        val callsListViewModel = ViewModelProvider(this)[CallsListViewModel::class.java]
        // The call the user is on is handed over as except, read once here; the value is not
        // updated if the current call changes later.
        callsListViewModel.except = callViewModel.currentCallRef
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setParticipants(viewModel)
        binding.setCallsListViewModel(callsListViewModel)
        binding.setBackClickListener { parentFragmentManager.popBackStack() }
        // Hiding only writes isNumpadShown; the observer below hides the numpad view.
        binding.setHideNumpadClickListener { viewModel.isNumpadShown.value = false }
        // The binding puts the numpad in transfer mode on its first pass: a new call shows the call button.
        binding.executePendingBindings()
        // Set after that pass so it is not overwritten. The value is false here, or whatever the
        // transfer screen overrides it with.
        binding.toolbarBinding.setEnabled(numpadTransfers)

        val adapter = ItemListAdapter(false)
        binding.callsList.layoutManager = LinearLayoutManager(requireContext())
        binding.callsList.adapter = adapter
        viewModel.suggestions.observe(viewLifecycleOwner) {
            // A new ArrayList<Any> copy of each suggestions update.
            adapter.submitList(ArrayList<Any>(it))
        }
        adapter.contactClickedEvent.value.observe(viewLifecycleOwner) {
            // Every tapped contact starts a call through the screen's model, including on the
            // transfer screen.
            it.consume { contact -> viewModel.startCall(contact) }
        }
        viewModel.isNumpadShown.observe(viewLifecycleOwner) {
            // The numpad (toolbarBinding) is shown, or removed from the layout, according to
            // isNumpadShown.
            binding.toolbarBinding.root.visibility = if (it) View.VISIBLE else View.GONE
        }
    }
}
