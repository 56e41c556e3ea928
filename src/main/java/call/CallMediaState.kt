/*
 * update(call) is the only writer. Each time it runs, it reads the call's current params and its
 * audio and video statistics, formats them through string resources, and puts them into the
 * LiveData fields the sheet binds. The top and audio fields are set on every update; the video
 * fields are set only while the call has video statistics. It uses setValue, so it must run on the
 * main thread.
 */
package call

import androidx.lifecycle.MutableLiveData
import org.linphone.R
import org.linphone.core.Call
import org.linphone.core.CallStats
import org.linphone.core.PayloadType
import java.util.Locale

/**
 * What the statistics sheet of a call (call_stats_bottom_sheet) shows, read from the engine's
 * statistics of the call: the audio codec, duration, encryption and address at the top, the audio
 * stream's bandwidth, loss and data sent while its streams run, and the video stream while video
 * is on.
 */
class CallMediaState {
    // Top: audio codec, duration, encryption, remote address
    @JvmField val status = MutableLiveData<String>()
    /**
     * These three hold the duration line, the encryption line and the remote address, whatever
     * their names say.
     */
    @JvmField val date = MutableLiveData<String>()
    @JvmField val name = MutableLiveData<String>()
    @JvmField val phone = MutableLiveData<String>()

    // Audio stream: download and upload bandwidth, loss rate, data sent
    @JvmField val firstSectionVisible = MutableLiveData<Boolean>(false)
    /**
     * These four hold the audio download, upload, loss and data-sent lines.
     */
    @JvmField val address = MutableLiveData<String>()
    @JvmField val email = MutableLiveData<String>()
    @JvmField val note = MutableLiveData<String>()
    @JvmField val code = MutableLiveData<String>()

    // Video: whether it is on; its codec, download and upload bandwidth
    @JvmField val title = MutableLiveData<String>()
    /**
     * This field and the three after it hold video visibility, the video codec, and the download
     * and upload lines.
     */
    @JvmField val secondSectionVisible = MutableLiveData<Boolean>(false)
    @JvmField val subtitle = MutableLiveData<String>()
    @JvmField val duration = MutableLiveData<String>()
    @JvmField val price = MutableLiveData<String>()

    /** Reads the statistics of [call] as they are now. */
    fun update(call: Call) {
        // Strings come from the application context held by the global core context.
        val context = org.linphone.LinphoneApplication.coreContext.context
        val audio = call.audioStats
        val seconds = call.duration
        status.value = context.getString(R.string.call_stats_codec, codec(call.currentParams.usedAudioPayloadType))
        // Whole minutes and seconds, so 125 seconds gives "02:05" and 3725 seconds gives "62:05".
        date.value = context.getString(R.string.call_stats_duration, String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60))
        name.value = context.getString(R.string.call_stats_encryption, call.currentParams.mediaEncryption.name)
        phone.value = call.remoteAddress.asStringUriOnly()
        // The audio lines below are refreshed in every state; only their visibility depends on the
        // streams running.
        firstSectionVisible.value = call.state == Call.State.StreamsRunning
        address.value = context.getString(R.string.call_stats_download, bandwidth(audio.downloadBandwidth))
        email.value = context.getString(R.string.call_stats_upload, bandwidth(audio.uploadBandwidth))
        // Locale.ROOT keeps a dot as the decimal point on every device, so 2.34 gives "2.3 %".
        note.value = context.getString(R.string.call_stats_loss, String.format(Locale.ROOT, "%.1f %%", audio.receiverLossRate))
        code.value = context.getString(R.string.call_stats_sent, audio.rtpSent / 1000)
        val video: CallStats? = call.videoStats
        // Null video statistics mean video is off; in that case the video fields keep whatever
        // they held before.
        title.value = context.getString(if (video != null) R.string.call_stats_video_on else R.string.call_stats_video_off)
        secondSectionVisible.value = video != null
        if (video != null) {
            subtitle.value = context.getString(R.string.call_stats_codec, codec(call.currentParams.usedVideoPayloadType))
            duration.value = context.getString(R.string.call_stats_download, bandwidth(video.downloadBandwidth))
            price.value = context.getString(R.string.call_stats_upload, bandwidth(video.uploadBandwidth))
        }
    }

    /**
     * With no payload type in use, the line shows "-".
     */
    private fun codec(payloadType: PayloadType?): String = payloadType?.description ?: "-"

    /**
     * Rounded to a whole number, so 12.6 gives "13 kbit/s".
     */
    private fun bandwidth(kbits: Float): String = String.format(Locale.ROOT, "%.0f kbit/s", kbits)
}
