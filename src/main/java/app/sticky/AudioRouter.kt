/*
 * Sets a call's output to the core's first audio device whose type is in the list; with no match
 * the output stays unchanged.
 */
package app.sticky

import org.linphone.core.AudioDevice
import org.linphone.core.Call

/** Routes a call's audio to the first device of the wanted types that the core has. */
object AudioRouter {
    fun routeAudioTo(call: Call, types: List<AudioDevice.Type>) {
        val device = call.core.audioDevices.firstOrNull { it.type in types } ?: return
        call.outputAudioDevice = device
    }
}
