/*
 * Plays one recording file through a local player of the core and tracks its position.
 * togglePlayPause opens the player on first use, then starts or pauses it. While the file plays, a
 * Handler loop on the main thread polls the position every 100 ms. The player listener marks
 * playback ended at end of file. The player field is read and written only inside core-thread
 * lambdas and in togglePlayPause, which is itself meant for the core thread, so the LiveData
 * fields are updated with postValue.
 */
package viewmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.contacts.ContactItem
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.core.Player
import org.linphone.core.PlayerListener
import org.linphone.core.tools.Log

/**
 * The recording player: plays and pauses one recording through a local player of the core, and
 * shows its position while it plays. The player is opened on the first play and closed with the
 * view model.
 */
class RecordingViewModel : ViewModel() {
    companion object {
        private const val TAG = "[Recording ViewModel]"
        private const val POSITION_UPDATE_MILLIS = 100L
    }

    /** Set by the screen before it binds this view model. */
    var item: ContactItem? = null

    /** Hides export and share while true; a recording always offers them. */
    @JvmField val isShowing = MutableLiveData(false)

    /** The position in milliseconds. */
    @JvmField val currentDuration = MutableLiveData(0)

    @JvmField val isPlaying = MutableLiveData(false)

    /** Hides the header icon while true; a recording always shows it. */
    @JvmField val shimmer = MutableLiveData(false)

    private var player: Player? = null

    private val mainHandler = Handler(Looper.getMainLooper())

    private val playerListener = PlayerListener {
        Log.i("$TAG End of file reached")
        isPlaying.postValue(false)
        currentDuration.postValue(it.duration)
    }

    /**
     * Each run hops to the core thread and posts the position. It posts itself again on the main
     * handler after 100 ms only while the player is still Playing, so polling stops on its own
     * after a pause or end of file; a null player stops it too.
     */
    private val positionUpdate = object : Runnable {
        override fun run() {
            coreContext.postOnCoreThread {
                val current = player ?: return@postOnCoreThread
                currentDuration.postValue(current.currentPosition)
                if (current.state == Player.State.Playing) mainHandler.postDelayed(this, POSITION_UPDATE_MILLIS)
            }
        }
    }

    /** On the core thread: starts the recording (from its start once it ended), or pauses it. */
    fun togglePlayPause() {
        val recording = item ?: return
        // When open fails, the method returns without storing the player, so the next tap creates
        // and opens a new one.
        val current = player ?: coreContext.core.createLocalPlayer(null, null, null).also {
            if (it.open(recording.path) != 0) {
                Log.e("$TAG Can't open recording [${recording.path}]")
                return
            }
            it.addListener(playerListener)
            player = it
        }
        if (current.state == Player.State.Playing) {
            current.pause()
            Log.i("$TAG Paused at ${current.currentPosition} ms")
            isPlaying.postValue(false)
            currentDuration.postValue(current.currentPosition)
        } else {
            // A player that has reached the end restarts from 0, so it does not start at the end
            // and stop at once.
            if (current.currentPosition >= current.duration) current.seek(0)
            current.start()
            Log.i("$TAG Playing from ${current.currentPosition} ms")
            isPlaying.postValue(true)
            mainHandler.post(positionUpdate)
        }
    }

    override fun onCleared() {
        mainHandler.removeCallbacks(positionUpdate)
        // Removing the callback first stops further polling. The player is released on the core
        // thread, where it is used.
        coreContext.postOnCoreThread {
            player?.removeListener(playerListener)
            player?.close()
            player = null
        }
    }
}
