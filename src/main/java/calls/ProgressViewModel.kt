/*
 * Two flags the call activity's frame observes: the top bar starts hidden and the content starts
 * shown.
 */
package calls

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The frame of the call activity: the top bar of other calls shows only while there is more than
 * one call; the content hides while no call screen is ready.
 */
class ProgressViewModel : ViewModel() {
    @JvmField val topBarHidden = MutableLiveData<Boolean>(true)

    @JvmField val contentHidden = MutableLiveData<Boolean>(false)
}
