package app.input

import androidx.lifecycle.MutableLiveData

/**
 * One field of the contact editor's SIP addresses ([emailInput]) or phone numbers, with its clear
 * button (contact_new_or_edit_cell): the first text typed into an empty field calls [onTextEntered]
 * and shows the clear button, whose tap calls [onClearClick].
 */
class TextInputViewModel(
    val emailInput: Boolean,
    value: String = "",
    val onTextEntered: (() -> Unit)? = null,
    val onClearClick: ((TextInputViewModel) -> Unit)? = null
) {
    /** The field's text, written back as it is typed. */
    val text = MutableLiveData(value)

    /** The field holds text: its clear button shows. */
    val clearVisible = MutableLiveData(value.isNotEmpty())
}
