package org.linphone

import android.view.View
import android.widget.TextView
import avatars.ContactAvatarModel
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.ui.main.MainActivity
import org.linphone.ui.main.contacts.fragment.ContactsListFragment
import org.robolectric.RobolectricTestRunner

/** The contacts screens with the address book stand-in (AddressBookProvider), opened as a user does. */
@RunWith(RobolectricTestRunner::class)
class ContactsTest {
    private val activity: MainActivity = Host.startMainActivity()

    private fun shown() = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment

    private val list: ContactsListFragment
        get() = shown() as ContactsListFragment

    private fun names() = list.adapter.currentList.map { (it as ContactAvatarModel).friend.name }

    private fun favourites() = list.favouritesAdapter.currentList.map { (it as ContactAvatarModel).friend.name }

    /** The list's cell of the contact called [name], scrolled into view. */
    private fun cell(name: String): View {
        val recycler = list.binding.contactsList
        recycler.scrollToPosition(names().indexOf(name))
        fun find() = (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.contact_name).text == name }
        Host.waitUntil { find() != null }
        return find()!!
    }

    private fun openContacts() {
        Host.waitUntil { shown()?.view != null }
        activity.findViewById<View>(R.id.bottom_nav_contacts).performClick()
        Host.waitUntil { (shown() as? ContactsListFragment)?.view != null }
        Host.waitUntil { list.adapter.itemCount == 6 && list.binding.contactsList.childCount > 0 }
    }

    @Test
    fun showsTheFavouritesAndTheContactsByLetter() {
        openContacts()
        assertEquals(listOf("Alice Martin", "Bob Stone", "Brenda Cole", "Charles Dupont", "David Kim", "Emma Lind"), names())
        assertEquals(listOf("Alice Martin", "Brenda Cole"), favourites())
        assertEquals(View.VISIBLE, list.binding.favouritesList.visibility)
        val letter = { name: String -> cell(name).findViewById<TextView>(R.id.contact_first_letter) }
        assertEquals("B", letter("Bob Stone").text.toString())
        assertEquals(View.VISIBLE, letter("Bob Stone").visibility)
        assertEquals(View.INVISIBLE, letter("Brenda Cole").visibility)
        assertEquals(true, list.listViewModel.contactsSelected.value)
    }

    @Test
    fun searchNarrowsTheListAndAnUnknownNameShowsTheEmptyState() {
        openContacts()
        list.binding.root.findViewById<View>(R.id.top_bar_search).performClick()
        val field = list.binding.root.findViewById<TextInputLayout>(R.id.search_bar).editText!!
        Host.waitUntil { field.isShown }
        field.setText("kim")
        Host.waitUntil { names() == listOf("David Kim") }
        assertEquals(View.GONE, list.binding.favouritesList.visibility)
        field.setText("nobody")
        Host.waitUntil { list.adapter.itemCount == 0 }
        Host.waitUntil { list.binding.subtitleText.text.toString() == "No result found" }
        assertEquals(View.VISIBLE, list.binding.subtitleText.visibility)
        field.setText("")
        Host.waitUntil { list.adapter.itemCount == 6 }
    }
}
