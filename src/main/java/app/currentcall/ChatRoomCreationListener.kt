/*
 * Tracks the creation of a conversation and reports the result to CallViewModel. Only the Created
 * and CreationFailed states act. On either one, the listener removes itself, clears
 * creatingChatRoom and posts a one-shot Event. That Event carries the room identifier on success,
 * or an error string resource on failure.
 */
package app.currentcall

import viewmodel.CallViewModel
import app.sticky.Event
import org.linphone.R
import org.linphone.core.ChatRoom
import org.linphone.core.ChatRoomListenerStub
import org.linphone.core.tools.Log

class ChatRoomCreationListener(private val viewModel: CallViewModel) : ChatRoomListenerStub() {

    override fun onStateChanged(chatRoom: ChatRoom, state: ChatRoom.State) {
        val chatRoomState = chatRoom.state
        // Reads the room's live state instead of the callback argument. Intermediate states only
        // log, so the view model waits until one of the two terminal states arrives.
        if (chatRoomState != ChatRoom.State.Instantiated) {
            Log.i("[Current Call ViewModel] Conversation [${chatRoom.identifier.orEmpty()}] (${chatRoom.subject}) state changed: [$chatRoomState]")
            if (chatRoomState == ChatRoom.State.Created) {
                Log.i("[Current Call ViewModel] Conversation [${chatRoom.identifier.orEmpty()}] successfully created")
                chatRoom.removeListener(this)

                viewModel.creatingChatRoom.value = false
                viewModel.chatRoomCreatedEvent.value = Event(chatRoom.identifier.orEmpty())
            } else if (chatRoomState == ChatRoom.State.CreationFailed) {
                Log.e("[Current Call ViewModel] Conversation [${chatRoom.identifier.orEmpty()}] creation has failed!")
                chatRoom.removeListener(this)

                viewModel.creatingChatRoom.value = false
                viewModel.chatRoomCreationFailedEvent.value =
                    Event(R.string.call_view_create_group_chat_error_toast)
            }
        }
    }
}
