/*
 * Inflates the outgoing call layout and binds it to the call view model shared with the hosting
 * activity. Once the view exists, it ties the numpad handle, the ringing text, the speaker event
 * and the numpad's visibility to that model.
 */
package org.linphone.ui.call.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.ui.binding.CallOutgoingBinding
import org.linphone.R
import viewmodel.CallViewModel

/** The outgoing call screen: who is called, the controls, hang-up and the numpad. */
class OutgoingCallFragment : Fragment() {
    lateinit var binding: CallOutgoingBinding

    /**
     * Scoped to the activity, so every fragment of that activity asking for it gets the same
     * instance and call state.
     */
    private val callViewModel: CallViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.call_outgoing_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the binding to the view's lifecycle stops its LiveData updates once the view is
        // destroyed, even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setCall(callViewModel)
        binding.setContact(callViewModel.numpadModel)
        binding.actionView.setHandleClickedListener { callViewModel.onDialpadButtonClicked() }
        // The ringing text is looked up by id on each change rather than through the binding.
        callViewModel.statusText.observe(viewLifecycleOwner) { status ->
            view.findViewById<TextView>(R.id.call_outgoing_ringing_text).text = status
        }
        // The speaker toggle runs inside consume, so whether it runs again on a re-delivered event
        // depends on that event's consume.
        callViewModel.speakerClickedEvent.observe(viewLifecycleOwner) { event ->
            event.consume { callViewModel.toggleSpeaker() }
        }
        // GONE takes the numpad out of the layout, not just out of sight.
        callViewModel.numpadVisible.observe(viewLifecycleOwner) { visible ->
            binding.actionView.root.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
