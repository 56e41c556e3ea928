/*
 * Lists the recordings folder on the core thread, reading each file's duration with one local
 * player that is opened and closed once per file. load sets busy at once on the calling thread and
 * clears it after posting the list. delete removes a file on the core thread, then reloads through
 * the main thread, because load uses setValue for busy. export copies a recording on the caller's
 * thread.
 */
package lists

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.contacts.ContactItem
import java.io.File
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.LinphoneApplication.Companion.corePreferences
import org.linphone.core.tools.Log

/**
 * The recordings list: the files of the recordings folder, newest first, each with the duration a
 * local player reads from it. Loading and deleting run on the core thread.
 */
class ListViewModel : ViewModel() {
    companion object {
        private const val TAG = "[Recordings List ViewModel]"
    }

    @JvmField val items = MutableLiveData<List<ContactItem>>()

    @JvmField val busy = MutableLiveData(false)

    fun load() {
        busy.value = true
        coreContext.postOnCoreThread {
            val player = coreContext.core.createLocalPlayer(null, null, null)
            // A missing or unreadable folder makes listFiles return null, which becomes an empty
            // list; subfolders are skipped.
            val files = File(corePreferences.recordingsPath).listFiles()?.filter { it.isFile }.orEmpty()
            val recordings = files.sortedByDescending { it.lastModified() }.mapNotNull { file ->
                if (player.open(file.absolutePath) != 0) {
                    Log.w("$TAG Can't read [${file.name}], skipped")
                    return@mapNotNull null
                }
                val duration = player.duration
                // Closing before the next open lets the one player serve every file.
                player.close()
                ContactItem.fromFile(file, duration)
            }
            Log.i("$TAG ${recordings.size} recording(s) found")
            items.postValue(recordings)
            busy.postValue(false)
        }
    }

    fun delete(item: ContactItem) {
        coreContext.postOnCoreThread {
            if (File(item.path).delete()) {
                Log.i("$TAG Recording [${item.name}] deleted")
            } else {
                Log.e("$TAG Can't delete recording [${item.path}]")
            }
            // Reloads even when deletion failed, so the list matches what is on disk.
            coreContext.postOnMainThread { load() }
        }
    }

    /** Copies the recording into [folder]; returns the copy, or null when it failed. */
    fun export(item: ContactItem, folder: File): File? {
        return try {
            // The copy keeps the file's name and replaces a file of the same name in folder;
            // mkdirs creates the folder first when needed.
            File(item.path).copyTo(File(folder.apply { mkdirs() }, File(item.path).name), overwrite = true)
        } catch (e: Exception) {
            Log.e("$TAG Can't export recording [${item.path}]: $e")
            null
        }
    }
}
