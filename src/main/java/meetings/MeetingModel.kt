/*
 * Holds one meeting's row state. The ids and timing are fixed by the constructor, and the plain
 * fields are set before binding. LiveData is used for what the row observes changing: expanded,
 * the title, the icon, the subtitle and the description's visibility. descriptionVisible is kept
 * apart from description, so the text can stay set while hidden.
 */
package meetings

import androidx.lifecycle.MutableLiveData

/**
 * A scheduled meeting as its row shows it (meeting_list_cell): its ids, start time and state; the
 * day column (day [name], day number [details], [highlighted] today, shown while [expanded]: the
 * day's first meeting); the card: the subject [titleLiveData] with its icon ([iconActive]: the
 * alternate kind), the time [subtitleLiveData] (or the [compact] text) and the [description].
 */
class MeetingModel(
    val id: String,
    val key: String,
    val startTime: Long,
    val isOngoing: Boolean,
    val isRecurring: Boolean
) {
    @JvmField var name: String = ""

    @JvmField var details: String = ""

    @JvmField var highlighted: Boolean = false

    @JvmField val expanded = MutableLiveData(false)

    @JvmField val titleLiveData = MutableLiveData<String>()

    @JvmField val iconActive = MutableLiveData(false)

    @JvmField val subtitleLiveData = MutableLiveData<String>()

    @JvmField var compact: Boolean = false

    @JvmField var description: String = ""

    @JvmField val descriptionVisible = MutableLiveData(false)
}
