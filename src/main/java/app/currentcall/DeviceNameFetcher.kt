/*
 * Looks up lock info for the SIP account. When it carries a non-empty name, that name is stored in
 * deviceName and applied to the call. A null result or an empty name only logs, and any exception
 * is logged and swallowed.
 */
package app.currentcall

import viewmodel.CallViewModel
import org.linphone.core.Call
import org.linphone.core.tools.Log

suspend fun CallViewModel.fetchDeviceName(sipAccount: String, call: Call) {
    try {
        val lockInfo = apiService.getLockInfo(sipAccount)

        if (lockInfo != null && lockInfo.name.isNotEmpty()) {
            Log.i("[Current Call ViewModel] Device name found: ${lockInfo.name}")
            deviceName.value = lockInfo.name
            applyDeviceName(call)
        } else {
            Log.w("[Current Call ViewModel] No device name found for SIP account: $sipAccount")
        }
    } catch (e: Exception) {
        Log.e("[Current Call ViewModel] Error fetching device name: ${e.message}", e)
    }
}
