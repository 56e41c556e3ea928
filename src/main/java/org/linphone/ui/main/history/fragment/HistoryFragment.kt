/*
 * Shows one call's details on a PeerInfo view model, which looks the call up from the id and name
 * passed as arguments. The copy click reads the address from the loaded call data, puts it on the
 * clipboard labelled with the name, and confirms with a snackbar.
 */
package org.linphone.ui.main.history.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.ui.binding.PeerInfoBinding
import fragments.BaseFragment
import org.linphone.R
import peer.PeerInfo

/**
 * A call's details, opened from its row in the history: who was called or called, and the
 * actions on that address (its call button calls it again); a tap on the address copies it.
 */
class HistoryFragment : BaseFragment() {
    companion object {
        const val ARG_CALL_ID = "callId"
        const val ARG_NAME = "name"
    }

    lateinit var binding: PeerInfoBinding
    lateinit var viewModel: PeerInfo

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.history_fragment, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[PeerInfo::class.java]
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setPeerInfo(viewModel)
        binding.setBackClickListener { findNavController().popBackStack() }
        binding.setCopyPeerSipUriClickListener {
            // Nothing is copied, and no snackbar is shown, while the call data or its address is
            // null.
            val address = viewModel.callData.value?.address?.asStringUriOnly() ?: return@setCopyPeerSipUriClickListener
            val clipboard = requireContext().getSystemService(ClipboardManager::class.java)
            // The clip's label is the call's name, which may be null, and its text is the address
            // URI.
            clipboard.setPrimaryClip(ClipData.newPlainText(viewModel.callData.value?.name, address))
            mainActivity().showSnackBar(getString(R.string.history_address_copied))
        }
        // Runs on every view creation, including after a configuration change; either argument is
        // null when it was not passed.
        viewModel.findCallLog(arguments?.getString(ARG_CALL_ID), arguments?.getString(ARG_NAME))
    }
}
