/*
 * Exercises the settings screens reached through the navigation controller of the activity's
 * NavHostFragment, and checks each change in the core config, the default account or the core
 * itself. openSettings navigates to the settings destination and waits until its view model has
 * loaded. expandAll then toggles every section header open. Other tests go deeper into advanced
 * calls, help and debug, account profile and account settings, developer, advanced, LDAP and
 * CardDAV screens. Most checks poll with Host.waitUntil, because values are written and read back
 * on the core thread.
 */
package org.linphone

import android.content.ClipboardManager
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.materialswitch.MaterialSwitch
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.core.RegistrationState
import org.linphone.core.TransportType
import org.linphone.ui.main.settings.fragment.AccountProfileFragment
import org.linphone.ui.main.settings.fragment.AccountSettingsFragment
import org.linphone.ui.main.settings.fragment.AdvancedCallsSettingsFragment
import org.linphone.ui.main.settings.fragment.CardDavSettingsFragment
import org.linphone.ui.main.settings.fragment.AdvancedSettingsFragment
import org.linphone.ui.main.settings.fragment.DeveloperSettingsFragment
import org.linphone.ui.main.settings.fragment.HelpDebugFragment
import org.linphone.ui.main.settings.fragment.HelpFragment
import org.linphone.ui.main.settings.fragment.LdapSettingsFragment
import org.linphone.ui.main.settings.fragment.SettingsFragment
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The settings screen, opened as its navigation destination, against the engine stand-in's config. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val activity = Host.startMainActivity()

    /**
     * Exactly one NavHostFragment is expected among the activity's fragments; single() throws
     * otherwise.
     */
    private val navHost: NavHostFragment
        get() = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()

    /**
     * A getter, so every read goes to the current core's config.
     */
    private val config
        get() = LinphoneApplication.coreContext.core.config

    private fun shown() = navHost.childFragmentManager.primaryNavigationFragment

    private fun openSettings(): SettingsFragment {
        Host.waitUntil { shown()?.view != null }
        // The wait before navigating makes sure the navigation host has shown its start
        // destination.
        navHost.navController.navigate(R.id.settingsFragment)
        Host.waitUntil { (shown() as? SettingsFragment)?.view != null }
        val fragment = shown() as SettingsFragment
        // The values are read from the config on the core thread.
        Host.waitUntil { fragment.viewModel.tunnelAvailable.value == true }
        return fragment
    }

    private fun view(fragment: SettingsFragment, id: Int) = fragment.requireView().findViewById<View>(id)

    /**
     * Each pair is a header view and the section it expands.
     */
    private val sections = listOf(
        R.id.settings_security_header to R.id.settings_security,
        R.id.settings_calls_header to R.id.settings_calls,
        R.id.settings_chat_header to R.id.settings_chat,
        R.id.settings_contacts_header to R.id.settings_contacts,
        R.id.settings_meetings_header to R.id.settings_meetings,
        R.id.settings_network_header to R.id.settings_network,
        R.id.settings_user_interface_header to R.id.settings_user_interface,
        R.id.settings_tunnel_header to R.id.settings_tunnel
    )

    /** The switch of each section and where the config keeps it. */
    private val switches = listOf(
        Triple(R.id.settings_calls_second_switch, "calls", "second_switch"),
        Triple(R.id.settings_chat_switch_1, "chat", "first_option"),
        Triple(R.id.settings_contacts_switch, "contacts", "switch"),
        Triple(R.id.settings_network_switch_2, "network", "second_option"),
        Triple(R.id.settings_ui_switch_1, "ui", "user_interface_switch"),
        Triple(R.id.settings_tunnel_switch_1, "tunnel", "enabled")
    )

    /**
     * Each header click toggles its section, so this expands everything only on a freshly opened
     * fragment where all sections start collapsed; called twice it would collapse them again.
     */
    private fun expandAll(fragment: SettingsFragment) {
        for ((header, _) in sections) view(fragment, header).performClick()
        Host.settle()
    }

    @Test
    fun eachHeaderExpandsAndCollapsesItsSection() {
        val fragment = openSettings()
        for ((_, section) in sections) assertEquals(View.GONE, view(fragment, section).visibility)
        // The developer settings stay hidden until the help screen unlocks them.
        assertEquals(View.GONE, view(fragment, R.id.settings_developer).visibility)
        expandAll(fragment)
        for ((_, section) in sections) assertEquals(View.VISIBLE, view(fragment, section).visibility)
        // A second click on an open header collapses its section again.
        view(fragment, R.id.settings_calls_header).performClick()
        Host.settle()
        assertEquals(View.GONE, view(fragment, R.id.settings_calls).visibility)
    }

    @Test
    fun switchesLandInTheConfigAndAreReadBackOnReopening() {
        var fragment = openSettings()
        expandAll(fragment)
        for ((switch, _, _) in switches) view(fragment, switch).performClick()
        // One click per switch turns each of them on, and the wait covers the core-thread writes
        // to the config.
        Host.waitUntil { switches.all { (_, section, key) -> config.getBool(section, key, false) } }

        // Popping the back stack and opening the screen again builds a new fragment, whose
        // switches must be filled from the config.
        navHost.navController.popBackStack()
        Host.waitUntil { shown() !is SettingsFragment && shown()?.view != null }
        fragment = openSettings()
        expandAll(fragment)
        // The reload is asynchronous, so the test waits for one value before asserting on all
        // switches.
        Host.waitUntil { fragment.viewModel.firstOptionChecked.value == true }
        for ((switch, _, _) in switches) {
            // The resource entry name is the assertion message, so a failure names the unchecked
            // switch.
            assertTrue(activity.resources.getResourceEntryName(switch), fragment.requireView().findViewById<MaterialSwitch>(switch).isChecked)
        }

        // Turned off again from the switch's label.
        view(fragment, R.id.settings_chat_label_1).performClick()
        Host.waitUntil { !config.getBool("chat", "first_option", true) }
        Host.waitUntil { !fragment.requireView().findViewById<MaterialSwitch>(R.id.settings_chat_switch_1).isChecked }
    }

    @Test
    fun tunnelFieldsShowWithItsSwitchAndAreKept() {
        val fragment = openSettings()
        expandAll(fragment)
        val field = fragment.requireView().findViewById<EditText>(R.id.settings_tunnel_name)
        // The tunnel name field stays hidden until the tunnel switch turns on.
        assertEquals(View.GONE, field.visibility)
        view(fragment, R.id.settings_tunnel_switch_1).performClick()
        Host.settle()
        assertEquals(View.VISIBLE, field.visibility)
        field.setText("tunnel.localhost")
        // Text typed into the field is written to the config without any save button.
        Host.waitUntil { config.getString("tunnel", "name", null) == "tunnel.localhost" }
    }

    @Test
    fun encryptedStorageIsTurnedOnOnceAndStaysOn() {
        val fragment = openSettings()
        expandAll(fragment)
        val vfs = fragment.requireView().findViewById<MaterialSwitch>(R.id.settings_security_switch_1)
        vfs.performClick()
        Host.waitUntil { config.getBool("app", "vfs", false) }
        // Once the encrypted storage is on, its switch stays checked but is disabled, so it cannot
        // be turned off from here.
        Host.waitUntil { !vfs.isEnabled }
        assertTrue(vfs.isChecked)
    }

    /**
     * Opens the calls section, goes to its advanced screen, waits for the entries to load, then
     * expands the four subsection headers.
     */
    private fun openAdvancedCalls(): AdvancedCallsSettingsFragment {
        val settings = openSettings()
        view(settings, R.id.settings_calls_header).performClick()
        Host.settle()
        view(settings, R.id.settings_calls_advanced).performClick()
        Host.waitUntil { (shown() as? AdvancedCallsSettingsFragment)?.view != null }
        val fragment = shown() as AdvancedCallsSettingsFragment
        Host.waitUntil { fragment.viewModel.entries.value != null }
        for (header in listOf(
            R.id.settings_advanced_calls_early_media_header, R.id.settings_advanced_calls_auto_answer_header,
            R.id.settings_advanced_calls_audio_codecs_header, R.id.settings_advanced_calls_video_codecs_header
        )) fragment.requireView().findViewById<View>(header).performClick()
        Host.settle()
        return fragment
    }

    @Test
    fun autoAnswerAndItsDelayLandInTheConfig() {
        val fragment = openAdvancedCalls()
        val root = fragment.requireView()
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.settings_advanced_calls_auto_answer).visibility)
        root.findViewById<View>(R.id.settings_advanced_calls_auto_answer_switch).performClick()
        // The auto-answer switch writes a boolean, and the delay field writes an integer in the
        // "app" section.
        Host.waitUntil { config.getBool("app", "auto_answer", false) }
        val delay = root.findViewById<EditText>(R.id.settings_advanced_calls_auto_answer_delay)
        delay.setText("2500")
        Host.waitUntil { config.getInt("app", "auto_answer_delay", 0) == 2500 }
        // Text that is no number leaves the last good delay.
        delay.setText("25x")
        Host.settle()
        assertEquals(2500, config.getInt("app", "auto_answer_delay", 0))

        root.findViewById<View>(R.id.settings_advanced_calls_early_media_group_switch).performClick()
        Host.waitUntil { config.getBool("early_media", "group_option", false) }
        // Turning on the early-media group option enables its sub-switch.
        Host.waitUntil { root.findViewById<View>(R.id.settings_advanced_calls_early_media_group_sub_switch).isEnabled }
    }

    @Test
    fun codecsAreListedAndTurnedOnInTheCore() {
        val root = openAdvancedCalls().requireView()
        val audio = root.findViewById<LinearLayout>(R.id.settings_advanced_calls_audio_codecs)
        assertEquals(
            listOf("opus", "speex", "PCMU", "PCMA"),
            (0 until audio.childCount).map { audio.getChildAt(it).findViewById<TextView>(R.id.settings_codec_title).text.toString() }
        )
        val video = root.findViewById<LinearLayout>(R.id.settings_advanced_calls_video_codecs)
        val h264 = video.getChildAt(1)
        assertEquals("H264", h264.findViewById<TextView>(R.id.settings_codec_title).text.toString())
        h264.findViewById<View>(R.id.settings_codec_switch).performClick()
        val core = LinphoneApplication.coreContext.core
        // Video row 1 and core.videoPayloadTypes[1] refer to the same codec, so the row index
        // matches the core's list index.
        Host.waitUntil { core.videoPayloadTypes[1].enabled() }
        Host.waitUntil { h264.findViewById<MaterialSwitch>(R.id.settings_codec_switch).isChecked }
    }

    @Test
    fun sevenTapsOnTheVersionUnlockTheDeveloperSettings() {
        Host.waitUntil { shown()?.view != null }
        navHost.navController.navigate(R.id.helpFragment)
        Host.waitUntil { (shown() as? HelpFragment)?.view != null }
        val help = shown() as HelpFragment
        val root = help.requireView()
        Host.waitUntil { root.findViewById<TextView>(R.id.help_version).text.toString() == "1.0" }
        assertEquals(View.GONE, root.findViewById<View>(R.id.help_copy_version).visibility)

        // Six taps on the version row leave the developer settings locked, and the seventh tap
        // unlocks them in the config.
        repeat(6) { root.findViewById<View>(R.id.help_version_row).performClick() }
        Host.settle()
        assertEquals(false, config.getBool("ui", "show_developer_settings", false))
        root.findViewById<View>(R.id.help_version_row).performClick()
        Host.waitUntil { config.getBool("ui", "show_developer_settings", false) }
        // Unlocking also reveals the copy-version control on the help screen.
        Host.waitUntil { root.findViewById<View>(R.id.help_copy_version).visibility == View.VISIBLE }
        // Once unlocked, a tap says so.
        root.findViewById<View>(R.id.help_version_row).performClick()
        Host.waitUntil {
            activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text.toString() ==
                "Developer settings are already enabled"
        }

        navHost.navController.popBackStack()
        Host.waitUntil { shown() !is HelpFragment && shown()?.view != null }
        val settings = openSettings()
        // The settings screen reads the flag from the config, so a new settings fragment shows the
        // developer entry.
        Host.waitUntil { view(settings, R.id.settings_developer).visibility == View.VISIBLE }
    }

    @Test
    fun helpDebugRowOpensTheDebugScreenWithTheVersions() {
        Host.waitUntil { shown()?.view != null }
        navHost.navController.navigate(R.id.helpFragment)
        Host.waitUntil { (shown() as? HelpFragment)?.view != null }
        shown()!!.requireView().findViewById<View>(R.id.help_debug).performClick()
        Host.waitUntil { (shown() as? HelpDebugFragment)?.view != null }
        val root = shown()!!.requireView()
        Host.waitUntil { root.findViewById<TextView>(R.id.help_debug_app_version).text.toString() == "1.0" }
        // The SDK version row shows Core.getVersion().
        assertEquals(org.linphone.core.Core.getVersion(), root.findViewById<TextView>(R.id.help_debug_sdk_version).text.toString())
        // Nothing tells that the second action applies: it stays hidden.
        assertEquals(View.GONE, root.findViewById<View>(R.id.help_debug_second_action).visibility)
        // A tap on a version copies it.
        root.findViewById<View>(R.id.help_debug_sdk_version).performClick()
        // A tap copies that row's text to the clipboard. clipboardText reads the first item of the
        // primary clip.
        assertEquals(org.linphone.core.Core.getVersion(), clipboardText)
        root.findViewById<View>(R.id.help_debug_app_version).performClick()
        assertEquals("1.0", clipboardText)

        root.findViewById<View>(R.id.help_debug_back).performClick()
        Host.waitUntil { (shown() as? HelpFragment)?.view != null }
    }

    @Test
    fun helpDebugActionRemovesTheOldAddressBookFriendListOnly() {
        val core = LinphoneApplication.coreContext.core
        val defaultList = core.defaultFriendList
        defaultList.addFriend(core.createFriend())
        // kept is the default list's size after one friend is added, so a later drop in that count
        // would show the action touched the wrong list.
        val kept = defaultList.friends.size
        // The list an earlier version kept the address book's contacts in (made here on the far side).
        val old = core.createFriendList()
        old.displayName = "Native address-book"
        old.addFriend(core.createFriend())
        core.addFriendList(old)
        Host.waitUntil { shown()?.view != null }
        navHost.navController.navigate(R.id.helpFragment)
        Host.waitUntil { (shown() as? HelpFragment)?.view != null }
        shown()!!.requireView().findViewById<View>(R.id.help_debug).performClick()
        Host.waitUntil { (shown() as? HelpDebugFragment)?.view != null }
        val action = shown()!!.requireView().findViewById<View>(R.id.help_debug_remove_native_friend_list)

        action.performClick()
        // The action looks up the list by its display name and removes it from the core, along
        // with its friends.
        Host.waitUntil { core.getFriendListByName("Native address-book") == null }
        assertEquals(0, old.friends.size)
        assertEquals(kept, defaultList.friends.size)
        // Without such a list, the action removes nothing.
        action.performClick()
        Host.settle()
        // A second tap finds no such list and leaves the default list as it was.
        assertEquals(kept, core.defaultFriendList.friends.size)
    }

    @Test
    fun accountProfileShowsTheAccountAndItsSwitchUnregistersIt() {
        Host.waitUntil { shown()?.view != null }
        val account = LinphoneApplication.coreContext.core.defaultAccount
        // The profile is opened only after registration succeeds, so the register switch starts
        // checked.
        Host.waitUntil { account.state == RegistrationState.Ok }
        navHost.navController.navigate(R.id.accountProfileFragment)
        Host.waitUntil { (shown() as? AccountProfileFragment)?.view != null }
        val root = (shown() as AccountProfileFragment).requireView()
        Host.waitUntil { root.findViewById<TextView>(R.id.account_profile_sip_uri).text.toString() == "sip:1000005@localhost" }
        assertEquals("1000005", root.findViewById<TextView>(R.id.account_profile_display_name).text.toString())
        val register = root.findViewById<MaterialSwitch>(R.id.account_profile_register_switch)
        Host.waitUntil { register.isChecked }

        register.performClick()
        // Turning the switch off disables registration in the account params, and the state
        // reaches Cleared. Turning it back on returns the state to Ok.
        Host.waitUntil { account.state == RegistrationState.Cleared }
        assertEquals(false, account.params.isRegisterEnabled)
        register.performClick()
        Host.waitUntil { account.state == RegistrationState.Ok }
        Host.waitUntil { register.isChecked }
    }

    @Test
    fun developerSettingsOpenFromTheSettingsAndKeepTheirValues() {
        Host.waitUntil { shown()?.view != null }
        // The flag is set before the settings screen opens, so the developer entry shows without
        // the seven taps.
        config.setBool("ui", "show_developer_settings", true)
        val settings = openSettings()
        Host.waitUntil { view(settings, R.id.settings_developer).visibility == View.VISIBLE }
        view(settings, R.id.settings_developer).performClick()
        Host.waitUntil { (shown() as? DeveloperSettingsFragment)?.view != null }
        val root = (shown() as DeveloperSettingsFragment).requireView()
        Host.settle()
        // A tap on the label toggles the conference video switch, as the last wait confirms.
        root.findViewById<View>(R.id.settings_developer_conference_video_label).performClick()
        root.findViewById<View>(R.id.settings_developer_local_conference_switch).performClick()
        root.findViewById<EditText>(R.id.settings_developer_conference_server_uri).setText("sip:conference@localhost")
        Host.waitUntil {
            config.getBool("developer", "conference_video", false) && config.getBool("developer", "local_conference", false) &&
                config.getString("developer", "conference_server_uri", null) == "sip:conference@localhost"
        }
        Host.waitUntil { root.findViewById<MaterialSwitch>(R.id.settings_developer_conference_video_switch).isChecked }
    }

    @Test
    fun advancedSettingsKeepTheirSwitchesAndSetTheProvisioningUrl() {
        val settings = openSettings()
        view(settings, R.id.settings_advanced).performClick()
        Host.waitUntil { (shown() as? AdvancedSettingsFragment)?.view != null }
        val root = (shown() as AdvancedSettingsFragment).requireView()
        Host.settle()
        val update = root.findViewById<View>(R.id.settings_advanced_provisioning_update)
        // The provisioning update button stays disabled until a URL is typed.
        assertEquals(false, update.isEnabled)
        root.findViewById<View>(R.id.settings_advanced_first_switch).performClick()
        Host.waitUntil { config.getBool("advanced", "first_toggle", false) }
        root.findViewById<EditText>(R.id.settings_advanced_provisioning_url).setText("https://localhost/provisioning.xml")
        Host.waitUntil { update.isEnabled }
        update.performClick()
        // Pressing update stores the URL as the core's provisioning URI.
        Host.waitUntil { LinphoneApplication.coreContext.core.provisioningUri == "https://localhost/provisioning.xml" }
    }

    private fun openProfile(): View {
        Host.waitUntil { shown()?.view != null }
        navHost.navController.navigate(R.id.accountProfileFragment)
        Host.waitUntil { (shown() as? AccountProfileFragment)?.view != null }
        return (shown() as AccountProfileFragment).requireView()
    }

    /**
     * The !! fails when the clipboard has no clip, so read this only after a copy.
     */
    private val clipboardText
        get() = activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun accountPictureIsPickedKeptInTheAccountAndRemoved() {
        val root = openProfile()
        // A lambda, so each call reads the default account's current params instead of one
        // snapshot.
        val params = { LinphoneApplication.coreContext.core.defaultAccount.params }
        root.findViewById<View>(R.id.account_profile_pick_image).performClick()
        Host.answerPhotoPicker(activity)
        Host.waitUntil { params().pictureUri != null }
        // The picked image is saved as a file, and its non-empty path is stored as the account's
        // picture URI.
        assertTrue(File(params().pictureUri).length() > 0)
        Host.waitUntil { root.findViewById<View>(R.id.account_profile_delete_image).isShown }
        // While a picture is set, the delete control is shown in place of the pick control.
        // Removing the picture clears the URI and brings the pick control back.
        assertFalse(root.findViewById<View>(R.id.account_profile_pick_image).isShown)

        root.findViewById<View>(R.id.account_profile_delete_image).performClick()
        Host.waitUntil { params().pictureUri == null }
        Host.waitUntil { root.findViewById<View>(R.id.account_profile_pick_image).isShown }
    }

    @Test
    fun accountProfileCopiesTheSipAddressAndTheDeviceIdAndShowsThePrefixHelp() {
        val root = openProfile()
        Host.waitUntil { root.findViewById<TextView>(R.id.account_profile_sip_uri).text.isNotEmpty() }
        root.findViewById<View>(R.id.account_profile_sip_uri).performClick()
        assertEquals("sip:1000005@localhost", clipboardText)
        // A long press on the QR code shows the device id: the engine's instance id.
        root.findViewById<View>(R.id.account_profile_qr_code).performLongClick()
        Host.waitUntil { root.findViewById<View>(R.id.account_profile_device_id).isShown }
        root.findViewById<View>(R.id.account_profile_device_id).performClick()
        // The device id copied here equals the "uuid" value in the config's "misc" section.
        assertEquals(config.getString("misc", "uuid", null), clipboardText)

        root.findViewById<View>(R.id.account_profile_prefix_tooltip).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The prefix tooltip opens a dialog titled "International prefix".
        assertEquals("International prefix", dialog.findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun deletingTheAccountRemovesItFromTheCoreAndTheDrawer() {
        val root = openProfile()
        root.findViewById<View>(R.id.account_profile_delete).performClick()
        Host.waitUntil { LinphoneApplication.coreContext.core.accountList.isEmpty() }
        Host.waitUntil { shown() !is AccountProfileFragment }
        // Deleting the account leaves the core without accounts, leaves the profile screen, and
        // hides the drawer's account entry.
        Host.waitUntil { activity.findViewById<View>(R.id.drawer_menu_account).visibility == View.GONE }
    }

    /**
     * Goes from the profile to the account settings screen and lets it settle before returning its
     * root view.
     */
    private fun openAccountSettings(): View {
        openProfile().findViewById<View>(R.id.account_profile_settings).performClick()
        Host.waitUntil { (shown() as? AccountSettingsFragment)?.view != null }
        val root = (shown() as AccountSettingsFragment).requireView()
        Host.settle()
        return root
    }

    @Test
    fun accountSettingsChangeTheTransportAndTheNatPolicy() {
        var root = openAccountSettings()
        // The NAT policy section starts collapsed and, like the advanced section, opens from its
        // header.
        assertEquals(View.GONE, root.findViewById<View>(R.id.account_settings_nat_policy).visibility)
        root.findViewById<View>(R.id.account_settings_nat_policy_header).performClick()
        root.findViewById<View>(R.id.account_settings_advanced_header).performClick()
        Host.settle()
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.account_settings_nat_policy).visibility)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.account_settings_advanced).visibility)

        // Position 2 of the transport spinner is TLS, as the read-back of the selected item
        // confirms.
        root.findViewById<Spinner>(R.id.account_advanced_transport_spinner).setSelection(2)
        root.findViewById<EditText>(R.id.account_nat_policy_server).setText("stun.localhost")
        root.findViewById<View>(R.id.account_nat_policy_ice_switch).performClick()
        root.findViewById<View>(R.id.account_settings_push_notifications_switch).performClick()
        Host.settle()
        // The changes reach the account params only after the back button; every check after it
        // waits on the params.
        root.findViewById<View>(R.id.account_settings_back).performClick()
        val params = { LinphoneApplication.coreContext.core.defaultAccount.params }
        Host.waitUntil { params().transport == TransportType.Tls }
        assertEquals("stun.localhost", params().natPolicy.stunServer)
        assertTrue(params().natPolicy.isStunEnabled && params().natPolicy.isIceEnabled && params().isPushNotificationAllowed)
        // With a STUN server set and ICE switched on, the params are expected to enable STUN, ICE
        // and push notifications, while TURN stays off.
        assertEquals(false, params().natPolicy.isTurnEnabled)

        // Opened again, the screen shows what the account holds.
        Host.waitUntil { (shown() as? AccountProfileFragment)?.view != null }
        (shown() as AccountProfileFragment).requireView().findViewById<View>(R.id.account_profile_settings).performClick()
        Host.waitUntil { (shown() as? AccountSettingsFragment)?.view != null }
        root = (shown() as AccountSettingsFragment).requireView()
        // On reopening, the spinner, server field and ICE switch are filled from the account.
        Host.waitUntil { root.findViewById<Spinner>(R.id.account_advanced_transport_spinner).selectedItem == "TLS" }
        Host.waitUntil { root.findViewById<EditText>(R.id.account_nat_policy_server).text.toString() == "stun.localhost" }
        assertTrue(root.findViewById<MaterialSwitch>(R.id.account_nat_policy_ice_switch).isChecked)
    }

    @Test
    fun turnCredentialsAreKeptOnlyWithTurnOn() {
        val root = openAccountSettings()
        root.findViewById<View>(R.id.account_settings_nat_policy_header).performClick()
        Host.settle()
        val user = root.findViewById<EditText>(R.id.account_nat_policy_turn_username)
        // The TURN username field stays disabled until the TURN switch is on.
        assertEquals(false, user.isEnabled)
        root.findViewById<EditText>(R.id.account_nat_policy_server).setText("turn.localhost")
        root.findViewById<View>(R.id.account_nat_policy_turn_switch).performClick()
        Host.settle()
        assertTrue(user.isEnabled)
        user.setText("turnuser")
        root.findViewById<EditText>(R.id.account_nat_policy_turn_password).setText("secret")
        root.findViewById<View>(R.id.account_settings_back).performClick()
        val core = LinphoneApplication.coreContext.core
        Host.waitUntil { core.defaultAccount.params.natPolicy?.isTurnEnabled == true }
        // The TURN password is kept as auth info found by the TURN username and the server's
        // domain, while the username also goes to the NAT policy.
        Host.waitUntil { core.findAuthInfo(null, "turnuser", "turn.localhost")?.password == "secret" }
        assertEquals("turnuser", core.defaultAccount.params.natPolicy.stunServerUsername)
    }

    @Test
    fun updatePasswordDialogReplacesTheAccountsPassword() {
        val root = openAccountSettings()
        root.findViewById<View>(R.id.account_settings_advanced_header).performClick()
        Host.settle()
        root.findViewById<View>(R.id.account_advanced_update_password).performClick()
        Host.settle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Update password", dialog.findViewById<TextView>(R.id.dialog_update_password_title).text.toString())
        val input = dialog.findViewById<EditText>(R.id.dialog_update_password_input)
        dialog.findViewById<View>(R.id.dialog_update_password_eye).performClick()
        Host.settle()
        // The eye button switches the field to a visible-password input type.
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, input.inputType)
        // An empty password is not sent; the dialog stays.
        dialog.findViewById<View>(R.id.dialog_update_password_confirm).performClick()
        Host.settle()
        // Confirming with an empty field leaves the dialog open, and the password is not changed.
        assertTrue(dialog.isShowing)
        input.setText("n3w-secret")
        dialog.findViewById<View>(R.id.dialog_update_password_confirm).performClick()
        Host.settle()
        assertEquals(false, dialog.isShowing)
        val core = LinphoneApplication.coreContext.core
        // The new password replaces the auth info of the account's user on its domain.
        Host.waitUntil { core.findAuthInfo(null, "1000005", "localhost")?.password == "n3w-secret" }
        // Opened again, the dialog closes on its own confirm too.
        root.findViewById<View>(R.id.account_advanced_update_password).performClick()
        Host.settle()
        // The dialog is opened again and fetched as the latest one, and this second instance also
        // closes on confirm.
        val again = ShadowDialog.getLatestDialog()
        again.findViewById<EditText>(R.id.dialog_update_password_input).setText("an0ther")
        again.findViewById<View>(R.id.dialog_update_password_confirm).performClick()
        Host.settle()
        assertEquals(false, again.isShowing)
        Host.waitUntil { core.findAuthInfo(null, "1000005", "localhost")?.password == "an0ther" }
    }

    private fun openLdapForm(): View {
        val settings = openSettings()
        view(settings, R.id.settings_contacts_header).performClick()
        Host.settle()
        // The contacts section's title row opens the LDAP form, while its subtitle row opens the
        // CardDAV form.
        settings.binding.contactsSection.titleView.performClick()
        Host.waitUntil { (shown() as? LdapSettingsFragment)?.view != null }
        val root = (shown() as LdapSettingsFragment).requireView()
        Host.settle()
        return root
    }

    @Test
    fun ldapServerIsSavedInTheCoreThenEditedAndDeleted() {
        var root = openLdapForm()
        assertEquals("Add an LDAP server", root.findViewById<TextView>(R.id.settings_ldap_title).text.toString())
        // With no server saved, the title reads "Add" and the delete button is hidden.
        assertEquals(View.GONE, root.findViewById<View>(R.id.settings_ldap_delete).visibility)
        // Without its first value the server is not saved.
        root.findViewById<View>(R.id.settings_ldap_save).performClick()
        Host.waitUntil {
            activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text.toString() == "The first value is needed"
        }
        // The failed save writes nothing: the config still has no "ldap" section.
        assertEquals(false, config.hasSection("ldap"))

        root.findViewById<EditText>(R.id.settings_ldap_first).setText("ldap://localhost")
        root.findViewById<EditText>(R.id.settings_ldap_twelfth).setText("localhost")
        val password = root.findViewById<EditText>(R.id.settings_ldap_password)
        password.setText("s3cret")
        root.findViewById<View>(R.id.settings_ldap_password_eye).performClick()
        // The eye button and a tap on the switch label are both applied before the settle, so one
        // check covers each.
        root.findViewById<View>(R.id.settings_ldap_switch_label).performClick()
        Host.settle()
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.inputType)
        assertTrue(root.findViewById<MaterialSwitch>(R.id.settings_ldap_switch).isChecked)
        root.findViewById<View>(R.id.settings_ldap_save).performClick()
        // Saving returns to the settings screen and stores the fields under the "ldap" section.
        Host.waitUntil { shown() is SettingsFragment && shown()?.view != null }
        assertEquals("ldap://localhost", config.getString("ldap", "first_text", null))
        assertEquals("localhost", config.getString("ldap", "twelfth_text", null))
        assertEquals("s3cret", config.getString("ldap", "password", null))
        assertTrue(config.getBool("ldap", "checked", false))

        navHost.navController.popBackStack()
        Host.waitUntil { shown() !is SettingsFragment && shown()?.view != null }
        root = openLdapForm()
        // Once the section exists, the form opens in edit mode, filled from the config.
        Host.waitUntil { root.findViewById<TextView>(R.id.settings_ldap_title).text.toString() == "Edit the LDAP server" }
        assertEquals("ldap://localhost", root.findViewById<EditText>(R.id.settings_ldap_first).text.toString())
        root.findViewById<View>(R.id.settings_ldap_delete).performClick()
        // Delete removes the whole "ldap" section and returns to the settings screen.
        Host.waitUntil { !config.hasSection("ldap") }
        Host.waitUntil { shown() is SettingsFragment }
    }

    @Test
    fun cardDavAddressBookNeedsBothValuesAndIsKeptTrimmed() {
        val settings = openSettings()
        view(settings, R.id.settings_contacts_header).performClick()
        Host.settle()
        settings.binding.contactsSection.subtitleView.performClick()
        Host.waitUntil { (shown() as? CardDavSettingsFragment)?.view != null }
        val root = (shown() as CardDavSettingsFragment).requireView()
        Host.settle()
        assertEquals("Add a CardDAV address book", root.findViewById<TextView>(R.id.settings_carddav_title).text.toString())
        assertEquals(View.GONE, root.findViewById<View>(R.id.settings_carddav_delete).visibility)

        root.findViewById<EditText>(R.id.settings_carddav_first_required).setText("  Building  ")
        root.findViewById<View>(R.id.settings_carddav_save).performClick()
        // A save with only the first required field refused, with a snackbar naming both values.
        Host.waitUntil {
            activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text.toString() ==
                "Both needed values must be filled"
        }
        root.findViewById<EditText>(R.id.settings_carddav_second_required).setText("https://localhost/carddav/")
        root.findViewById<EditText>(R.id.settings_carddav_password).setText("pw ")
        root.findViewById<View>(R.id.settings_carddav_switch).performClick()
        root.findViewById<View>(R.id.settings_carddav_save).performClick()
        Host.waitUntil { shown() is SettingsFragment && shown()?.view != null }
        // Saved values are trimmed: "  Building  " is stored as "Building", and "pw " as "pw".
        assertEquals("Building", config.getString("carddav", "first_required", null))
        assertEquals("https://localhost/carddav/", config.getString("carddav", "second_required", null))
        assertEquals("pw", config.getString("carddav", "password", null))
        assertTrue(config.getBool("carddav", "option", false))
    }
}
