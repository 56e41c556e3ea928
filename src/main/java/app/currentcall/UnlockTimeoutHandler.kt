/*
 * Waits 10 seconds, then clears isUnlocking and posts the timeout text as a one-shot Event. If
 * lockTopic is set, it also unsubscribes from it and clears it. Cancelling the coroutine during
 * the delay skips all of this, because delay is cancellable.
 */
package app.currentcall

import viewmodel.CallViewModel
import app.sticky.Event
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.R
import org.linphone.core.tools.Log
import org.linphone.ui.main.device.model.LockInfoResponse
import kotlinx.coroutines.delay

suspend fun CallViewModel.handleUnlockTimeout(lockInfo: LockInfoResponse) {
    delay(10000) // 10 seconds timeout
    Log.w("[Current Call ViewModel] Unlock timeout for device: ${lockInfo.assignedTo}")
    isUnlocking.value = false
    lockTimeoutMessage.value = Event(
        coreContext.context.getString(R.string.unlock_timeout_message)
    )
    // Unsubscribe from lock topic
    lockTopic?.let {
        mqttManager.unsubscribe(it)
        lockTopic = null
    }
}
