/*
 * Wraps the system photo picker. pick launches it for images only, and the callback registered
 * here copies the chosen picture into a "pictures" folder under the app's files directory. It
 * calls onPicked with the copy's path only when the copy succeeds, and a cancelled pick (null URI)
 * does nothing.
 */
package files

import android.net.Uri
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import java.io.File

/**
 * The picture picker of the account profile and the contact editor: the system's photo picker,
 * whose picture is copied among the app's files (its "pictures" folder) and handed to [onPicked] as
 * that copy's path. Made with its fragment, before the fragment is created.
 */
class PicturePicker(fragment: Fragment, onPicked: (String) -> Unit) {
    private val launcher = fragment.registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri == null) return@registerForActivityResult
        val folder = File(fragment.requireContext().filesDir, "pictures").apply { mkdirs() }
        // The extension is what follows the last dot of the URI's last segment, or "jpg" when
        // there is no dot: "image.png" gives "png", "1234" gives "jpg".
        val extension = uri.lastPathSegment.orEmpty().substringAfterLast('.', "jpg")
        // The current time in milliseconds in the name keeps successive picks from overwriting
        // each other.
        val file = File(folder, "picture-${System.currentTimeMillis()}.$extension")
        if (FileUtils.copyFile(uri, Uri.fromFile(file))) onPicked(file.absolutePath)
    }

    fun pick() {
        launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }
}
