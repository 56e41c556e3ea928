package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** What bindings do to LiveData when a view is tapped. */
object LiveDataHelper {
    /** Sets [liveData] to whether [value] equals [other]: with FALSE as [other], a toggle. */
    @JvmStatic
    fun setEquality(value: Any?, other: Any?, liveData: LiveData<*>) {
        @Suppress("UNCHECKED_CAST")
        (liveData as MutableLiveData<Boolean>).value = value == other
    }
}
