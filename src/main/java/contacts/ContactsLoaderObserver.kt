/*
 * Receives the loader's cursor, logs its row count and forwards any non-null cursor to the
 * listener on the core thread.
 */
package contacts

import android.database.Cursor

import androidx.lifecycle.Observer

import org.linphone.LinphoneApplication.Companion.coreContext

import loader.ContactsLoader

import org.linphone.core.tools.Log

import callbacks.ContactsCallback

class ContactsLoaderObserver(
    val loader: ContactsLoader,
    val listener: ContactsCallback
) : Observer<Cursor?> {

    /**
     * Becomes true after any change, a null cursor included, so it shows that a result arrived,
     * not that contacts were read.
     */
    var loaded = false

    override fun onChanged(cursor: Cursor?) {
        if (cursor == null) {
            Log.e("[Contacts Loader] Cursor is null!")
        } else {
            Log.i("[Contacts Loader] Load finished, found ${cursor.count} entries in cursor")
            coreContext.postOnCoreThread { listener.onContactsLoaded(cursor) }
        }

        loaded = true
    }

    override fun toString(): String {
        return listener.toString()
    }

}
