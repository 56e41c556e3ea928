/*
 * Passes events of the displayed call from the SIP core into CallViewModel's observable fields.
 * Most of the work happens on state changes. Connected states sync the video flags. Ending states
 * pick another call to show or reset the view. Other states handle the speaker switch when video
 * starts, the conference hand-off, auto-recording and the encryption refresh. Every state change
 * ends by recomputing control visibility and the paused-by-remote flag.
 */
package app.currentcall

import viewmodel.CallViewModel
import app.sticky.AudioRouter
import app.sticky.CallStateUtils
import app.sticky.Event
import org.linphone.LinphoneApplication.Companion.corePreferences
import org.linphone.R
import org.linphone.core.AudioDevice
import org.linphone.core.Call
import org.linphone.core.CallListenerStub
import org.linphone.core.CallStats
import org.linphone.core.MediaEncryption
import org.linphone.core.tools.Log

class CurrentCallListener(private val viewModel: CallViewModel) : CallListenerStub() {

    override fun onAudioDeviceChanged(call: Call, audioDevice: AudioDevice) {
        Log.i("[Current Call ViewModel] Audio device changed [${audioDevice.id}]")
        viewModel.updateAudioDevice(audioDevice)
    }

    override fun onAuthenticationTokenVerified(call: Call, verified: Boolean) {
        Log.w("[Current Call ViewModel] Notified that authentication token is [${if (verified) "verified" else "not verified!"}]")
        viewModel.apply {
            // The verification prompt stays needed only while the token is unverified.
            // tokenVerified is only ever set to true here, while updateTokenVerified receives both
            // outcomes.
            phoneNumberVerificationNeeded.value = !verified
            phoneNumberVerifiedEvent.value = Event(verified)
            if (verified) {
                tokenVerified.value = true
            }
            updateTokenVerified(verified)
        }
    }

    override fun onEncryptionChanged(call: Call, on: Boolean, authenticationToken: String?) {
        Log.i("[Current Call ViewModel] Call encryption changed, updating...")
        viewModel.refreshCall()
    }

    override fun onRemoteRecording(call: Call, recording: Boolean) {
        Log.i("[Current Call ViewModel] Remote recording changed: $recording")
        viewModel.apply {
            // Pairs the recording flag with the remote contact name, which becomes empty when the
            // name is null, so a single Event carries both.
            remoteRecordingEvent.value = Event(recording to remoteContactName.value.orEmpty())
        }
    }

    override fun onStateChanged(call: Call, state: Call.State, message: String) {
        Log.i("[Current Call ViewModel] Call [${call.remoteAddress.asStringUriOnly()}] state changed [$state]")
        viewModel.apply {
            // This test runs first, so any state that counts as both connected (with ending states
            // allowed) and ending is handled here and never reaches the branch below.
            if (CallStateUtils.isConnectedState(call.state, allowEndingState = true)) {
                val params = call.params
                videoEnabled.value = params.isVideoEnabled
                updateVideoDirection(params.videoDirection)
            } else if (CallStateUtils.isEndingState(call.state, false)) {
                Log.i(
                    "[Current Call ViewModel] Call is being ended, check for another current call (currently [${call.core.callsNb}] calls)"
                )
                val callsNb = call.core.callsNb
                // The core's current call is preferred, then the first call in its list. If
                // neither yields a call, or no calls remain, the view resets using the ending
                // call.
                if (callsNb > 0) {
                    var callToDisplay: Call? = call.core.currentCall
                    if (callToDisplay == null) {
                        callToDisplay = call.core.calls.firstOrNull()
                    }
                    if (callToDisplay != null) {
                        Log.i(
                            "[Current Call ViewModel] From now on current call will be [${callToDisplay.remoteAddress.asStringUriOnly()}]"
                        )
                        setCurrentCall(callToDisplay)
                        refreshCall()
                    } else {
                        Log.e("[Current Call ViewModel] Failed to get a valid call to display")
                        resetCurrentCall(call)
                    }
                } else {
                    resetCurrentCall(call)
                }
            } else {
                val videoEnabled = CallStateUtils.isVideoEnabled(call)
                // Audio moves only on the switch from no video to video, because the stored flag
                // still holds the old value until the assignment below. Bluetooth or headset
                // routing is kept, and even then the speaker needs
                // routeAudioToSpeakerWhenVideoIsEnabled.
                if (videoEnabled && this.videoEnabled.value == false) {
                    if (bluetoothRouted.value != true && headsetRouted.value != true) {
                        if (corePreferences.routeAudioToSpeakerWhenVideoIsEnabled) {
                            Log.i(
                                "[Current Call ViewModel] Video is now enabled, routing audio to speaker"
                            )
                            AudioRouter.routeAudioTo(call, listOf(AudioDevice.Type.Speaker))
                        }
                    } else {
                        Log.i(
                            "[Current Call ViewModel] Audio is routed to bluetooth or headset, do not change it to speaker because video was enabled"
                        )
                    }
                }
                this.videoEnabled.value = videoEnabled
                updateVideoDirection(call.currentParams.videoDirection)

                if (call.state == Call.State.Connected) {
                    updateCallUI()
                    val conference = call.conference
                    // A conference on a connected call shows the conference view and posts a
                    // one-shot switch Event. Without one, any shown conference is hidden.
                    if (conference != null) {
                        Log.i(
                            "[Current Call ViewModel] Call is in Connected state and conference isn't null, going to conference fragment"
                        )
                        showConference(call)
                        isSwitchToConferenceNeeded.value = Event(true)
                    } else {
                        hideConference()
                    }
                } else if (call.state == Call.State.StreamsRunning) {
                    isWaitingForVideoUpdateAccept.value = false

                    updateCallUI()

                    // Recording is read back from the call params only when auto-recording is on.
                    // The toast appears only if recording actually started.
                    if (corePreferences.autoStartCallRecording) {
                        val recording = call.params.isRecording
                        this.isRecording.value = recording
                        if (recording) {
                            showGreenToast(R.string.conversation_call_recording_started_toast, R.drawable.voice_recording_start)
                        }
                    }

                    // Only the ZRTP and SRTP modes trigger refreshCall once streams are running.
                    // Every other encryption value leaves the view model as it is.
                    when (call.currentParams.mediaEncryption) {
                        MediaEncryption.ZRTP, MediaEncryption.SRTP -> {
                            refreshCall()
                        }
                        else -> {
                            // Nothing to do
                        }
                    }
                }
            }
            // Runs after every branch, so the visibility flags and pausedByRemote always follow
            // the call's latest state.
            videoControlsVisible.value = isVideoControlsVisible()
            pausedByRemote.value = call.state == Call.State.PausedByRemote
            callControlsVisible.value = isCallControlsVisible()
        }
    }

    override fun onStatsUpdated(call: Call, stats: CallStats) {
        viewModel.statsCollector.collect(call, stats)
    }
}
