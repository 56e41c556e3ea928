/*
 * Binds the ended call screen to the activity-wide CallViewModel. It only displays, with no
 * listeners or observers of its own.
 */
package org.linphone.ui.call.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.ui.binding.CallEndedBinding
import org.linphone.R
import viewmodel.CallViewModel

/** The ended call screen, shown until the call activity finishes. */
class EndedCallFragment : Fragment() {
    lateinit var binding: CallEndedBinding

    /**
     * Shared with the activity and the other call screens.
     */
    private val callViewModel: CallViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.call_ended_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed for the layout's LiveData expressions to update; set before the model is bound.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(callViewModel)
    }
}
