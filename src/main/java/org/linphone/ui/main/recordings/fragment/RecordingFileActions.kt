/*
 * Two Fragment extensions act on one recording's file, so the list and the player offer the same
 * share and export.
 */
package org.linphone.ui.main.recordings.fragment

import android.content.Intent
import android.os.Environment
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import app.contacts.ContactItem
import java.io.File
import lists.ListViewModel
import org.linphone.R

/** The recording's file offered to another app through the share sheet, readable through the file provider. */
internal fun Fragment.shareRecording(item: ContactItem) {
    // The file is exposed as a content uri under the provider's authority, and the read grant flag
    // lets the receiving app open it.
    val uri = FileProvider.getUriForFile(requireContext(), "org.linphone.fileprovider", File(item.path))
    val intent = Intent(Intent.ACTION_SEND)
        .setType("audio/wav")
        .putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(Intent.createChooser(intent, getString(R.string.recordings_share)))
}

/** The recording copied into the app's music folder on the shared storage, told in a toast. */
internal fun Fragment.exportRecording(item: ContactItem, listViewModel: ListViewModel) {
    // Returns without a toast if the shared storage folder is unavailable or if export hands back
    // no copy.
    val folder = requireContext().getExternalFilesDir(Environment.DIRECTORY_MUSIC) ?: return
    val copy = listViewModel.export(item, folder) ?: return
    Toast.makeText(requireContext(), getString(R.string.recordings_exported, copy.absolutePath), Toast.LENGTH_SHORT).show()
}
