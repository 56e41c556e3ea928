/*
 * Turns text edits into one of several actions chosen by kind. Kind 0 calls a lambda after each
 * edit. Kind 1 fires the next editor action once the text is non-empty. Kind 2 opens or closes a
 * conversation's participants list when a bare '@' appears, and signals composing. Higher kinds
 * notify a data-binding inverse listener during the change itself.
 */
package app.sticky

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import app.callback.LambdaCallback
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.core.tools.Log
import org.linphone.ui.main.chat.fragment.ConversationFragment
import androidx.databinding.InverseBindingListener

// One watcher class shared by several callers; kind picks the behaviour and the type of target.
class TextWatcherAdapter(val kind: Int, val target: Any?): TextWatcher {
    override fun beforeTextChanged(
        text: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
        when (kind) {

            else -> {}
        }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            // Kinds 0 to 2 act only in afterTextChanged. Any other kind tells data binding the
            // text changed so two-way bound values read it back. A null target does nothing.
            0, 1, 2 -> {}
            else -> (target as InverseBindingListener?)?.onChange()
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        when (kind) {
            // Runs on every edit, including one that empties the field.
            0 -> (target as LambdaCallback).invoke()
            // A null or empty editable does nothing, so clearing the field never fires the action.
            1 -> if (editable != null && editable.length != 0)
                (target as EditText).onEditorAction(EditorInfo.IME_ACTION_NEXT)
            2 -> {
                val fragment = target as ConversationFragment
                val viewModel = fragment.viewModel
                // Mentions are handled only when mentionsAvailable is exactly true. A null value
                // counts as false.
                if (viewModel.mentionsAvailable.value == true){
                    // The list is closed first and reopened below only if a bare '@' remains, so
                    // deleting the '@' closes it.
                    fragment.sendMessageViewModel.isParticipantsListOpen.setValue(false)

                    // The text is split on single spaces, and only a token equal to '@' matches:
                    // "hi @" opens the list, but "hi @bob" does not. Each bare '@' repeats the
                    // same three updates.
                    for (s: String in editable.toString().split(" ")) {
                        if (s == "@") {
                            Log.i("[Conversation Fragment] '@' found, opening participants list")
                            val conversationViewModel = fragment.sendMessageViewModel
                            conversationViewModel.isParticipantsListOpen.setValue(true)
                            conversationViewModel.areFilePickersOpen.setValue(false)
                            conversationViewModel.updateParticipantsList()
                        }
                    }
                }
                // Composing is signalled for any non-empty text, whether or not mentions are
                // available. The notify call is posted to the core thread rather than run here.
                if (editable.toString().length > 0){
                    val conversationViewModel = fragment.sendMessageViewModel
                    coreContext.postOnCoreThread { conversationViewModel.notifyComposing() }
                }

            }
            else -> {}
        }
    }

    private fun notifyEdited(editable: Editable?){
        when (kind) {

            else -> {}
        }
    }

    private fun notifyBeforeChange(start: Int, count: Int, after: Int, text: CharSequence?){
        when (kind) {

            else -> {}
        }
    }

    private fun notifyChangeCount(start: Int, before: Int, count: Int, text: CharSequence?){
        when (kind) {

            else -> {}
        }
    }

    private fun notifyTextDelta(start: Int, before: Int, count: Int, text: CharSequence?){
        when (kind) {

            else -> {}
        }
    }

    private fun notifyReplaced(start: Int, before: Int, count: Int, text: CharSequence?){
        when (kind) {

            else -> {}
        }
    }

    private fun notifyInserted(start: Int, before: Int, count: Int, text: CharSequence?){
        when (kind) {

            else -> {}
        }
    }

    private fun notifyDeleted(start: Int, before: Int, count: Int, text: CharSequence?){
        when (kind) {

            else -> {}
        }
    }

    private fun notifyCommitted(start: Int, before: Int, count: Int, text: CharSequence?){
        when (kind) {

            else -> {}
        }
    }
}
