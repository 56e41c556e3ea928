package conversation

import androidx.lifecycle.MutableLiveData
import avatars.ContactAvatarModel

/** A conversation in a list of conversations. */
class ConversationItem(val id: String) {
    /** The address picker's row (ContactBinding): a subtitle under the peer. */
    @JvmField
    var subtitle: String? = null

    /** The peer as a contact. */
    @JvmField
    val callInfo = MutableLiveData<ContactAvatarModel>()

    /** The peer is online. */
    @JvmField
    val online = MutableLiveData(false)

    /** The address picker's contact row (ContactAvatarBinding): the row is picked. */
    @JvmField
    val selectedData = MutableLiveData(false)
}
