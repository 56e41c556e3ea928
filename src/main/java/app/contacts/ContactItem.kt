/*
 * Turns a recording file into the data for one list row. fromFile reads the file's last-change
 * time once and splits it into a full-date label, which groups rows by day, and a short time.
 * formatDuration turns the player's millisecond count into the text the row shows.
 * formattedDuration is computed once, at construction.
 */
package app.contacts

import java.io.File
import java.text.DateFormat
import java.util.Date
import java.util.Locale

/**
 * A recording, as the list that DeviceListAdapter serves for any other position shows it: its file,
 * name, date and duration (in milliseconds); the label is its day, which opens a sticky section.
 */
class ContactItem(
    val label: String,
    @JvmField val path: String = "",
    @JvmField val name: String = "",
    @JvmField val date: String = "",
    @JvmField val duration: Int = 0
) {
    @JvmField val formattedDuration: String = formatDuration(duration)

    companion object {
        /** A recording file with the duration its player read; the day and time are its last change. */
        fun fromFile(file: File, duration: Int): ContactItem {
            // One Date serves both the day label and the time, so both describe the same instant.
            val modified = Date(file.lastModified())
            return ContactItem(
                DateFormat.getDateInstance(DateFormat.FULL, Locale.getDefault()).format(modified),
                file.absolutePath,
                file.nameWithoutExtension,
                DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault()).format(modified),
                duration
            )
        }

        /** 75,000 ms gives "01:15"; an hour or more also shows the hours. */
        fun formatDuration(millis: Int): String {
            // Integer division drops the leftover milliseconds, so 59,999 ms shows as "00:59".
            val seconds = millis / 1000
            return if (seconds >= 3600) {
                // 3,725,000 ms is 3,725 s: 3725/3600 = 1 hour, 3725/60%60 = 2 minutes and 3725%60
                // = 5 seconds, giving "1:02:05". Hours are not zero-padded, and Locale.ROOT keeps
                // ASCII digits whatever the device locale.
                String.format(Locale.ROOT, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
            } else {
                String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60)
            }
        }
    }
}
