/*
 * Holds a text value and an extra integer state as LiveData, with the text seeded from the
 * constructor argument. Emoji, mention and send requests each post a new Event(true) to their own
 * LiveData.
 */
package app.sticky

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class ActionHandler(text: String = "") {
    val text = MutableLiveData<String>()
    val extraState = MutableLiveData<Int>()
    val sendRequested = MutableLiveData<Event<Boolean>>()
    val emojiRequested = MutableLiveData<Event<Boolean>>()
    val mentionRequested = MutableLiveData<Event<Boolean>>()

    init {
        this.text.setValue(text)
    }

    fun requestEmoji() {
        emojiRequested.setValue(Event(true))
    }

    fun requestMention() {
        mentionRequested.setValue(Event(true))
    }

    fun requestSend() {
        sendRequested.setValue(Event(true))
    }
}
