package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.linphone.LinphoneApplication.Companion.coreContext

/** Helpers the bindings call on LiveData fields and config values. */
object LiveDataHelper {
    /** Sets [liveData] to the opposite of [current], [fallback] standing for a missing value. */
    @JvmStatic
    fun toggle(current: Any?, fallback: Boolean, liveData: LiveData<*>) {
        @Suppress("UNCHECKED_CAST")
        (liveData as MutableLiveData<Boolean>).value = !((current as Boolean?) ?: fallback)
    }

    /** A boolean of the core's config. */
    @JvmStatic
    fun getBoolean(section: String, key: String, defaultValue: Boolean): Boolean {
        return coreContext.core.config.getBool(section, key, defaultValue)
    }
}
