/*
 * Wraps one codec of the core as a list row, reading its mime type, clock rate and enabled flag
 * when it is created.
 */
package settings

import androidx.lifecycle.MutableLiveData
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.core.PayloadType

/** A codec's row in the advanced calls settings (settings_codec_list_cell): its name and switch. */
class SwitchViewModel(private val payloadType: PayloadType) {
    @JvmField val title = MutableLiveData(payloadType.mimeType)

    /**
     * A clock rate of 8000 gives "8000 Hz"; it is fixed for the row's life.
     */
    @JvmField val subtitle = "${payloadType.clockRate} Hz"

    @JvmField val checked = MutableLiveData(payloadType.enabled())

    /** Turns the codec on or off in the core. */
    fun toggle() {
        coreContext.postOnCoreThread {
            payloadType.enable(!payloadType.enabled())
            // Read back from the codec after the change, so the switch shows what the core kept.
            checked.postValue(payloadType.enabled())
        }
    }
}
