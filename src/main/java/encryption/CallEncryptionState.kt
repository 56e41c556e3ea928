/*
 * Fills a call statistics sheet's live text from a call on demand. update reads the call's current
 * state each time and keeps nothing between calls.
 */
package encryption

import androidx.lifecycle.MutableLiveData
import org.linphone.core.Call
import org.linphone.core.MediaEncryption

/**
 * What the media encryption statistics sheet of a call shows: the encryption in use, whether the
 * call's media are encrypted at all, the call's duration and statistics count, and its close
 * control ([onClose]).
 */
class CallEncryptionState(@JvmField val onClose: () -> Unit) {
    @JvmField val name = MutableLiveData<String>()
    @JvmField val value = MutableLiveData<String>()
    @JvmField val detail = MutableLiveData<String>()
    @JvmField val count = MutableLiveData<String>()
    @JvmField val caption = MutableLiveData<String>()
    @JvmField val action = MutableLiveData<String>()
    @JvmField val showDetails = MutableLiveData<Boolean>(true)

    /** Reads the encryption of [call] as it is now. */
    fun update(call: Call, encryptedText: String, notEncryptedText: String, closeText: String) {
        // Uses value, which must be set on the main thread, so update belongs there.
        val encryption = call.currentParams.mediaEncryption
        name.value = encryption.name
        // Only None shows the not-encrypted text; every other encryption shows the encrypted one.
        value.value = if (encryption == MediaEncryption.None) notEncryptedText else encryptedText
        detail.value = call.remoteAddress.asStringUriOnly()
        // The duration and the state are shown as raw text: the number as its decimal digits, and
        // the state by its enum constant name.
        count.value = call.duration.toString()
        caption.value = call.state.name
        action.value = closeText
    }
}
