/*
 * Runs the owner's onSetActiveCallback, reports true to the callback and then emits ACTIVE; an
 * exception at any step skips the remaining steps and goes to the owner's handleCallbackFailure
 * along with the callback.
 */
package app.playback

import java.util.function.Consumer

class ActiveCallbackNotifier(
    private val owner: PlaybackController,
    private val callback: Consumer<Boolean>
) {

    suspend fun notifyActive() {
        try {
            owner.onSetActiveCallback.invoke()
            callback.accept(true)
            owner.stateFlow.emit(CallState.ACTIVE)
        } catch(error: Exception) {
            owner.handleCallbackFailure(
                callback,
                error
            )
        }
    }

}
