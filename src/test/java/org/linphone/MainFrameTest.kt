/*
 * Robolectric tests of the main activity's frame: the data-bound drawer, its menu entries,
 * navigation to their screens, quitting, and the account avatar shown in the top bar and drawer.
 * Each test starts from a fresh activity and reads the current screen through the navigation host
 * inside fragment_container. Because inflation, navigation and drawer slides happen
 * asynchronously, every assertion is preceded by a Host wait or settle, so steps must stay in that
 * order.
 */
package org.linphone

import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.Navigation
import app.ui.binding.NotificationDrawerBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.core.GlobalState
import org.linphone.core.RegistrationState
import org.linphone.ui.main.MainActivity
import org.robolectric.RobolectricTestRunner

/** The main frame: the main activity's binding, its drawer menu and quitting. */
@RunWith(RobolectricTestRunner::class)
class MainFrameTest {
    /**
     * JUnit makes a new instance per test method, so every test gets its own started activity.
     */
    private val activity: MainActivity = Host.startMainActivity()

    /**
     * Looked up on each access; the !! makes a layout without drawer_layout fail at once rather
     * than later.
     */
    private val drawer: DrawerLayout
        get() = activity.findViewById(R.id.drawer_layout)!!

    /**
     * The fragment in fragment_container acts as the navigation host, and its primary navigation
     * fragment is the current destination; the result stays null until that destination's view
     * exists, which is why tests wait on it first.
     */
    private fun shownScreen(): View? = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
        .childFragmentManager.primaryNavigationFragment?.view

    @Test
    fun topBarAvatarOpensTheDrawerMenuWithItsEntries() {
        // getBinding yields null for a view not inflated through data binding, so this check fails
        // unless the drawer carries a NotificationDrawerBinding.
        assertTrue(DataBindingUtil.getBinding<NotificationDrawerBinding>(drawer) is NotificationDrawerBinding)
        Host.waitUntil { shownScreen() != null }
        // Confirms the drawer starts closed, so the avatar click below is what opens it.
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))

        shownScreen()!!.findViewById<View>(R.id.top_bar_avatar).performClick()
        // No frame is drawn here: the drawer's slide runs as a frame would run it.
        Host.waitUntil(5000) { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) }
        // The ids are listed in the same order as the expected labels, so a label on the wrong
        // entry fails the comparison.
        val entries = listOf(R.id.drawer_menu_staff, R.id.drawer_menu_settings, R.id.drawer_menu_recordings,
            R.id.drawer_menu_help, R.id.drawer_menu_quit).map { activity.findViewById<TextView>(it) }
        assertEquals(listOf("Staff", "Settings", "Recordings", "Help", "Quit"), entries.map { it.text.toString() })
        // isShown is true only when the view and all its ancestors are visible, so this also
        // proves the drawer itself is open.
        assertTrue(entries.all { it.isShown })
    }

    @Test
    fun drawerEntriesOpenTheirScreens() {
        Host.waitUntil { shownScreen() != null }
        val navController = Navigation.findNavController(activity, R.id.fragment_container)
        for ((entry, destination) in listOf(
            R.id.drawer_menu_settings to R.id.settingsFragment,
            R.id.drawer_menu_help to R.id.helpFragment,
            R.id.drawer_menu_recordings to R.id.recordingsListFragment
        )) {
            // The menu is reopened on every pass, so each entry is clicked from an open drawer.
            activity.openDrawerMenu()
            activity.findViewById<View>(entry)!!.performClick()
            Host.settle()
            assertEquals(destination, navController.currentDestination?.id)
        }
    }

    @Test
    fun quitFinishesTheActivityAndStopsTheCore() {
        val core = LinphoneApplication.coreContext.core
        // Registration must reach Ok first; otherwise the Cleared state checked at the end would
        // not show an unregistration caused by quitting.
        Host.waitUntil { core.defaultAccount?.state == RegistrationState.Ok }
        activity.openDrawerMenu()
        Host.settle()
        activity.findViewById<View>(R.id.drawer_menu_quit).performClick()
        // Waiting for the core context to stop being alive ensures the core is fully off before
        // its global state is read.
        Host.waitUntil(5000) { !LinphoneApplication.coreContext.isAlive }
        assertTrue(activity.isFinishing)
        assertEquals(GlobalState.Off, core.globalState)
        assertEquals(RegistrationState.Cleared, core.defaultAccount?.state)
    }

    @Test
    fun theDrawersAccountMenuOpensTheAccountProfile() {
        Host.waitUntil { shownScreen() != null }
        activity.openDrawerMenu()
        Host.waitUntil(5000) { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) }
        val account = activity.findViewById<View>(R.id.drawer_menu_account)
        Host.waitUntil { account.isShown }
        assertEquals("sip:1000005@localhost", activity.findViewById<TextView>(R.id.drawer_menu_account_address).text.toString())
        account.performClick()
        // The cast throws if side_menu_content holds any other fragment type.
        val drawerMenu = activity.supportFragmentManager.findFragmentById(R.id.side_menu_content) as org.linphone.ui.main.menu.DrawerMenuFragment
        Host.waitUntil { drawerMenu.accountMenu?.isShowing == true }
        drawerMenu.accountMenu!!.contentView.findViewById<View>(R.id.account_menu_manage_profile).performClick()
        Host.settle()
        assertEquals(R.id.accountProfileFragment, Navigation.findNavController(activity, R.id.fragment_container).currentDestination?.id)
        // After an item is chosen, the drawer fragment no longer holds its account menu.
        assertEquals(null, drawerMenu.accountMenu)
    }

    @Test
    fun theTopBarAndDrawersAvatarsFollowThePicturePickedInTheAccountsProfile() {
        Host.waitUntil { shownScreen() != null }
        // Kept as a lambda so each call looks into whatever screen is current after navigation.
        val topBarPicture = { shownScreen()?.findViewById<View>(R.id.top_bar_avatar)?.findViewById<android.widget.ImageView>(R.id.avatar_image)?.drawable }
        activity.openFromDrawer(R.id.accountProfileFragment)
        Host.waitUntil { shownScreen()?.findViewById<View>(R.id.account_profile_pick_image)?.isShown == true }
        shownScreen()!!.findViewById<View>(R.id.account_profile_pick_image).performClick()
        Host.answerPhotoPicker(activity)
        // Leaving only after the URI is stored in the default account's params means the back step
        // finds the picture already saved.
        Host.waitUntil { LinphoneApplication.coreContext.core.defaultAccount.params.pictureUri != null }
        shownScreen()!!.findViewById<View>(R.id.account_profile_back).performClick()
        Host.waitUntil { topBarPicture() is android.graphics.drawable.BitmapDrawable }
        activity.openDrawerMenu()
        Host.waitUntil(5000) { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) }
        val avatar = activity.findViewById<View>(R.id.drawer_menu_account_avatar).findViewById<android.widget.ImageView>(R.id.avatar_image)
        Host.waitUntil { avatar.drawable is android.graphics.drawable.BitmapDrawable }

        // Removed in the profile: the screen that back returns to shows the initials again
        activity.openFromDrawer(R.id.accountProfileFragment)
        Host.waitUntil { shownScreen()?.findViewById<View>(R.id.account_profile_delete_image)?.isShown == true }
        shownScreen()!!.findViewById<View>(R.id.account_profile_delete_image).performClick()
        Host.waitUntil { LinphoneApplication.coreContext.core.defaultAccount.params.pictureUri == null }
        shownScreen()!!.findViewById<View>(R.id.account_profile_back).performClick()
        // Passes once the avatar is drawn with a drawable that is not a BitmapDrawable.
        Host.waitUntil { topBarPicture().let { it != null && it !is android.graphics.drawable.BitmapDrawable } }
    }
}
