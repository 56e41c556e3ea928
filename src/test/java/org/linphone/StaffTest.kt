/*
 * Exercises the staff screen against the door portal server, opened through the same controls a
 * user taps. Each test reaches StaffListFragment as the primary navigation fragment of
 * fragment_container's child manager. openStaff and loaded wait until the adapter holds three
 * entries and at least one row is laid out, so assertions read settled data and bound views. The
 * tests cover the room header, search filtering, calling from a row, an unknown account with
 * refresh, an identity without a user name, the drawer entry and the landscape layout.
 */
package org.linphone

import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import app.ui.binding.RoomInfoBinding2
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.core.Call
import org.linphone.ui.main.MainActivity
import org.linphone.ui.main.staff.fragment.StaffListFragment
import org.linphone.ui.main.staff.model.StaffModel
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The staff screen against the door portal stand-in (stubs/start), opened as a user does. */
@RunWith(RobolectricTestRunner::class)
class StaffTest {
    /**
     * Initialised with the test instance, and JUnit creates one instance per test method, so every
     * test gets a fresh activity.
     */
    private val activity: MainActivity = Host.startMainActivity()

    /**
     * A getter rather than a stored value, so it re-reads the shown fragment on each use. It
     * throws a ClassCastException while another destination is shown.
     */
    private val fragment: StaffListFragment
        get() = shown() as StaffListFragment

    /**
     * The container fragment is asserted non-null, but primaryNavigationFragment may still be null
     * early on, hence the shown()?. checks in the waits.
     */
    private fun shown() = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
        .childFragmentManager.primaryNavigationFragment

    private fun text(id: Int) = fragment.binding.root.findViewById<TextView>(id).text.toString()

    /**
     * currentList is the list the adapter last received, so it reflects search filtering.
     */
    private fun names() = fragment.adapter.currentList.map { (it as StaffModel).contactName }

    /** The row of the staff member called [name], scrolled into view. */
    private fun row(name: String): View {
        val list = fragment.binding.recyclerView
        // RecyclerView attaches only visible rows, so the target is scrolled in before it is
        // searched for among the attached children.
        list.scrollToPosition(names().indexOf(name))
        // Searches only attached child views, matching on the staff_name text.
        fun find() = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.staff_name).text == name }
        Host.waitUntil { find() != null }
        return find()!!
    }

    /** Taps the staff entry of the bottom navigation and waits for the account's staff. */
    private fun openStaff() {
        Host.waitUntil { shown()?.view != null }
        activity.findViewById<View>(R.id.bottom_navigation).performClick()
        loaded()
    }

    private fun loaded() {
        Host.waitUntil { (shown() as? StaffListFragment)?.view != null }
        // Three is the number of staff the server returns for the default account. A nonzero
        // childCount additionally waits for layout, not just data.
        Host.waitUntil { fragment.adapter.itemCount == 3 && fragment.binding.recyclerView.childCount > 0 }
    }

    @Test
    fun showsTheRoomInformationAndTheStaff() {
        openStaff()
        assertEquals("Community: Maple Grove", fragment.binding.countText.text.toString())
        assertEquals("Building A - Maple Grove - 1204", text(R.id.staff_room_info))
        assertEquals("Assigned to: Alex Resident", text(R.id.staff_assigned_to))
        assertEquals(listOf("Maria Lopez", "Tom Becker", "Ken Ito"), names())
        assertEquals("Front Desk", row("Maria Lopez").findViewById<TextView>(R.id.staff_job_title).text.toString())
        assertEquals("1000301", row("Maria Lopez").findViewById<TextView>(R.id.staff_sip_account).text.toString())
        // contentLayout stays GONE even while the list is populated.
        assertEquals(View.GONE, fragment.binding.contentLayout.visibility)
        // bottomNavigation holds the id of the selected entry, so this confirms the tap selected
        // the staff entry.
        assertEquals(R.id.bottom_navigation, activity.bottomNavigation.value)
    }

    @Test
    fun searchNarrowsTheList() {
        openStaff()
        fragment.binding.root.findViewById<View>(R.id.top_bar_search).performClick()
        val field = fragment.binding.root.findViewById<TextInputLayout>(R.id.search_bar).editText!!
        Host.waitUntil { field.isShown }
        // Neither "guard" nor "maple grove" appears in any name, yet they match one and two
        // entries. The filter therefore searches fields beyond the contact name.
        field.setText("guard")
        Host.waitUntil { names() == listOf("Ken Ito") }
        field.setText("maple grove")
        Host.waitUntil { names() == listOf("Maria Lopez", "Tom Becker") }
        field.setText("")
        // Clearing the query restores all three entries.
        Host.waitUntil { fragment.adapter.itemCount == 3 }
    }

    @Test
    fun callControlCallsTheStaffAccount() {
        openStaff()
        row("Tom Becker").findViewById<View>(R.id.staff_call_button).performClick()
        // The call starts asynchronously, so the test waits for the core to reach OutgoingRinging
        // rather than checking right after the click.
        Host.waitUntil { LinphoneApplication.coreContext.core.calls.any { it.state == Call.State.OutgoingRinging } }
        // single() also asserts that the tap placed exactly one call. The callee is the row's SIP
        // account at localhost.
        assertEquals("sip:1000302@localhost", LinphoneApplication.coreContext.core.calls.single().remoteAddress.asStringUriOnly())
    }

    @Test
    fun unknownAccountShowsTheErrorAndRefreshLoadsAgain() {
        openStaff()
        // Loads through the view model directly with an account the server rejects with HTTP 404,
        // bypassing the UI.
        fragment.listViewModel.loadStaffInfo("999")
        Host.waitUntil { fragment.listViewModel.errorMessage.value != null }
        Host.waitUntil { fragment.binding.countText.text.toString() == "No room information" }
        assertEquals(0, fragment.adapter.itemCount)
        assertEquals(View.VISIBLE, fragment.binding.root.findViewById<View>(R.id.staff_empty).visibility)
        Host.waitUntil {
            // The text joins the app's prefix with the server's status and message. A missing
            // snackbar yields the string "null", so the wait just keeps polling.
            activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text.toString() ==
                "Failed to load staff data: HTTP 404: no staffInfo for sipAccount 999"
        }

        // Tapping iconView reloads for the account, and loaded waits for the full list again.
        fragment.binding.iconView.performClick()
        loaded()
        assertEquals("Community: Maple Grove", fragment.binding.countText.text.toString())
    }

    @Test
    fun anAccountWithoutAUserNameGetsNoStaff() {
        Host.waitUntil { shown()?.view != null }
        // An identity with no user part leaves no account to look up, so the view model reports an
        // error and the list stays empty.
        Host.setIdentity("sip:localhost")
        activity.findViewById<View>(R.id.bottom_navigation).performClick()
        Host.waitUntil { (shown() as? StaffListFragment)?.view != null }
        Host.waitUntil { fragment.listViewModel.errorMessage.value != null }
        assertEquals(0, fragment.adapter.itemCount)
    }

    @Test
    fun drawerStaffEntryOpensTheStaffScreen() {
        Host.waitUntil { shown()?.view != null }
        activity.openDrawerMenu()
        // Opening the drawer first makes the staff entry clickable, and this reaches the same
        // destination as the bottom navigation.
        activity.findViewById<View>(R.id.drawer_menu_staff).performClick()
        loaded()
        assertEquals(R.id.staffListFragment, Navigation.findNavController(activity, R.id.fragment_container).currentDestination?.id)
    }

    @Test
    @Config(qualifiers = "land")
    fun landscapeShowsTheSameScreen() {
        openStaff()
        assertTrue(fragment.binding is RoomInfoBinding2)
        assertEquals("Assigned to: Alex Resident", text(R.id.staff_assigned_to))
        assertEquals("Community: Maple Grove", fragment.binding.countText.text.toString())
    }
}
