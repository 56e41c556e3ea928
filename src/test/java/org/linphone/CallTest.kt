package org.linphone

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.core.Call
import org.linphone.ui.call.CallActivity
import org.linphone.ui.call.fragment.OutgoingCallFragment
import org.robolectric.RobolectricTestRunner

/** The call activity and its screens, with the stand-ins as the far side (stubs/start). */
@RunWith(RobolectricTestRunner::class)
class CallTest {
    init {
        Host.startMainActivity()
    }

    private val callActivity: CallActivity
        get() = Host.callActivityController!!.get()

    private fun call(): Call = coreContext.core.calls.single()

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun shown(): List<View> = views(Host.currentActivity.window.decorView).filter { it.isShown }

    private fun texts(): List<String> = shown().filterIsInstance<TextView>().map { it.text.toString() }

    /** Taps the call control on the devices screen's card of [door]. */
    private fun callDoor(door: String) {
        Host.waitUntil { texts().contains(door) }
        var card: View = shown().first { it is TextView && it.text == door }
        while (card.findViewById<View>(R.id.device_call_button) == null) card = card.parent as View
        card.findViewById<View>(R.id.device_call_button).performClick()
    }

    private inline fun <reified T> screen(): T? =
        callActivity.supportFragmentManager.findFragmentById(R.id.call_nav_container) as? T

    @Test
    fun callingADoorShowsTheOutgoingScreenNamedAfterTheDoor() {
        callDoor("Building A Main Door")
        Host.waitUntil { Host.callActivityController != null && screen<OutgoingCallFragment>() != null }
        val outgoing = screen<OutgoingCallFragment>()!!
        Host.waitUntil { outgoing.binding.nameText.text == "Building A Main Door" }
        assertEquals("sip:1000101@localhost", outgoing.binding.titleText.text.toString())
        outgoing.binding.callButton.performClick()
        Host.waitUntil { Host.callActivityController == null }
        assertEquals(0, coreContext.core.callsNb)
    }

    @Test
    fun anArrivingCallOpensTheCallActivityAndItClosesWhenTheCallEnds() {
        Host.settle(1000)
        coreContext.core.receiveCall("sip:1000101@localhost")
        Host.waitUntil { Host.callActivityController != null }
        Host.waitUntil { callActivity.callViewModel.callState.value == Call.State.IncomingReceived }
        call().remoteTerminate()
        Host.waitUntil { Host.callActivityController == null }
        assertEquals(0, coreContext.core.callsNb)
    }
}
