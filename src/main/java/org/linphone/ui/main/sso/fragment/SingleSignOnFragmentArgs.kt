/*
 * Converts the single sign-on screen's arguments to and from a Bundle under the keys "serverUrl"
 * and "username". serverUrl is required and username is optional.
 */
package org.linphone.ui.main.sso.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

/** The navigation arguments of the single sign-on screen, as the navigation compiler writes them. */
data class SingleSignOnFragmentArgs(val serverUrl: String, val username: String? = null) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("serverUrl", serverUrl)
        // The key is always written, even with a null value, so fromBundle reads it back as null.
        bundle.putString("username", username)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SingleSignOnFragmentArgs {
            bundle.classLoader = SingleSignOnFragmentArgs::class.java.classLoader
            // A missing or null serverUrl throws IllegalArgumentException with this message, while
            // a missing username simply stays null.
            val serverUrl = requireNotNull(bundle.getString("serverUrl")) { "Argument \"serverUrl\" is missing and does not have an android:defaultValue" }
            return SingleSignOnFragmentArgs(serverUrl, bundle.getString("username"))
        }
    }
}
