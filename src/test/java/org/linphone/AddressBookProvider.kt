/*
 * Serves ContactsContract.Data queries in tests from a JSON file. Each query parses the file again
 * with Gson, sorts the contacts by name and emits one MatrixCursor row per name, phone and SIP
 * entry, all sharing the contact's id. The write methods change nothing and return null or 0.
 */
package org.linphone

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.SipAddress
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File

/**
 * Stand-in for Android's contacts provider (the address book), which Robolectric does not have:
 * answers queries of ContactsContract.Data from a JSON data file (-DaddressBook, default
 * stubs/address-book/contacts.json), one name row, one row per phone number and one per SIP
 * address of each contact, narrowed to the MIME types given as selection arguments.
 */
class AddressBookProvider : ContentProvider() {
    /**
     * Every parameter has a default, so Kotlin gives the class a no-argument constructor. Gson can
     * then build it, and fields missing from the JSON keep these defaults.
     */
    class Contact(
        val name: String = "",
        val starred: Boolean = false,
        val sip: List<String>? = null,
        val phones: List<PhoneNumber>? = null
    )

    class PhoneNumber(val number: String = "", val type: Int = Phone.TYPE_OTHER, val label: String? = null)

    companion object {
        /**
         * The path is read on each query, so a test can change the property between queries.
         */
        fun dataFile(): File = File(System.getProperty("addressBook") ?: "stubs/address-book/contacts.json")
    }

    override fun onCreate(): Boolean = true

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        // Any URI that doesn't begin with the Data content URI yields a null cursor.
        if (!uri.toString().startsWith(ContactsContract.Data.CONTENT_URI.toString())) return null
        // The file is read and parsed on every query, so edits to it show in the next query. A
        // missing file or bad JSON throws from query.
        val contacts: List<Contact> = Gson().fromJson(dataFile().readText(), object : TypeToken<List<Contact>>() {}.type)
        // With no projection, all eight columns are returned. With a projection, only its columns
        // are returned, and names not filled below come back as null.
        val columns = projection ?: arrayOf(
            ContactsContract.Data.CONTACT_ID, ContactsContract.Data.LOOKUP_KEY, ContactsContract.Data.DISPLAY_NAME_PRIMARY,
            ContactsContract.Data.MIMETYPE, ContactsContract.Data.STARRED, ContactsContract.Data.DATA1,
            ContactsContract.Data.DATA2, ContactsContract.Data.DATA3
        )
        val cursor = MatrixCursor(columns)
        // The selection string itself is ignored. The selection arguments are taken as the wanted
        // MIME types, and no arguments means every row.
        val mimeTypes = selectionArgs?.toSet()
        contacts.sortedBy { it.name }.forEachIndexed { index, contact ->
            val id = index + 1L
            fun row(mimeType: String, data1: String, data2: Int?, data3: String?) {
                // Rows whose MIME type wasn't asked for are skipped, but the contact keeps its id.
                if (mimeTypes != null && mimeType !in mimeTypes) return
                val values = mapOf(
                    ContactsContract.Data.CONTACT_ID to id,
                    ContactsContract.Data.LOOKUP_KEY to "lookup-$id",
                    ContactsContract.Data.DISPLAY_NAME_PRIMARY to contact.name,
                    ContactsContract.Data.MIMETYPE to mimeType,
                    ContactsContract.Data.STARRED to if (contact.starred) 1 else 0,
                    ContactsContract.Data.DATA1 to data1,
                    ContactsContract.Data.DATA2 to data2,
                    ContactsContract.Data.DATA3 to data3
                )
                // Values are added in the projection's column order.
                cursor.addRow(columns.map { values[it] })
            }
            row(StructuredName.CONTENT_ITEM_TYPE, contact.name, null, null)
            contact.phones?.forEach { row(Phone.CONTENT_ITEM_TYPE, it.number, it.type, it.label) }
            contact.sip?.forEach { row(SipAddress.CONTENT_ITEM_TYPE, it, SipAddress.TYPE_OTHER, null) }
        }
        return cursor
    }

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
