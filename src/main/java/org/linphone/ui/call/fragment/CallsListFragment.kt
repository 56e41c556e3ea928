package org.linphone.ui.call.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.ui.binding.CallActionsBinding3
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.R
import org.linphone.core.tools.Log
import viewmodel.CallViewModel

/**
 * The calls list, opened by the call actions' calls list entry: while more than one call is in
 * progress, its merge button joins them all into one conference.
 */
class CallsListFragment : Fragment() {
    companion object {
        private const val TAG = "[Calls List Fragment]"
    }

    lateinit var binding: CallActionsBinding3

    private val callViewModel: CallViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.calls_list_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(callViewModel)
        binding.setBackClickListener { parentFragmentManager.popBackStack() }
        binding.setMergeCallsClickListener {
            // Back to the call screen first, so that the conference grid replaces it and no later pop
            // brings it back.
            parentFragmentManager.popBackStackImmediate()
            coreContext.postOnCoreThread {
                Log.i("$TAG Merging all calls into a conference")
                coreContext.core.addAllToConference()
            }
        }
    }
}
