/*
 * Wires the active call screen to the activity-wide CallViewModel and its controls and numpad
 * models. Listeners either call into the model or push the calls list, new call and transfer
 * screens into call_nav_container with a back stack entry, so back from those screens returns
 * here. Observers keep the mute button, the chronometer and the numpad sheet in step with the
 * model's LiveData.
 */
package org.linphone.ui.call.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.ui.binding.ActiveCallBinding
import org.linphone.R
import viewmodel.CallViewModel

/**
 * The active call screen: who the call is with, its duration and hold state, the controls (mute,
 * speaker, hang-up, video, recording), the actions sheet (numpad, hold, recording, calls list, new
 * call, transfer), the numpad and the statistics sheet.
 */
class ActiveCallFragment : Fragment() {
    lateinit var binding: ActiveCallBinding

    private val callViewModel: CallViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.call_active_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setCallViewModel(callViewModel)
        binding.setCallsViewModel(callViewModel.controlsModel)
        binding.setNumpadModel(callViewModel.numpadModel)
        // Only sends the task to the background; the activity is not finished.
        binding.setBackClickListener { requireActivity().moveTaskToBack(false) }
        binding.setCallMediaEncryptionStatisticsClickListener { callViewModel.showEncryptionStats() }
        binding.setCallStatisticsClickListener { callViewModel.toggleCallStats() }
        // A tap on the numpad sheet's handle goes through the model's dialpad handler, not
        // straight to the visibility below.
        binding.numpadBottomSheet.setHandleClickedListener { callViewModel.onDialpadButtonClicked() }
        binding.setCallsListClickListener {
            parentFragmentManager.beginTransaction()
                .replace(R.id.call_nav_container, CallsListFragment::class.java, null)
                .addToBackStack(null)
                .commit()
        }
        binding.setNewCallClickListener {
            parentFragmentManager.beginTransaction()
                .replace(R.id.call_nav_container, NewCallFragment::class.java, null)
                .addToBackStack(null)
                .commit()
        }
        binding.setTransferCallClickListener {
            parentFragmentManager.beginTransaction()
                .replace(R.id.call_nav_container, TransferCallFragment::class.java, null)
                .addToBackStack(null)
                .commit()
        }
        // The mute button raises an event on the controls model; the toggle itself is done by the
        // CallViewModel.
        callViewModel.controlsModel.muteButtonClickEvent.observe(viewLifecycleOwner) { event ->
            event.consume { callViewModel.toggleMute() }
        }
        // Both the selected state and the icon follow micMuted, so the button shows the model's
        // value rather than its own tap state.
        callViewModel.micMuted.observe(viewLifecycleOwner) { muted ->
            val button = binding.actionsBottomSheet.callControlsBinding.muteButton
            button.isSelected = muted
            button.setImageResource(if (muted) R.drawable.call_microphone_muted else R.drawable.call_microphone_on)
        }
        // Backdates the chronometer base by the elapsed call time. With 75 seconds, the base is 75
        // 000 ms before now and the chronometer reads 01:15.
        callViewModel.callDuration.observe(viewLifecycleOwner) { seconds ->
            binding.chronometer.base = android.os.SystemClock.elapsedRealtime() - seconds * 1000L
        }
        // GONE rather than INVISIBLE, so the hidden numpad takes no space.
        callViewModel.numpadVisible.observe(viewLifecycleOwner) { visible ->
            binding.numpadBottomSheet.root.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
