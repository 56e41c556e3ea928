package org.linphone

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import org.linphone.ui.main.MainActivity
import android.app.Application
import org.linphone.core.CoreContext
import org.linphone.core.CorePreferences
import org.linphone.core.tools.Log

/**
 * The application: copies the default settings on first start, then starts the core context that
 * the rest of the code reaches as [coreContext].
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
        corePreferences = CorePreferences(this)
        corePreferences.copyAssetsFromPackage()
        coreContext = CoreContext(this)
        coreContext.start()
        registerActivityLifecycleCallbacks(startWithoutAccount)
    }

    /** A main activity created without any account configured opens the welcome pages or the assistant. */
    private val startWithoutAccount = object : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (activity is MainActivity && savedInstanceState == null) {
                coreContext.showAssistantIfNoAccount(activity)
            }
        }

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}
    }
}
