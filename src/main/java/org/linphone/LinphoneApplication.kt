package org.linphone

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import org.linphone.ui.main.MainActivity
import androidx.navigation.fragment.NavHostFragment
import org.linphone.ui.main.sso.fragment.SingleSignOnFragmentArgs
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
            if (activity is MainActivity) {
                // An account that needs a token opens single sign-on over the main screens
                coreContext.authenticationRequestedEvent.observe(activity) {
                    it.consume { (serverUrl, username) ->
                        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull()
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
}
