/*
 * Holds the dialog's LiveData for the layout to bind. close wraps the request in a one-shot Event,
 * so an observer that subscribes again does not close the dialog a second time.
 */
package app.sticky

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The update-password dialog's model (dialog_update_account_password): its title, the typed
 * password and whether it shows; confirming sends the password as [inputEvent], closing sends
 * [dismissEvent].
 */
class ScreenViewModel : ViewModel() {
    @JvmField val title = MutableLiveData<String>()
    @JvmField val textVisible = MutableLiveData(false)
    @JvmField val inputText = MutableLiveData<String>()
    @JvmField val inputEvent = MutableLiveData<Event<String>>()
    @JvmField val dismissEvent = MutableLiveData<Event<Boolean>>()

    fun close() {
        dismissEvent.value = Event(true)
    }
}
