/*
 * Mirrors the API outcome into lockInfo: the response on success, and null on a missing response
 * or an exception. updateLockState is called in all three cases, so the lock state always reflects
 * the latest attempt.
 */
package app.currentcall

import viewmodel.CallViewModel
import org.linphone.core.tools.Log

/**
 * Loads lock information and connects to MQTT after a successful API response.
 *
 * @param sipAccount SIP account URI to look up lock info for
 */
suspend fun CallViewModel.loadLockInfo(sipAccount: String) {
    try {
        Log.i("[Current Call ViewModel] Making API call to get lock info for: $sipAccount")
        val response = apiService.getLockInfo(sipAccount)

        if (response != null) {
            Log.i("[Current Call ViewModel] Lock info loaded successfully for $sipAccount")
            lockInfo.value = response

            // Connect to MQTT after successfully fetching lock info
            if (!mqttManager.isConnected()) {
                mqttManager.connectToMqtt()
            }

            // Update lock state when lock info is loaded
            updateLockState()
        } else {
            Log.w("[Current Call ViewModel] No lock info found for SIP account: $sipAccount")
            lockInfo.value = null

            // Update lock state when lock info is not found
            updateLockState()
        }
    } catch (e: Exception) {
        Log.e("[Current Call ViewModel] Error loading lock info: ${e.message}", e)
        // A failure also clears lockInfo left from an earlier successful load, just as a missing
        // response does.
        lockInfo.value = null

        // Update lock state when there's an error
        updateLockState()
    }
}
