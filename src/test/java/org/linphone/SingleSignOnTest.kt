/*
 * Drives the single sign-on flow end to end under Robolectric. Each test writes a config for one
 * user whose auth info points at an authorization server on localhost:8443, then starts the core
 * and the main activity. It waits for navigation to the sign-on screen and lets Host.playBrowser
 * complete the browser step. It then checks the stored token, registration state, saved auth state
 * file or the error that was shown. Host.installBrowser runs before every test, ahead of any core
 * start.
 */
package org.linphone

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.core.RegistrationState
import org.linphone.ui.main.MainActivity
import org.robolectric.RobolectricTestRunner

/** Needs the OpenID provider stand-in (stubs/start) on https://localhost:8443. */
@RunWith(RobolectricTestRunner::class)
class SingleSignOnTest {
    /**
     * Account 0 is the default and registers. Its auth_info carries no password, only an
     * authorization_server, and the tests expect that to route the app to the sign-on screen
     * before registration.
     */
    private fun settings(user: String) = """
        [sip]
        default_proxy=0

        [proxy_0]
        reg_identity=sip:$user@localhost
        reg_sendregister=1

        [auth_info_0]
        username=$user
        domain=localhost
        authorization_server=https://localhost:8443
    """.trimIndent()

    /**
     * Reads the nav controller of the first NavHostFragment among the activity's top-level
     * fragments. A missing destination gives null, which never equals a fragment id, so the waits
     * keep polling.
     */
    private fun currentDestination(activity: MainActivity) = activity.supportFragmentManager.fragments
        .filterIsInstance<NavHostFragment>().first().navController.currentDestination?.id

    @Before
    fun setUp() {
        Host.installBrowser()
    }

    @Test
    fun accountNeedingATokenSignsInAndRegisters() {
        Host.startCoreWith(settings("alice"))
        val activity = Host.startMainActivity()
        Host.waitUntil { currentDestination(activity) == R.id.singleSignOnFragment }
        Host.waitUntil { Host.playBrowser(activity) }
        Host.waitUntil { currentDestination(activity) == R.id.deviceListFragment }

        val core = LinphoneApplication.coreContext.core
        val authInfo = core.findAuthInfo(null, "alice", "localhost")!!
        assertNotNull(authInfo.accessToken)
        // expirationTime is multiplied by 1000, so it is treated as seconds and compared against
        // the millisecond clock.
        assertTrue(authInfo.accessToken.expirationTime * 1000 > System.currentTimeMillis())
        assertEquals(RegistrationState.Ok, core.defaultAccount.state)
        // The sign-in state persisted in filesDir is what lets the second test skip the browser.
        assertTrue(File(activity.filesDir, "auth_state.json").exists())
    }

    @Test
    fun savedSignInOnlyRefreshesTheToken() {
        Host.startCoreWith(settings("alice"))
        val activity = Host.startMainActivity()
        Host.waitUntil { currentDestination(activity) == R.id.singleSignOnFragment }
        Host.waitUntil { Host.playBrowser(activity) }
        Host.waitUntil { currentDestination(activity) == R.id.deviceListFragment }
        val authInfo = LinphoneApplication.coreContext.core.findAuthInfo(null, "alice", "localhost")!!
        // Kept so the refreshed token can be told apart from this one.
        val firstToken = authInfo.accessToken.token

        // Signing in again uses the saved state: a new token without the browser
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController.navigate(
            R.id.singleSignOnFragment,
            org.linphone.ui.main.sso.fragment.SingleSignOnFragmentArgs("https://localhost:8443", "alice").toBundle()
        )
        // Waiting on the token as well as the destination proves a new token was stored, not only
        // that the screen came back.
        Host.waitUntil { currentDestination(activity) == R.id.deviceListFragment && authInfo.accessToken.token != firstToken }
        // No pending activity-for-result means the browser was never opened for the second
        // sign-in.
        assertEquals(null, org.robolectric.Shadows.shadowOf(activity).nextStartedActivityForResult)
        assertEquals(RegistrationState.Ok, LinphoneApplication.coreContext.core.defaultAccount.state)
    }

    @Test
    fun providerErrorShowsItsMessage() {
        Host.startCoreWith(settings("bob"))
        val activity = Host.startMainActivity()
        Host.waitUntil { currentDestination(activity) == R.id.singleSignOnFragment }
        Host.waitUntil { Host.playBrowser(activity) }
        // An error leaves no destination change to wait on, so pending work is allowed to finish
        // before the views are read.
        Host.settle()
        val snackText = activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        // The snackbar shows the provider's error text for this user unchanged, and registration
        // ends as Failed.
        assertEquals("Unknown user bob", snackText?.text?.toString())
        assertEquals(RegistrationState.Failed, LinphoneApplication.coreContext.core.defaultAccount.state)
    }
}
