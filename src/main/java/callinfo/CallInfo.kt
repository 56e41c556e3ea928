/*
 * Builds one history row from a call log. The friend is looked up by the remote address, and it
 * supplies both the shown name and the presence. The row's icon comes from the call's status and
 * direction. The avatar model carries that name, the start time and the presence.
 */
package callinfo

import androidx.lifecycle.MutableLiveData
import app.model.ContactInfo
import java.text.DateFormat
import java.util.Date
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.R
import org.linphone.core.Call
import org.linphone.core.CallLog
import org.linphone.core.ConsolidatedPresence

/** A row of the calls history: one ended call, with the name of who was called or called. */
class CallInfo(val callLog: CallLog, doorName: String? = null) {
    val id: String = callLog.callId

    @JvmField
    val address = callLog.remoteAddress

    /** The contact that has this address, if any. */
    val friend = coreContext.core.findFriend(address)

    /**
     * The friend's name when a contact has this address, else the door's name for a door's account,
     * else the address's display name or user.
     */
    @JvmField
    val name: String = friend?.name ?: doorName
        ?: address.displayName ?: address.username ?: address.asStringUriOnly()

    /** True hides the row's call button; the history always offers it. */
    @JvmField
    val visible = false

    /**
     * Missed is tested first, so a missed incoming call gets the missed icon, not the incoming
     * one.
     */
    @JvmField
    val iconRes = when {
        callLog.status == Call.Status.Missed -> R.drawable.history_call_missed
        callLog.dir == Call.Dir.Incoming -> R.drawable.history_call_incoming
        else -> R.drawable.history_call_outgoing
    }

    /**
     * startDate is in seconds, so it is multiplied by 1000 for Date; 60 gives one minute past the
     * epoch, shown in the device locale's short date and time. The presence is null when no
     * contact has the address.
     */
    @JvmField
    val contact = CallLogContact(name, DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(callLog.startDate * 1000)), friend?.consolidatedPresence)
}

/** The avatar of a history row and of the call's details, with the call's date and time. */
class CallLogContact(name: String, time: String, presence: ConsolidatedPresence? = null) : ContactInfo(initialsOf(name)) {
    /**
     * Each value is set once at construction from the arguments; nothing here updates them later.
     */
    @JvmField
    val timeLiveData = MutableLiveData(time)

    /** The name, as the call's details show it. */
    @JvmField
    val displayName = MutableLiveData(name)

    /** The contact's presence, for the details. */
    @JvmField
    val presence = MutableLiveData(presence)

    /** The presence in words, under the name in the details. */
    @JvmField
    val presenceLabel = MutableLiveData(if (presence == ConsolidatedPresence.Online) "Online" else "")
}
