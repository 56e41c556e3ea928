/*
 * Mirrors one engine call at a time (the current one) into LiveData for the call screens. It also
 * runs the conversation, conference grid, statistics, ZRTP code check and door unlock that go with
 * that call. The engine reports on its core thread: callListener and coreListener post each event
 * to the main thread and hand it to CurrentCallListener and CurrentCoreListener, which receive
 * this ViewModel. Controls go the other way: onCall runs the change on the core thread and then
 * calls refreshState on the main thread, which derives most fields from the engine call again. The
 * ViewModel holds one current call, one shown conference, one MQTT reply topic and one unlock
 * timeout job, and onCleared releases every listener and observer that init, setCurrentCall and
 * showConference registered.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.currentcall.ChatRoomCreationListener
import app.currentcall.CurrentCallListener
import app.currentcall.CurrentCoreListener
import app.currentcall.fetchDeviceName
import app.currentcall.handleUnlockTimeout
import app.currentcall.loadLockInfo
import app.currentcall.pollCurrentCall
import app.sticky.CallStateUtils
import app.sticky.Event
import conference.ConferenceModel
import avatars.ContactAvatarModel
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.R
import org.linphone.core.AudioDevice
import org.linphone.core.Call
import org.linphone.core.CallListenerStub
import org.linphone.core.CallStats
import org.linphone.core.ChatMessage
import org.linphone.core.ChatRoom
import org.linphone.core.ChatRoomListenerStub
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub
import org.linphone.core.MediaDirection
import org.linphone.core.MediaEncryption
import org.linphone.core.Conference
import org.linphone.core.ConferenceListenerStub
import org.linphone.core.Participant
import app.call.CallState
import org.linphone.core.tools.Log
import org.linphone.mqtt.MqttManager
import org.linphone.ui.main.device.api.QrTalkieApiService
import org.linphone.ui.main.device.model.LockInfoResponse
import org.linphone.ui.main.device.viewmodel.MqttResponse
import sheet.BottomSheetState

/**
 * The current call as the call screens show it: who is called, the call's state, the controls
 * (mute, speaker, hold, DTMF, hang up) and, when the far side is a door, that door's lock and the
 * unlock over MQTT. The engine's listeners (app/currentcall) are called on the main thread.
 */
class CallViewModel : ViewModel() {
    companion object {
        /**
         * Prefixed to each log line written here, so that they can be found together, for example
         * "$TAG Unlocking [name] on [relay]".
         */
        private const val TAG = "[Current Call ViewModel]"
    }

    // The call and what is shown of it
    @JvmField val callState = MutableLiveData<Call.State>()
    @JvmField val displayedName = MutableLiveData<String>()
    @JvmField val displayedAddress = MutableLiveData<String>()
    @JvmField val contact = MutableLiveData<ContactAvatarModel>()
    @JvmField val remoteContactName = MutableLiveData<String>()
    @JvmField val isOutgoing = MutableLiveData<Boolean>()
    @JvmField val isOutgoingRinging = MutableLiveData<Boolean>()
    @JvmField val isIncomingEarlyMedia = MutableLiveData<Boolean>()
    @JvmField val isOutgoingEarlyMedia = MutableLiveData<Boolean>()
    @JvmField val isCallInProgress = MutableLiveData<Boolean>()
    @JvmField val isPaused = MutableLiveData<Boolean>()
    @JvmField val pausedByRemote = MutableLiveData<Boolean>()
    @JvmField val callDuration = MutableLiveData<Int>()
    @JvmField val callEndedEvent = MutableLiveData<Event<Boolean>>()
    @JvmField val addressHidden = MutableLiveData<Boolean>(false)
    @JvmField val cancelVisible = MutableLiveData<Boolean>(true)

    // Incoming call screen: the call's card and the answer and decline controls
    @JvmField val backgroundColor = MutableLiveData<Int>(R.color.black)
    @JvmField val isCallConnected = MutableLiveData<Boolean>(false)
    @JvmField val isHighlighted = MutableLiveData<Boolean>(false)
    @JvmField val isVideoHighlighted = MutableLiveData<Boolean>(false)
    @JvmField val isVideoSet = MutableLiveData<Boolean>(false)
    val statusText = MutableLiveData<String>()
    @JvmField val showBadgeGroup = MutableLiveData<Boolean>(false)
    @JvmField val highlighted = MutableLiveData<Boolean>(false)
    @JvmField val active = MutableLiveData<Boolean>(true)
    @JvmField val toggled = MutableLiveData<Boolean>(false)
    @JvmField val primaryAlpha = MutableLiveData<Float>(1f)
    @JvmField val secondaryAlpha = MutableLiveData<Float>(1f)

    // Ended call screen and the call's media encryption
    @JvmField val labelHidden = MutableLiveData<Boolean>(false)
    /**
     * A plain Boolean, not LiveData, so no observer is told when it changes. resetCurrentCall sets
     * it true when the call that ended was outgoing.
     */
    @JvmField var primarySummary = false
    /**
     * The ended call's length as minutes and seconds, written by resetCurrentCall: 125 seconds
     * gives "02:05" and 3725 seconds gives "62:05", because minutes are not wrapped into hours.
     */
    @JvmField val footer = MutableLiveData<String>()
    @JvmField val loading = MutableLiveData<Boolean>(false)
    @JvmField val clickEvent = MutableLiveData<Event<Boolean>>()
    @JvmField val statisticsUnavailable = MutableLiveData<Boolean>(true)
    @JvmField val mediaEncryptionEnabled = MutableLiveData<Boolean>(false)
    @JvmField val encryptionUnknown = MutableLiveData<Boolean>(false)
    @JvmField val primaryEncryption = MutableLiveData<Boolean>(false)
    @JvmField val secondaryEncryption = MutableLiveData<Boolean>(false)
    @JvmField val otherEncryption = MutableLiveData<Boolean>(false)

    // Controls
    @JvmField val micMuted = MutableLiveData<Boolean>()
    @JvmField val micOn = MutableLiveData<Boolean>()
    @JvmField val micButtonEnabled = MutableLiveData<Boolean>()
    @JvmField val micBlocked = MutableLiveData<Boolean>()
    @JvmField val vuMeterPercentage = MutableLiveData<Float>()
    @JvmField val hangupButtonHidden = MutableLiveData<Boolean>()
    @JvmField val hangupButtonActive = MutableLiveData<Boolean>()
    @JvmField val isSpeakerEnabled = MutableLiveData<Boolean>()
    @JvmField val speakerClickedEvent = MutableLiveData<Event<Boolean>>()
    @JvmField val isRecording = MutableLiveData<Boolean>()
    @JvmField val numpadVisible = MutableLiveData<Boolean>()
    /**
     * Each digit the sheet reports goes through sendDtmf to the current call on the core thread.
     * When no call is set, the digit is dropped.
     */
    val numpadModel = BottomSheetState { digit -> sendDtmf(digit) }
    @JvmField val dtmfSent = MutableLiveData<String>()
    @JvmField val bluetoothRouted = MutableLiveData<Boolean>()
    @JvmField val headsetRouted = MutableLiveData<Boolean>()
    @JvmField val videoEnabled = MutableLiveData<Boolean>()
    @JvmField val videoDirection = MutableLiveData<MediaDirection>()
    @JvmField val videoControlsVisible = MutableLiveData<Boolean>()
    @JvmField val callControlsVisible = MutableLiveData<Boolean>()
    @JvmField val isWaitingForVideoUpdateAccept = MutableLiveData<Boolean>()
    @JvmField val isSwitchToConferenceNeeded = MutableLiveData<Event<Boolean>>()
    /**
     * Its isConference flag is set only by showConference and hideConference. refreshState reads
     * it to open the grid once per conference, and addParticipantsVisible is the same LiveData.
     */
    @JvmField val conferenceModel = ConferenceModel()
    /** Participants can be added while the call is a conference. */
    @JvmField val addParticipantsVisible: LiveData<Boolean> = conferenceModel.isConference
    @JvmField val greenToastEvent = MutableLiveData<Event<Pair<Int, Int>>>()

    // Encryption and token
    @JvmField val tokenVerified = MutableLiveData<Boolean>()
    @JvmField val phoneNumberVerificationNeeded = MutableLiveData<Boolean>()
    @JvmField val phoneNumberVerifiedEvent = MutableLiveData<Event<Boolean>>()
    @JvmField val remoteRecordingEvent = MutableLiveData<Event<Pair<Boolean, String>>>()

    // Other calls (the top bar over the call screens)
    @JvmField val title = MutableLiveData<String>()
    @JvmField val subtitle = MutableLiveData<String>()
    @JvmField val count = MutableLiveData<Int>()
    @JvmField val iconResource = MutableLiveData<Int>()
    @JvmField val selected = MutableLiveData<Boolean>()

    // Conversation of the call and transfers
    var currentChatRoom: ChatRoom? = null
    @JvmField val unreadMessagesCount = MutableLiveData<Int>()
    @JvmField val creatingChatRoom = MutableLiveData<Boolean>()
    @JvmField val chatRoomCreatedEvent = MutableLiveData<Event<String>>()
    @JvmField val chatRoomCreationFailedEvent = MutableLiveData<Event<Int>>()
    @JvmField val transferInProgressEvent = MutableLiveData<Event<Boolean>>()
    @JvmField val transferEndedEvent = MutableLiveData<Event<Boolean>>()

    // Door panel
    val apiService = QrTalkieApiService()
    /**
     * The shared instance from getInstance. Its messageReceived is observed with observeForever in
     * init, which outlives the screen, so onCleared must remove mqttMessageObserver.
     */
    val mqttManager = MqttManager.getInstance(coreContext.context)
    /**
     * Null while the far side is not a known door. updateLockState turns this into
     * doorControlVisible, and unlockDoor does nothing without it.
     */
    @JvmField val lockInfo = MutableLiveData<LockInfoResponse?>()
    @JvmField val deviceName = MutableLiveData<String>()
    @JvmField val doorControlVisible = MutableLiveData<Boolean>()
    @JvmField val isUnlocking = MutableLiveData<Boolean>()
    @JvmField val unlockStatus = MutableLiveData<String>()
    @JvmField val lockTimeoutMessage = MutableLiveData<Event<String>>()
    /**
     * The reply topic now subscribed. unlockDoor sets it, a reply clears it, and onCleared
     * unsubscribes it. handleMqttMessage ignores messages on any other topic.
     */
    var lockTopic: String? = null
    /**
     * The job that waits in handleUnlockTimeout and then shows the timeout text. It is cancelled
     * by a new unlock, by a reply and by onCleared, so the timeout text appears only when no reply
     * came first.
     */
    private var unlockTimeout: Job? = null

    // Active call screen (call_active_fragment)
    @JvmField val avatarHidden = MutableLiveData<Boolean>(false)
    @JvmField val titleHidden = MutableLiveData<Boolean>(false)
    @JvmField val headerHidden = MutableLiveData<Boolean>(false)
    /** Video fills the screen and hides the header: only while video runs. */
    @JvmField val fullScreen = MutableLiveData<Boolean>(false)
    @JvmField val previewEnabled = MutableLiveData<Boolean>(false)
    @JvmField val previewButtonEnabled = MutableLiveData<Boolean>(false)
    /** The recording indicator. */
    @JvmField val indicatorVisible = MutableLiveData<Boolean>(false)
    /** The card that tells the call is held, by this side or the far side. */
    @JvmField val infoCardVisible = MutableLiveData<Boolean>(false)
    @JvmField val infoCardColor = MutableLiveData<Int>(R.color.orange_main_500)
    @JvmField val quality = MutableLiveData<Float>(0f)
    @JvmField val statsIcon = MutableLiveData<Int>(R.drawable.call_quality_indicator)
    /**
     * Receives this ViewModel. showConference passes the conference's participant count to its
     * callActions.
     */
    @JvmField val controlsModel = ProgressViewModel(this)

    // Media encryption statistics sheet: hidden until the encryption info is tapped, covered by
    // the numpad
    @JvmField val isHidden = MutableLiveData<Boolean>(true)
    /**
     * The same LiveData object as numpadVisible, not a copy, so opening the numpad marks the
     * encryption sheet as covered at once.
     */
    @JvmField val isObscured = numpadVisible
    /**
     * The callback sets isHidden back to true, which closes the sheet. showEncryptionStats is what
     * opens it again.
     */
    @JvmField val mediaEncryptionModel = encryption.CallEncryptionState { isHidden.value = true }

    /**
     * Hands the engine's statistics updates to the sheet. It refreshes only for the current call
     * and only while the sheet is open.
     */
    val statsCollector = StatsCollector()

    // ZRTP SAS validation dialog: shown while the call's ZRTP code is not verified
    @JvmField val zrtpSasModel = model.DeviceListItemModel()
    @JvmField val zrtpSasDialogVisible = MutableLiveData<Boolean>(false)

    // Conference grid: the participants of the current call's conference
    @JvmField val participants = MutableLiveData<ArrayList<CallState>>(ArrayList())
    /**
     * The conference that conferenceListener is registered on. It is kept so that the listener can
     * be removed when the conference changes, is hidden or the ViewModel is cleared.
     */
    private var shownConference: Conference? = null

    // Conference layout (call_conference_layout_bottom_sheet): 0 the grid, 1 the active speaker,
    // -1 audio only. The stand-in's conferences all may show video, so none is audio only.
    @JvmField val selectedView = MutableLiveData<Int>(0)
    @JvmField val isAudioOnly = MutableLiveData<Boolean>(false)

    // Active-speaker layout (call_conference_active_speaker_fragment): the big tile's participant and
    // a cell for each of the others. The stand-in tells no one speaking, so the last who joined speaks.
    @JvmField val activeSpeaker = MutableLiveData<CallState?>()
    @JvmField val otherParticipants = MutableLiveData<ArrayList<CallState>>(ArrayList())
    /**
     * Rebuilds the grid from the current call's conference rather than from the conference passed
     * in. After the current call changes, an event from the previous conference therefore shows
     * the new call's participants.
     */
    private val conferenceListener = object : ConferenceListenerStub() {
        override fun onParticipantAdded(conference: Conference, participant: Participant) {
            coreContext.postOnMainThread { currentCallRef?.let { showConference(it) } }
        }

        override fun onParticipantRemoved(conference: Conference, participant: Participant) {
            coreContext.postOnMainThread { currentCallRef?.let { showConference(it) } }
        }
    }

    // Call statistics sheet: hidden until the statistics button is tapped, read again each second
    @JvmField val statsModel = call.CallMediaState()
    /**
     * Its primaryHidden equal to false means the sheet is open. A null value counts as closed
     * everywhere here, because every check compares with false.
     */
    @JvmField val callStatsSheet = progress.ProgressViewModel(numpadVisible)

    /** The engine's statistics updates refresh the statistics sheet while it is open. */
    inner class StatsCollector {
        fun collect(call: Call, stats: CallStats) {
            // Comparing with the current call drops updates from held or other calls. The refresh
            // then reads the current call again instead of using the stats passed in.
            if (call == currentCallRef && callStatsSheet.primaryHidden.value == false) refreshCallStats()
        }
    }

    /**
     * Null until setCurrentCall runs. Every control checks it and does nothing when it is null,
     * while currentCall() throws. resetCurrentCall does not clear it, so it keeps the ended call.
     */
    var currentCallRef: Call? = null
    /**
     * The object that callListener forwards each call event to. It receives this ViewModel and
     * changes its fields.
     */
    val currentCallListener = CurrentCallListener(this)
    private val currentCoreListener = CurrentCoreListener(this)
    /**
     * The single duration poll: startPolling cancels any earlier one, and resetCurrentCall stops
     * it when the call ends.
     */
    private var poller: Job? = null

    /** The engine calls its listeners on the core thread; the screens follow them on this one. */
    private val callListener = object : CallListenerStub() {
        // Each override only posts its event to the main thread, because LiveData.setValue must
        // run on the main thread. Events therefore reach currentCallListener in the order the
        // engine sent them.
        override fun onStateChanged(call: Call, state: Call.State, message: String) {
            coreContext.postOnMainThread { currentCallListener.onStateChanged(call, state, message) }
        }

        override fun onAudioDeviceChanged(call: Call, audioDevice: AudioDevice) {
            coreContext.postOnMainThread { currentCallListener.onAudioDeviceChanged(call, audioDevice) }
        }

        override fun onAuthenticationTokenVerified(call: Call, verified: Boolean) {
            coreContext.postOnMainThread { currentCallListener.onAuthenticationTokenVerified(call, verified) }
        }

        override fun onEncryptionChanged(call: Call, on: Boolean, authenticationToken: String?) {
            coreContext.postOnMainThread { currentCallListener.onEncryptionChanged(call, on, authenticationToken) }
        }

        override fun onRemoteRecording(call: Call, recording: Boolean) {
            coreContext.postOnMainThread { currentCallListener.onRemoteRecording(call, recording) }
        }

        override fun onStatsUpdated(call: Call, stats: CallStats) {
            coreContext.postOnMainThread { currentCallListener.onStatsUpdated(call, stats) }
        }
    }

    /**
     * Registered on the core in init, so it hears every call and conversation and not only the
     * current call. Its events are forwarded the same way to currentCoreListener.
     */
    private val coreListener = object : CoreListenerStub() {
        override fun onCallStateChanged(core: Core, call: Call, state: Call.State, message: String) {
            coreContext.postOnMainThread { currentCoreListener.onCallStateChanged(core, call, state, message) }
        }

        override fun onAudioDevicesListUpdated(core: Core) {
            coreContext.postOnMainThread { currentCoreListener.onAudioDevicesListUpdated(core) }
        }

        override fun onChatRoomRead(core: Core, chatRoom: ChatRoom) {
            coreContext.postOnMainThread { currentCoreListener.onChatRoomRead(core, chatRoom) }
        }

        override fun onMessagesReceived(core: Core, chatRoom: ChatRoom, messages: Array<out ChatMessage>) {
            coreContext.postOnMainThread { currentCoreListener.onMessagesReceived(core, chatRoom, messages) }
        }

        override fun onTransferStateChanged(core: Core, transferred: Call, state: Call.State) {
            coreContext.postOnMainThread { currentCoreListener.onTransferStateChanged(core, transferred, state) }
        }
    }

    /**
     * Each message arrives as a (topic, payload) pair, and handleMqttMessage decides whether it
     * answers the unlock in progress.
     */
    private val mqttMessageObserver = Observer<Pair<String, String>> { (topic, message) ->
        handleMqttMessage(topic, message)
    }

    /**
     * A code picked in the dialog is checked by checkZrtpSas. A dismiss event is consumed once, so
     * a replayed value does not skip the dialog twice.
     */
    private val zrtpSasSelectionObserver = Observer<String> { selected -> checkZrtpSas(selected) }
    private val zrtpSasDismissObserver = Observer<Event<Boolean>> { event -> event.consume { skipZrtpSas() } }

    /**
     * Sets the defaults the screens show before any call exists, then registers the observers and
     * the core listener, and only then adopts a call.
     */
    init {
        micMuted.value = false
        micOn.value = true
        micButtonEnabled.value = true
        micBlocked.value = false
        hangupButtonHidden.value = false
        hangupButtonActive.value = true
        isSpeakerEnabled.value = false
        isRecording.value = false
        isPaused.value = false
        numpadVisible.value = false
        dtmfSent.value = ""
        doorControlVisible.value = false
        isUnlocking.value = false
        count.value = 0
        mqttManager.messageReceived.observeForever(mqttMessageObserver)
        zrtpSasModel.selection.observeForever(zrtpSasSelectionObserver)
        zrtpSasModel.dismissEvent.observeForever(zrtpSasDismissObserver)
        coreContext.core.addListener(coreListener)
        // With no current call, for example when every call is held, the first call of the core is
        // followed instead. With no call at all, the defaults above stay.
        val call = coreContext.core.currentCall ?: coreContext.core.calls.firstOrNull()
        if (call != null) {
            setCurrentCall(call)
        }
    }

    /**
     * Undoes everything registered in init, setCurrentCall, showConference and unlockDoor. Any of
     * these left behind would keep reporting to a ViewModel the screens no longer use.
     */
    override fun onCleared() {
        coreContext.core.removeListener(coreListener)
        shownConference?.removeListener(conferenceListener)
        currentCallRef?.removeListener(callListener)
        mqttManager.messageReceived.removeObserver(mqttMessageObserver)
        zrtpSasModel.selection.removeObserver(zrtpSasSelectionObserver)
        zrtpSasModel.dismissEvent.removeObserver(zrtpSasDismissObserver)
        unlockTimeout?.cancel()
        lockTopic?.let { mqttManager.unsubscribe(it) }
        super.onCleared()
    }

    /**
     * Throws a NullPointerException when no call has been set, so callers must already know that a
     * call is current.
     */
    fun currentCall(): Call = currentCallRef!!

    /** Follows [call] from now on: its listener, what is shown of it, and the door it comes from. */
    fun setCurrentCall(call: Call) {
        // The previous call's listener goes first, so only one call feeds the screen. After
        // switchToOtherCall, for example, the held call no longer updates it.
        currentCallRef?.removeListener(callListener)
        currentCallRef = call
        call.addListener(callListener)
        isCallInProgress.value = true
        val address = call.remoteAddress
        val avatar = coreContext.contactsManager.getContactAvatarModelForAddress(address)
        contact.value = avatar
        displayedAddress.value = address.asStringUriOnly()
        // The contact's name is preferred, then the address's username, and otherwise an empty
        // string. applyDeviceName may replace it later with the door's name.
        remoteContactName.value = avatar.friend.name ?: address.username.orEmpty()
        displayedName.value = remoteContactName.value
        isOutgoing.value = !call.isIncoming
        // The conversation is only looked up by remote address here, never created. Without one,
        // the unread count shows 0.
        currentChatRoom = getChatRoomForCall(call)
        unreadMessagesCount.value = currentChatRoom?.unreadMessagesCount ?: 0
        refreshState()
        startPolling()
        // Door details are looked up only for addresses with a username. loadLockInfo finishes
        // before fetchDeviceName starts, and both stop when the ViewModel is cleared.
        val username = address.username
        if (!username.isNullOrEmpty()) {
            viewModelScope.launch {
                loadLockInfo(username)
                fetchDeviceName(username, call)
            }
        }
    }

    /** The call is over: shows it ended, until another call becomes current. */
    fun resetCurrentCall(call: Call) {
        // The ended call's listener is removed, but currentCallRef keeps pointing at it.
        // refreshState and the controls act on that call until setCurrentCall replaces it.
        call.removeListener(callListener)
        // Uses the last polled duration. A call that was never polled shows "00:00".
        val seconds = callDuration.value ?: 0
        footer.value = String.format(java.util.Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60)
        primarySummary = !call.isIncoming
        count.value = 0
        callState.value = call.state
        isCallInProgress.value = false
        // Stops the duration poll, so callDuration keeps the value it had when the call ended.
        poller?.cancel()
        callEndedEvent.value = Event(true)
    }

    /**
     * Restarted for each call that becomes current. The earlier job is cancelled first, so two
     * polls never write callDuration at the same time.
     */
    private fun startPolling() {
        poller?.cancel()
        poller = viewModelScope.launch {
            pollCurrentCall().collect {
                val seconds = currentCallRef?.duration ?: 0
                // The compare happens before callDuration is updated, so statistics refresh only
                // when the second has changed. Two emissions within the same second, for example
                // at 42 and 42 again, refresh once.
                if (seconds != callDuration.value && callStatsSheet.primaryHidden.value == false) refreshCallStats()
                callDuration.value = seconds
            }
        }
    }

    /**
     * Reads the token state and the ZRTP dialog, then the video direction, then runs the full
     * refreshState. It returns at once when no call is set.
     */
    fun refreshCall() {
        val call = currentCallRef ?: return
        tokenVerified.value = call.authenticationTokenVerified
        refreshZrtpSas(call)
        updateVideoDirection(call.currentParams.videoDirection)
        refreshState()
    }

    /**
     * Rebuilds every field from the engine call, so it can be called after any event or control.
     * Pausing already counts as paused, and PausedByRemote is kept apart for the held card.
     */
    fun refreshState() {
        val call = currentCallRef ?: return
        val core = coreContext.core
        callState.value = call.state
        isPaused.value = call.state == Call.State.Paused || call.state == Call.State.Pausing
        pausedByRemote.value = call.state == Call.State.PausedByRemote
        isCallConnected.value = CallStateUtils.isConnectedState(call.state, true)
        toggled.value = isCallConnected.value
        // Connected wins over direction. For example, an incoming call that is still ringing shows
        // the incoming title, and the same call once connected shows the active title.
        statusText.value = coreContext.context.getString(
            when {
                isCallConnected.value == true -> R.string.call_active_title
                call.isIncoming -> R.string.call_incoming_title
                else -> R.string.call_outgoing_title
            }
        )
        micMuted.value = call.microphoneMuted
        micOn.value = !call.microphoneMuted
        isSpeakerEnabled.value = call.outputAudioDevice.type == AudioDevice.Type.Speaker
        mediaEncryptionEnabled.value = call.currentParams.mediaEncryption != MediaEncryption.None
        isRecording.value = call.params.isRecording
        dtmfSent.value = call.dtmfSent
        // For example, two calls give count 2 and selected true, while a single call gives count 1
        // and selected false.
        val callsNb = core.callsNb
        count.value = callsNb
        selected.value = callsNb > 1
        // refreshActiveScreen below runs later and overwrites subtitle with the held text or the
        // address. The state name set here is therefore never what stays shown.
        title.value = displayedName.value
        subtitle.value = call.state.name
        iconResource.value = 0
        hangupButtonHidden.value = false
        // Must come after callState is set above, because isCallControlsVisible reads that field
        // rather than the call.
        callControlsVisible.value = isCallControlsVisible()
        refreshActiveScreen(call)
        // The isConference check makes the grid open only once per conference. Later participant
        // changes come through conferenceListener instead of each refresh.
        if (call.conference != null && isCallConnected.value == true && conferenceModel.isConference.value != true) {
            showConference(call)
        }
    }

    /**
     * Only calls refreshState.
     */
    fun updateCallUI() {
        refreshState()
    }

    /**
     * At most one route flag is true. An earpiece or any other device type leaves all three false.
     */
    fun updateAudioDevice(audioDevice: AudioDevice) {
        isSpeakerEnabled.value = audioDevice.type == AudioDevice.Type.Speaker
        bluetoothRouted.value = audioDevice.type == AudioDevice.Type.Bluetooth
        headsetRouted.value = audioDevice.type == AudioDevice.Type.Headset
    }

    fun updateVideoDirection(direction: MediaDirection) {
        videoDirection.value = direction
    }

    /**
     * Hides the SAS dialog whether the token was verified or not.
     */
    fun updateTokenVerified(verified: Boolean) {
        tokenVerified.value = verified
        zrtpSasDialogVisible.value = false
    }

    /**
     * A null videoEnabled counts as no video.
     */
    fun isVideoControlsVisible(): Boolean = videoEnabled.value == true

    /**
     * True from Connected onward, held states included. A null callState, as before the first
     * refresh, or any state before connection gives false.
     */
    fun isCallControlsVisible(): Boolean = callState.value.let {
        it == Call.State.Connected || it == Call.State.StreamsRunning || it == Call.State.Paused ||
            it == Call.State.Pausing || it == Call.State.Resuming || it == Call.State.PausedByRemote
    }

    /**
     * Moves the listener only when the call's conference has changed, then rebuilds the lists from
     * the engine. Participants A, B and C give C as the speaker and A and B as the others; a
     * single participant gives an empty list of others.
     */
    fun showConference(call: Call) {
        val conference = call.conference ?: return
        if (conference != shownConference) {
            shownConference?.removeListener(conferenceListener)
            shownConference = conference
            conference.addListener(conferenceListener)
        }
        participants.value = ArrayList(conference.participantList.map { CallState(it) })
        // When the conference has no participants, lastOrNull leaves no speaker and the list of
        // others stays empty.
        activeSpeaker.value = participants.value!!.lastOrNull()
        otherParticipants.value = ArrayList(participants.value!!.dropLast(1))
        controlsModel.callActions.setParticipantsCount(conference.participantCount)
        conferenceModel.isConference.value = true
    }

    /**
     * Resets everything showConference set, so a later connected conference call opens the grid
     * again through refreshState.
     */
    fun hideConference() {
        shownConference?.removeListener(conferenceListener)
        shownConference = null
        participants.value = ArrayList()
        activeSpeaker.value = null
        otherParticipants.value = ArrayList()
        conferenceModel.isConference.value = false
    }

    /**
     * The event carries the message's string resource and the icon's drawable resource as one
     * pair.
     */
    fun showGreenToast(message: Int, icon: Int) {
        greenToastEvent.value = Event(message to icon)
    }

    /** The conversation with the call's far side, if there is one. */
    fun getChatRoomForCall(call: Call): ChatRoom? = coreContext.core.searchChatRoom(call.remoteAddress)

    /**
     * Gets the final outcome of a conversation creation on the main thread from chatRoomListener.
     */
    private val chatRoomCreationListener = ChatRoomCreationListener(this)

    /** The engine tells a conversation's creation on the core thread; the creation listener follows it on this one. */
    private val chatRoomListener = object : ChatRoomListenerStub() {
        // The listener removes itself at either final state, so one creation does not keep
        // reporting. Every state, including intermediate ones, is still forwarded.
        override fun onStateChanged(chatRoom: ChatRoom, state: ChatRoom.State) {
            if (state == ChatRoom.State.Created || state == ChatRoom.State.CreationFailed) chatRoom.removeListener(this)
            coreContext.postOnMainThread { chatRoomCreationListener.onStateChanged(chatRoom, state) }
        }
    }

    /**
     * The actions sheet's conversation entry: the call's conversation is opened (chatRoomCreatedEvent
     * with its id), created with the call's far side when there is none; creatingChatRoom while the
     * engine creates it, chatRoomCreationFailedEvent when it can't.
     */
    fun openConversation() {
        // Without a call, creatingChatRoom is never set. Otherwise the lookup and any creation
        // happen on the core thread.
        val call = currentCallRef ?: return
        creatingChatRoom.value = true
        coreContext.postOnCoreThread {
            val core = coreContext.core
            // One-to-one parameters, an empty subject and the far side as the only participant. A
            // null result leaves the state null, which ends as a failure below.
            val chatRoom = getChatRoomForCall(call) ?: core.createChatRoom(
                core.createDefaultChatRoomParams().apply { isGroupEnabled = false }, "", arrayOf(call.remoteAddress)
            )?.also { Log.i("$TAG Creating the conversation with [${call.remoteAddress.asStringUriOnly()}]") }
            val state = chatRoom?.state
            // A conversation still being created is left to chatRoomListener. creatingChatRoom
            // stays true here, and the result comes later through chatRoomCreationListener.
            if (chatRoom != null && state != ChatRoom.State.Created && state != ChatRoom.State.CreationFailed) {
                chatRoom.addListener(chatRoomListener)
                return@postOnCoreThread
            }
            coreContext.postOnMainThread {
                creatingChatRoom.value = false
                // Only Created opens the conversation. An existing room in CreationFailed, or no
                // room at all, gives the failure toast.
                if (state == ChatRoom.State.Created) {
                    currentChatRoom = chatRoom
                    chatRoomCreatedEvent.value = Event(chatRoom.identifier)
                } else {
                    Log.e("$TAG Can't create the conversation with [${call.remoteAddress.asStringUriOnly()}]")
                    chatRoomCreationFailedEvent.value = Event(R.string.call_view_create_group_chat_error_toast)
                }
            }
        }
    }

    // Controls: the engine's call is changed on the core thread, the screen follows its listeners

    private fun onCall(action: (Call) -> Unit) {
        // Takes the call on the main thread and runs the change on the core thread. It then posts
        // refreshState, which reads currentCallRef at that later moment. Without a call, nothing
        // runs.
        val call = currentCallRef ?: return
        coreContext.postOnCoreThread {
            action(call)
            coreContext.postOnMainThread { refreshState() }
        }
    }

    /**
     * The engine answers the call on the core thread. The screen then follows through refreshState
     * and the state listener.
     */
    fun acceptCall() = onCall { it.accept() }

    /** The answer control of the incoming call screen. */
    fun onActionClick() = acceptCall()

    fun cancelCall() = hangUp()

    fun hangUp() = onCall { it.terminate() }

    fun toggleMute() = onCall { it.microphoneMuted = !it.microphoneMuted }

    fun onMicButtonClicked() = toggleMute()

    fun onMutedIconClicked() = toggleMute()

    /**
     * Any route other than the speaker, Bluetooth for example, switches to the speaker, and the
     * speaker switches to the earpiece. It uses the first device of that type and leaves the route
     * unchanged if none exists.
     */
    fun toggleSpeaker() = onCall { call ->
        val speaker = call.outputAudioDevice.type != AudioDevice.Type.Speaker
        val type = if (speaker) AudioDevice.Type.Speaker else AudioDevice.Type.Earpiece
        call.core.audioDevices.firstOrNull { it.type == type }?.let { call.outputAudioDevice = it }
    }

    /**
     * Only the Paused state resumes. Any other state, PausedByRemote included, asks the engine to
     * pause.
     */
    fun togglePause() = onCall { call ->
        if (call.state == Call.State.Paused) call.resume() else call.pause()
    }

    /** The calls list: holds [call], or resumes it (the running call is then held). */
    fun togglePause(call: Call) = coreContext.postOnCoreThread {
        // Unlike the control above, this runs no refreshState of its own, so the screen changes
        // only when the listeners report the new state.
        if (call.state == Call.State.Paused) call.resume() else call.pause()
    }

    /** The calls list: ends [call]. */
    fun hangUp(call: Call) = coreContext.postOnCoreThread { call.terminate() }

    fun toggleRecording() = onCall { call ->
        if (call.params.isRecording) call.stopRecording() else call.startRecording()
    }

    /**
     * A null value counts as hidden, so the first tap opens the numpad.
     */
    fun onDialpadButtonClicked() {
        numpadVisible.value = numpadVisible.value != true
    }

    /**
     * The digit goes to the current call through onCall. dtmfSent then shows what the engine
     * reports as sent.
     */
    fun sendDtmf(digit: Char) = onCall { it.sendDtmf(digit) }

    /** Top bar of other calls: the call that is not current (paused) becomes current. */
    fun switchToOtherCall() {
        // The first call in the core's list that is not current is chosen. With a single call
        // nothing happens, and with three calls the list order decides which one.
        val current = currentCallRef ?: return
        coreContext.postOnCoreThread {
            val other = coreContext.core.calls.firstOrNull { it != current } ?: return@postOnCoreThread
            current.pause()
            other.resume()
            coreContext.postOnMainThread { setCurrentCall(other) }
        }
    }

    // Door panel

    /** The door control shows only while the lock of the far side is known. */
    fun updateLockState() {
        // Once a lock is known and the shown name is not its name yet, the call is renamed after
        // the door.
        doorControlVisible.value = lockInfo.value != null
        if (lockInfo.value != null && displayedName.value != lockInfo.value?.name) {
            currentCallRef?.let { applyDeviceName(it) }
        }
    }

    /** Names the call after the door it comes from. */
    fun applyDeviceName(call: Call) {
        // The fetched device name wins over the lock's name. A result for a call that is no longer
        // current, for example one finished after a switch, is ignored.
        val name = deviceName.value ?: lockInfo.value?.name
        if (name.isNullOrEmpty() || call != currentCallRef) return
        displayedName.value = name
        remoteContactName.value = name
        // The friend is changed in place, which observers are not told about. Setting contact to
        // itself just below makes them read the new name.
        contact.value?.friend?.name = name
        contact.value = contact.value
        title.value = name
    }

    /**
     * Unlocks the door of the call as the devices screen does: subscribe to the lock's reply topic,
     * publish its command, Success or Failure on the reply, the timeout message after 10 s.
     */
    fun unlockDoor() {
        // A missing lock does nothing. A missing connection, relay or reply topic shows the
        // failure text without starting an unlock, so isUnlocking stays false.
        val info = lockInfo.value ?: return
        val context = coreContext.context
        if (!mqttManager.isConnected() || info.relayId.isNullOrEmpty() || info.subscriptionSubject.isEmpty()) {
            Log.e("$TAG Cannot unlock [${info.name}]: MQTT connected [${mqttManager.isConnected()}], relay [${info.relayId}]")
            unlockStatus.value = context.getString(R.string.status_failure)
            return
        }
        // A second tap restarts the timeout instead of running two, so only the latest unlock can
        // show the timeout text.
        unlockTimeout?.cancel()
        isUnlocking.value = true
        unlockStatus.value = context.getString(R.string.status_publishing)
        // The reply topic is changed only when the lock's topic differs, so repeated unlocks of
        // the same door reuse the subscription. lockTopic is set before publishing so that
        // handleMqttMessage accepts the reply.
        if (lockTopic != info.subscriptionSubject) {
            lockTopic?.let { mqttManager.unsubscribe(it) }
            lockTopic = info.subscriptionSubject
            mqttManager.subscribe(info.subscriptionSubject)
        }
        // If the wait ends without a reply cancelling the job, the timeout text replaces the
        // publishing status. isUnlocking is not reset here.
        unlockTimeout = viewModelScope.launch {
            handleUnlockTimeout(info)
            unlockStatus.value = context.getString(R.string.unlock_timeout_message)
        }
        Log.i("$TAG Unlocking [${info.name}] on [${info.relayId}]")
        // Publishing comes last, after the subscription and the timeout are in place, so a reply
        // can be matched.
        mqttManager.publish(info.relayId, info.publishSubject)
    }

    private fun handleMqttMessage(topic: String, message: String) {
        // Accepts only the topic of the unlock in progress. Replies after an unlock has ended, or
        // on other topics, are ignored.
        if (topic != lockTopic || isUnlocking.value != true) return
        // A payload that is not valid JSON, or has no status, gives null, which ends as a failure
        // below.
        val status = try {
            Gson().fromJson(message, MqttResponse::class.java)?.status
        } catch (e: Exception) {
            Log.e("$TAG Unreadable reply [$message]: ${e.message}")
            null
        }
        // Any accepted reply ends the unlock. It stops the timeout, drops the subscription and
        // clears lockTopic, so the next unlock subscribes again.
        unlockTimeout?.cancel()
        unlockTimeout = null
        isUnlocking.value = false
        mqttManager.unsubscribe(topic)
        lockTopic = null
        val context = coreContext.context
        // The status is compared in upper case, so "ok" and "Ok" both count as success. Any other
        // value, or none, shows the failure text.
        unlockStatus.value = context.getString(if (status?.uppercase() == "OK") R.string.call_door_unlock_success else R.string.status_failure)
    }


    /**
     * Lays out the active call screen from the call's parameters and the held flags set by
     * refreshState, so it must run after them.
     */
    private fun refreshActiveScreen(call: Call) {
        val video = call.params.isVideoEnabled
        videoEnabled.value = video
        previewButtonEnabled.value = video
        // Without video, the preview and full screen are forced off, so they are never left on
        // from an earlier video call.
        if (!video) {
            previewEnabled.value = false
            fullScreen.value = false
        }
        indicatorVisible.value = call.params.isRecording
        // Held by either side shows the held card. For example, a PausedByRemote call shows it
        // with the far side's text in the subtitle.
        val held = isPaused.value == true || pausedByRemote.value == true
        infoCardVisible.value = held
        avatarHidden.value = video
        // Remote hold wins over local hold. When neither applies, the subtitle shows the address.
        subtitle.value = if (pausedByRemote.value == true) {
            coreContext.context.getString(R.string.call_state_paused_by_remote)
        } else if (isPaused.value == true) {
            coreContext.context.getString(R.string.call_state_paused)
        } else {
            displayedAddress.value
        }
        title.value = displayedName.value
    }

    /** The local preview is shown or hidden; it is there only while video runs. */
    fun onPreviewClicked() {
        // With no video, this always gives false. With video, it flips the preview on and off.
        previewEnabled.value = videoEnabled.value == true && previewEnabled.value != true
    }

    /**
     * The parameters are copied from the call, video is flipped and the call is updated. Without
     * parameters nothing is sent, and the screen follows through refreshState.
     */
    fun toggleVideo() = onCall { call ->
        val params = call.core.createCallParams(call) ?: return@onCall
        params.isVideoEnabled = !params.isVideoEnabled
        call.update(params)
    }

    /** Opens the media encryption statistics sheet with the call's encryption as it is now. */
    fun showEncryptionStats() {
        val call = currentCallRef ?: return
        val context = coreContext.context
        mediaEncryptionModel.update(
            call,
            context.getString(R.string.call_encryption_on),
            context.getString(R.string.call_encryption_none),
            context.getString(R.string.call_encryption_stats_close)
        )
        // The model is filled before the sheet is shown, so it never opens with an earlier call's
        // values.
        isHidden.value = false
    }

    /** The statistics button: opens the call's statistics sheet with its values now, or closes it. */
    fun toggleCallStats() {
        // A null or true primaryHidden counts as closed. For example, the first tap finds null,
        // refreshes the statistics and sets primaryHidden to false.
        val open = callStatsSheet.primaryHidden.value != false
        if (open) refreshCallStats()
        callStatsSheet.primaryHidden.value = !open
    }

    /**
     * Fills statsModel from the current call. It does nothing when no call is set.
     */
    private fun refreshCallStats() {
        val call = currentCallRef ?: return
        statsModel.update(call)
    }

    /** A ZRTP call whose code is not verified asks the user to compare it with the other party's. */
    private fun refreshZrtpSas(call: Call) {
        // Only ZRTP calls carry a code to compare. Any other encryption, or a verified token,
        // hides the dialog.
        val unverified = call.currentParams.mediaEncryption == MediaEncryption.ZRTP && !call.authenticationTokenVerified
        // The choices are filled only when the dialog opens, so later refreshes do not rewrite
        // them while the user picks. Up to four remote tokens are shown, and three tokens leave
        // the fourth option null.
        if (unverified && zrtpSasDialogVisible.value != true) {
            val choices = call.remoteAuthenticationTokens
            zrtpSasModel.message.value = coreContext.context.getString(R.string.zrtp_sas_validation_message, call.localAuthenticationToken)
            zrtpSasModel.firstOption.value = choices.getOrNull(0)
            zrtpSasModel.secondOption.value = choices.getOrNull(1)
            zrtpSasModel.thirdOption.value = choices.getOrNull(2)
            zrtpSasModel.fourthOption.value = choices.getOrNull(3)
        }
        // Set on every refresh. A skipped dialog therefore opens again at the next refreshCall
        // while the code is still unverified.
        zrtpSasDialogVisible.value = unverified
    }

    /** The code picked in the SAS dialog ("" for none matching) is checked by the engine. */
    fun checkZrtpSas(selected: String) {
        // The dialog closes first. The engine then checks the pick on the core thread, and
        // refreshState runs afterwards.
        zrtpSasDialogVisible.value = false
        onCall { it.checkAuthenticationTokenSelected(selected) }
    }

    /** The SAS dialog is skipped: the code stays unverified. */
    fun skipZrtpSas() {
        // Only hides the dialog. Nothing is sent to the engine, so the token stays unverified and
        // the dialog returns at the next refreshCall.
        zrtpSasDialogVisible.value = false
    }
}
