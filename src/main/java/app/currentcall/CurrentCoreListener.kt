/*
 * Follows core-wide events to keep CallViewModel on the right call and its conversation. Call
 * state changes update the ringing and early-media flags and decide whether the reporting call
 * becomes the current one, moving currentCallListener off the old call. They always end with
 * refreshState. Chat callbacks maintain the unread count of the current call's conversation.
 * Transfer callbacks post one-shot progress and end events.
 */
package app.currentcall

import viewmodel.CallViewModel
import app.sticky.Event
import org.linphone.core.Call
import org.linphone.core.ChatMessage
import org.linphone.core.ChatRoom
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub
import org.linphone.core.tools.Log

class CurrentCoreListener(private val viewModel: CallViewModel) : CoreListenerStub() {

    override fun onAudioDevicesListUpdated(core: Core) {
        Log.i("[Current Call ViewModel] Audio devices list has been updated")
    }

    override fun onCallStateChanged(
        core: Core,
        call: Call,
        state: Call.State,
        message: String
    ) {
        viewModel.apply {
            // These flags follow whichever call changed state, not only the current one.
            isOutgoingRinging.value = call.state == Call.State.OutgoingRinging
            isIncomingEarlyMedia.value = call.state == Call.State.IncomingEarlyMedia
            isOutgoingEarlyMedia.value = call.state == Call.State.OutgoingEarlyMedia

            if (currentCallRef != null) {
                if (call != currentCall()) {
                    // There are two ways another call takes over. If the core now reports it as
                    // current and it is not Pausing, it takes over with a full refreshCall. If it
                    // is IncomingReceived or IncomingEarlyMedia, it takes over without a refresh.
                    // Either way, the listener leaves the old call before setCurrentCall.
                    if (call == core.currentCall && state != Call.State.Pausing) {
                        // The current call changed, update the ViewModel
                        Log.w(
                            "[Current Call ViewModel] Current call has changed, now is [${call.remoteAddress.asStringUriOnly()}] with state [$state]"
                        )
                        currentCall().removeListener(currentCallListener)
                        setCurrentCall(call)
                        refreshCall()
                    } else {
                        // An incoming call becomes the current call unless declined
                        when (call.state) {
                            Call.State.IncomingReceived, Call.State.IncomingEarlyMedia -> {
                                Log.w(
                                    "[Current Call ViewModel] A call is being received [${call.remoteAddress.asStringUriOnly()}], using it as current call unless declined"
                                )
                                currentCall().removeListener(currentCallListener)
                                setCurrentCall(call)
                            }
                            else -> {}
                        }
                    }
                }
            } else {
                Log.w(
                    "[Current Call ViewModel] There was no current call (shouldn't be possible), using [${call.remoteAddress.asStringUriOnly()}] anyway"
                )
                setCurrentCall(call)
            }

            when (call.state) {
                // Only End and Error clear isCallInProgress; this listener never sets it back to
                // true.
                Call.State.End, Call.State.Error -> {
                    isCallInProgress.value = false
                }
                else -> {}
            }
            refreshState()
        }
    }

    override fun onChatRoomRead(core: Core, chatRoom: ChatRoom) {
        viewModel.apply {
            // The count resets only when the read room matches the conversation already resolved
            // for the current call; while none is resolved, nothing changes.
            if (currentChatRoom != null && currentChatRoom == chatRoom) {
                Log.i("[Current Call ViewModel] Current call conversation was marked as read")
                unreadMessagesCount.value = 0
            }
        }
    }

    override fun onMessagesReceived(
        core: Core,
        chatRoom: ChatRoom,
        messages: Array<out ChatMessage>
    ) {
        viewModel.apply {
            if (currentCallRef != null) {
                // The conversation is looked up lazily on the first message and cached in
                // currentChatRoom. If the lookup yields null, it is retried on the next message.
                if (currentChatRoom == null) {
                    currentChatRoom = getChatRoomForCall(currentCall())
                }
                if (currentChatRoom != null && currentChatRoom == chatRoom) {
                    // The count is taken from the room, not from messages.size, so earlier unread
                    // messages are included.
                    val count = chatRoom.unreadMessagesCount
                    Log.i(
                        "[Current Call ViewModel] Received [${messages.size}] message(s) for current call conversation, currently [$count] unread messages"
                    )
                    unreadMessagesCount.value = count
                }
            }
        }
    }

    override fun onTransferStateChanged(core: Core, transferred: Call, state: Call.State) {
        Log.i(
            "[Current Call ViewModel] Transferred call [${transferred.remoteAddress.asStringUriOnly()}] state changed [$state]"
        )
        // OutgoingProgress marks the transfer as started. End and Error both post the same ended
        // Event, so success and failure are not told apart.
        if (state == Call.State.OutgoingProgress) {
            viewModel.transferInProgressEvent.value = Event(true)
        } else if (state == Call.State.End || state == Call.State.Error) {
            viewModel.transferEndedEvent.value = Event(true)
        }
    }
}
