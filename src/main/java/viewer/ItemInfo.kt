/*
 * One file shown by the media viewer.
 */
package viewer

import androidx.lifecycle.MutableLiveData

/** A file the media viewer shows: its local path and name, and whether it shows full screen. */
class ItemInfo(val path: String, val name: String) {
    /** Full-screen mode: the viewer's bars and actions hide while it is true. */
    @JvmField
    val visible = MutableLiveData(false)

    /**
     * Only a .mp4 extension counts, in any letter case: "clip.MP4" is a video, while a name with
     * no dot is not.
     */
    val isVideo = name.substringAfterLast('.', "").lowercase() == "mp4"
}
