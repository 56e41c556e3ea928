package org.linphone

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.core.Call
import org.linphone.ui.call.CallActivity
import org.robolectric.RobolectricTestRunner

/** The call activity and its screens, with the stand-ins as the far side (stubs/start). */
@RunWith(RobolectricTestRunner::class)
class CallTest {
    private val main = Host.startMainActivity().also { org.robolectric.shadows.ShadowLog.stream = System.out }

    private val callActivity: CallActivity
        get() = Host.callActivityController!!.get()

    private fun call(): Call = coreContext.core.calls.single()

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
