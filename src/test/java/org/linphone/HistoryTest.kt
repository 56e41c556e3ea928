/*
 * Tests the calls history screen and the start-call screen it opens, driving MainActivity under
 * Robolectric through Host. Each test first makes ended calls on the core, with missedCallFrom or
 * placedCall, and then opens the history from the bottom navigation. The tests read what is shown
 * through shown(), the navigation host's current fragment, and wait with Host.waitUntil until
 * adapters, views and core state agree. Each JUnit test runs on a new instance, so the activity
 * field starts a new MainActivity for every test.
 */
package org.linphone

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.ui.binding.HomeScreenBinding
import app.ui.binding.MainActivityBinding4
import callinfo.CallInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.core.Call
import org.linphone.ui.main.MainActivity
import org.linphone.ui.main.contacts.fragment.ContactNewOrEditFragment
import org.linphone.ui.main.history.fragment.HistoryFragment
import org.linphone.ui.main.history.fragment.HistoryListFragment
import org.linphone.ui.main.history.fragment.StartCallFragment
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The calls history, reached from the bottom navigation after calls have ended. */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    /**
     * Host.startMainActivity resets the app's singletons and starts MainActivity, so no test sees
     * another test's call logs or screens.
     */
    private val activity: MainActivity = Host.startMainActivity()

    /**
     * The screen inside R.id.fragment_container's navigation host. It is null until navigation has
     * a primary fragment, and the !! fails if the container is missing.
     */
    private fun shown() = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
        .childFragmentManager.primaryNavigationFragment

    /**
     * Throws ClassCastException while another screen is shown, so callers first wait for the list,
     * as openHistory does.
     */
    private val list: HistoryListFragment
        get() = shown() as HistoryListFragment

    /**
     * The adapter's current items, cast to CallInfo; they can be ahead of the drawn rows, so tests
     * that click a row also wait on recyclerView.childCount.
     */
    private fun rows() = list.adapter.currentList.map { it as CallInfo }

    /** A call arrives from [address] and the far side hangs up before it is answered. */
    private fun missedCallFrom(address: String) {
        // Gives the freshly started app time to finish starting before the core reports a call.
        Host.settle(500)
        val call = coreContext.core.receiveCall(address)!!
        Host.waitUntil { call.state == Call.State.IncomingReceived }
        call.remoteTerminate()
        // Waits until both the core and the call activity are gone; Host.followCallActivity sets
        // callActivityController back to null, so later steps find MainActivity in front.
        Host.waitUntil { coreContext.core.callsNb == 0 && Host.callActivityController == null }
    }

    private fun openHistory() {
        // Clicking the bottom navigation before the first screen has a view would find no target.
        Host.waitUntil { shown()?.view != null }
        activity.findViewById<View>(R.id.bottom_nav_calls).performClick()
        Host.waitUntil { (shown() as? HistoryListFragment)?.view != null }
    }

    @Test
    fun listsTheEndedCallsNewestFirstAndDeletesThem() {
        // Made first, so it is the older entry; the list shows the newest first.
        missedCallFrom("\"Alice Martin\" <sip:alice@localhost>")
        missedCallFrom("sip:1000101@localhost")
        openHistory()
        // Waits for both adapter rows and laid-out children, because getChildAt(0) below needs a
        // drawn row.
        Host.waitUntil { rows().size == 2 && list.binding.recyclerView.childCount == 2 }
        // The number's row carries the name resolved for sip:1000101, and the display-name address
        // carries its own display name.
        Host.waitUntil { rows().map { it.name } == listOf("Building A Main Door", "Alice Martin") }
        assertEquals(Call.Status.Missed, rows()[0].callLog.status)
        val first = list.binding.recyclerView.getChildAt(0)
        Host.waitUntil { first.findViewById<TextView>(R.id.history_cell_name).text.toString() == "Building A Main Door" }
        // The empty-state group stays hidden while there are rows.
        assertEquals(View.GONE, (list.binding as HomeScreenBinding).group.visibility)

        first.performLongClick()
        // longPressMenu is created by the long click, so it is read only once it is showing.
        Host.waitUntil { list.longPressMenu?.isShowing == true }
        val menu = list.longPressMenu!!.contentView
        assertEquals(View.VISIBLE, menu.findViewById<View>(R.id.history_menu_add_to_contacts).visibility)
        assertEquals(View.GONE, menu.findViewById<View>(R.id.history_menu_go_to_contact).visibility)
        menu.findViewById<View>(R.id.history_menu_delete).performClick()
        // Deleting the newest row leaves only the older call, in the list and in the core's logs.
        Host.waitUntil { rows().map { it.name } == listOf("Alice Martin") }
        assertEquals(1, coreContext.core.callLogs.size)

        // The top bar's extra action opens the popup whose entry asks for confirmation before
        // deleting every entry.
        activity.findViewById<View>(R.id.top_bar_extra_action).performClick()
        Host.waitUntil { list.popupMenu?.isShowing == true }
        list.popupMenu!!.contentView.findViewById<View>(R.id.history_delete_all).performClick()
        Host.waitUntil { list.confirmDeleteAll?.isShowing == true }
        list.confirmDeleteAll!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Host.waitUntil { rows().isEmpty() && coreContext.core.callLogs.isEmpty() }
        // The last rows disappear before the empty-state group is bound, so the test lets the
        // screen settle first.
        Host.settle()
        assertEquals(View.VISIBLE, (list.binding as HomeScreenBinding).group.visibility)
    }

    @Test
    fun aRowsCallButtonCallsItsAddressAgain() {
        missedCallFrom("sip:1000101@localhost")
        openHistory()
        Host.waitUntil { list.binding.recyclerView.childCount == 1 }
        list.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.history_cell_call).performClick()
        // The row's call button places exactly one new call.
        Host.waitUntil { coreContext.core.callsNb == 1 }
        val call = coreContext.core.calls.single()
        assertEquals("sip:1000101@localhost", call.remoteAddress.asStringUriOnly())
        assertEquals(false, call.isIncoming)
        call.terminate()
        // There are two logs: the missed call, plus the call just placed once it has ended.
        Host.waitUntil { Host.callActivityController == null && coreContext.core.callLogs.size == 2 }
        // The placed call was ended before it was answered, so its log is Aborted, not Missed.
        assertEquals(Call.Status.Aborted, coreContext.core.callLogs.last().status)
    }

    @Test
    fun anEmptyHistoryShowsItsEmptyState() {
        openHistory()
        // A null items value means the list has not loaded yet; checking the empty state before
        // then would test nothing.
        Host.waitUntil { list.listViewModel.items.value != null }
        Host.settle()
        assertEquals(View.VISIBLE, (list.binding as HomeScreenBinding).group.visibility)
        assertEquals(activity.getString(R.string.history_list_empty), list.binding.titleText.text.toString())
        // The calls filter counts as selected on an empty history.
        assertEquals(true, list.listViewModel.callsSelected.value)
    }

    private val startCall: StartCallFragment
        get() = shown() as StartCallFragment

    /**
     * The start-call button is on the history list, so the history must be open first.
     */
    private fun openStartCall() {
        openHistory()
        activity.findViewById<View>(R.id.history_start_call).performClick()
        Host.waitUntil { (shown() as? StartCallFragment)?.view != null }
    }

    /**
     * Each suggestion is a ContactAvatarModel; the test compares the friends' names.
     */
    private fun suggestedNames() = startCall.adapter.currentList.map { (it as avatars.ContactAvatarModel).friend.name }

    /**
     * Looks up numpad keys under the numpad's root, so another view with the same id cannot match.
     */
    private fun key(id: Int) = startCall.binding.numpad.root.findViewById<View>(id)

    /** The call the app placed, ended again; returns its address. */
    private fun placedCall(): String {
        Host.waitUntil { coreContext.core.callsNb == 1 }
        val call = coreContext.core.calls.single()
        assertEquals(false, call.isIncoming)
        call.terminate()
        Host.waitUntil { Host.callActivityController == null && coreContext.core.callsNb == 0 }
        return call.remoteAddress.asStringUriOnly()
    }

    @Test
    fun theStartCallScreenFiltersContactsAndCallsTheTypedNumber() {
        openStartCall()
        // Six suggestions with no filter; this count is the baseline the filter and the clear
        // button are checked against.
        Host.waitUntil { suggestedNames().size == 6 }
        startCall.binding.searchInput.setText("br")
        Host.waitUntil { suggestedNames() == listOf("Brenda Cole") }
        startCall.binding.searchIcon.performClick()
        // The search icon clears the text, and the full list of suggestions comes back.
        Host.waitUntil { suggestedNames().size == 6 && startCall.binding.searchInput.text.isNullOrEmpty() }

        startCall.binding.dialpadFab.performClick()
        Host.waitUntil { startCall.binding.numpad.root.visibility == View.VISIBLE }
        for (digit in "1000101") {
            // Only '0' and '1' are mapped, which covers every digit of "1000101".
            key(if (digit == '0') R.id.start_call_numpad_key_0 else R.id.start_call_numpad_key_1).performClick()
        }
        key(R.id.start_call_numpad_key_5).performClick()
        // The extra 5 is typed and then erased, to show that backspace removes only the last
        // digit.
        startCall.binding.numpad.backspaceButton.performClick()
        Host.waitUntil { startCall.binding.searchInput.text.toString() == "1000101" }
        startCall.binding.numpad.callButton.performClick()
        // Typing a bare number calls it at the same domain as the other test addresses.
        assertEquals("sip:1000101@localhost", placedCall())
    }

    @Test
    fun aLongPressOnOneCallsTheVoicemailAndOnZeroTypesPlus() {
        openStartCall()
        startCall.binding.dialpadFab.performClick()
        Host.waitUntil { startCall.binding.numpad.root.visibility == View.VISIBLE }
        key(R.id.start_call_numpad_key_0).performLongClick()
        // A long press on 0 types "+", not "0".
        Host.waitUntil { startCall.binding.searchInput.text.toString() == "+" }
        startCall.binding.numpad.backspaceButton.performLongClick()
        Host.waitUntil { startCall.binding.searchInput.text.isNullOrEmpty() }
        // The long press on 1 is checked only once the voicemail icon is shown.
        Host.waitUntil { startCall.viewModel.numpadState.voicemailIconVisible.value == true }
        key(R.id.start_call_numpad_key_1).performLongClick()
        assertEquals("sip:voicemail@localhost", placedCall())
    }

    @Test
    fun theCallButtonCallsNothingWhenNothingIsTyped() {
        openStartCall()
        startCall.binding.dialpadFab.performClick()
        Host.waitUntil { startCall.binding.numpad.root.visibility == View.VISIBLE }
        startCall.binding.numpad.callButton.performClick()
        // Gives a call that was wrongly started time to show up before the count is checked.
        Host.settle(500)
        assertEquals(0, coreContext.core.callsNb)
    }

    @Test
    fun aRowOpensItsDetailsWhoseCallButtonCallsThatAddress() {
        missedCallFrom("\"Alice Martin\" <sip:alice@localhost>")
        openHistory()
        Host.waitUntil { list.binding.recyclerView.childCount == 1 }
        list.binding.recyclerView.getChildAt(0).performClick()
        // A plain click on a row opens the call's details, not a call.
        Host.waitUntil { (shown() as? HistoryFragment)?.view != null }
        val details = shown() as HistoryFragment
        Host.waitUntil { details.binding.sipUriText.text.toString() == "Alice Martin" }
        assertEquals("sip:alice@localhost", details.binding.nameText.text.toString())
        // For this address the details show the voice call button but neither the online icon nor
        // the block button.
        assertEquals(View.VISIBLE, details.binding.voiceCallButton.visibility)
        assertEquals(View.GONE, details.binding.onlineIcon.visibility)
        assertEquals(View.GONE, details.binding.blockButton.visibility)
        details.binding.voiceCallButton.performClick()
        assertEquals("sip:alice@localhost", placedCall())
    }

    @Test
    @Config(qualifiers = "land")
    fun landscapeListsTheCallsAndOpensTheStartCallScreen() {
        missedCallFrom("\"Alice Martin\" <sip:alice@localhost>")
        openHistory()
        // The "land" qualifier inflates the landscape layout, whose binding class is
        // MainActivityBinding4.
        assertTrue(list.binding is MainActivityBinding4)
        Host.waitUntil { rows().map { it.name } == listOf("Alice Martin") && list.binding.recyclerView.childCount == 1 }
        Host.settle()
        assertEquals(View.GONE, (list.binding as MainActivityBinding4).group.visibility)
        // Once the list has loaded, its progress indicator is hidden as well as its empty state.
        assertEquals(View.GONE, list.binding.progressIndicator.visibility)
        activity.findViewById<View>(R.id.history_start_call).performClick()
        Host.waitUntil { (shown() as? StartCallFragment)?.view != null }
    }

    @Test
    fun theHistoryNamesTheContactsWithoutOpeningTheContacts() {
        missedCallFrom("sip:alice@localhost")
        openHistory()
        Host.waitUntil { rows().size == 1 }
        // The row's name is resolved for the bare address even though the contacts screen was
        // never opened in this test.
        assertEquals("Alice Martin", rows().single().name)
    }

    @Test
    fun addToContactsOpensTheEditorWithTheAddress() {
        // This address matches no contact, which is when the menu offers to add one.
        missedCallFrom("sip:zoe@localhost")
        openHistory()
        Host.waitUntil { list.binding.recyclerView.childCount == 1 }
        list.binding.recyclerView.getChildAt(0).performLongClick()
        Host.waitUntil { list.longPressMenu?.isShowing == true }
        list.longPressMenu!!.contentView.findViewById<View>(R.id.history_menu_add_to_contacts).performClick()
        Host.waitUntil { (shown() as? ContactNewOrEditFragment)?.view != null }
        val editor = shown() as ContactNewOrEditFragment
        val addresses = editor.binding.root.findViewById<ViewGroup>(R.id.contact_editor_addresses)
        // The editor's first address field is prefilled with the call's address.
        assertEquals("sip:zoe@localhost", addresses.getChildAt(0).findViewById<TextView>(R.id.contact_editor_field).text.toString())
        editor.binding.root.findViewById<TextView>(R.id.contact_editor_first_name).text = "Zoe"
        editor.binding.root.findViewById<View>(R.id.contact_editor_save).performClick()
        Host.waitUntil { (shown() as? HistoryListFragment)?.view != null }
        // The saved contact is found again through the core's interpretation of the same address.
        val zoe = coreContext.contactsManager.findContactByAddress(coreContext.core.interpretUrl("sip:zoe@localhost", false))
        assertEquals("Zoe", zoe?.name)
    }

    @Test
    fun aContactWithOnlyAPhoneNumberIsCalledAtThatNumber() {
        openStartCall()
        Host.waitUntil { suggestedNames().size == 6 }
        startCall.binding.searchInput.setText("brenda")
        // The search leaves a single contact, and one drawn row to click.
        Host.waitUntil { suggestedNames() == listOf("Brenda Cole") && startCall.binding.contactList.childCount == 1 }
        startCall.binding.contactList.getChildAt(0).performClick()
        // That contact has only a phone number, so the call goes to the number as the user part at
        // the same domain.
        assertEquals("sip:+15550199@localhost", placedCall())
    }
}
