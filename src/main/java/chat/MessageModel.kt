/*
 * Plain holder of a message's fixed values. statusLiveData and reactionsLiveData have no value
 * until something posts to them.
 */
package chat

import androidx.lifecycle.MutableLiveData

/**
 * A chat message: its id, time and direction, whether its state is final, and its delivery
 * status and reactions as they change.
 */
class MessageModel(val id: String, val timestamp: Long, val isOutgoing: Boolean, val isSettled: Boolean) {
    val statusLiveData = MutableLiveData<String>()
    val reactionsLiveData = MutableLiveData<String>()
}
