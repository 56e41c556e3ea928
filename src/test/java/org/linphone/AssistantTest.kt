/*
 * Drives the welcome pages and the account assistant under Robolectric the way a user taps through
 * them, then checks both the screens and what ends up in the core. Each screen change is followed
 * by taking the next recorded activity start from the application shadow and building that
 * activity with the same intent, so every step runs on the activity the previous one launched.
 * Most tests skip the permissions screen first, because the forms only appear after it. Typing and
 * clicks are followed by Host.settle before any assertion. Account results are read from
 * LinphoneApplication.coreContext once the assistant is finishing.
 */
package org.linphone

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.core.RegistrationState
import org.linphone.ui.assistant.AssistantActivity
import org.linphone.ui.welcome.WelcomeActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AssistantTest {
    /**
     * A getter rather than a stored value, so each access returns the application of the test that
     * is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Takes the next recorded activity start from the application shadow and fails if there is
     * none or if it targets another class. It then creates, starts and resumes that activity with
     * the same intent, so any extras set by the launcher reach it. Each call consumes one start,
     * so two calls in a row check two successive launches.
     */
    private fun <T : AppCompatActivity> startNext(kind: Class<T>): T {
        val intent = shadowOf(app).nextStartedActivity
        assertNotNull("No activity started", intent)
        assertEquals(kind.name, intent.component?.className)
        return Robolectric.buildActivity(kind, intent).setup().get()
    }

    /**
     * Grants the four runtime permissions that the permissions screen asks for, in the application
     * shadow. This does not answer a pending request on its own; the caller still has to deliver
     * the result.
     */
    private fun grantPermissions() {
        shadowOf(app).grantPermissions(
            Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_CONTACTS,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA
        )
    }

    /** The permissions screen comes first (full screen intents can't be granted here): skip it. */
    private fun skipPermissions(assistant: AssistantActivity) {
        // Settles first so the permissions screen is in place when its skip button is looked up,
        // and settles again after the click so the next screen is showing when the caller
        // continues.
        Host.settle()
        assistant.findViewById<View>(R.id.permissions_skip).performClick()
        Host.settle()
    }

    /**
     * Collects, depth first, the text of every shown TextView under the view. A view that is not
     * shown adds nothing and neither do its children, so text from hidden screens or fields never
     * matches. Buttons are TextViews, so their labels are included.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun firstStartWithoutAccountShowsWelcomePagesWithDotsThenTheAssistant() {
        // Starts the core with only an empty [sip] section, so no account is configured before the
        // main activity starts.
        Host.startCoreWith("[sip]\n")
        Host.startMainActivity()
        Host.settle()
        // The main activity must have launched the welcome pages; startNext fails otherwise.
        val welcome = startNext(WelcomeActivity::class.java)
        Host.settle()
        // The indicator's first child holds one dot per page: three dots means three pages, with
        // indexes 0 to 2.
        val dots = welcome.binding.dotsIndicator.getChildAt(0) as ViewGroup
        assertEquals(3, dots.childCount)
        assertEquals("Next", welcome.binding.nextButton.text.toString())

        // Next moves from page 0 to page 1, and a tap on the third dot jumps straight to index 2.
        // On that last page the button reads Start, and skip is INVISIBLE rather than GONE, so it
        // keeps its space.
        welcome.binding.nextButton.performClick()
        Host.settle()
        assertEquals(1, welcome.binding.pager.currentItem)
        dots.getChildAt(2).performClick()
        Host.settle()
        assertEquals(2, welcome.binding.pager.currentItem)
        assertEquals("Start", welcome.binding.nextButton.text.toString())
        assertEquals(View.INVISIBLE, welcome.binding.skipButton.visibility)

        // Start on the last page finishes the welcome activity, clears the first-start flag and
        // launches the assistant, in that order of checks.
        welcome.binding.nextButton.performClick()
        assertTrue(welcome.isFinishing)
        assertFalse(LinphoneApplication.corePreferences.firstStart)
        startNext(AssistantActivity::class.java)
    }

    @Test
    fun shippedSettingsStartUnchanged() {
        Host.startMainActivity()
        Host.settle()
        // With the settings left as shipped, the main activity launches nothing else, so no start
        // is recorded and nextStartedActivity is null.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun loginAddsAnAccountThatRegisters() {
        Host.startCoreWith("[sip]\n")
        // Clearing the first-start flag before the main activity starts skips the welcome pages,
        // so the assistant is the next activity launched.
        LinphoneApplication.corePreferences.firstStart = false
        Host.startMainActivity()
        Host.settle()
        val assistant = startNext(AssistantActivity::class.java)
        skipPermissions(assistant)
        val login = assistant.findViewById<TextView>(R.id.login)
        // Login is disabled while username and password are empty and becomes enabled once both
        // are filled and settled.
        assertFalse(login.isEnabled)

        assistant.findViewById<TextView>(R.id.username).text = "1000007"
        assistant.findViewById<TextView>(R.id.password).text = "secret"
        Host.settle()
        assertTrue(login.isEnabled)
        login.performClick()
        // Login completes asynchronously; the assistant finishing marks the end, and only then is
        // the default account read.
        Host.waitUntil { assistant.isFinishing }

        val account = LinphoneApplication.coreContext.core.defaultAccount!!
        // The identity combines the typed username with the localhost domain, and the account must
        // be registered. The password is stored as auth info under that username and domain.
        assertEquals("sip:1000007@localhost", account.params.identityAddress?.asStringUriOnly())
        assertEquals(RegistrationState.Ok, account.state)
        assertEquals("secret", LinphoneApplication.coreContext.core.findAuthInfo(null, "1000007", "localhost")?.password)
    }

    @Test
    fun loginWithAWrongUsernameShowsTheError() {
        // Built directly, without going through the main activity, so the core is used as it
        // already stands.
        val assistant = Robolectric.buildActivity(AssistantActivity::class.java).setup().get()
        skipPermissions(assistant)
        // A username containing spaces makes the login fail. The error text must appear somewhere
        // shown in the window, and the core must still hold exactly one account.
        assistant.findViewById<TextView>(R.id.username).text = "not a user"
        assistant.findViewById<TextView>(R.id.password).text = "secret"
        Host.settle()
        assistant.findViewById<View>(R.id.login).performClick()
        Host.settle()
        assertTrue(texts(assistant.window.decorView).contains("Invalid username"))
        assertEquals(1, LinphoneApplication.coreContext.core.accountList.size)
    }

    @Test
    fun permissionsScreenShowsWhileMissingAndGrantsAll() {
        val assistant = Robolectric.buildActivity(AssistantActivity::class.java).setup().get()
        // With none of the permissions granted, the permissions screen shows first, including its
        // grant-all button.
        Host.settle()
        val grantAll = assistant.findViewById<View>(R.id.permissions_grant_all)
        assertTrue(grantAll.isShown)
        grantAll.performClick()
        // Robolectric records the request instead of showing a system dialog. The test therefore
        // grants the permissions in the shadow and delivers the result itself, calling
        // onRequestPermissionsResult with every entry granted.
        val request = shadowOf(assistant).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.RECORD_AUDIO))
        grantPermissions()
        assistant.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_GRANTED }
        )
        Host.settle()
        // Once everything is granted, the assistant moves on to the login form.
        assertTrue(assistant.findViewById<View>(R.id.login).isShown)
    }

    @Test
    fun eachGrantButtonAsksForItsOwnPermission() {
        val assistant = Robolectric.buildActivity(AssistantActivity::class.java).setup().get()
        Host.settle()
        // Each click replaces lastRequestedPermission, so the check runs right after each click
        // and expects exactly that button's single permission.
        for ((id, permission) in listOf(
            R.id.permissions_grant_post_notifications to Manifest.permission.POST_NOTIFICATIONS,
            R.id.permissions_grant_record_audio to Manifest.permission.RECORD_AUDIO,
            R.id.permissions_grant_access_camera to Manifest.permission.CAMERA,
            R.id.permissions_grant_read_contacts to Manifest.permission.READ_CONTACTS
        )) {
            assistant.findViewById<View>(id).performClick()
            assertEquals(listOf(permission), shadowOf(assistant).lastRequestedPermission.requestedPermissions.toList())
        }
    }

    /**
     * Sets a field's text and settles, so the validation tied to that field runs before the next
     * field is typed.
     */
    private fun type(assistant: AssistantActivity, id: Int, text: String) {
        assistant.findViewById<TextView>(id).text = text
        Host.settle(100)
    }

    @Test
    fun accountCreationSendsAnSmsCodeAndTheRightCodeAddsTheAccount() {
        val assistant = Robolectric.buildActivity(AssistantActivity::class.java).setup().get()
        skipPermissions(assistant)
        // The register entry opens the account creation form.
        assistant.findViewById<View>(R.id.register).performClick()
        Host.settle()
        type(assistant, R.id.register_username, "newuser")
        type(assistant, R.id.register_phone_number, "+33612345678")
        type(assistant, R.id.register_password, "secret1")
        assistant.findViewById<View>(R.id.register_create).performClick()
        // Creating the account sends an SMS code; the test waits until the first of the four code
        // boxes is shown.
        Host.waitUntil { assistant.findViewById<View>(R.id.sms_code_1)?.isShown == true }
        assertEquals("Type the code sent by SMS to +33612345678", assistant.findViewById<TextView>(R.id.sms_code_message).text.toString())

        // AccountManagerServices.lastSmsCodeSentTo returns the four-digit code sent to that
        // number, as a string.
        val code = org.linphone.core.AccountManagerServices.lastSmsCodeSentTo("+33612345678")!!
        // Builds a four-digit code that always differs from the real one: add one, wrap at 10000
        // and pad with zeros. For example, 9999 gives 0000 and 0042 gives 0043.
        val wrong = ((code.toInt() + 1) % 10000).toString().padStart(4, '0')
        // Types one digit per box, in order; the fourth digit completes the code and triggers the
        // check.
        for ((i, id) in listOf(R.id.sms_code_1, R.id.sms_code_2, R.id.sms_code_3, R.id.sms_code_4).withIndex()) type(assistant, id, wrong[i].toString())
        Host.settle()
        assertTrue(texts(assistant.window.decorView).contains("Wrong code"))
        // A wrong code shows the error and empties the last box, so the digits can be typed again.
        assertEquals("", assistant.findViewById<TextView>(R.id.sms_code_4).text.toString())

        // The right code finishes the assistant with a new default account, which registers and
        // which AccountManagerServices reports as activated.
        for ((i, id) in listOf(R.id.sms_code_1, R.id.sms_code_2, R.id.sms_code_3, R.id.sms_code_4).withIndex()) type(assistant, id, code[i].toString())
        Host.waitUntil { assistant.isFinishing }
        val account = LinphoneApplication.coreContext.core.defaultAccount!!
        assertEquals("sip:newuser@localhost", account.params.identityAddress?.asStringUriOnly())
        assertEquals(RegistrationState.Ok, account.state)
        assertTrue(org.linphone.core.AccountManagerServices.isActivated("sip:newuser@localhost"))
    }

    @Test
    fun accountCreationShowsTheFieldErrors() {
        val assistant = Robolectric.buildActivity(AssistantActivity::class.java).setup().get()
        skipPermissions(assistant)
        assistant.findViewById<View>(R.id.register).performClick()
        Host.settle()
        val create = assistant.findViewById<View>(R.id.register_create)
        // Create stays disabled while the form is empty.
        assertFalse(create.isEnabled)
        // Each value breaks one rule: the username has an uppercase letter and a space, the phone
        // number has two digits, and the password has three characters. Every field shows its own
        // error, and the form stays on screen.
        type(assistant, R.id.register_username, "New User")
        type(assistant, R.id.register_phone_number, "12")
        type(assistant, R.id.register_password, "abc")
        create.performClick()
        Host.settle()
        assertEquals("Only lower case letters, digits, dots, dashes and underscores", assistant.findViewById<TextView>(R.id.register_username_error).text.toString())
        assertEquals("Invalid phone number", assistant.findViewById<TextView>(R.id.register_phone_number_error).text.toString())
        assertEquals("At least 6 characters", assistant.findViewById<TextView>(R.id.register_password_error).text.toString())
        assertTrue(assistant.findViewById<View>(R.id.register_create).isShown)
    }

    /**
     * Opens the assistant, skips permissions and taps the third-party SIP account entry. It then
     * taps continue and settles, so the caller starts on the form.
     */
    private fun openThirdPartyForm(): AssistantActivity {
        val assistant = Robolectric.buildActivity(AssistantActivity::class.java).setup().get()
        skipPermissions(assistant)
        assistant.findViewById<View>(R.id.third_party_sip_account).performClick()
        Host.settle()
        assistant.findViewById<View>(R.id.third_party_continue).performClick()
        Host.settle()
        return assistant
    }

    @Test
    fun thirdPartyFormLogsInAndTheAccountRegisters() {
        val assistant = openThirdPartyForm()
        val login = assistant.findViewById<TextView>(R.id.third_party_login)
        type(assistant, R.id.third_party_username, "alice")
        type(assistant, R.id.third_party_password, "secret")
        type(assistant, R.id.third_party_domain, "sip.example.org")
        // The advanced toggle reveals the extra fields: display name, authentication id and the
        // transport spinner.
        assistant.findViewById<View>(R.id.third_party_advanced).performClick()
        Host.settle()
        assertTrue(assistant.findViewById<View>(R.id.third_party_auth_id).isShown)
        type(assistant, R.id.third_party_display_name, "Alice")
        type(assistant, R.id.third_party_auth_id, "alice-id")
        // Position 1 of the transport spinner selects TCP, as the transport assertion further down
        // expects.
        assistant.findViewById<android.widget.Spinner>(R.id.transport_spinner).setSelection(1)
        Host.settle()
        assertTrue(login.isEnabled)
        login.performClick()
        Host.waitUntil { assistant.isFinishing }

        val core = LinphoneApplication.coreContext.core
        val account = core.defaultAccount!!
        assertEquals("sip:alice@sip.example.org", account.params.identityAddress?.asStringUriOnly())
        assertEquals("Alice", account.params.identityAddress?.displayName)
        assertEquals(org.linphone.core.TransportType.Tcp, account.params.transport)
        assertEquals(RegistrationState.Ok, account.state)
        // Auth info is looked up by username and domain. Its user id is the separate
        // authentication id typed in the advanced fields.
        val authInfo = core.findAuthInfo(null, "alice", "sip.example.org")!!
        assertEquals("alice-id", authInfo.userid)
        assertEquals("secret", authInfo.password)
    }

    @Test
    fun thirdPartyFormNeedsADomainAndAValidUsername() {
        val assistant = openThirdPartyForm()
        val login = assistant.findViewById<TextView>(R.id.third_party_login)
        type(assistant, R.id.third_party_username, "not a user")
        type(assistant, R.id.third_party_password, "secret")
        // Login stays disabled until the domain is filled, even with username and password typed.
        // The invalid username is only reported after the tap.
        assertFalse(login.isEnabled)
        type(assistant, R.id.third_party_domain, "sip.example.org")
        assertTrue(login.isEnabled)
        login.performClick()
        Host.settle()
        assertTrue(texts(assistant.window.decorView).contains("Invalid username"))
        assertEquals(1, LinphoneApplication.coreContext.core.accountList.size)
    }

    /**
     * These large-screen qualifiers pick a layout without a transport spinner, and login still
     * works with the default transport.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "sw600dp-w800dp-h1280dp")
    fun thirdPartyFormOnALargeScreenLogsIn() {
        val assistant = openThirdPartyForm()
        type(assistant, R.id.third_party_username, "bob")
        type(assistant, R.id.third_party_password, "secret")
        type(assistant, R.id.third_party_domain, "sip.example.org")
        // A null spinner confirms that the large layout is in use.
        assertEquals(null, assistant.findViewById<View>(R.id.transport_spinner))
        assistant.findViewById<View>(R.id.third_party_login).performClick()
        Host.waitUntil { assistant.isFinishing }
        assertEquals("sip:bob@sip.example.org", LinphoneApplication.coreContext.core.defaultAccount?.params?.identityAddress?.asStringUriOnly())
    }

    @Test
    fun theLoginButtonLooksDifferentDisabledAndEnabled() {
        val assistant = Robolectric.buildActivity(AssistantActivity::class.java).setup().get()
        skipPermissions(assistant)
        val login = assistant.findViewById<TextView>(R.id.login)
        assertFalse(login.isEnabled)
        // background.current is the state list's drawable for the button's current state; both
        // states are expected to be plain colours.
        val disabled = (login.background.current as android.graphics.drawable.ColorDrawable).color
        assistant.findViewById<TextView>(R.id.username).text = "1000007"
        assistant.findViewById<TextView>(R.id.password).text = "secret"
        Host.settle()
        assertTrue(login.isEnabled)
        val enabled = (login.background.current as android.graphics.drawable.ColorDrawable).color
        // The enabled state uses orange_main_500, and the disabled state uses a different colour.
        assertEquals(assistant.getColor(R.color.orange_main_500), enabled)
        assertTrue(disabled != enabled)
    }
}
