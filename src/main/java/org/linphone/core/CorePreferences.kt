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

    val configPath: String
        get() = context.filesDir.absolutePath + "/.linphonerc"

    fun copyAssetsFromPackage() {
        val config = File(configPath)
        if (config.exists()) return
        context.assets.open(DEFAULT_SETTINGS_ASSET).use { input ->
            config.outputStream().use { output -> input.copyTo(output) }
        }
    }

    /** The folder holding call recordings, created when first asked for. */
    val recordingsPath: String
        get() = File(context.filesDir, "recordings").apply { mkdirs() }.absolutePath
}
