package org.linphone

import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.materialswitch.MaterialSwitch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.ui.main.settings.fragment.SettingsFragment
import org.robolectric.RobolectricTestRunner

/** The settings screen, opened as its navigation destination, against the engine stand-in's config. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val activity = Host.startMainActivity()

    private val navHost: NavHostFragment
        get() = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()

    private val config
        get() = LinphoneApplication.coreContext.core.config

    private fun shown() = navHost.childFragmentManager.primaryNavigationFragment

    private fun openSettings(): SettingsFragment {
        Host.waitUntil { shown()?.view != null }
        navHost.navController.navigate(R.id.settingsFragment)
        Host.waitUntil { (shown() as? SettingsFragment)?.view != null }
        val fragment = shown() as SettingsFragment
        // The values are read from the config on the core thread.
        Host.waitUntil { fragment.viewModel.tunnelAvailable.value == true }
        return fragment
    }

    private fun view(fragment: SettingsFragment, id: Int) = fragment.requireView().findViewById<View>(id)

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

    private fun expandAll(fragment: SettingsFragment) {
        for ((header, _) in sections) view(fragment, header).performClick()
        Host.settle()
    }

    @Test
    fun eachHeaderExpandsAndCollapsesItsSection() {
        val fragment = openSettings()
        for ((_, section) in sections) assertEquals(View.GONE, view(fragment, section).visibility)
        expandAll(fragment)
        for ((_, section) in sections) assertEquals(View.VISIBLE, view(fragment, section).visibility)
        view(fragment, R.id.settings_calls_header).performClick()
        Host.settle()
        assertEquals(View.GONE, view(fragment, R.id.settings_calls).visibility)
    }

    @Test
    fun switchesLandInTheConfigAndAreReadBackOnReopening() {
        var fragment = openSettings()
        expandAll(fragment)
        for ((switch, _, _) in switches) view(fragment, switch).performClick()
        Host.waitUntil { switches.all { (_, section, key) -> config.getBool(section, key, false) } }

        navHost.navController.popBackStack()
        Host.waitUntil { shown() !is SettingsFragment && shown()?.view != null }
        fragment = openSettings()
        expandAll(fragment)
        Host.waitUntil { fragment.viewModel.firstOptionChecked.value == true }
        for ((switch, _, _) in switches) {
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
        assertEquals(View.GONE, field.visibility)
        view(fragment, R.id.settings_tunnel_switch_1).performClick()
        Host.settle()
        assertEquals(View.VISIBLE, field.visibility)
        field.setText("tunnel.localhost")
        Host.waitUntil { config.getString("tunnel", "name", null) == "tunnel.localhost" }
    }

    @Test
    fun encryptedStorageIsTurnedOnOnceAndStaysOn() {
        val fragment = openSettings()
        expandAll(fragment)
        val vfs = fragment.requireView().findViewById<MaterialSwitch>(R.id.settings_security_switch_1)
        vfs.performClick()
        Host.waitUntil { config.getBool("app", "vfs", false) }
        Host.waitUntil { !vfs.isEnabled }
        assertTrue(vfs.isChecked)
    }
}
