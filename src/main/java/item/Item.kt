/*
 * Models one shared media file for a conversation's media list, filled once from a core Content:
 * type, name and path are read at construction and not followed afterwards. onActionClick starts
 * the media viewer activity with the path and the caption as extras.
 */
package item

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.core.Content
import org.linphone.ui.fileviewer.MediaViewerActivity

/**
 * One picture or video of a conversation's shared media list: its file, its name as caption, and a
 * tap that opens it in the media viewer.
 */
class Item(content: Content) {
    /** Whether the file is a video (its type icon and mark say so). */
    @JvmField
    val toggled = content.type == "video"

    @JvmField
    val caption = MutableLiveData(content.name)

    @JvmField
    val imageUrl = MutableLiveData(content.filePath)

    /** Whether the file is on the device: its type icon then gives way to the picture. */
    @JvmField
    val opened = MutableLiveData(!content.filePath.isNullOrEmpty())

    /** The transfer's percentage, -1 while none runs. */
    @JvmField
    val progress = MutableLiveData(-1)

    /** The duration area, for a video whose duration is known; no content tells one here. */
    @JvmField
    val containerVisible = false

    @JvmField
    val label: String? = null

    /** Opens the file in the media viewer. */
    fun onActionClick() {
        val intent = Intent(coreContext.context, MediaViewerActivity::class.java)
        // The activity is started from coreContext's context, which need not be an activity;
        // Android requires a new task for that.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The extras carry the LiveData's values at the time of the tap.
        intent.putExtra(model.Item.EXTRA_PATH, imageUrl.value)
        intent.putExtra(model.Item.EXTRA_NAME, caption.value)
        coreContext.context.startActivity(intent)
    }
}
