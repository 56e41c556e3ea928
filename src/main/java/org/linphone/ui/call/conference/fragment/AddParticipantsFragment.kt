/*
 * Lets the user pick contacts and adds them to the conference of the current call. Contact loading
 * starts first. A ContactsModel scoped to this fragment holds the selection, and each tap on a
 * contact in the list toggles it. The model's participantsSelectedEvent then hands over the picked
 * addresses. The adding runs on the core thread, and the picker pops itself off the back stack,
 * back to whichever screen opened it.
 */
package org.linphone.ui.call.conference.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.AddParticipantsBinding
import app.ui.list2.ItemListAdapter
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.R
import org.linphone.core.tools.Log
import viewmodel.CallViewModel
import viewmodel.ContactsModel

/**
 * The participant picker, opened from the conference's participants list: a tap on a contact picks
 * it, and the add button adds the picked contacts to the current call's conference.
 */
class AddParticipantsFragment : Fragment() {
    companion object {
        private const val TAG = "[Add Participants Fragment]"
    }

    lateinit var binding: AddParticipantsBinding
    lateinit var viewModel: ContactsModel

    private val callViewModel: CallViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.generic_add_participants_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        coreContext.contactsManager.loadContacts(requireActivity())
        // Scoped to this fragment, so each new picker instance gets its own model, not the one
        // from an earlier visit.
        viewModel = ViewModelProvider(this)[ContactsModel::class.java]
        viewModel.title.value = getString(R.string.add_participants_title)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.setBackClickListener { parentFragmentManager.popBackStack() }

        val adapter = ItemListAdapter(false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Each update is copied into a new ArrayList<Any> before it reaches the adapter.
        viewModel.contacts.observe(viewLifecycleOwner) { adapter.submitList(ArrayList<Any>(it)) }
        adapter.contactClickedEvent.value.observe(viewLifecycleOwner) {
            it.consume { contact -> viewModel.toggleSelection(contact) }
        }
        viewModel.participantsSelectedEvent.observe(viewLifecycleOwner) {
            it.consume { addresses ->
                val call = callViewModel.currentCallRef
                coreContext.postOnCoreThread {
                    val conference = call?.conference
                    if (conference == null) {
                        Log.w("$TAG The call is in no conference, nobody added")
                    } else {
                        // One addParticipant call per picked address, in list order; an empty list
                        // makes no call.
                        addresses.forEach { address -> conference.addParticipant(address) }
                    }
                }
                // Runs right after posting, without waiting for the core thread, so the screen
                // closes even when nobody is added.
                parentFragmentManager.popBackStack()
            }
        }
    }
}
