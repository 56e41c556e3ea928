/*
 * Checks two shared pieces of the main screen in isolation by inflating their layouts, binding
 * them by hand and reading the views. The first test binds the bottom bar to a DrawerMenuHandler:
 * it checks how the selected entry is styled, how a missed-call count badge appears, and that a
 * tap posts a navigation event. The second test lets the core thread and the main thread run so
 * the handler can load the default account, then binds that account into the avatar layout.
 */
package org.linphone

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.ui.binding.ContactItemCompactBindingImpl
import app.ui.binding.HomeMenuBinding
import drawer.DrawerMenuHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.core.ConsolidatedPresence
import org.linphone.ui.main.MainActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NavigationBarsTest {
    private val activity = Host.startMainActivity()

    @Test
    fun bottomNavigationShowsTheSelectedEntryAndSendsItsEvent() {
        // Setting deviceSelected makes the devices entry render as selected, meaning the selected
        // color and a bold typeface, while the staff entry keeps the normal color and style.
        val handler = DrawerMenuHandler()
        val binding = HomeMenuBinding(LayoutInflater.from(activity).inflate(R.layout.bottom_nav_bar, null))
        binding.setViewData(handler)
        handler.deviceSelected.value = true
        handler.missedCallsCount.value = 2
        // executePendingBindings applies the LiveData values to the views immediately instead of
        // on the next frame.
        binding.executePendingBindings()

        val devices = binding.root.findViewById<TextView>(R.id.cd_devices)
        val staff = binding.root.findViewById<TextView>(R.id.bottom_navigation)
        assertEquals("Devices", devices.text.toString())
        assertEquals("Staff", staff.text.toString())
        assertEquals(activity.getColor(R.color.bottom_nav_selected), devices.currentTextColor)
        assertEquals(activity.getColor(R.color.text_main), staff.currentTextColor)
        assertEquals(Typeface.BOLD, devices.typeface.style)
        assertEquals(Typeface.NORMAL, staff.typeface.style)
        // A missed-calls count of 2 shows as the text "2", and the badge becomes visible.
        assertEquals("2", binding.extraText.text.toString())
        assertEquals(View.VISIBLE, binding.extraText.visibility)

        staff.performClick()
        assertNotNull(handler.navigateToStaffEvent.value)
    }

    @Test
    fun accountAvatarShowsTheDefaultAccountOnline() {
        val coreContext = LinphoneApplication.coreContext
        // The core looper is idled before and after the handler is created so its core-thread work
        // finishes. The main looper is then idled so the posted account value reaches the
        // LiveData.
        shadowOf(coreContext.looper).idle()
        val handler = DrawerMenuHandler()
        shadowOf(coreContext.looper).idle()
        shadowOf(activity.mainLooper).idle()
        val account = handler.account.value!!
        assertEquals("1", account.initials)

        val binding = ContactItemCompactBindingImpl(
            LayoutInflater.from(activity).inflate(R.layout.contact_avatar, null)
        )
        binding.setContact(account)
        binding.executePendingBindings()
        assertEquals(ConsolidatedPresence.Online, account.presenceStatus.value)
        assertEquals(View.VISIBLE, binding.presenceIcon.visibility)
        // An online presence shows the presence icon with "Online" as its content description.
        assertEquals("Online", binding.presenceIcon.contentDescription)
        assertNotNull(binding.avatar.drawable)
    }
}
