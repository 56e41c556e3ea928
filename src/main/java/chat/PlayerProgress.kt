/*
 * Repeats itself through a main-thread Handler, but each run moves to the core thread to read the
 * player. start posts the first run at once.
 */
package chat

import android.os.Handler
import android.os.Looper
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.core.Player

/**
 * Follows a voice message's player while it plays: hands its position to [onPosition] (on the
 * core thread) now and every quarter of a second until it stops playing.
 */
class PlayerProgress(private val player: () -> Player?, private val onPosition: (Int) -> Unit) : Runnable {
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun run() {
        coreContext.postOnCoreThread {
            val current = player() ?: return@postOnCoreThread
            onPosition(current.currentPosition)
            // It is rescheduled only while the player is playing, so a pause, the end or a null
            // player stops the loop. 250 ms means four reads a second.
            if (current.state == Player.State.Playing) mainHandler.postDelayed(this, 250)
        }
    }

    fun start() {
        mainHandler.post(this)
    }
}
