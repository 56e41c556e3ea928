package app.call

import androidx.lifecycle.MutableLiveData
import avatars.ContactAvatarModel
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.core.Participant
import org.linphone.ui.call.view.RoundCornersTextureView

/**
 * A participant of the current conference as its grid cell shows them: who they are, and the state
 * of their media. The engine stand-in carries audio only, so their video stays off and the avatar
 * shows.
 */
class CallState(val participant: Participant) {
    @JvmField val contact: ContactAvatarModel = coreContext.contactsManager.getContactAvatarModelForAddress(participant.address)
    @JvmField val displayName: String = contact.friend.name ?: participant.address.username.orEmpty()

    // The muted icon
    @JvmField val isVisible = MutableLiveData<Boolean>(false)

    // Whether the participant's cell hides while they are not on hold (the active speaker's)
    @JvmField val hasPermission = MutableLiveData<Boolean>(false)
    @JvmField val onHold = MutableLiveData<Boolean>(false)
    @JvmField val paused = MutableLiveData<Boolean>(false)
    // Whether their video is available: without it, a cell shows the camera-off mark in place of the avatar
    @JvmField val isInConference = MutableLiveData<Boolean>(true)
    @JvmField val recording = MutableLiveData<Boolean>(false)
    // Their video is loading: a cell shows a spinner in place of the avatar
    @JvmField val showVideoListener = MutableLiveData<Boolean>(false)
    // The active-speaker cell's screen-sharing mark: the stand-in shares no screen
    @JvmField val screenSharing = MutableLiveData<Boolean>(false)

    /** The view the participant's video would be drawn on. */
    var videoView: RoundCornersTextureView? = null
}
