package org.linphone

import android.annotation.SuppressLint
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
    }
}
