/*
 * Shows the audio-only conference layout, with the activity-wide CallViewModel bound as its grid
 * model, and adds the shared actions sheet below it in onViewCreated.
 */
package org.linphone.ui.call.conference.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.ui.binding.GridListBindingImpl
import org.linphone.R
import viewmodel.CallViewModel

/** The audio-only conference layout: a row per participant of the current call's conference. */
class ConferenceAudioOnlyFragment : Fragment() {
    lateinit var binding: GridListBindingImpl
    lateinit var actionsSheet: ConferenceActionsSheet

    private val callViewModel: CallViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.call_conference_audio_only_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the model is bound, so the layout's LiveData expressions follow the view's
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setGridModel(callViewModel)
        actionsSheet = ConferenceActionsSheet(this, callViewModel)
        // The container is looked up in this fragment's own view. The sheet is attached to it and
        // observes this fragment's view lifecycle.
        actionsSheet.show(view.findViewById<ViewGroup>(R.id.call_conference_actions_container))
    }
}
