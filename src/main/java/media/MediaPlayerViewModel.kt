/*
 * load either sets the image flags, or, for a video, prepares a MediaPlayer synchronously on the
 * calling thread. Starting playback, setting isPlaying and launching playbackLoop into playbackJob
 * are left to the caller, which reaches the player through requireMediaPlayer. The loop polls the
 * player's position every 100 ms until isPlaying turns false; completion rewinds the shown
 * position and brings the thumbnail back. onCleared cancels the loop and releases the player.
 */
package media

import android.media.MediaPlayer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.linphone.core.tools.Log
import viewer.ItemInfo

/** One page of the media viewer: an image, or a video with its player and progress. */
class MediaPlayerViewModel : ViewModel() {
    companion object {
        private const val TAG = "[Media Player ViewModel]"
    }

    @JvmField
    val title = MutableLiveData<String>()

    @JvmField
    val showImage = MutableLiveData(false)

    @JvmField
    val imageSource = MutableLiveData<String>()

    @JvmField
    val showVideo = MutableLiveData(false)

    /** The video's first frame shows until it plays. */
    @JvmField
    val showThumbnail = MutableLiveData(false)

    /** The play controls hide (in full-screen mode). */
    @JvmField
    val hideOverlay = MutableLiveData(false)

    @JvmField
    val isPlaying = MutableLiveData(false)

    /** The video's length and the played position, in milliseconds. */
    @JvmField
    val duration = MutableLiveData(0)

    @JvmField
    val position = MutableLiveData(0)

    var mediaPlayer: MediaPlayer? = null

    var playbackJob: Job? = null

    /** Shows [item]: an image at once, a video ready to play. */
    fun load(item: ItemInfo) {
        title.value = item.name
        if (!item.isVideo) {
            showImage.value = true
            imageSource.value = item.path
            return
        }
        showVideo.value = true
        showThumbnail.value = true
        // A failure is only logged: mediaPlayer stays null, so requireMediaPlayer throws for this
        // page.
        try {
            val player = MediaPlayer()
            player.setDataSource(item.path)
            // prepare blocks until the file is ready, so the duration is known just below.
            player.prepare()
            // When the video ends, the shown position goes back to 0 and the first frame shows
            // again.
            player.setOnCompletionListener {
                isPlaying.value = false
                position.value = 0
                showThumbnail.value = true
            }
            duration.value = player.duration
            mediaPlayer = player
        } catch (e: Exception) {
            Log.e("$TAG Can't play [${item.path}]: $e")
        }
    }

    fun requireMediaPlayer(): MediaPlayer = mediaPlayer ?: throw IllegalStateException("No video loaded")

    /** Follows the played position while the video plays. */
    suspend fun playbackLoop() {
        showThumbnail.value = false
        // Setting isPlaying to false ends the loop within one 100 ms step, and cancelling
        // playbackJob ends it at the delay; it must run on the main thread, since it sets LiveData
        // values directly.
        while (isPlaying.value == true) {
            position.value = requireMediaPlayer().currentPosition
            delay(100)
        }
    }

    override fun onCleared() {
        playbackJob?.cancel()
        // Released and then nulled, so a later requireMediaPlayer throws instead of using a
        // released player.
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
