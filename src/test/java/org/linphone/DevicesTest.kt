/*
 * Robolectric tests drive the main activity's device list screen, which shows doors in two lists:
 * deviceRecyclerView for buildings and secondaryRecyclerView for gates. Each test calls loaded()
 * first, so both lists hold three laid-out rows and the status reads "Connected" before the test
 * clicks cards. Helpers find a card by the text of its device_name view in either list and then
 * read its device_status text. Further tests change the account identity, the search filter or the
 * activity's lifecycle, and then check the lists, the status text or the core's calls.
 */
package org.linphone

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.core.Call
import org.linphone.ui.main.MainActivity
import org.linphone.ui.main.device.api.QrTalkieApiService
import org.linphone.ui.main.device.fragment.DeviceListFragment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The devices screen against the door portal, relay and broker stand-ins (stubs/start). */
@RunWith(RobolectricTestRunner::class)
class DevicesTest {
    /**
     * JUnit creates a new instance for each test method, so each test starts with a new main
     * activity.
     */
    private val activity: MainActivity = Host.startMainActivity()

    /**
     * The fragment is looked up on every access, so a recreated fragment is still found; the call
     * throws if the container or its child manager is empty.
     */
    private val fragment: DeviceListFragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
            .childFragmentManager.fragments.first() as DeviceListFragment

    /**
     * Reads only the views the RecyclerView has laid out, not every adapter item.
     */
    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    private fun names(list: RecyclerView) = rows(list).map { it.findViewById<TextView>(R.id.device_name).text.toString() }

    /**
     * Searches both lists; first() throws NoSuchElementException when no laid-out row carries that
     * name.
     */
    private fun card(name: String): View =
        (rows(fragment.binding.deviceRecyclerView) + rows(fragment.binding.secondaryRecyclerView))
            .first { it.findViewById<TextView>(R.id.device_name).text == name }

    private fun status(name: String) = card(name).findViewById<TextView>(R.id.device_status).text.toString()

    private fun loaded() {
        // Every other helper and assertion relies on this state: three laid-out rows in each list
        // and a connected status.
        Host.waitUntil { fragment.binding.deviceRecyclerView.childCount == 3 && fragment.binding.secondaryRecyclerView.childCount == 3 }
        Host.waitUntil { fragment.binding.statusText.text == "Connected" }
    }

    @Test
    fun showsTheAccountsDoorsByCategoryAndTheConnection() {
        loaded()
        // The order asserted is the top-to-bottom order of the laid-out rows.
        assertEquals(listOf("Building A Main Door", "Building B Main Door", "Building C Side Door"), names(fragment.binding.deviceRecyclerView))
        assertEquals(listOf("North Gate", "South Gate", "Garage Gate"), names(fragment.binding.secondaryRecyclerView))
        assertEquals(View.GONE, fragment.binding.footerLayout.visibility)
        assertEquals(View.GONE, fragment.binding.emptyStateLayout.visibility)
    }

    @Test
    fun unlockSucceedsOnAnOkReplyAndFailsOnAnErrorReplyOrAfterTenSeconds() {
        loaded()
        card("Building A Main Door").performClick()
        Host.waitUntil { status("Building A Main Door") == "Success" }
        card("South Gate").performClick()
        Host.waitUntil { status("South Gate") == "Failure" }

        card("Building C Side Door").performClick()
        Host.waitUntil { status("Building C Side Door") == "Publishing" }
        // Building C Side Door gets no reply, so its status stays "Publishing"; moving the main
        // looper's clock ahead 11 seconds, past the ten-second limit the test name gives, turns it
        // to "Failure".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        Host.waitUntil { status("Building C Side Door") == "Failure" }
    }

    @Test
    fun leavingTheScreenDisconnectsSoUnlockFailsAndComingBackReconnects() {
        loaded()
        // While the activity is paused the screen reports "Disconnected", and an unlock started
        // then fails instead of waiting.
        Host.activityController.pause()
        Host.waitUntil { fragment.binding.statusText.text == "Disconnected" }
        card("North Gate").performClick()
        Host.waitUntil { status("North Gate") == "Failure" }
        Host.activityController.resume()
        Host.waitUntil { fragment.binding.statusText.text == "Connected" }
    }

    @Test
    fun callControlCallsTheDoorsAccount() {
        loaded()
        card("Building B Main Door").findViewById<View>(R.id.device_call_button).performClick()
        Host.waitUntil { LinphoneApplication.coreContext.core.calls.any { it.state == Call.State.OutgoingRinging } }
        // single() also checks that the click started exactly one call.
        assertEquals("sip:1000102@localhost", LinphoneApplication.coreContext.core.calls.single().remoteAddress.asStringUriOnly())
    }

    @Test
    fun theBrokerIsTheImHostOfTheAccountsDomain() {
        loaded()
        val mqtt = org.linphone.mqtt.MqttManager.getInstance(activity)
        // Each identity gives the broker host: localhost gives "localhost", while both
        // sip.example.org and the bare example.org give "im.example.org".
        assertEquals("localhost", mqtt.getBrokerHost())
        Host.setIdentity("sip:1000005@sip.example.org")
        assertEquals("im.example.org", mqtt.getBrokerHost())
        Host.setIdentity("sip:1000005@example.org")
        assertEquals("im.example.org", mqtt.getBrokerHost())
    }

    @Test
    fun anAccountWithoutAUserNameGetsNoDoors() {
        loaded()
        Host.setIdentity("sip:localhost")
        // After the identity has no user part, the menu icon click is followed by both adapters
        // emptying.
        fragment.binding.menuIcon.performClick()
        Host.waitUntil { fragment.buildingAdapter.itemCount == 0 && fragment.communityAdapter.itemCount == 0 }
    }

    @Test
    fun searchNarrowsTheListsAndAnUnknownAccountShowsEmptyLists() {
        loaded()
        val viewModel = fragment.listViewModel
        // "gate" matches none of the building names but matches all three gate names despite their
        // capital G, so the match ignores case.
        viewModel.searchFilter.value = "gate"
        Host.waitUntil { fragment.buildingAdapter.itemCount == 0 }
        // The empty-state layout shows once the primary list is empty, even though the secondary
        // list still holds three rows.
        Host.waitUntil { fragment.binding.emptyStateLayout.visibility == View.VISIBLE }
        assertEquals(3, fragment.communityAdapter.itemCount)

        viewModel.searchFilter.value = ""
        // The device list is fetched for account "999", which the shown assertions treat as
        // unknown: allDevices ends up empty and the content layout becomes visible again.
        viewModel.viewModelScope.launch { QrTalkieApiService().getDeviceList(activity, "999", viewModel) }
        Host.waitUntil { fragment.communityAdapter.itemCount == 0 }
        assertTrue(viewModel.allDevices.value!!.isEmpty())
        Host.waitUntil { fragment.binding.contentLayout.visibility == View.VISIBLE }
    }
}
