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
            shadowOf(LinphoneApplication.coreContext.looper).idle()
            // The clock moves on with real time, so that frames are drawn and delays run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    /** Runs the app until [condition] holds, failing after [timeoutMillis]. */
    fun waitUntil(timeoutMillis: Long = 20000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Condition not met in $timeoutMillis ms" }
            settle(50)
        }
    }

    /** Starts the core again on these settings (a settings file's text), as the app starts on them. */
    fun startCoreWith(settings: String) {
        LinphoneApplication.coreContext.quitSafely()
        java.io.File(LinphoneApplication.corePreferences.configPath).writeText(settings)
        LinphoneApplication.coreContext = org.linphone.core.CoreContext(RuntimeEnvironment.getApplication())
        LinphoneApplication.coreContext.start()
        shadowOf(LinphoneApplication.coreContext.looper).idle()
    }
}
