package sheet

import androidx.lifecycle.MutableLiveData

/**
 * The in-call numpad: a tapped digit is added to the text and handed to [onDigit] (which sends it
 * as DTMF); backspace removes the last digit.
 */
class BottomSheetState(private val onDigit: (Char) -> Unit) {
    @JvmField val inputText = MutableLiveData<String>("")

    /** Whether the letters under the digits show. */
    @JvmField val secondaryVisible = MutableLiveData<Boolean>(true)

    @JvmField val onBackspaceClicked: () -> Unit = {
        inputText.value = inputText.value.orEmpty().dropLast(1)
    }

    fun onItemClick(digit: String?) {
        val key = digit?.firstOrNull() ?: return
        inputText.value = inputText.value.orEmpty() + key
        onDigit(key)
    }

    /** A long press on 0 types "+"; other digits take no long press. */
    fun onItemLongClick(digit: String?): Boolean {
        if (digit != "0") return false
        inputText.value = inputText.value.orEmpty() + "+"
        return true
    }
}
