/*
 * Shows the statistics sheet only while both flags are false: primaryHidden starts true here, and
 * the caller owns secondaryHidden.
 */
package progress

import androidx.lifecycle.MutableLiveData

/**
 * Whether the call's statistics sheet shows: it is hidden while closed ([primaryHidden]) and while
 * the numpad covers it ([secondaryHidden]).
 */
class ProgressViewModel(@JvmField val secondaryHidden: MutableLiveData<Boolean>) {
    @JvmField val primaryHidden = MutableLiveData<Boolean>(true)
}
