/*
 * Boots the app under Robolectric and checks start-up from end to end. After the core's looper has
 * drained, the core context must be ready, and its default account must have the identity
 * sip:1000005@localhost and be in RegistrationState.Ok. The main activity must then show its
 * fragment container.
 */
package org.linphone

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.core.RegistrationState
import org.linphone.ui.main.MainActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun applicationStartsRegistersTheAccountAndShowsMainActivity() {
        assertTrue(RuntimeEnvironment.getApplication() is LinphoneApplication)
        val coreContext = LinphoneApplication.coreContext
        // Runs every task queued on the core's looper so far, so the checks below see the state
        // that work leaves behind.
        shadowOf(coreContext.looper).idle()

        assertTrue(coreContext.isReady())
        val account = coreContext.core.defaultAccount!!
        assertEquals("sip:1000005@localhost", account.params.identityAddress?.asStringUriOnly())
        assertEquals(RegistrationState.Ok, account.state)

        val activity = Host.startMainActivity()
        assertTrue(activity.findViewById<android.view.View>(R.id.fragment_container)!!.isShown)
    }
}
