/*
 * Locates the core's settings file in the app's files and seeds it once from the bundled defaults.
 * It also exposes typed readers for the [app] and [ui] keys. Those readers go through the running
 * core's config on every read, so they work only after the core exists.
 */
package org.linphone.core

import android.content.Context
import java.io.File

/**
 * Where the core's settings live: the default settings shipped in the assets are copied to the
 * app's files on first start, and the core reads them from there.
 */
class CorePreferences(private val context: Context) {
    companion object {
        private const val DEFAULT_SETTINGS_ASSET = "linphonerc_default"
    }

    /**
     * Recomputed on each read: the files folder plus .linphonerc, the same path the core is
     * created from.
     */
    val configPath: String
        get() = context.filesDir.absolutePath + "/.linphonerc"

    fun copyAssetsFromPackage() {
        val config = File(configPath)
        // An existing file is never overwritten, so settings saved by the core survive later
        // starts; only a missing file gets the defaults.
        if (config.exists()) return
        context.assets.open(DEFAULT_SETTINGS_ASSET).use { input ->
            config.outputStream().use { output -> input.copyTo(output) }
        }
    }

    /** Whether audio goes to the speaker when a call's video starts ([app] setting). */
    val routeAudioToSpeakerWhenVideoIsEnabled: Boolean
        get() = org.linphone.LinphoneApplication.coreContext.core.config.getBool("app", "route_audio_to_speaker_when_video_enabled", true)

    /** Whether calls are recorded from their start ([app] setting). */
    val autoStartCallRecording: Boolean
        get() = org.linphone.LinphoneApplication.coreContext.core.config.getBool("app", "auto_start_call_record", false)

    /** The core's settings, which the settings screens read and write. */
    val config: Config
        get() = org.linphone.LinphoneApplication.coreContext.core.config

    /** A tap on a contact row with a label does not show or hide it (ContactDetailBinding2). */
    fun isActionToggleDisabled(): Boolean = config.getBool("ui", "action_toggle_disabled", false)

    /** The rows' labels are hidden for good, so a tap does not show them either. */
    fun isActionToggleHidden(): Boolean = config.getBool("ui", "action_toggle_hidden", false)

    /** The SIP domain of the app's own accounts ([app] setting): the contacts filter offers its contacts. */
    val defaultDomain: String
        get() = config.getString("app", "default_domain", "sip.linphone.org")!!

    /** True until the welcome pages have been left once. */
    var firstStart: Boolean
        get() = context.getSharedPreferences("assistant", Context.MODE_PRIVATE).getBoolean("first_start", true)
        set(value) {
            // apply() updates the in-memory value at once and writes to disk in the background, so
            // a read right after already sees the new value.
            context.getSharedPreferences("assistant", Context.MODE_PRIVATE).edit().putBoolean("first_start", value).apply()
        }

    /** The folder holding call recordings, created when first asked for. */
    val recordingsPath: String
        get() = File(context.filesDir, "recordings").apply { mkdirs() }.absolutePath
}
