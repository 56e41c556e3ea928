/*
 * Holds a dialog's styled message as LiveData, plus one event per button. Both events start with
 * no value.
 */
package chatroom

import android.text.SpannableString
import androidx.lifecycle.MutableLiveData
import app.sticky.Event

/**
 * The model of a two-button dialog whose message is styled text (ChatVoiceBinding, over
 * ItemRowBinding): the message, and the events of its two buttons (the background counts as the
 * first) for the screen that opens it.
 */
class ChatRoomViewModel(message: SpannableString) {
    @JvmField val title = MutableLiveData(message)

    @JvmField val primaryClickEvent = MutableLiveData<Event<Boolean>>()

    @JvmField val secondaryClickEvent = MutableLiveData<Event<Boolean>>()
}
