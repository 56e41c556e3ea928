/*
 * Reads every row of the cursor and builds one friend per lookup key, merging all data rows of
 * that contact into it. After the cursor is closed, each friend's edit is finished and the friend
 * replaces any friend with the same ref key in the default friend list. Contacts whose rows all
 * lack a lookup key produce nothing.
 */
package callbacks

import android.database.Cursor
import android.provider.ContactsContract
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.core.Factory
import org.linphone.core.Friend
import org.linphone.core.tools.Log

/**
 * Turns the address book's rows (ContactsLoader) into friends of the default friend list, one per
 * address-book contact, known by its lookup key: name, favourite state, phone numbers with their
 * labels and SIP addresses. Runs on the core thread and closes the cursor.
 */
class ContactsCallback {
    companion object {
        private const val TAG = "[Contacts Callback]"
    }

    fun onContactsLoaded(cursor: Cursor) {
        val friendList = coreContext.contactsManager.getFriendList()
        // Keyed by lookup key, so the many data rows of one contact merge into one friend, kept in
        // cursor order.
        val friends = LinkedHashMap<String, Friend>()
        // use closes the cursor even when a column is missing or a row throws.
        cursor.use {
            // Throws if the cursor lacks any of these columns; nothing is then added to the friend
            // list.
            val lookupKeyColumn = it.getColumnIndexOrThrow(ContactsContract.Data.LOOKUP_KEY)
            val nameColumn = it.getColumnIndexOrThrow(ContactsContract.Data.DISPLAY_NAME_PRIMARY)
            val mimeTypeColumn = it.getColumnIndexOrThrow(ContactsContract.Data.MIMETYPE)
            val starredColumn = it.getColumnIndexOrThrow(ContactsContract.Data.STARRED)
            val dataColumn = it.getColumnIndexOrThrow(ContactsContract.Data.DATA1)
            val typeColumn = it.getColumnIndexOrThrow(ContactsContract.Data.DATA2)
            val labelColumn = it.getColumnIndexOrThrow(ContactsContract.Data.DATA3)
            while (it.moveToNext()) {
                // Rows without a lookup key cannot be matched to a contact and are skipped.
                val refKey = it.getString(lookupKeyColumn) ?: continue
                val friend = friends.getOrPut(refKey) {
                    val newFriend = coreContext.core.createFriend()
                    newFriend.refKey = refKey
                    // The friend is opened for editing once; its done() comes only after every row
                    // has been read.
                    newFriend.edit()
                    newFriend
                }
                // Every row of the contact rewrites the name and favourite state, so the last row
                // read wins.
                friend.name = it.getString(nameColumn)
                friend.starred = it.getInt(starredColumn) == 1
                // A row with no DATA1 adds only the name and favourite state.
                val data = it.getString(dataColumn) ?: continue
                when (it.getString(mimeTypeColumn)) {
                    ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE -> {
                        // A missing type counts as TYPE_OTHER; getTypeLabel uses DATA3's own text
                        // for custom types.
                        val type = if (it.isNull(typeColumn)) ContactsContract.CommonDataKinds.Phone.TYPE_OTHER else it.getInt(typeColumn)
                        val label = ContactsContract.CommonDataKinds.Phone.getTypeLabel(
                            coreContext.context.resources, type, it.getString(labelColumn)
                        ).toString()
                        friend.addPhoneNumberWithLabel(Factory.instance().createFriendPhoneNumber(data, label))
                    }
                    ContactsContract.CommonDataKinds.SipAddress.CONTENT_ITEM_TYPE -> {
                        // A SIP row whose text cannot be made into an address is logged and left
                        // out.
                        val address = coreContext.core.interpretUrl(data, false)
                        if (address == null) {
                            Log.w("$TAG Contact [${friend.name}]: [$data] is no SIP address")
                        } else {
                            friend.addAddress(address)
                        }
                    }
                }
            }
        }
        for ((refKey, friend) in friends) {
            friend.done()
            // The old friend with the same ref key is removed first, so a reload replaces contacts
            // instead of duplicating them.
            friendList.findFriendByRefKey(refKey)?.let { friendList.removeFriend(it) }
            friendList.addFriend(friend)
        }
        Log.i("$TAG ${friends.size} contacts loaded from the address book")
    }
}
