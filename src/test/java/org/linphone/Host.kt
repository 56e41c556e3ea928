package org.linphone

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import java.time.Duration
import org.linphone.mqtt.MqttClientService
import org.linphone.mqtt.MqttManager
import org.linphone.ui.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * What Android does around the app under Robolectric, for the tests and the start command: binding
 * to the MQTT service hands out a running instance of it, and the app's threads get time to run.
 */
object Host {
    lateinit var activityController: ActivityController<MainActivity>

    /** Starts the app as a user does, with a fresh MQTT manager, and shows MainActivity. */
    fun startMainActivity(): MainActivity {
        val application = RuntimeEnvironment.getApplication()
        MqttManager::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        val service = Robolectric.setupService(MqttClientService::class.java)
        shadowOf(application).setComponentNameAndServiceForBindService(
            ComponentName(application, MqttClientService::class.java),
            service.onBind(Intent(application, MqttClientService::class.java))
        )
        shadowOf(LinphoneApplication.coreContext.looper).idle()
        activityController = Robolectric.buildActivity(MainActivity::class.java).setup()
        return activityController.get()
    }

    /** Lets the main and core threads, and network round trips, run for about [millis]. */
    fun settle(millis: Long = 300) {
        val end = System.currentTimeMillis() + millis
        do {
            // Quitting the app ends the core thread.
            if (LinphoneApplication.coreContext.isAlive) idleCoreThread()
            // The clock moves on with real time, so that frames are drawn and delays run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    /** Runs the core thread's due tasks; a core thread that quits meanwhile has none left. */
    private fun idleCoreThread() {
        val coreContext = LinphoneApplication.coreContext
        try {
            shadowOf(coreContext.looper).idle()
        } catch (e: IllegalStateException) {
            coreContext.join(1000)
            if (coreContext.isAlive) throw e
        }
    }

    /** Runs the app until [condition] holds, failing after [timeoutMillis]. */
    fun waitUntil(timeoutMillis: Long = 20000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Condition not met in $timeoutMillis ms" }
            settle(50)
        }
    }

    /**
     * A recording as a recorded call leaves it in the app's recordings folder: a mono 16-bit WAV file
     * of [millis] of silence at 8 kHz, last changed at [modified].
     */
    fun writeRecording(name: String, millis: Int, modified: Long = System.currentTimeMillis()): java.io.File {
        val data = 8000 * 2 * millis / 1000
        val header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        header.put("RIFF".toByteArray()).putInt(36 + data).put("WAVE".toByteArray())
        header.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000)
            .putShort(2).putShort(16)
        header.put("data".toByteArray()).putInt(data)
        return java.io.File(LinphoneApplication.corePreferences.recordingsPath, name).apply {
            writeBytes(header.array() + ByteArray(data))
            setLastModified(modified)
        }
    }
}
