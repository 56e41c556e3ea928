package org.linphone.ui.call.conference.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.ui.binding.ConferenceGridBinding
import org.linphone.R
import viewmodel.CallViewModel

/** The conference grid: a cell per participant of the current call's conference. */
class ConferenceGridFragment : Fragment() {
    lateinit var binding: ConferenceGridBinding

    private val callViewModel: CallViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.call_conference_grid_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setModel(callViewModel)
        view.findViewById<View>(R.id.call_conference_participants).setOnClickListener {
            parentFragmentManager.beginTransaction()
                .replace(R.id.call_nav_container, ConferenceParticipantsListFragment::class.java, null)
                .addToBackStack(null)
                .commit()
        }
    }
}
