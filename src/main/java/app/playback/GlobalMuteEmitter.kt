/*
 * Emits GLOBAL_MUTED or GLOBAL_UNMUTE on the owner's state flow, chosen by the muted flag set at
 * construction.
 */
package app.playback

class GlobalMuteEmitter(
    private val muted: Boolean,
    private val owner: PlaybackController
) {
    suspend fun emit() {
        if (muted) {
            owner.stateFlow.emit(CallState.GLOBAL_MUTED)
        } else {
            owner.stateFlow.emit(CallState.GLOBAL_UNMUTE)
        }
    }
}
