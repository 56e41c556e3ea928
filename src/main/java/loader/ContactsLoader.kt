/*
 * Runs one contacts-provider query on a new background thread each time load is called, and
 * publishes the resulting cursor with postValue so that observers receive it on the main thread.
 * The selection keeps only rows whose MIME type is one of the three in MIME_TYPES, sorted by
 * primary display name. A missing READ_CONTACTS grant becomes a null value instead of a crash.
 */
package loader

import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract
import androidx.lifecycle.LiveData
import org.linphone.core.tools.Log

/**
 * Reads the address book: the name, phone number and SIP address rows of the contacts provider,
 * queried off the main thread; the cursor (null when there is no provider) becomes the value.
 */
class ContactsLoader(private val context: Context) : LiveData<Cursor?>() {
    companion object {
        private const val TAG = "[Contacts Loader]"

        /**
         * The order of these columns fixes their cursor indexes; DATA1 to DATA3 hold different
         * fields depending on the row's MIMETYPE.
         */
        val PROJECTION = arrayOf(
            ContactsContract.Data.CONTACT_ID,
            ContactsContract.Data.LOOKUP_KEY,
            ContactsContract.Data.DISPLAY_NAME_PRIMARY,
            ContactsContract.Data.MIMETYPE,
            ContactsContract.Data.STARRED,
            ContactsContract.Data.DATA1,
            ContactsContract.Data.DATA2,
            ContactsContract.Data.DATA3
        )

        /**
         * Bound in order to the three ? placeholders of the selection, so adding a type also needs
         * another placeholder.
         */
        private val MIME_TYPES = arrayOf(
            ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE,
            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
            ContactsContract.CommonDataKinds.SipAddress.CONTENT_ITEM_TYPE
        )
    }

    fun load() {
        Thread {
            val cursor = try {
                context.contentResolver.query(
                    ContactsContract.Data.CONTENT_URI,
                    PROJECTION,
                    "${ContactsContract.Data.MIMETYPE} IN (?, ?, ?)",
                    MIME_TYPES,
                    "${ContactsContract.Data.DISPLAY_NAME_PRIMARY} ASC"
                )
            } catch (e: SecurityException) {
                Log.e("$TAG Can't read the address book: ${e.message}")
                null
            }
            // postValue is used because this runs off the main thread; a null query result and the
            // caught SecurityException both reach observers as null.
            postValue(cursor)
        }.start()
    }
}
