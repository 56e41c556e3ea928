/*
 * Wraps one message attachment's Content. The type flags, name, size and path are read once at
 * construction, while title, label, imagePath, showAction and transferProgress are LiveData that
 * can change later. onClick opens images and videos in MediaViewerActivity through the application
 * context, with the path and name as extras; any other file goes to the optional callback, and
 * nothing happens when none was given.
 */
package model

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.core.Content
import org.linphone.ui.fileviewer.MediaViewerActivity

/**
 * A file that a chat message carries: its name, size text, local path and transfer progress; a tap
 * on an image or video opens it in the media viewer, a tap on another file is handed to [onOtherFileClicked].
 */
class Item(content: Content, private val onOtherFileClicked: ((Item) -> Unit)? = null) {
    companion object {
        /** The viewer's extras: the file's path and name. */
        const val EXTRA_PATH = "path"
        const val EXTRA_NAME = "name"
    }

    /**
     * Only the MIME top-level type is matched, so any image subtype counts.
     */
    @JvmField
    val isImage = content.type == "image"

    @JvmField
    val isVideo = content.type == "video"

    /**
     * Only the subtype is checked, whatever the top-level type.
     */
    @JvmField
    val isPdf = content.subtype == "pdf"

    @JvmField
    val isAudio = content.type == "audio"

    @JvmField
    val isText = content.type == "text"

    @JvmField
    val title = MutableLiveData(content.name)

    /** The file's MIME type, as its content tells it. */
    val mimeType = "${content.type}/${content.subtype}"

    /** The file's extension, upper case (PDF, TXT, ...). */
    @JvmField
    val subtitle = content.name.substringAfterLast('.', "").uppercase()

    /** An audio file's duration, empty while unknown. */
    @JvmField
    val label = MutableLiveData("")

    /** The file's size in bytes. */
    @JvmField
    val fileSize = content.fileSize.toLong()

    /**
     * Formatted once, with the platform's short file-size format; it does not follow later changes
     * to the content.
     */
    @JvmField
    val detailText = MutableLiveData(android.text.format.Formatter.formatShortFileSize(coreContext.context, content.fileSize.toLong()))

    @JvmField
    val imagePath = MutableLiveData(content.filePath)

    /** Whether the file must still be downloaded (the download control shows then). */
    @JvmField
    val showAction = MutableLiveData(content.filePath.isNullOrEmpty())

    /** The transfer's percentage, -1 while none runs. */
    @JvmField
    val transferProgress = MutableLiveData(-1)

    /** Opens an image or video in the media viewer; another file is handed on. */
    fun onClick() {
        if (!isImage && !isVideo) {
            onOtherFileClicked?.invoke(this)
            return
        }
        val intent = Intent(coreContext.context, MediaViewerActivity::class.java)
        // Needed because the activity is started from the application context, which has no task
        // of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The current imagePath value is sent, so a path set after construction is the one used.
        intent.putExtra(EXTRA_PATH, imagePath.value)
        intent.putExtra(EXTRA_NAME, title.value)
        coreContext.context.startActivity(intent)
    }
}
