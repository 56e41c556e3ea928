/*
 * Runs the start-call screen on a StartCallViewModel. Its suggestions feed an ItemListAdapter, a
 * tap on a contact asks the view model to call it, and isNumpadShown drives the numpad's
 * visibility. Contacts are loaded on each view creation, before the view model is fetched. The
 * adapter is made in onViewCreated, so each recreated view gets a new one.
 */
package org.linphone.ui.main.history.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ConversationBinding
import app.ui.list2.ItemListAdapter
import fragments.BaseFragment
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.R
import org.linphone.core.tools.Log
import viewmodel.StartCallViewModel

/**
 * The start-call screen, opened by the calls history's button: the contacts matching the search
 * text (a tap calls one), and the numpad that types into the search and calls what was typed.
 */
class StartCallFragment : BaseFragment() {
    companion object {
        private const val TAG = "[Start Call Fragment]"
    }

    lateinit var binding: ConversationBinding
    lateinit var viewModel: StartCallViewModel
    lateinit var adapter: ItemListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.start_call_fragment, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        coreContext.contactsManager.loadContacts(requireActivity())
        viewModel = ViewModelProvider(this)[StartCallViewModel::class.java]
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.setBackClickListener { findNavController().popBackStack() }
        // Hiding only sets the flag; the observer at the end turns it into the numpad's
        // visibility.
        binding.setHideNumpadClickListener { viewModel.isNumpadShown.value = false }

        adapter = ItemListAdapter(false)
        binding.contactList.layoutManager = LinearLayoutManager(requireContext())
        binding.contactList.adapter = adapter
        viewModel.suggestions.observe(viewLifecycleOwner) {
            Log.i("$TAG Showing ${it.size} contacts")
            // A new list instance is submitted on every change of the suggestions.
            adapter.submitList(ArrayList<Any>(it))
        }
        adapter.contactClickedEvent.value.observe(viewLifecycleOwner) {
            it.consume { contact ->
                Log.i("$TAG Calling contact [${contact.friend.name}]")
                // The view model starts the call; this screen stays where it is.
                viewModel.startCall(contact)
            }
        }
        viewModel.isNumpadShown.observe(viewLifecycleOwner) {
            // GONE rather than INVISIBLE, so a hidden numpad takes no space in the layout.
            binding.numpad.root.visibility = if (it) View.VISIBLE else View.GONE
        }
    }
}
