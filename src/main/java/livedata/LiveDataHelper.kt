/*
 * Static helpers that binding expressions call on taps to write LiveData and read config values.
 * Each write casts the given LiveData to MutableLiveData and calls setValue, so it must run on the
 * main thread and throws on a LiveData that is not mutable. The Boolean helpers also assume the
 * LiveData holds Booleans.
 */
package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.linphone.LinphoneApplication.Companion.coreContext

/** What bindings do to LiveData fields and config values when a view is tapped. */
object LiveDataHelper {
    /** Sets [liveData] to whether [value] equals [other]: with FALSE as [other], a toggle. */
    @JvmStatic
    fun setEquality(value: Any?, other: Any?, liveData: LiveData<*>) {
        // With other FALSE, a value of true gives false and false gives true; a null value also
        // gives false.
        @Suppress("UNCHECKED_CAST")
        (liveData as MutableLiveData<Boolean>).value = value == other
    }

    /** Sets [liveData] to the opposite of [current], [fallback] standing for a missing value. */
    @JvmStatic
    fun toggle(current: Any?, fallback: Boolean, liveData: LiveData<*>) {
        // With current null and fallback true the result is false; a current that is not a Boolean
        // makes the cast throw.
        @Suppress("UNCHECKED_CAST")
        (liveData as MutableLiveData<Boolean>).value = !((current as Boolean?) ?: fallback)
    }

    /** A boolean of the core's config. */
    @JvmStatic
    fun getBoolean(section: String, key: String, defaultValue: Boolean): Boolean {
        // Reads the core's config directly on the caller's thread.
        return coreContext.core.config.getBool(section, key, defaultValue)
    }

    /** Sets [liveData] to [value]. */
    @JvmStatic
    fun dispatch(value: Any?, liveData: LiveData<*>) {
        @Suppress("UNCHECKED_CAST")
        (liveData as MutableLiveData<Any?>).value = value
    }

    /** Posts [value] as a one-shot event on [liveData]. */
    @JvmStatic
    fun sendEvent(value: Any?, liveData: LiveData<*>) {
        // Every call wraps the value in a new Event, so sending the same value twice gives two
        // events.
        @Suppress("UNCHECKED_CAST")
        (liveData as MutableLiveData<app.sticky.Event<Any?>>).value = app.sticky.Event(value)
    }
}
