/*
 * Hosts the assistant's navigation graph and, on a fresh start only, picks where it begins. If any
 * needed permission is missing, it starts on the permissions screen; otherwise it uses the graph's
 * start. It finishes at once when the caller asked to skip and an account exists. Fragments report
 * errors through showRedToast.
 */
package org.linphone.ui.assistant

import android.Manifest
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import app.ui.binding.ContainerBinding
import com.google.android.material.snackbar.Snackbar
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.R
import org.linphone.core.tools.Log

/**
 * The assistant: login (the start), account creation with its SMS code, the third-party account
 * warning and the permissions screen, shown first while a required permission is missing.
 */
class AssistantActivity : AppCompatActivity() {
    companion object {
        private const val TAG = "[Assistant Activity]"
        /**
         * Intent extra key. When it is true and all permissions are granted, the activity finishes
         * as soon as the core reports at least one account.
         */
        const val SKIP_LANDING_IF_AT_LEAST_AN_ACCOUNT = "SkipLandingIfAtLeastAnAccount"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ContainerBinding>(this, R.layout.assistant_activity)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // On recreation the navigation controller restores its own back stack, so navigating again
        // here would stack a second permissions screen.
        if (savedInstanceState != null) return
        if (!areAllPermissionsGranted()) {
            Log.w("$TAG Not all required permissions are granted, showing Permissions fragment")
            Navigation.findNavController(this, R.id.assistant_nav_container)
                .navigate(R.id.action_global_permissionsFragment)
        } else if (intent.getBooleanExtra(SKIP_LANDING_IF_AT_LEAST_AN_ACCOUNT, false)) {
            Log.w("$TAG We were asked to leave assistant if at least an account is already configured")
            // The account list is read on the core thread, and finish() is called back on the main
            // thread.
            coreContext.postOnCoreThread {
                if (coreContext.core.accountList.isNotEmpty()) {
                    coreContext.postOnMainThread { finish() }
                }
            }
        }
    }

    /** The runtime permissions the app needs (notifications from API 33) and, from API 34, full screen intents. */
    private fun areAllPermissionsGranted(): Boolean {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_CONTACTS, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        } else {
            arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        }
        // Stops at the first missing permission, so only that one is logged. Example: on API 34
        // with all four runtime permissions granted but full screen intents not allowed, it still
        // returns false and the permissions screen is shown.
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                Log.w("$TAG Permission [$permission] hasn't been granted yet!")
                return false
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && !getSystemService(NotificationManager::class.java).canUseFullScreenIntent()) {
            Log.w("[API 34 Compatibility] Full screen intent permission isn't granted yet!")
            return false
        }
        Log.i("$TAG All permissions have been granted!")
        return true
    }

    fun showRedToast(message: String) {
        Snackbar.make(findViewById(R.id.assistant_root), message, Snackbar.LENGTH_LONG).show()
    }
}
