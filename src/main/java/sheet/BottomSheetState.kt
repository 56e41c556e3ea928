/*
 * Keeps the numpad's typed text as LiveData and routes key presses. A click appends the first
 * character of the key's label and forwards it to onDigit, and backspace drops one character. The
 * action callbacks do nothing unless they are passed in.
 */
package sheet

import androidx.lifecycle.MutableLiveData

/**
 * The numpad model, in a call and on the start-call screen: a tapped digit is added to the text
 * and handed to [onDigit] (in a call, which sends it as DTMF); backspace removes the last digit.
 */
class BottomSheetState(
    /** The call button under the digits (start-call numpad). */
    @JvmField val callAction: () -> Unit = {},
    /** The transfer button that replaces the call button while a call is transferred. */
    @JvmField val transferAction: () -> Unit = {},
    /** A long press on 1, shown with the voicemail icon. */
    @JvmField val onVoicemailLongClick: () -> Unit = {},
    private val onDigit: (Char) -> Unit
) {
    @JvmField val inputText = MutableLiveData<String>("")

    /** Whether the letters under the digits show. */
    @JvmField val secondaryVisible = MutableLiveData<Boolean>(true)

    // On an empty or null text this leaves an empty string.
    @JvmField val onBackspaceClicked: () -> Unit = {
        inputText.value = inputText.value.orEmpty().dropLast(1)
    }

    /** A long press on backspace empties the text. */
    @JvmField val clearAction: () -> Unit = {
        inputText.value = ""
    }

    /** Whether 1 shows the voicemail icon (and takes its long press). */
    @JvmField val voicemailIconVisible = MutableLiveData<Boolean>(false)

    fun onItemClick(digit: String?) {
        // A null or empty label is ignored; for "5", the text "12" becomes "125" and onDigit gets
        // '5'.
        val key = digit?.firstOrNull() ?: return
        inputText.value = inputText.value.orEmpty() + key
        onDigit(key)
    }

    /** A long press on 0 types "+"; other digits take no long press. */
    fun onItemLongClick(digit: String?): Boolean {
        // The "+" is added to the text but, unlike a click, not passed to onDigit; returning false
        // leaves other keys' long presses unconsumed.
        if (digit != "0") return false
        inputText.value = inputText.value.orEmpty() + "+"
        return true
    }
}
