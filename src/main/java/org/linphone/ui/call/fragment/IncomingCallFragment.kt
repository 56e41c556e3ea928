/*
 * Binds the incoming call screen to the activity-wide CallViewModel under the layout variable
 * item. Any action on the screen goes through that binding, since no listener is set here.
 */
package org.linphone.ui.call.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.ui.binding.CallIncomingBinding
import org.linphone.R
import viewmodel.CallViewModel

/** The incoming call screen: who calls, and the answer and decline controls. */
class IncomingCallFragment : Fragment() {
    lateinit var binding: CallIncomingBinding

    private val callViewModel: CallViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.call_incoming_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // The shared CallViewModel is the whole item; the lifecycle owner above lets its LiveData
        // refresh the screen.
        binding.setItem(callViewModel)
    }
}
