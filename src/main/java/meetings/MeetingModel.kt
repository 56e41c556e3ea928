package meetings

import androidx.lifecycle.MutableLiveData

/** A scheduled meeting: its ids, start time, state, and its title and subtitle as they change. */
class MeetingModel(
    val id: String,
    val key: String,
    val startTime: Long,
    val isOngoing: Boolean,
    val isRecurring: Boolean
) {
    val titleLiveData = MutableLiveData<String>()
    val subtitleLiveData = MutableLiveData<String>()
}
