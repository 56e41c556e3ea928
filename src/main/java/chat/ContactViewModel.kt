/*
 * Models one row of the conversations list. The chat-room constructor binds it to a core chat
 * room, posts the peer's details and avatar, then calls update. update reads the room on each call
 * and posts the title, last message, time and unread count. The primary constructor only takes the
 * ids and leaves chatRoom null.
 */
package chat

import android.text.Spannable
import android.text.SpannableString
import androidx.lifecycle.MutableLiveData
import app.model.ContactInfo
import contacts.ContactDetails
import java.text.DateFormat
import java.util.Date
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.core.ChatRoom

/**
 * A conversation in the conversations list: its id, its peer and the peer's contact; the row's
 * name, last message, time, unread count and muted mark (read on the core thread).
 */
class ContactViewModel(val id: String, val peerId: String) {
    val detailsLiveData = MutableLiveData<ContactDetails?>()

    /**
     * While this is null, update returns at once; only the chat-room constructor sets it.
     */
    var chatRoom: ChatRoom? = null

    @JvmField
    val title = MutableLiveData<String>()

    /** The last message's text. */
    @JvmField
    val subtitle = MutableLiveData<Spannable>()

    @JvmField
    val altSubtitle = MutableLiveData<String>()

    @JvmField
    val showAltSubtitle = MutableLiveData(false)

    @JvmField
    val caption = MutableLiveData<String>()

    @JvmField
    val showSubtitleContainer = MutableLiveData(true)

    @JvmField
    val avatar = MutableLiveData<ContactInfo>()

    @JvmField
    val showBadge = MutableLiveData(false)

    @JvmField
    val badgeRes = MutableLiveData(0)

    @JvmField
    val iconTwoRes = MutableLiveData(0)

    @JvmField
    val showIconOne = MutableLiveData(false)

    @JvmField
    val unreadCount = MutableLiveData(0)

    @JvmField
    val highlighted = MutableLiveData(false)

    /** The time of the last message, shown where the row's label goes. */
    @JvmField
    val label = MutableLiveData<String>()

    @JvmField
    var useLabel = true

    @JvmField
    var hideMutedIcon = false

    @JvmField
    var muted = false

    /** A group conversation (more than one participant), named by its subject. */
    var isGroup = false

    /** Left: nothing more can be sent. */
    var isReadOnly = false

    constructor(chatRoom: ChatRoom) : this(chatRoom.identifier, chatRoom.peerAddress.asStringUriOnly()) {
        this.chatRoom = chatRoom
        val peer = chatRoom.peerAddress
        detailsLiveData.postValue(ContactDetails(peer))
        val contact = coreContext.contactsManager.getContactAvatarModelForAddress(peer)
        avatar.postValue(contact)
        // Runs last, after the room is stored, because update returns early without it.
        update()
    }

    /**
     * Reads the chat room's name (a group's subject, else the peer's contact name as the contacts
     * tell it now), last message (a file message's file names), unread count and muting again (on
     * the core thread).
     */
    fun update() {
        val chatRoom = chatRoom ?: return
        val peer = chatRoom.peerAddress
        // More than one participant means a group: 1 gives false, 3 gives true.
        isGroup = chatRoom.participants.size > 1
        isReadOnly = chatRoom.state == ChatRoom.State.Terminated
        val name = coreContext.contactsManager.findContactByAddress(peer)?.name
        // A group is titled by its subject. Otherwise the title is the first non-null of contact
        // name, display name, username and full URI string.
        title.postValue(if (isGroup) chatRoom.subject else name ?: peer.displayName ?: peer.username ?: peer.asStringUriOnly())
        muted = chatRoom.muted
        val last = chatRoom.lastMessageInHistory
        // When there is no text, the content names are joined: files a.jpg and b.pdf give "a.jpg,
        // b.pdf". With no last message the result is an empty string.
        val text = last?.utf8Text.orEmpty().ifEmpty { last?.contents.orEmpty().joinToString(", ") { it.name.orEmpty() } }
        subtitle.postValue(SpannableString(text))
        label.postValue(
            if (last == null) "" else DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(last.time * 1000))
        )
        unreadCount.postValue(chatRoom.unreadMessagesCount)
    }
}
