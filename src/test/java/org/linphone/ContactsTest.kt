/*
 * Opens the main activity's contacts screens as a user does, then checks what the list, details,
 * editor and menus show and what they change in the core and in the contacts manager. The core
 * runs from each test's start, but the main activity is created lazily on first use, so a test can
 * change readContacts before anything touches the activity. Screens are read through shown(), the
 * current fragment of the main navigation host. Each helper waits for the next screen's view
 * before the test goes on. The list starts with six contacts, two of them favourites, and tests
 * that add or delete contacts compare against that starting set.
 */
package org.linphone

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import avatars.ContactAvatarModel
import com.google.android.material.textfield.TextInputLayout
import app.ui.binding.ContactInfoItemBinding
import app.ui.binding.TextInputBinding
import app.ui.binding.ImageEditBinding
import app.ui.binding.MainFragmentBinding2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.core.Call
import org.linphone.core.FriendDevice
import org.linphone.core.SecurityLevel
import org.linphone.ui.main.MainActivity
import org.linphone.ui.main.contacts.fragment.ContactFragment
import org.linphone.ui.main.contacts.fragment.ContactNewOrEditFragment
import org.linphone.ui.main.chat.fragment.ConversationFragment
import org.linphone.ui.main.chat.fragment.ConversationInfoFragment
import org.linphone.ui.main.chat.fragment.ConversationsListFragment
import org.linphone.ui.main.contacts.fragment.ContactsListFragment
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** The contacts screens with the address book stand-in (AddressBookProvider), opened as a user does. */
@RunWith(RobolectricTestRunner::class)
class ContactsTest {
    /** The user lets the app read the address book (the app loads it at start). */
    private var readContacts = true

    /**
     * Lazy, so the activity starts on first access with whatever readContacts holds at that
     * moment; later changes have no effect.
     */
    private val activity: MainActivity by lazy { Host.startMainActivity(readContacts) }

    /** The core runs from the start; the main activity starts when a test first looks at it. */
    @Before
    fun startCore() {
        // Runs the core looper until it is idle, so core-thread work queued at startup is done
        // before the test begins.
        shadowOf(LinphoneApplication.coreContext.looper).idle()
    }

    /**
     * The fragment in front of the navigation host held in fragment_container; it is null until
     * navigation has set a primary fragment.
     */
    private fun shown() = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
        .childFragmentManager.primaryNavigationFragment

    private val list: ContactsListFragment
        get() = shown() as ContactsListFragment

    /**
     * Names in list order, taken from the adapter rather than the views, so contacts that are not
     * laid out yet are included.
     */
    private fun names() = list.adapter.currentList.map { (it as ContactAvatarModel).friend.name }

    private fun favourites() = list.favouritesAdapter.currentList.map { (it as ContactAvatarModel).friend.name }

    /** The list's cell of the contact called [name], scrolled into view. */
    private fun cell(name: String): View {
        // The recycler only holds views for rows on screen, so it is scrolled to the contact's
        // index first. The cell is then searched among the attached children until it appears.
        val recycler = list.binding.contactsList
        recycler.scrollToPosition(names().indexOf(name))
        fun find() = (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.contact_name).text == name }
        Host.waitUntil { find() != null }
        return find()!!
    }

    private fun openContacts() {
        Host.waitUntil { shown()?.view != null }
        // Waits for the first screen to have a view before switching tabs. It then waits for the
        // contacts list to hold all six entries with at least one cell attached.
        activity.findViewById<View>(R.id.bottom_nav_contacts).performClick()
        Host.waitUntil { (shown() as? ContactsListFragment)?.view != null }
        Host.waitUntil { list.adapter.itemCount == 6 && list.binding.contactsList.childCount > 0 }
    }

    @Test
    fun showsTheFavouritesAndTheContactsByLetter() {
        openContacts()
        // Contacts are sorted by name, and favourites also appear in a list of their own.
        assertEquals(listOf("Alice Martin", "Bob Stone", "Brenda Cole", "Charles Dupont", "David Kim", "Emma Lind"), names())
        assertEquals(listOf("Alice Martin", "Brenda Cole"), favourites())
        assertEquals(View.VISIBLE, list.binding.favouritesList.visibility)
        // The first letter is visible only on the first contact of each letter. The first B
        // contact shows B, while the next B contact keeps its letter INVISIBLE, so the names stay
        // aligned.
        val letter = { name: String -> cell(name).findViewById<TextView>(R.id.contact_first_letter) }
        assertEquals("B", letter("Bob Stone").text.toString())
        assertEquals(View.VISIBLE, letter("Bob Stone").visibility)
        assertEquals(View.INVISIBLE, letter("Brenda Cole").visibility)
        // The contacts tab is the selected one.
        assertEquals(true, list.listViewModel.contactsSelected.value)
    }

    @Test
    @Config(qualifiers = "land")
    fun landscapeShowsTheSameList() {
        openContacts()
        // Landscape uses the MainFragmentBinding2 layout.
        assertTrue(list.binding is MainFragmentBinding2)
        assertEquals(listOf("Alice Martin", "Brenda Cole"), favourites())
        assertEquals(View.VISIBLE, list.binding.favouritesList.visibility)
        // In this layout hideNumpadButton hides the favourites list, while the letters still show.
        list.binding.hideNumpadButton.performClick()
        Host.waitUntil { list.binding.favouritesList.visibility == View.GONE }
        assertEquals("C", cell("Charles Dupont").findViewById<TextView>(R.id.contact_first_letter).text.toString())
    }

    @Test
    fun withoutTheContactsPermissionTheListShowsItsEmptyState() {
        // Set before the lazy activity is first used, so the app starts without permission to read
        // contacts.
        readContacts = false
        Host.waitUntil { shown()?.view != null }
        activity.findViewById<View>(R.id.bottom_nav_contacts).performClick()
        Host.waitUntil { (shown() as? ContactsListFragment)?.view != null }
        // Waits for the fetch to end and then settles, so the empty list is the final state rather
        // than one still loading.
        Host.waitUntil { list.listViewModel.fetchInProgress.value == false }
        Host.settle(500)
        assertEquals(0, list.adapter.itemCount)
        assertEquals("No contact for the moment", list.binding.subtitleText.text.toString())
        assertEquals(View.VISIBLE, list.binding.subtitleText.visibility)
        assertEquals(View.GONE, list.binding.favouritesList.visibility)
    }

    private val details: ContactFragment
        get() = shown() as ContactFragment

    /** Taps the contact called [name] and waits for its details. */
    private fun openDetails(name: String) {
        cell(name).performClick()
        Host.waitUntil { (shown() as? ContactFragment)?.view != null }
        Host.waitUntil { details.binding.root.findViewById<TextView>(R.id.contact_name).text == name }
    }

    /**
     * Reads the text of each row in the group. A device row has no value view, so its device name
     * is read instead.
     */
    private fun entries(id: Int): List<String> {
        val group = details.binding.root.findViewById<ViewGroup>(id)
        return (0 until group.childCount).map { index ->
            val entry = group.getChildAt(index)
            (entry.findViewById<TextView>(R.id.contact_entry_value) ?: entry.findViewById(R.id.contact_device_name)).text.toString()
        }
    }

    @Test
    fun detailsShowTheNumbersAndDevicesAndTheCallActionCalls() {
        val core = LinphoneApplication.coreContext.core
        openContacts()
        // Devices are added after the list has loaded: one verified and one unsafe.
        val alice = core.findFriend(core.interpretUrl("sip:alice@localhost", false))!!
        alice.addDevice(FriendDevice("Alice's phone", core.interpretUrl("sip:alice@localhost;gr=1", false), SecurityLevel.EndToEndEncryptedAndVerified))
        alice.addDevice(FriendDevice("Alice's laptop", core.interpretUrl("sip:alice@localhost;gr=2", false), SecurityLevel.Unsafe))
        openDetails("Alice Martin")
        // The details list the SIP address before the phone number and the two devices in the
        // order added. With one of the two devices verified, the trust reads 50%.
        Host.waitUntil { entries(R.id.contact_devices).size == 2 }
        assertEquals(listOf("sip:alice@localhost", "+1 555 0101"), entries(R.id.contact_numbers))
        assertEquals(listOf("Alice's phone", "Alice's laptop"), entries(R.id.contact_devices))
        assertEquals("50%", details.binding.root.findViewById<TextView>(R.id.contact_trust_percentage).text.toString())

        // The call action calls the contact's address; the call reaches OutgoingRinging and brings
        // up the call activity.
        details.binding.root.findViewById<View>(R.id.contact_call_icon).performClick()
        Host.waitUntil { core.calls.any { it.state == Call.State.OutgoingRinging } }
        assertEquals("sip:alice@localhost", core.calls.single().remoteAddress.asStringUriOnly())
        Host.waitUntil { Host.callActivityController != null }
    }

    @Test
    fun aPhoneNumberShowsItsLabelAndIsCalledAsAnAddressOfTheAccountsDomain() {
        val core = LinphoneApplication.coreContext.core
        openContacts()
        openDetails("David Kim")
        Host.waitUntil { entries(R.id.contact_numbers).size == 2 }
        assertEquals(listOf("+1 555 0177", "+1 555 0178"), entries(R.id.contact_numbers))
        val numbers = details.binding.root.findViewById<ViewGroup>(R.id.contact_numbers)
        assertEquals("Mobile", numbers.getChildAt(0).findViewById<TextView>(R.id.contact_entry_label).text.toString())
        assertEquals("Lobby", numbers.getChildAt(1).findViewById<TextView>(R.id.contact_entry_label).text.toString())
        // Tapping a number calls it as a SIP address on the account's domain, with the spaces
        // removed: +1 555 0178 becomes the user part +15550178.
        numbers.getChildAt(1).performClick()
        Host.waitUntil { core.calls.isNotEmpty() }
        assertEquals("sip:+15550178@localhost", core.calls.single().remoteAddress.asStringUriOnly())
    }

    @Test
    fun favouriteToggleMovesTheContactOutOfAndIntoTheFavourites() {
        openContacts()
        openDetails("Alice Martin")
        val toggle = details.binding.root.findViewById<TextView>(R.id.contact_favourite)
        // The toggle text follows the favourite state; a contact that is already a favourite
        // offers removal.
        Host.waitUntil { toggle.text == "Remove from favourites" }
        toggle.performClick()
        Host.waitUntil { toggle.text == "Add to favourites" }
        // Back on the list the favourites are rebuilt. Removing one leaves a single favourite, and
        // adding another contact appends it.
        activity.onBackPressedDispatcher.onBackPressed()
        Host.waitUntil { (shown() as? ContactsListFragment)?.view != null }
        Host.waitUntil { favourites() == listOf("Brenda Cole") }

        openDetails("Emma Lind")
        details.binding.root.findViewById<View>(R.id.contact_favourite).performClick()
        activity.onBackPressedDispatcher.onBackPressed()
        Host.waitUntil { (shown() as? ContactsListFragment)?.view != null }
        Host.waitUntil { favourites() == listOf("Brenda Cole", "Emma Lind") }
    }

    @Test
    fun numberMenuCopiesTheNumber() {
        openContacts()
        openDetails("Charles Dupont")
        Host.waitUntil { entries(R.id.contact_numbers).size == 2 }
        // A long press on the second number row opens details.menu, with copy and invite entries.
        details.binding.root.findViewById<ViewGroup>(R.id.contact_numbers).getChildAt(1).performLongClick()
        Host.waitUntil { details.menu?.isShowing == true }
        val copy = details.menu!!.findViewById<TextView>(R.id.contact_menu_copy)!!
        assertEquals("Copy the phone number", copy.text.toString())
        assertEquals(View.VISIBLE, details.menu!!.findViewById<View>(R.id.contact_menu_invite)!!.visibility)
        // Copy puts the number's text on the system clipboard and closes the menu, after which
        // details.menu is null.
        copy.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("+1 555 0142", clipboard.primaryClip!!.getItemAt(0).text.toString())
        Host.waitUntil { details.menu == null }
    }

    @Test
    fun longPressOnAFavouriteOpensTheMenuWhoseFavouriteEntryRemovesIt() {
        openContacts()
        Host.waitUntil { list.binding.favouritesList.childCount == 2 }
        // A long press on a favourite opens longPressMenu, whose favourite entry reads remove.
        // Using it drops the contact from the favourites and clears longPressMenu.
        list.binding.favouritesList.getChildAt(0).performLongClick()
        Host.waitUntil { list.longPressMenu?.isShowing == true }
        val menu = list.longPressMenu!!.contentView
        val favourite = menu.findViewById<TextView>(R.id.contacts_menu_favourite)
        assertEquals("Remove from favourites", favourite.text.toString())
        assertEquals(View.VISIBLE, menu.findViewById<View>(R.id.contacts_menu_delete).visibility)
        favourite.performClick()
        Host.waitUntil { favourites() == listOf("Brenda Cole") }
        assertEquals(null, list.longPressMenu)
    }

    @Test
    fun theMenusDeleteRemovesTheContactOnceConfirmed() {
        openContacts()
        cell("Bob Stone").performLongClick()
        Host.waitUntil { list.longPressMenu?.isShowing == true }
        assertEquals("Add to favourites", list.longPressMenu!!.contentView.findViewById<TextView>(R.id.contacts_menu_favourite).text.toString())
        list.longPressMenu!!.contentView.findViewById<View>(R.id.contacts_menu_delete).performClick()
        Host.waitUntil { list.deleteDialog?.isShowing == true }
        // The dialog's first button leaves the contact in place. The second button, used next,
        // deletes it from the list and from contactsManager.
        list.deleteDialog!!.findViewById<View>(R.id.dialog_delete_contact_first).performClick()
        Host.settle(200)
        assertTrue("Bob Stone" in names())

        cell("Bob Stone").performLongClick()
        Host.waitUntil { list.longPressMenu?.isShowing == true }
        list.longPressMenu!!.contentView.findViewById<View>(R.id.contacts_menu_delete).performClick()
        Host.waitUntil { list.deleteDialog?.isShowing == true }
        list.deleteDialog!!.findViewById<View>(R.id.dialog_delete_contact_second).performClick()
        Host.waitUntil { names() == listOf("Alice Martin", "Brenda Cole", "Charles Dupont", "David Kim", "Emma Lind") }
        assertEquals(null, LinphoneApplication.coreContext.contactsManager.getContacts().firstOrNull { it.name == "Bob Stone" })
    }

    @Test
    fun theDetailsDeleteRemovesTheContactAndGoesBackToTheList() {
        openContacts()
        openDetails("Bob Stone")
        // The details screen's delete uses the same dialog; confirming it returns to the list
        // without the contact.
        val delete = details.binding.root.findViewById<View>(R.id.contact_delete)
        assertTrue(delete.isShown)
        delete.performClick()
        Host.waitUntil { details.deleteDialog?.isShowing == true }
        details.deleteDialog!!.findViewById<View>(R.id.dialog_delete_contact_second).performClick()
        Host.waitUntil { (shown() as? ContactsListFragment)?.view != null }
        Host.waitUntil { names() == listOf("Alice Martin", "Brenda Cole", "Charles Dupont", "David Kim", "Emma Lind") }
    }

    @Test
    fun searchNarrowsTheListAndAnUnknownNameShowsTheEmptyState() {
        openContacts()
        // top_bar_search shows the search field. The filter matches part of a name regardless of
        // case, so kim matches one contact, and the favourites list hides while a filter is typed.
        list.binding.root.findViewById<View>(R.id.top_bar_search).performClick()
        val field = list.binding.root.findViewById<TextInputLayout>(R.id.search_bar).editText!!
        Host.waitUntil { field.isShown }
        field.setText("kim")
        Host.waitUntil { names() == listOf("David Kim") }
        assertEquals(View.GONE, list.binding.favouritesList.visibility)
        // A filter that matches nothing empties the list and shows No result found. Clearing the
        // text brings back all six contacts.
        field.setText("nobody")
        Host.waitUntil { list.adapter.itemCount == 0 }
        Host.waitUntil { list.binding.subtitleText.text.toString() == "No result found" }
        assertEquals(View.VISIBLE, list.binding.subtitleText.visibility)
        field.setText("")
        Host.waitUntil { list.adapter.itemCount == 6 }
    }

    private val editor: ContactNewOrEditFragment
        get() = shown() as ContactNewOrEditFragment

    /** Taps the list's new-contact button and waits for the editor. */
    private fun openEditor() {
        // Starts from the list; the new-contact button opens the editor, titled New contact.
        openContacts()
        list.binding.root.findViewById<View>(R.id.contacts_new_contact).performClick()
        Host.waitUntil { (shown() as? ContactNewOrEditFragment)?.view != null }
        assertEquals("New contact", editor.binding.root.findViewById<TextView>(R.id.contact_editor_title).text.toString())
    }

    /**
     * Sets the text directly without settling, unlike typeField.
     */
    private fun type(id: Int, text: String) = editor.binding.root.findViewById<TextView>(id).setText(text)

    @Test
    fun aNewContactSavedInTheEditorShowsInTheList() {
        openEditor()
        type(R.id.contact_editor_first_name, "Zoe")
        type(R.id.contact_editor_last_name, "Quinn")
        type(R.id.contact_editor_company, "Acme")
        // Save returns to the list with the new contact as the seventh, its name joined from the
        // first and last names.
        editor.binding.root.findViewById<View>(R.id.contact_editor_save).performClick()
        Host.waitUntil { (shown() as? ContactsListFragment)?.view != null }
        Host.waitUntil { names().contains("Zoe Quinn") }
        assertEquals(7, names().size)
        openDetails("Zoe Quinn")
    }

    @Test
    fun aPicturePickedInTheEditorIsShownRemovedAndSavedWithTheContact() {
        openEditor()
        val root = editor.binding.root
        root.findViewById<View>(R.id.contact_editor_pick_image).performClick()
        // Host.answerPhotoPicker answers the picker launched by the tap. The picture then shows
        // with its delete button, and deleting it brings back the pick button.
        Host.answerPhotoPicker(activity)
        Host.waitUntil { root.findViewById<View>(R.id.contact_editor_delete_image).isShown }
        assertNotNull(root.findViewById<android.widget.ImageView>(R.id.contact_editor_picture).drawable)
        root.findViewById<View>(R.id.contact_editor_delete_image).performClick()
        Host.waitUntil { root.findViewById<View>(R.id.contact_editor_pick_image).isShown }

        root.findViewById<View>(R.id.contact_editor_pick_image).performClick()
        Host.answerPhotoPicker(activity)
        type(R.id.contact_editor_first_name, "Zoe")
        root.findViewById<View>(R.id.contact_editor_save).performClick()
        val contacts = LinphoneApplication.coreContext.contactsManager
        Host.waitUntil { contacts.getContacts().any { it.name == "Zoe" } }
        // The saved contact's photo path must point to a non-empty file.
        assertTrue(java.io.File(contacts.getContacts().single { it.name == "Zoe" }.photo).length() > 0)
    }

    @Test
    fun aContactSavedWithAPictureShowsItInTheListAndItsDetails() {
        openEditor()
        editor.binding.root.findViewById<View>(R.id.contact_editor_pick_image).performClick()
        Host.answerPhotoPicker(activity)
        type(R.id.contact_editor_first_name, "Zoe")
        editor.binding.root.findViewById<View>(R.id.contact_editor_save).performClick()
        Host.waitUntil { (shown() as? ContactsListFragment)?.view != null }
        Host.waitUntil { names().contains("Zoe") }
        // A cell has a picture when its avatar image holds a BitmapDrawable; a contact without a
        // photo shows none.
        val picture = { root: View, id: Int -> root.findViewById<android.widget.ImageView>(id).drawable is android.graphics.drawable.BitmapDrawable }
        Host.waitUntil { picture(cell("Zoe"), R.id.avatar_image) }
        assertTrue(!picture(cell("Bob Stone"), R.id.avatar_image))
        openDetails("Zoe")
        Host.waitUntil { picture(details.binding.root, R.id.avatar_big_image) }
    }

    @Test
    @Config(qualifiers = "land")
    fun aContactWithoutANameIsNotSaved() {
        openEditor()
        // The landscape editor uses the ImageEditBinding layout. With neither a first nor a last
        // name, save keeps the editor open and the contact count stays at six.
        assertTrue(editor.binding is ImageEditBinding)
        type(R.id.contact_editor_company, "Acme")
        editor.binding.root.findViewById<View>(R.id.contact_editor_save).performClick()
        Host.settle(300)
        assertTrue(shown() is ContactNewOrEditFragment)
        assertEquals(6, LinphoneApplication.coreContext.contactsManager.getContacts().size)
    }

    @Test
    fun aConversationsParticipantRowShowsTheContactsName() {
        openContacts()
        // receiveMessage is posted to the core thread. It creates the conversation that the
        // conversations tab then lists as its only row.
        LinphoneApplication.coreContext.postOnCoreThread {
            LinphoneApplication.coreContext.core.receiveMessage("sip:alice@localhost", "Hello")
        }
        activity.findViewById<View>(R.id.bottom_nav_conversations).performClick()
        Host.waitUntil { (shown() as? ConversationsListFragment)?.binding?.conversationsList?.childCount == 1 }
        (shown() as ConversationsListFragment).binding.conversationsList.getChildAt(0).performClick()
        Host.waitUntil { (shown() as? ConversationFragment)?.view != null }
        (shown() as ConversationFragment).binding.titleLabel.performClick()
        Host.waitUntil { (shown() as? ConversationInfoFragment)?.view != null }
        val participants = (shown() as ConversationInfoFragment).binding.mParticipantsList
        Host.waitUntil { participants.adapter!!.itemCount == 1 }
        val adapter = participants.adapter!!
        // Creates and binds the row at position 0, with view type 0, by hand.
        val holder = adapter.createViewHolder(participants, 0)
        adapter.bindViewHolder(holder, 0)
        Host.settle()
        // The row is not attached (the list shows for groups only): run its pending bindings.
        androidx.databinding.DataBindingUtil.getBinding<ContactInfoItemBinding>(holder.itemView)!!.executePendingBindings()
        // The participant row shows the name of the contact with that address and hides its
        // status.
        assertEquals("Alice Martin", holder.itemView.findViewById<TextView>(R.id.chat_participant_name).text.toString())
        assertEquals(View.GONE, holder.itemView.findViewById<View>(R.id.chat_participant_status).visibility)
    }

    @Test
    fun theFilterMenuNarrowsTheListToSipContactsAndBack() {
        openContacts()
        list.binding.root.findViewById<View>(R.id.top_bar_extra_action).performClick()
        Host.waitUntil { list.filterMenu?.isShowing == true }
        // filterMenu is rebuilt on each opening, so menu is read again after the second tap.
        var menu = list.filterMenu!!.contentView
        // The account is not of the default domain: the SIP entry is offered in place of that domain's
        assertEquals(View.GONE, menu.findViewById<View>(R.id.contacts_filter_default_domain_only).visibility)
        // The SIP-only filter keeps the four contacts that have a SIP address and closes the menu,
        // clearing filterMenu.
        menu.findViewById<View>(R.id.contacts_filter_sip_only).performClick()
        Host.waitUntil { names() == listOf("Alice Martin", "Bob Stone", "Charles Dupont", "Emma Lind") }
        assertEquals(null, list.filterMenu)

        list.binding.root.findViewById<View>(R.id.top_bar_extra_action).performClick()
        Host.waitUntil { list.filterMenu?.isShowing == true }
        menu = list.filterMenu!!.contentView
        // The all filter restores the six contacts.
        menu.findViewById<View>(R.id.contacts_filter_all).performClick()
        Host.waitUntil { names().size == 6 }
    }

    @Test
    fun theDefaultDomainFilterKeepsTheContactsOfThatDomain() {
        // Set before the list opens, so the filter menu offers the default-domain entry and hides
        // the SIP-only one.
        LinphoneApplication.corePreferences.config.setString("app", "default_domain", "localhost")
        openContacts()
        // A friend with an address on another domain is added on the core thread, bringing the
        // list to seven.
        LinphoneApplication.coreContext.postOnCoreThread {
            val core = LinphoneApplication.coreContext.core
            val friend = core.createFriend()
            friend.name = "Olga Remote"
            friend.addAddress(core.interpretUrl("sip:olga@elsewhere.example", false)!!)
            LinphoneApplication.coreContext.contactsManager.getFriendList().addFriend(friend)
        }
        Host.waitUntil { names().size == 7 }
        list.binding.root.findViewById<View>(R.id.top_bar_extra_action).performClick()
        Host.waitUntil { list.filterMenu?.isShowing == true }
        val menu = list.filterMenu!!.contentView
        assertEquals(View.GONE, menu.findViewById<View>(R.id.contacts_filter_sip_only).visibility)
        menu.findViewById<View>(R.id.contacts_filter_default_domain_only).performClick()
        // The domain filter keeps the contacts on localhost. It drops the friend just added and
        // the contacts that have no SIP address.
        Host.waitUntil { names() == listOf("Alice Martin", "Bob Stone", "Charles Dupont", "Emma Lind") }
    }

    /** The editor's cells of the addresses or numbers list [id]. */
    private fun fields(id: Int): List<TextInputBinding> {
        // Each child of the list is a data-bound cell, read through DataBindingUtil.getBinding.
        val group = editor.binding.root.findViewById<ViewGroup>(id)
        return (0 until group.childCount).map { androidx.databinding.DataBindingUtil.getBinding<TextInputBinding>(group.getChildAt(it))!! }
    }

    /** Types [text] into the last (empty) field of the list [id]. */
    private fun typeField(id: Int, text: String) {
        // Only the last field is empty, so the text goes there. Settling lets the editor add the
        // next empty field.
        fields(id).last().mInput.setText(text)
        Host.settle(100)
    }

    @Test
    fun aContactMadeWithTwoNumbersAndAnAddressShowsThemInItsDetails() {
        openEditor()
        // The editor starts with one empty field in each list, with a hint naming what the list
        // holds.
        assertEquals("SIP address", fields(R.id.contact_editor_addresses).single().mInput.hint.toString())
        assertEquals("Phone number", fields(R.id.contact_editor_numbers).single().mInput.hint.toString())
        type(R.id.contact_editor_first_name, "Zoe")
        typeField(R.id.contact_editor_addresses, "zoe@localhost")
        typeField(R.id.contact_editor_numbers, "+1 555 0111")
        typeField(R.id.contact_editor_numbers, "+1 555 0112")
        // Each field typed into adds an empty one after it, and shows its clear button
        assertEquals(3, fields(R.id.contact_editor_numbers).size)
        // Filled fields show their clear button, while the trailing empty field keeps it
        // INVISIBLE.
        assertEquals(View.VISIBLE, fields(R.id.contact_editor_numbers)[0].mClearButton.visibility)
        assertEquals(View.INVISIBLE, fields(R.id.contact_editor_numbers)[2].mClearButton.visibility)
        editor.binding.root.findViewById<View>(R.id.contact_editor_save).performClick()
        Host.waitUntil { (shown() as? ContactsListFragment)?.view != null }
        Host.waitUntil { names().contains("Zoe") }
        openDetails("Zoe")
        Host.waitUntil { entries(R.id.contact_numbers).size == 3 }
        // The SIP address comes first, then the numbers in the order they were typed.
        assertEquals(listOf("sip:zoe@localhost", "+1 555 0111", "+1 555 0112"), entries(R.id.contact_numbers))
    }

    @Test
    fun aClearedFieldIsRemovedAndNotSaved() {
        openEditor()
        type(R.id.contact_editor_first_name, "Zoe")
        typeField(R.id.contact_editor_numbers, "+1 555 0111")
        typeField(R.id.contact_editor_numbers, "+1 555 0112")
        // Clearing the first of the fields [0111, 0112, empty] removes that field, leaving [0112,
        // empty]. Only the remaining number is saved, and the contact has no address.
        fields(R.id.contact_editor_numbers)[0].mClearButton.performClick()
        Host.settle(100)
        assertEquals(listOf("+1 555 0112", ""), fields(R.id.contact_editor_numbers).map { it.mInput.text.toString() })
        editor.binding.root.findViewById<View>(R.id.contact_editor_save).performClick()
        Host.waitUntil { (shown() as? ContactsListFragment)?.view != null }
        Host.waitUntil { names().contains("Zoe") }
        val zoe = LinphoneApplication.coreContext.contactsManager.getContacts().single { it.name == "Zoe" }
        assertEquals(listOf("+1 555 0112"), zoe.phoneNumbers.toList())
        assertEquals(0, zoe.addresses.size)
    }

    @Test
    fun messageOpensTheConversationWithTheContact() {
        openContacts()
        openDetails("Bob Stone")
        // Message opens the only chat room, the one with the contact. ConversationFragment
        // receives the room's identifier as ARG_ID.
        details.binding.root.findViewById<View>(R.id.contact_message_icon).performClick()
        Host.waitUntil { (shown() as? ConversationFragment)?.view != null }
        val chatRoom = LinphoneApplication.coreContext.core.chatRooms.single()
        assertEquals("sip:bob@localhost", chatRoom.peerAddress.asStringUriOnly())
        assertEquals(chatRoom.identifier, (shown() as ConversationFragment).requireArguments().getString(ConversationFragment.ARG_ID))
        // Back in the details, whose view is made again, the action opens the conversation again.
        activity.onBackPressedDispatcher.onBackPressed()
        Host.waitUntil { (shown() as? ContactFragment)?.view != null }
        details.binding.root.findViewById<View>(R.id.contact_message_icon).performClick()
        Host.waitUntil { (shown() as? ConversationFragment)?.view != null }
    }

    @Test
    fun aboutTrustOpensTheTrustDialog() {
        val core = LinphoneApplication.coreContext.core
        openContacts()
        // One unsafe device makes the trust info entry show. Tapping it opens trustDialog, and the
        // dialog's first button closes it, leaving trustDialog null.
        core.findFriend(core.interpretUrl("sip:alice@localhost", false))!!
            .addDevice(FriendDevice("Alice's phone", core.interpretUrl("sip:alice@localhost;gr=1", false), SecurityLevel.Unsafe))
        openDetails("Alice Martin")
        val about = details.binding.root.findViewById<View>(R.id.contact_trust_info)
        Host.waitUntil { about.isShown }
        about.performClick()
        Host.waitUntil { details.trustDialog?.isShowing == true }
        details.trustDialog!!.findViewById<View>(R.id.dialog_contact_trust_process_first).performClick()
        Host.waitUntil { details.trustDialog == null }
    }
}
