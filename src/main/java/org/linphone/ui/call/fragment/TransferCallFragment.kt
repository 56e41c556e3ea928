package org.linphone.ui.call.fragment

import androidx.lifecycle.ViewModelProvider
import org.linphone.R
import viewmodel.StartCallViewModel
import viewmodel.TransferCallViewModel

/**
 * The transfer screen, opened by the call actions' transfer entry: the contacts matching the search
 * text (a tap hands the call on to one) and the numpad, whose transfer button hands it on to the
 * typed address. The call then ends here.
 */
class TransferCallFragment : NewCallFragment() {
    override val numpadTransfers = true

    override fun createViewModel(): StartCallViewModel =
        ViewModelProvider(this)[TransferCallViewModel::class.java].also {
            it.transferredCall = callViewModel.currentCallRef
            it.subject.value = getString(R.string.call_transfer_title)
        }
}
