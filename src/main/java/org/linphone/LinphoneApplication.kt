/*
 * onCreate first inspects the previous process exit, then builds CorePreferences and copies the
 * packaged assets, and only then creates and starts CoreContext. Both are stored in lateinit
 * companion fields, so reading them before onCreate throws. An activity lifecycle callback then
 * hooks every MainActivity: a fresh one may send the user to the assistant, and each one observes
 * authentication requests so it can navigate to the single sign-on screen. logLastNativeCrash
 * reads the last exit record and, for a native crash, parses its trace as a tombstone protobuf and
 * logs the signal, the causes and the crashing thread's backtrace.
 */
package org.linphone

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Activity
import android.os.Bundle
import org.linphone.ui.main.MainActivity
import androidx.navigation.fragment.NavHostFragment
import org.linphone.ui.main.sso.fragment.SingleSignOnFragmentArgs
import android.app.Application
import android.app.ApplicationExitInfo
import android.os.Build
import com.android.server.os.LinphoneTombstoneProtos.Tombstone
import java.io.IOException
import org.linphone.core.CoreContext
import org.linphone.core.CorePreferences
import org.linphone.core.tools.Log

/**
 * The application: copies the default settings on first start, then starts the core context that
 * the rest of the code reaches as [coreContext]. When the previous run ended in a native crash, logs
 * what its tombstone tells.
 */
class LinphoneApplication : Application() {
    companion object {
        private const val TAG = "[Linphone Application]"

        @SuppressLint("StaticFieldLeak")
        lateinit var corePreferences: CorePreferences

        @SuppressLint("StaticFieldLeak")
        lateinit var coreContext: CoreContext
    }

    override fun onCreate() {
        super.onCreate()
        Log.i("$TAG Starting")
        // Runs before the core starts, so the report of the last crash is logged first.
        logLastNativeCrash()
        corePreferences = CorePreferences(this)
        corePreferences.copyAssetsFromPackage()
        coreContext = CoreContext(this)
        coreContext.start()
        // startWithoutAccount is initialized when the application object is constructed, so it is
        // ready here even though it is declared below.
        registerActivityLifecycleCallbacks(startWithoutAccount)
    }

    /** A main activity created without any account configured opens the welcome pages or the assistant. */
    private val startWithoutAccount = object : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // A null savedInstanceState means a fresh creation rather than a restore, so a
            // recreated activity does not reopen the assistant.
            if (activity is MainActivity && savedInstanceState == null) {
                coreContext.showAssistantIfNoAccount(activity)
            }
            if (activity is MainActivity) {
                // An account that needs a token opens single sign-on over the main screens
                coreContext.authenticationRequestedEvent.observe(activity) {
                    it.consume { (serverUrl, username) ->
                        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull()
                        // If no NavHostFragment is attached, nothing navigates.
                        host?.navController?.navigate(R.id.singleSignOnFragment, SingleSignOnFragmentArgs(serverUrl, username).toBundle())
                    }
                }
            }
        }

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}
    }

    /** Logs the tombstone of the last process exit when it was a native crash (Android 11 and later). */
    internal fun logLastNativeCrash() {
        // getHistoricalProcessExitReasons and ApplicationExitInfo exist only from API level 30.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return
        val activityManager = getSystemService(ActivityManager::class.java) ?: return
        // Pid 0 asks for any process of the package, and 1 keeps only the most recent record.
        val exit = activityManager.getHistoricalProcessExitReasons(packageName, 0, 1).firstOrNull()
        if (exit?.reason != ApplicationExitInfo.REASON_CRASH_NATIVE) return
        val tombstone = try {
            // traceInputStream is null when no trace was kept, which makes tombstone null; use
            // closes the stream after parsing.
            exit.traceInputStream?.use { Tombstone.parseFrom(it) }
        } catch (e: IOException) {
            Log.w("$TAG Last exit (pid ${exit.pid}) was a native crash, its trace is not a tombstone: $e")
            return
        }
        if (tombstone == null) {
            Log.w("$TAG Last exit (pid ${exit.pid}) was a native crash, no tombstone was kept")
            return
        }
        val signal = tombstone.signalInfo
        Log.e(
            "$TAG Last exit was a native crash: pid ${tombstone.pid}, tid ${tombstone.tid}, " +
                "signal ${signal.number} (${signal.name}), abort message [${tombstone.abortMessage}]"
        )
        tombstone.causesList.forEach { Log.e("$TAG Cause: ${it.humanReadable}") }
        // Only the thread whose id equals the tombstone's tid is printed; if it is missing, the
        // method ends after the causes.
        val thread = tombstone.threadsMap[tombstone.tid] ?: return
        Log.e("$TAG Crashed thread ${thread.id} [${thread.name}]:")
        // Frame 3 with pc 0x7f12, file lib.so, function f and offset 16 prints as "#03 pc
        // 0000000000007f12 lib.so (f+16)".
        thread.currentBacktraceList.forEachIndexed { i, frame ->
            Log.e(
                "$TAG   #%02d pc %016x %s (%s+%d)".format(
                    i, frame.pc, frame.fileName, frame.functionName, frame.functionOffset
                )
            )
        }
    }
}
