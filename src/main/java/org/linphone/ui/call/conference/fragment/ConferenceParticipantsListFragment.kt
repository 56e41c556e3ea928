/*
 * Lists the participants of the current call's conference and links to the participant picker. A
 * ParticipantsViewModel scoped to this fragment is given the conference once, if there is one. Its
 * participants LiveData feeds a small RecyclerView adapter that rebinds every cell on each update.
 * The add button pushes the picker onto the back stack, so closing the picker returns here.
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
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ConferenceParticipantBinding
import app.ui.binding.ParticipantsBinding
import conference.ConferenceParticipantModel
import org.linphone.R
import participants.ParticipantsViewModel
import viewmodel.CallViewModel

/**
 * The current call's conference participants, each removable; opened from the conference grid. Its
 * add button opens the participant picker.
 */
class ConferenceParticipantsListFragment : Fragment() {
    lateinit var binding: ParticipantsBinding
    lateinit var viewModel: ParticipantsViewModel

    private val callViewModel: CallViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.call_conference_participants_list_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so each visit gets its own model.
        viewModel = ViewModelProvider(this)[ParticipantsViewModel::class.java]
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.setBackClickListener { parentFragmentManager.popBackStack() }
        // Found by id rather than through the binding. It replaces the content of
        // call_nav_container and keeps this screen on the back stack.
        view.findViewById<View>(R.id.conference_participants_add).setOnClickListener {
            parentFragmentManager.beginTransaction()
                .replace(R.id.call_nav_container, AddParticipantsFragment::class.java, null)
                .addToBackStack(null)
                .commit()
        }
        val adapter = ParticipantsAdapter()
        binding.participantsList.layoutManager = LinearLayoutManager(requireContext())
        binding.participantsList.adapter = adapter
        viewModel.participants.observe(viewLifecycleOwner) { adapter.submit(it) }
        // With no current call, or a call without a conference, show is not called.
        callViewModel.currentCallRef?.conference?.let { viewModel.show(it) }
    }

    private inner class ParticipantsAdapter : RecyclerView.Adapter<ParticipantsAdapter.Holder>() {
        /**
         * Replaced as a whole by submit; empty until the first update.
         */
        private var items: List<ConferenceParticipantModel> = emptyList()

        inner class Holder(val binding: ConferenceParticipantBinding) : RecyclerView.ViewHolder(binding.root)

        fun submit(list: List<ConferenceParticipantModel>) {
            items = list
            // The whole list is redrawn on every update; no item-level changes are computed.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val cell: ConferenceParticipantBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.call_conference_participant_list_cell, parent, false)
            // Cells observe with the fragment's view lifecycle, so their bound LiveData stops
            // updating when that view is destroyed.
            cell.lifecycleOwner = viewLifecycleOwner
            return Holder(cell)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.setViewModel(items[position])
            // Applies the new participant at once instead of on the next frame.
            holder.binding.executePendingBindings()
        }

        override fun getItemCount() = items.size
    }
}
