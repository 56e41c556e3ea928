package app.sticky

import androidx.lifecycle.I_2

class ActionHandler(text: String = "") {
    val text = I_2<String>()
    val extraState = I_2<Int>()
    val sendRequested = I_2<Event<Boolean>>()
    val emojiRequested = I_2<Event<Boolean>>()
    val mentionRequested = I_2<Event<Boolean>>()

    init {
        // Seeds the text holder with the constructor argument, which is empty by default.
        this.text.j(text)
    }

    /**
     * Each request wraps true in a new Event object.
     */
    fun requestEmoji() {
        emojiRequested.j(Event(true))
    }

    fun requestMention() {
        mentionRequested.j(Event(true))
    }

    fun requestSend() {
        sendRequested.j(Event(true))
    }
}
