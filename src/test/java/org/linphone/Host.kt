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

    /**
     * Installs a browser, as a phone has one: AppAuth looks for an app that views http and https
     * links before it opens the sign-in page.
     */
    fun installBrowser() {
        val packageName = "com.example.browser"
        val packageManager = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        packageManager.installPackage(android.content.pm.PackageInfo().apply {
            this.packageName = packageName
            @Suppress("DEPRECATION")
            signatures = arrayOf(android.content.pm.Signature("0123456789abcdef"))
            applicationInfo = android.content.pm.ApplicationInfo().apply { this.packageName = packageName }
        })
        val component = ComponentName(packageName, "$packageName.Browser")
        packageManager.addActivityIfNotPresent(component)
        packageManager.addIntentFilterForActivity(component, android.content.IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
            addDataScheme("https")
        })
    }

    /**
     * Plays the browser for the sign-in page the activity opened last: loads the page of the
     * authorization request (the OpenID stand-in answers with a redirect), and hands the redirect
     * back to the activity as AppAuth's redirect activity does. False when no sign-in was opened.
     */
    fun playBrowser(activity: android.app.Activity): Boolean {
        val started = shadowOf(activity).nextStartedActivityForResult ?: return false
        val authIntent = started.intent
        @Suppress("DEPRECATION")
        val browserIntent = authIntent.getParcelableExtra<Intent>("authIntent") ?: return false
        val request = net.openid.appauth.AuthorizationRequest.jsonDeserialize(authIntent.getStringExtra("authRequest")!!)
        val connection = java.net.URL(browserIntent.data.toString()).openConnection() as java.net.HttpURLConnection
        connection.instanceFollowRedirects = false
        val location = connection.getHeaderField("Location")
        connection.disconnect()
        val redirect = android.net.Uri.parse(requireNotNull(location) { "The sign-in page did not redirect" })
        val result = if (redirect.getQueryParameter("error") != null) {
            net.openid.appauth.AuthorizationException.fromOAuthRedirect(redirect).toIntent()
        } else {
            net.openid.appauth.AuthorizationResponse.Builder(request).fromUri(redirect).build().toIntent()
        }
        shadowOf(activity).receiveResult(authIntent, android.app.Activity.RESULT_OK, result)
        return true
    }
}
