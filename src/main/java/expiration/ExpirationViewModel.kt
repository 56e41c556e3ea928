/*
 * Keeps a conversation's ephemeral lifetime in step with the core. load finds the chat room by
 * identifier, remembers it and posts its lifetime. selectExpirationTime updates the LiveData at
 * once, then writes the room on the core thread. It does nothing to the room until load has set
 * chatRoom.
 */
package expiration

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.core.ChatRoom
import org.linphone.core.tools.Log

/** A conversation's ephemeral lifetime: how long its messages last once read, 0 for ever. */
class ExpirationViewModel : ViewModel() {
    companion object {
        private const val TAG = "[Ephemeral ViewModel]"
    }

    var chatRoom: ChatRoom? = null

    /** In seconds. */
    @JvmField
    val expirationTime = MutableLiveData(0L)

    /** Reads the lifetime of the conversation with this identifier (on the core thread). */
    fun load(identifier: String) {
        val room = coreContext.core.chatRooms.firstOrNull { it.identifier == identifier } ?: return
        chatRoom = room
        // A room with ephemeral messages turned off shows 0, even if it still holds an older
        // lifetime.
        expirationTime.postValue(if (room.isEphemeralEnabled) room.ephemeralLifetime else 0L)
    }

    fun selectExpirationTime(seconds: Long) {
        expirationTime.value = seconds
        coreContext.postOnCoreThread {
            val room = chatRoom ?: return@postOnCoreThread
            Log.i("$TAG Messages of [${room.identifier}] now last [$seconds] seconds")
            // For 0 the stored lifetime is left as it was and only the flag is cleared; for 3600
            // the lifetime becomes 3600 and the flag turns on.
            if (seconds > 0) room.ephemeralLifetime = seconds
            room.isEphemeralEnabled = seconds > 0
        }
    }
}
