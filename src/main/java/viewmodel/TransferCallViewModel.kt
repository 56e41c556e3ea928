/*
 * Reuses the start-call screen and overrides call, so that a picked contact or the typed address
 * transfers transferredCall to that address.
 */
package viewmodel

import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.core.Address
import org.linphone.core.Call
import org.linphone.core.tools.Log

/**
 * The transfer screen: the start-call screen's search, contacts and numpad, whose picks hand the
 * [call] on to the address instead of calling it.
 */
class TransferCallViewModel : StartCallViewModel() {
    companion object {
        private const val TAG = "[Transfer Call ViewModel]"
    }

    /** The call to hand on. */
    var transferredCall: Call? = null

    override fun call(address: Address) {
        // With no call set, the pick is ignored. A nonzero result from transferTo is only logged.
        val call = transferredCall ?: return
        Log.i("$TAG Transferring call [${call.remoteAddress.asStringUriOnly()}] to [${address.asStringUriOnly()}]")
        if (call.transferTo(address) != 0) {
            Log.e("$TAG Failed to transfer call to [${address.asStringUriOnly()}]")
        }
    }
}
