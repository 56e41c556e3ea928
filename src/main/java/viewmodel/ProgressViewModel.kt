/*
 * Adapts one CallViewModel to two layouts. Most fields are the call model's own LiveData passed
 * through unchanged, so they follow the call as it changes. A few fields are derived through
 * MediatorLiveData. The click methods only forward to the call model, so what each action does is
 * decided there, and several of them are reached from both layouts.
 */
package viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.sticky.Event
import org.linphone.core.Call

/**
 * The controls of the active call (call_actions_generic) and its actions sheet
 * (call_actions_bottom_sheet). They show the state of [call], the current call's view model, and
 * act on it: mute, speaker, hang up, record, video; the sheet's main action opens the numpad, its
 * secondary one the call's conversation, its toggle holds or resumes the call, its selectable action
 * records it.
 */
class ProgressViewModel(private val call: CallViewModel) {
    /** The current call's view model, as the active conference screen reads it. */
    @JvmField val callModel = call

    // call_actions_generic
    @JvmField val isSpeakerEnabled = call.isSpeakerEnabled
    /**
     * True only when none of the speaker, Bluetooth or headset routes is true; a null value counts
     * as not routed. Each source recomputes from all three, reading the other two's current
     * values, so a change to any one of them updates the result. For example, speaker null,
     * Bluetooth false and headset false give true, and turning Bluetooth on gives false. The value
     * stays unset until one of the sources emits.
     */
    @JvmField val isEarpieceEnabled = MediatorLiveData<Boolean>().apply {
        addSource(call.isSpeakerEnabled) { value = it != true && call.bluetoothRouted.value != true && call.headsetRouted.value != true }
        addSource(call.bluetoothRouted) { value = call.isSpeakerEnabled.value != true && it != true && call.headsetRouted.value != true }
        addSource(call.headsetRouted) { value = call.isSpeakerEnabled.value != true && call.bluetoothRouted.value != true && it != true }
    }
    @JvmField val isBluetoothEnabled = call.bluetoothRouted
    @JvmField val isHeadsetEnabled = call.headsetRouted
    @JvmField val vuMeterPercentage = call.vuMeterPercentage
    @JvmField val isRecording = call.isRecording
    @JvmField val hideRecordButton = MutableLiveData<Boolean>(false)
    @JvmField val isVideoEnabled = call.videoEnabled
    @JvmField val isPaused = call.isPaused
    @JvmField val isRemotePaused = call.pausedByRemote
    @JvmField val showProgress = call.creatingChatRoom
    @JvmField val muteButtonClickEvent = MutableLiveData<Event<Boolean>>()

    // call_actions_bottom_sheet
    /** The sheet is hidden while the call is not connected. */
    @JvmField val hidden = MediatorLiveData<Boolean>().apply {
        // Only an exact true in callControlsVisible shows the sheet; both false and null hide it.
        addSource(call.callControlsVisible) { value = it != true }
    }
    @JvmField val covered = call.numpadVisible
    /** The numpad can't be used while the far side holds the call. */
    @JvmField val locked = call.pausedByRemote
    @JvmField val inProgress = call.creatingChatRoom
    @JvmField val pendingCount = call.unreadMessagesCount
    @JvmField val toggled = call.isPaused
    @JvmField val toggleEnabled = MediatorLiveData<Boolean>().apply {
        // Disables the hold toggle while the far side holds the call or a pause or resume is in
        // progress. Every other state enables it, so it can't be tapped in the middle of a
        // transition.
        addSource(call.callState) { value = it != Call.State.PausedByRemote && it != Call.State.Pausing && it != Call.State.Resuming }
    }
    @JvmField val selectableActionSelected = call.isRecording
    @JvmField val selectableActionAvailable = MutableLiveData<Boolean>(true)

    // call_conference_actions_bottom_sheet: the conference's own entries
    @JvmField val callActions = calls.CallActionsModel(call)

    /**
     * The actions below return whatever the call model returns. onSelectableActionClick and
     * toggleRecording run the same call, one from each layout.
     */
    fun hangUp() = call.hangUp()

    fun toggleSpeaker() = call.toggleSpeaker()

    fun toggleRecording() = call.toggleRecording()

    fun toggleVideo() = call.toggleVideo()

    /** Opens or closes the numpad. */
    fun onMainActionClick() = call.onDialpadButtonClicked()

    /** Opens the call's conversation, created first when there is none. */
    fun onSecondaryActionClick() = call.openConversation()

    /** Holds or resumes the call. */
    fun onToggleClick() = call.togglePause()

    /** Starts or stops recording the call. */
    fun onSelectableActionClick() = call.toggleRecording()
}
