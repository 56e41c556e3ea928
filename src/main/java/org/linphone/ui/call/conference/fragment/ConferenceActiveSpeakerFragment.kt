/*
 * Shows the active-speaker conference layout, bound to the activity-wide CallViewModel, and fills
 * its actions container with a ConferenceActionsSheet. The view is inflated in onCreateView. The
 * binding and the sheet are set up in onViewCreated, once the view lifecycle owner they observe
 * with exists.
 */
package org.linphone.ui.call.conference.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.ui.binding.ActiveCallBinding2
import org.linphone.R
import viewmodel.CallViewModel

/**
 * The active-speaker conference layout: a big tile of the speaking participant of the current
 * call's conference and a cell for each of the others, the actions sheet below.
 */
class ConferenceActiveSpeakerFragment : Fragment() {
    lateinit var binding: ActiveCallBinding2
    lateinit var actionsSheet: ConferenceActionsSheet

    /**
     * Shared with the activity, so this layout, its actions sheet and the other call screens all
     * bind the same model instance.
     */
    private val callViewModel: CallViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.call_conference_active_speaker_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(callViewModel)
        actionsSheet = ConferenceActionsSheet(this, callViewModel)
        actionsSheet.show(view.findViewById<ViewGroup>(R.id.call_conference_actions_container))
    }
}
