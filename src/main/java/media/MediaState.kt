/*
 * show picks an entry of items by its position and derives the title, a short date-time subtitle
 * taken from the file's last-modified time, and enabled from whether the file exists. load
 * replaces the list with a single entry and shows it.
 */
package media

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.io.File
import java.text.DateFormat
import java.util.Date
import viewer.ItemInfo

/** The media viewer: the files it pages through, and the name and date of the one shown. */
class MediaState : ViewModel() {
    @JvmField
    val title = MutableLiveData<String>()

    @JvmField
    val subtitle = MutableLiveData<String>()

    /** Whether the save and share actions hide (while the file is not yet on the device). */
    @JvmField
    val enabled = MutableLiveData(false)

    val items = MutableLiveData<List<ItemInfo>>(emptyList())

    /** Shows the file at [path] named [name]. */
    fun load(path: String, name: String) {
        items.value = listOf(ItemInfo(path, name))
        show(0)
    }

    /** The file at [position] of [items] is the one shown. */
    fun show(position: Int) {
        // An out-of-range position, or an empty list, leaves the previous title and subtitle in
        // place.
        val item = items.value.orEmpty().getOrNull(position) ?: return
        val file = File(item.path)
        title.value = item.name
        // File.lastModified returns 0 for a missing file, so such a file shows time zero,
        // formatted in the local zone.
        subtitle.value = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(file.lastModified()))
        enabled.value = !file.exists()
    }
}
