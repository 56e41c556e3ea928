/*
 * Every lookup goes through getFriendList, which fetches the core's default friend list and, when
 * that list object differs from the watched one, moves friendListListener over to it; so the first
 * lookup also starts the watching. Friend-list callbacks all end in notifyContactsChanged, which
 * tells every listener added with addListener. loadContacts starts a ContactsLoader whose cursor a
 * ContactsLoaderObserver handles, and it runs at most once per manager.
 */
package org.linphone.contacts

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import avatars.ContactAvatarModel
import callbacks.ContactsCallback
import contacts.ContactsLoaderObserver
import java.util.concurrent.CopyOnWriteArrayList
import loader.ContactsLoader
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.core.Address
import org.linphone.core.Core
import org.linphone.core.Friend
import org.linphone.core.FriendList
import org.linphone.core.FriendListListenerStub
import org.linphone.core.tools.Log

/**
 * The contacts: the friends of the engine's default friend list, found by address, with the
 * favourites; listeners hear of every change. Contacts of the address book are loaded into that
 * list (loadContacts). Members that touch the core run on the core thread.
 */
class ContactsManager {
    companion object {
        private const val TAG = "[Contacts Manager]"
    }

    /** Told on the core thread when a contact was added, removed or edited. */
    interface ContactsListener {
        fun onContactsChanged()
    }

    /**
     * Copy-on-write, so a listener can add or remove itself while being notified, and iteration
     * needs no lock.
     */
    private val listeners = CopyOnWriteArrayList<ContactsListener>()

    /**
     * Compared by reference in getFriendList, so a replaced default list is watched in place of
     * the old one.
     */
    private var watchedList: FriendList? = null

    private var loaderObserver: ContactsLoaderObserver? = null

    private val friendListListener = object : FriendListListenerStub() {
        override fun onContactCreated(friendList: FriendList, friend: Friend) {
            notifyContactsChanged()
        }

        override fun onContactDeleted(friendList: FriendList, friend: Friend) {
            notifyContactsChanged()
        }

        override fun onContactUpdated(friendList: FriendList, newFriend: Friend, oldFriend: Friend) {
            notifyContactsChanged()
        }
    }

    fun getContactAvatarModelForAddress(address: Address?): ContactAvatarModel {
        // With no match, a new friend from the core stands in, so the avatar model always has a
        // friend.
        val friend = findContactByAddress(address) ?: coreContext.core.createFriend()
        return ContactAvatarModel(address, friend)
    }

    /** The engine's default friend list, watched for changes. */
    fun getFriendList(core: Core = coreContext.core): FriendList {
        val friendList = core.defaultFriendList
        if (watchedList != friendList) {
            watchedList?.removeListener(friendListListener)
            friendList.addListener(friendListListener)
            watchedList = friendList
        }
        return friendList
    }

    fun findContactByAddress(address: Address?): Friend? {
        address ?: return null
        // Called only to make sure the listener is attached; the search itself goes through the
        // core.
        getFriendList()
        return coreContext.core.findFriend(address)
    }

    /** All contacts, sorted by name (case ignored). */
    fun getContacts(): List<Friend> {
        // Lowercasing puts "bob" next to "Bob", and a friend without a name sorts first as an
        // empty name.
        return getFriendList().friends.sortedBy { it.name.orEmpty().lowercase() }
    }

    /** The contact of the friend list with this address-book key, or null. */
    fun findContactByRefKey(refKey: String): Friend? {
        return getFriendList().findFriendByRefKey(refKey)
    }

    fun setFavourite(friend: Friend, starred: Boolean) {
        Log.i("$TAG Contact [${friend.name}] ${if (starred) "added to" else "removed from"} the favourites")
        friend.edit()
        friend.starred = starred
        friend.done()
    }

    fun addListener(listener: ContactsListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: ContactsListener) {
        listeners.remove(listener)
    }

    fun notifyContactsChanged() {
        for (listener in listeners) listener.onContactsChanged()
    }

    /**
     * Loads the address book's contacts into the friend list, once, if the user let the app read
     * them. Called on the main thread.
     */
    fun loadContacts(context: Context) {
        // Once an observer is set, later calls return at once, even while the loader is still
        // running; the guard is never reset.
        if (loaderObserver != null) return
        if (context.checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            Log.w("$TAG READ_CONTACTS permission not granted, address book not loaded")
            return
        }
        val loader = ContactsLoader(context.applicationContext)
        val observer = ContactsLoaderObserver(loader, ContactsCallback())
        loaderObserver = observer
        // observeForever ties the observer to no lifecycle, so it stays attached as long as this
        // manager keeps the loader.
        loader.observeForever(observer)
        // load returns at once; the cursor arrives later through the observer.
        loader.load()
    }
}
