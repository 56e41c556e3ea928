/*
 * Runs the owner's onSetInactiveCallback, reports true to the callback and then emits INACTIVE; an
 * exception at any step skips the remaining steps and goes to the owner's handleCallbackFailure
 * along with the callback.
 */
package app.playback

import java.util.function.Consumer

class InactiveCallbackNotifier(
    private val owner: PlaybackController,
    private val callback: Consumer<Boolean>
) {

    suspend fun notifyInactive() {
        try {
            owner.onSetInactiveCallback.invoke()
            callback.accept(true)
            owner.stateFlow.emit(CallState.INACTIVE)
        } catch(error: Exception) {
            owner.handleCallbackFailure(
                callback,
                error
            )
        }
    }

}
