/*
 * Every value is read from the call once, at construction, so a later state change needs a new
 * instance. The name prefers the matched contact's name, then the remote user name, then the full
 * remote URI.
 */
package model

import androidx.lifecycle.MutableLiveData
import avatars.ContactAvatarModel
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.R
import org.linphone.core.Call

/**
 * A call of the calls list (call_list_cell, ContactRowBinding3): who it is with, its name, its state
 * and whether it is held ([enabled]: the held call's icon).
 */
class ListItemData(val call: Call) {
    @JvmField
    val callInfo = MutableLiveData<ContactAvatarModel>(coreContext.contactsManager.getContactAvatarModelForAddress(call.remoteAddress))

    @JvmField
    val title = MutableLiveData<String>(callInfo.value?.friend?.name ?: call.remoteAddress.username ?: call.remoteAddress.asStringUriOnly())

    @JvmField
    val subtitle = MutableLiveData<String>(
        coreContext.context.getString(
            when (call.state) {
                Call.State.Paused, Call.State.Pausing -> R.string.call_state_paused
                Call.State.PausedByRemote -> R.string.call_state_paused_by_remote
                Call.State.IncomingReceived, Call.State.IncomingEarlyMedia -> R.string.call_incoming_title
                Call.State.OutgoingInit, Call.State.OutgoingProgress, Call.State.OutgoingRinging,
                Call.State.OutgoingEarlyMedia -> R.string.call_outgoing_title
                else -> R.string.call_active_title
            }
        )
    )

    @JvmField
    val enabled = MutableLiveData(call.state == Call.State.Paused || call.state == Call.State.Pausing || call.state == Call.State.PausedByRemote)
}
