/*
 * Copies a file between two URIs through the app's content resolver and reports any failure as
 * false instead of throwing, so callers such as the picture picker only need to test the result.
 */
package files

import android.net.Uri
import java.io.IOException
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.core.tools.Log

/** File helpers of the conversations. */
object FileUtils {
    private const val TAG = "[File Utils]"

    /** Copies the file at [from] to [to] (either a file or a content URI); false when it could not be done. */
    @JvmStatic
    fun copyFile(from: Uri, to: Uri): Boolean {
        val resolver = coreContext.context.contentResolver
        return try {
            // A null stream, an I/O error or a refused permission all give false; the input stream
            // is still closed by use when the output cannot be opened.
            val input = resolver.openInputStream(from) ?: return false
            input.use {
                val output = resolver.openOutputStream(to) ?: return false
                output.use { input.copyTo(it) }
            }
            true
        } catch (e: IOException) {
            Log.e("$TAG Failed to copy [$from] to [$to]: $e")
            false
        } catch (e: SecurityException) {
            Log.e("$TAG Not allowed to copy [$from] to [$to]: $e")
            false
        }
    }
}
