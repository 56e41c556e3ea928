/*
 * Holds one call-history entry and the actions on its address. findCallLog looks up the log on the
 * core thread and posts a CallInfo into callData. The call actions read that CallInfo's address,
 * and all of them place the same call through coreContext.startCall. The remaining flags are
 * LiveData with fixed starting values for the layout to bind.
 */
package peer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callinfo.CallInfo
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.core.tools.Log

/**
 * A call's details in the history: the call and the actions on its address. Calls start on the
 * core thread (the binding posts them there).
 */
class PeerInfo : ViewModel() {
    companion object {
        private const val TAG = "[History ViewModel]"
    }

    @JvmField
    val callData = MutableLiveData<CallInfo>()

    /** No conversation opens from the history, so its message action stays hidden. */
    @JvmField
    val chatDisabled = MutableLiveData(true)

    @JvmField
    val videoCallDisabled = MutableLiveData(false)

    @JvmField
    val isConferenceCallLog = MutableLiveData(false)

    /** Whether a meeting's call has a conversation to open (none can be opened from here). */
    @JvmField
    val conferenceHasConversation = MutableLiveData(false)

    @JvmField
    val hideAddress = MutableLiveData(false)

    @JvmField
    val isOperationInProgress = MutableLiveData(false)

    @JvmField
    val showBackButton = MutableLiveData(true)

    /** Shows the call [callId] of the history, named [name] as its row names it. */
    fun findCallLog(callId: String?, name: String?) {
        coreContext.postOnCoreThread {
            // Only the first log with a matching callId is used; a null callId matches a log whose
            // callId is also null.
            val callLog = coreContext.core.callLogs.firstOrNull { it.callId == callId }
            if (callLog == null) {
                Log.w("$TAG No call [$callId] in the history")
                // When no log matches, callData keeps whatever it held before, and
                // isConferenceCallLog is not updated.
                return@postOnCoreThread
            }
            isConferenceCallLog.postValue(callLog.wasConference())
            callData.postValue(CallInfo(callLog, name))
        }
    }

    fun startAudioCall() {
        // This returns without calling when findCallLog has not yet posted a CallInfo or when its
        // address is null.
        val address = callData.value?.address ?: return
        Log.i("$TAG Calling [${address.asStringUriOnly()}]")
        coreContext.startCall(address)
    }

    /** Calls the address; the video is turned on from the call screen. */
    fun startVideoCall() {
        // This places exactly the call startAudioCall makes; nothing here asks for video.
        startAudioCall()
    }

    /** Calls a meeting's address again, which joins it. */
    fun joinConference() {
        startAudioCall()
    }

    fun goToConversation() {
        Log.w("$TAG No conversation opens from the history")
    }
}
