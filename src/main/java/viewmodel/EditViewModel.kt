/*
 * Keeps the state of a one-field dialog in LiveData for data binding. The two constructor flags
 * fix its wording, while the text, the error flag and the two one-shot events change as the user
 * types and confirms.
 */
package viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.sticky.Event

/**
 * The model of the one-field dialog (dialog_set_or_edit_group_subject, EditFieldBinding): the
 * text typed, the empty-text error ([enabled], cleared as soon as the text changes), the dismiss
 * event and the confirmed text. [hintVisible] picks the subject wording, [badgeEnabled] the "edit"
 * title over the "set" one.
 */
class EditViewModel(@JvmField val hintVisible: Boolean, @JvmField val badgeEnabled: Boolean) {
    @JvmField val text = MutableLiveData<String>()

    /**
     * Starts false and goes back to false on each change of text. Nothing in this class sets it
     * true.
     */
    @JvmField val enabled = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(text) { value = false }
    }

    @JvmField val event = MutableLiveData<Event<Boolean>>()

    @JvmField val callback = MutableLiveData<Event<String>>()
}
