/*
 * Model of one attachment cell. The MIME type is guessed once from the file name and decides
 * whether the cell shows a picture, a video or a plain file. A tap hands the item back to the
 * owner's onRemove.
 */
package app.model

import androidx.lifecycle.MutableLiveData
import java.io.File
import java.net.URLConnection

/**
 * A file attached to the message being written, as its cell in the send area's attachments area
 * shows it (ListItemBinding2): a picture's thumbnail, a video's mark and name, another file's icon;
 * a tap on the cell takes the file off the message.
 */
class Item(val path: String, private val onRemove: (Item) -> Unit) {
    /**
     * The guess uses only the name's extension, never the content. An unknown extension gives
     * null, which becomes empty, so neither picture nor video is set.
     */
    private val mimeType = URLConnection.guessContentTypeFromName(File(path).name).orEmpty()

    /** A video: the cell shows the video mark and the file's name. */
    val active = mimeType.startsWith("video/")

    /** The file's type icon shows. */
    val showAction = true

    /** A picture: the cell shows it. */
    val showThumbnail = mimeType.startsWith("image/")

    /**
     * Only pictures get a path to load; other files get an empty one.
     */
    val imageUrl = MutableLiveData(if (showThumbnail) path else "")

    val label = MutableLiveData(File(path).name)

    val selected = MutableLiveData(false)

    fun onClick() {
        onRemove(this)
    }
}
