/*
 * Holds one live flag for the current call's conference state, starting false.
 */
package conference

import androidx.lifecycle.MutableLiveData

/** Whether the current call is part of a conference (never, without a conference server here). */
class ConferenceModel {
    @JvmField val isConference = MutableLiveData<Boolean>(false)
}
