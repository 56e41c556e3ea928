/*
 * Plays the Android system around the app for Robolectric tests: it resets app singletons and
 * starts MainActivity, runs the app's main and core loopers against real time, and moves the call
 * activity in and out of the front as started intents appear. startMainActivity must run first,
 * since it sets activityController, which currentActivity and followCallActivity use. settle and
 * waitUntil are the only places where the loopers run, and each settle pass also handles activity
 * starts and finishes, so screens change only while a test waits. Further helpers restart the core
 * on given settings and answer the sign-in browser, the photo picker and recorded calls.
 */
package org.linphone

import android.app.Activity
import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.provider.ContactsContract
import java.time.Duration
import org.linphone.core.Factory
import org.linphone.core.GlobalState
import org.linphone.mqtt.MqttClientService
import org.linphone.mqtt.MqttManager
import org.linphone.ui.call.CallActivity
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
    /**
     * Set by startMainActivity; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var activityController: ActivityController<MainActivity>

    /** The call activity while the app shows one (started by the app when a call starts). */
    var callActivityController: ActivityController<CallActivity>? = null

    /** The activity in front: the call activity while there is one, else MainActivity. */
    val currentActivity: Activity
        get() = callActivityController?.get()?.takeIf { !mainInFront } ?: activityController.get()

    /** MainActivity came in front of the call activity (which the call keeps, behind it). */
    private var mainInFront = false

    /**
     * Starts the app as a user does, with a fresh MQTT manager, and shows MainActivity; without
     * [readContacts], the user has not let the app read the address book.
     */
    fun startMainActivity(readContacts: Boolean = true): MainActivity {
        val application = RuntimeEnvironment.getApplication()
        // Setting the static INSTANCE to null makes the app build a new MqttManager instead of
        // reusing one from an earlier test in the same process.
        MqttManager::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        // The snackbar queue is a singleton too: one left showing by an earlier test would hold back the next.
        Class.forName("com.google.android.material.snackbar.SnackbarManager")
            .getDeclaredField("snackbarManager").apply { isAccessible = true }.set(null, null)
        // So is the file provider's cache of its folders, which would name an earlier test's files folder.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // The service and its binder are registered before the activity is built, so a bind during
        // setup already receives this instance.
        val service = Robolectric.setupService(MqttClientService::class.java)
        shadowOf(application).setComponentNameAndServiceForBindService(
            ComponentName(application, MqttClientService::class.java),
            service.onBind(Intent(application, MqttClientService::class.java))
        )
        // Runs whatever the app has posted to its core thread so far, before any screen asks the
        // core for data.
        shadowOf(LinphoneApplication.coreContext.looper).idle()
        // Host is a single object shared by every test, so call-activity state left by an earlier
        // test is cleared here.
        callActivityController = null
        mainInFront = false
        useAddressBook()
        // Denying after useAddressBook has granted overrides that grant, leaving the provider set
        // up but unreadable.
        if (!readContacts) shadowOf(application).denyPermissions(Manifest.permission.READ_CONTACTS)
        // Robolectric's ImageDecoder decodes nothing: images are decoded by BitmapFactory, as on
        // Android versions before it.
        coil3.SingletonImageLoader.setUnsafe(
            coil3.ImageLoader.Builder(application).components { add(coil3.decode.BitmapFactoryDecoder.Factory()) }.build()
        )
        // setup() takes MainActivity through create, start, resume and visible before it returns.
        activityController = Robolectric.buildActivity(MainActivity::class.java).setup()
        return activityController.get()
    }

    /** The address book answers from its data file (AddressBookProvider), and the app may read it. */
    fun useAddressBook() {
        // Registers the provider under the contacts authority, so queries on ContactsContract URIs
        // reach it.
        Robolectric.setupContentProvider(AddressBookProvider::class.java, ContactsContract.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
    }

    /** The default account's identity becomes [address] (on the core thread). */
    fun setIdentity(address: String) {
        // The account is read on the calling thread; its parameters are changed on the core thread
        // by setting a modified clone back.
        val account = LinphoneApplication.coreContext.core.defaultAccount!!
        LinphoneApplication.coreContext.postOnCoreThread {
            account.params = account.params.clone().apply { identityAddress = Factory.instance().createAddress(address) }
        }
        // Lets the posted change run before the caller goes on.
        settle()
    }

    /** Runs what is posted to the core thread, unless quitting the app (core stopped on its thread) ends it. */
    private fun idleCoreThread() {
        val coreContext = LinphoneApplication.coreContext
        // Returns without doing anything while the core has no looper.
        val looper = coreContext.looper ?: return
        try {
            shadowOf(looper).idle()
        } catch (e: IllegalStateException) {
            // Gives the core thread up to 5 s to end. The exception is swallowed only when the
            // core has reached Off, and is rethrown otherwise.
            coreContext.join(5000)
            if (coreContext.core.globalState != GlobalState.Off) throw e
        }
    }

    /** Lets the main and core threads, and network round trips, run for about [millis]. */
    fun settle(millis: Long = 300) {
        val end = System.currentTimeMillis() + millis
        // The do-while runs at least one pass, even for 0 ms. Each pass sleeps 20 ms and moves the
        // main clock by 20 ms, so settle(300) makes at most about 15 passes.
        do {
            idleCoreThread()
            // The clock moves on with real time, so that frames are drawn and delays run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
            // Activity starts and finishes are handled once per pass, right after the loopers ran.
            followCallActivity()
        } while (System.currentTimeMillis() < end)
    }


    /** Runs the app until [condition] holds, failing after [timeoutMillis]. */
    fun waitUntil(timeoutMillis: Long = 20000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        // The condition is tested before any settling, so a condition that already holds returns
        // at once.
        while (!condition()) {
            // The deadline is checked before each settle, and check() fails with
            // IllegalStateException and this message.
            check(System.currentTimeMillis() < end) { "Condition not met in $timeoutMillis ms" }
            settle(50)
        }
    }

    /**
     * What Android does with the app's activity starts and finishes: a started call activity comes
     * in front of MainActivity, and when it finishes MainActivity is in front again. The call
     * activity starting MainActivity brings it in front with that intent.
     */
    private fun followCallActivity() {
        val application = shadowOf(RuntimeEnvironment.getApplication())
        // Peeking leaves the intent queued; nextStartedActivity below consumes it only when it is
        // handled here. Other activity starts stay queued.
        val next = application.peekNextStartedActivity()
        // Only the first CallActivity start is handled while one already exists, and MainActivity
        // is paused as it goes behind.
        if (next?.component?.className == CallActivity::class.java.name && callActivityController == null) {
            application.nextStartedActivity
            activityController.pause()
            callActivityController = Robolectric.buildActivity(CallActivity::class.java, next).setup()
        }
        if (next?.component?.className == MainActivity::class.java.name && callActivityController != null && !mainInFront) {
            application.nextStartedActivity
            callActivityController!!.pause().stop()
            // MainActivity gets the call activity's intent through onNewIntent and comes in front,
            // while the call activity stays stopped behind it.
            activityController.newIntent(next).resume()
            mainInFront = true
        }
        val call = callActivityController
        if (call != null && call.get().isFinishing) {
            // When MainActivity is in front, the call activity was already paused and stopped, so
            // it is only destroyed; otherwise it goes through pause and stop first, and
            // MainActivity is resumed.
            if (mainInFront) call.destroy() else call.pause().stop().destroy()
            callActivityController = null
            if (!mainInFront) activityController.resume()
            mainInFront = false
        }
    }

    /** Starts the core again on these settings (a settings file's text), as the app starts on them. */
    fun startCoreWith(settings: String) {
        LinphoneApplication.coreContext.quitSafely()
        // The settings file is written before the new CoreContext is created, so the core reads it
        // when it starts.
        java.io.File(LinphoneApplication.corePreferences.configPath).writeText(settings)
        LinphoneApplication.coreContext = org.linphone.core.CoreContext(RuntimeEnvironment.getApplication())
        LinphoneApplication.coreContext.start()
        // Runs the new core's startup tasks posted to its thread.
        shadowOf(LinphoneApplication.coreContext.looper).idle()
    }

    /**
     * Installs a browser, as a phone has one: AppAuth looks for an app that views http and https
     * links before it opens the sign-in page.
     */
    fun installBrowser() {
        val packageName = "com.example.browser"
        val packageManager = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        // A package with one activity, whose filter below matches VIEW intents in the BROWSABLE
        // and DEFAULT categories for http and https.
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
        // Consumes the activity's last start for a result; returns false when there was none, or
        // when it carries no browser intent.
        val started = shadowOf(activity).nextStartedActivityForResult ?: return false
        val authIntent = started.intent
        @Suppress("DEPRECATION")
        val browserIntent = authIntent.getParcelableExtra<Intent>("authIntent") ?: return false
        val request = net.openid.appauth.AuthorizationRequest.jsonDeserialize(authIntent.getStringExtra("authRequest")!!)
        val connection = java.net.URL(browserIntent.data.toString()).openConnection() as java.net.HttpURLConnection
        // The redirect must not be followed: its Location header is the result. Reading the header
        // sends the request.
        connection.instanceFollowRedirects = false
        val location = connection.getHeaderField("Location")
        connection.disconnect()
        val redirect = android.net.Uri.parse(requireNotNull(location) { "The sign-in page did not redirect" })
        // A redirect with an error parameter becomes an AuthorizationException intent; any other
        // becomes a response built against the deserialized request.
        val result = if (redirect.getQueryParameter("error") != null) {
            net.openid.appauth.AuthorizationException.fromOAuthRedirect(redirect).toIntent()
        } else {
            net.openid.appauth.AuthorizationResponse.Builder(request).fromUri(redirect).build().toIntent()
        }
        // Delivers the result to the activity as the answer to the intent that was started.
        shadowOf(activity).receiveResult(authIntent, android.app.Activity.RESULT_OK, result)
        return true
    }

    /**
     * A recording as a recorded call leaves it in the app's recordings folder: a mono 16-bit WAV file
     * of [millis] of silence at 8 kHz, last changed at [modified].
     */
    fun writeRecording(name: String, millis: Int, modified: Long = System.currentTimeMillis()): java.io.File {
        // Bytes of 16-bit mono samples at 8000 per second, multiplied before dividing: 1500 ms
        // gives 8000*2*1500/1000 = 24000. The product stays within Int only for millis up to
        // 134217.
        val data = 8000 * 2 * millis / 1000
        val header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        // The RIFF size covers everything after its own 8-byte header: the 36 remaining header
        // bytes plus the data.
        header.put("RIFF".toByteArray()).putInt(36 + data).put("WAVE".toByteArray())
        // Format chunk: 16 bytes long, PCM (1), 1 channel, 8000 Hz, 16000 bytes per second, block
        // align 2, 16 bits per sample.
        header.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000)
            .putShort(2).putShort(16)
        header.put("data".toByteArray()).putInt(data)
        return java.io.File(LinphoneApplication.corePreferences.recordingsPath, name).apply {
            writeBytes(header.array() + ByteArray(data))
            // The modification time is set after writing, since the write itself changes it.
            setLastModified(modified)
        }
    }

    /** The photo picker that [activity] opened answers with a picture of four pixels. */
    fun answerPhotoPicker(activity: android.app.Activity) {
        val shadow = org.robolectric.Shadows.shadowOf(activity)
        val picture = java.io.File.createTempFile("face", ".png")
        picture.outputStream().use {
            // A 4×4 ARGB bitmap written as PNG, which is lossless, so the quality of 100 has no
            // effect.
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }
        val answer = android.content.Intent().setData(android.net.Uri.fromFile(picture))
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, answer)
    }
}
