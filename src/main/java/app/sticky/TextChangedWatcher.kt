/*
 * Ignores the before-change and during-change notifications and calls the callback once per edit,
 * after the editable holds the new text, so the callback can read the final value.
 */
package app.sticky

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/** Calls its binding's callback after each change of the input's text. */
class TextChangedWatcher(val input: EditText, val callback: () -> Unit?) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        callback()
    }
}
