package org.linphone

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.core.Call
import org.linphone.ui.call.CallActivity
import org.linphone.ui.call.fragment.ActiveCallFragment
import org.robolectric.RobolectricTestRunner

/** The call's extras from the active call screen: statistics, ZRTP, transfer, conference. */
@RunWith(RobolectricTestRunner::class)
class InCallExtrasTest {
    init {
        Host.startMainActivity()
    }

    private val callActivity: CallActivity
        get() = Host.callActivityController!!.get()

    private fun call(): Call = coreContext.core.calls.single()

    /** A call arrives from [address] and is answered: the active call screen shows it. */
    private fun activeCallFrom(address: String): ActiveCallFragment {
        Host.settle(500)
        coreContext.core.receiveCall(address)
        Host.waitUntil { Host.callActivityController != null }
        Host.waitUntil { callActivity.callViewModel.callState.value == Call.State.IncomingReceived }
        callActivity.callViewModel.acceptCall()
        Host.waitUntil { callActivity.supportFragmentManager.findFragmentById(R.id.call_nav_container) is ActiveCallFragment }
        Host.waitUntil { call().state == Call.State.StreamsRunning }
        return callActivity.supportFragmentManager.findFragmentById(R.id.call_nav_container) as ActiveCallFragment
    }

    private fun statsSheet(screen: ActiveCallFragment) = screen.binding.statsBottomSheet as app.ui.binding.BottomSheetBinding2

    @Test
    fun theStatisticsButtonShowsTheCallsCodecBandwidthAndEncryptionAndClosesAgain() {
        val screen = activeCallFrom("sip:1000006@localhost")
        val sheet = statsSheet(screen)
        assertFalse(sheet.root.isShown)

        screen.binding.statsButton.performClick()
        Host.waitUntil { sheet.root.isShown }
        assertEquals("Codec: opus/48000", sheet.statusText.text.toString())
        assertEquals("Encryption: None", sheet.nameText.text.toString())
        assertEquals("sip:1000006@localhost", sheet.phoneText.text.toString())
        // opus at 32 kbit/s plus 16 kbit/s of packet headers
        assertEquals("Download: 48 kbit/s", sheet.addressText.text.toString())
        assertEquals("Upload: 48 kbit/s", sheet.emailText.text.toString())
        assertEquals("Video: off", sheet.titleText.text.toString())
        assertFalse(sheet.secondSection.isShown)

        screen.binding.statsButton.performClick()
        Host.waitUntil { !sheet.root.isShown }
    }

    @Test
    fun aHeldCallsStatisticsShowNoAudioStreamAndNoBandwidth() {
        val screen = activeCallFrom("sip:1000006@localhost")
        val sheet = statsSheet(screen)
        screen.binding.statsButton.performClick()
        Host.waitUntil { sheet.firstSection.isShown }
        callActivity.callViewModel.togglePause()
        Host.waitUntil { call().state == Call.State.Paused }
        Host.settle(1200)
        Host.waitUntil { sheet.firstSection.visibility == View.GONE }
        assertEquals("Download: 0 kbit/s", sheet.addressText.text.toString())
    }
}
