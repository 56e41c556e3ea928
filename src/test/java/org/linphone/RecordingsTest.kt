/*
 * Tests the recordings screens, reached from the drawer menu, against files written into the
 * recordings folder named by the core preferences. The helpers open the list and read the
 * displayed names row by row. One test covers ordering, day headers, the duration format, the
 * player's progress and its play/pause behaviour. The other covers the long-press menu's share and
 * delete actions and the filtering of unreadable files.
 */
package org.linphone

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.LinearProgressIndicator
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.ui.main.MainActivity
import org.linphone.ui.main.recordings.fragment.RecordingPlayerFragment
import org.linphone.ui.main.recordings.fragment.RecordingsListFragment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Recordings: the list from the drawer under day headers, the player, and the long-press menu. */
@RunWith(RobolectricTestRunner::class)
class RecordingsTest {
    private val activity: MainActivity = Host.startMainActivity()
    private val folder = File(LinphoneApplication.corePreferences.recordingsPath)
    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
     */
    private val day = 24 * 3600 * 1000L

    private fun shownFragment() = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
        .childFragmentManager.primaryNavigationFragment

    /**
     * The drawer is opened and allowed to settle before its recordings entry is tapped. The
     * function returns the list's RecyclerView once the recordings fragment has a view.
     */
    private fun openRecordingsList(): RecyclerView {
        Host.waitUntil { shownFragment()?.view != null }
        activity.openDrawerMenu()
        Host.settle()
        activity.findViewById<View>(R.id.drawer_menu_recordings).performClick()
        Host.waitUntil { shownFragment() is RecordingsListFragment && shownFragment()?.view != null }
        return shownFragment()!!.requireView().findViewById<RecyclerView>(R.id.recordings_list)!!
    }

    /**
     * Reads only the rows currently laid out, so a caller must first wait for the expected child
     * count.
     */
    private fun names(list: RecyclerView): List<String> = (0 until list.childCount).map {
        list.getChildAt(it).findViewById<TextView>(R.id.recording_name).text.toString()
    }

    @Test
    fun recordingsShowUnderTheirDayOpenInThePlayerAndPlayAndPause() {
        // Noon today, so that the first two stay on one day whenever the test runs.
        val now = java.util.Calendar.getInstance().apply {
            set(java.util.Calendar.HOUR_OF_DAY, 12)
            set(java.util.Calendar.MINUTE, 0)
        }.timeInMillis
        Host.writeRecording("door-1_morning.wav", 3000, now - 2 * 60 * 1000)
        Host.writeRecording("door-1_noon.wav", 1500, now - 60 * 1000)
        // The three recordings are 11:58 and 11:59 today and noon yesterday. Today's pair shares
        // one day header, and the third opens a new one.
        Host.writeRecording("staff-2_yesterday.wav", 65_000, now - day)

        val list = openRecordingsList()
        Host.waitUntil { list.childCount == 3 }
        // The list shows the newest first, and each name is shown without its ".wav" extension.
        assertEquals(listOf("door-1_noon", "door-1_morning", "staff-2_yesterday"), names(list))
        // Each day opens with a sticky header, which reserves its room above the day's first cell.
        val headerRoom = (0 until 3).map { list.layoutManager!!.getTopDecorationHeight(list.getChildAt(it)) }
        assertTrue(headerRoom[0] > 0 && headerRoom[2] > 0)
        // The second row shares the first row's day, so no header room is reserved above it.
        assertEquals(0, headerRoom[1])
        val third = list.getChildAt(2)
        // Durations are given in milliseconds: 65,000 ms is 65 s, shown as "01:05".
        assertEquals("01:05", third.findViewById<TextView>(R.id.recording_duration).text.toString())

        list.getChildAt(1).findViewById<View>(R.id.recording_play).performClick()
        Host.waitUntil { shownFragment() is RecordingPlayerFragment && shownFragment()?.view != null }
        val player = shownFragment()!!.requireView()
        assertEquals("door-1_morning", player.findViewById<TextView>(R.id.recording_player_name).text.toString())
        assertEquals("00:03", player.findViewById<TextView>(R.id.recording_player_duration).text.toString())
        val progress = player.findViewById<LinearProgressIndicator>(R.id.recording_player_progress)
        // The progress bar counts milliseconds, so a 3000 ms file gives a max of 3000 and a
        // "00:03" label.
        assertEquals(3000, progress.max)

        val playPause = player.findViewById<View>(R.id.recording_player_play_pause)
        playPause.performClick()
        // After playback passes 300 ms it is paused. Two reads 500 ms apart then prove that
        // progress no longer moves.
        Host.waitUntil { progress.progress > 300 }
        playPause.performClick()
        Host.settle()
        val pausedAt = progress.progress
        Host.settle(500)
        assertEquals(pausedAt, progress.progress)
        assertTrue(pausedAt < 3000)

        // Played on, it ends at the end of the file; another play starts it over.
        playPause.performClick()
        // The longer timeout covers playing out the rest of the three seconds, with progress
        // ending at exactly max.
        Host.waitUntil(8000) { progress.progress == 3000 }
        Host.settle()
        playPause.performClick()
        // Progress within 1..2999 shows that playback restarted from the start rather than staying
        // at the end.
        Host.waitUntil { progress.progress in 1 until 3000 }
    }

    @Test
    fun longPressMenuSharesAndDeletesTheRecording() {
        val now = System.currentTimeMillis()
        val kept = Host.writeRecording("kept.wav", 1000, now - 60 * 1000)
        val deleted = Host.writeRecording("deleted.wav", 1000, now)
        // This file has the .wav extension but text content, so the list must leave it out.
        File(folder, "not-audio.wav").writeText("not a recording")

        val list = openRecordingsList()
        // A file that is no readable recording is left out of the list.
        Host.waitUntil { list.childCount == 2 }
        // "deleted" is written a minute after "kept", so it comes first in the newest-first order.
        assertEquals(listOf("deleted", "kept"), names(list))

        // The row's long-press target is the parent of its play button.
        val cell = list.getChildAt(0).findViewById<View>(R.id.recording_play).parent as View
        assertTrue(cell.performLongClick())
        Host.settle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.recordings_menu_share).performClick()
        // Share starts a chooser that wraps an ACTION_SEND intent, whose stream is a content URI
        // from the file provider for the recording's file.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val shared = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content://org.linphone.fileprovider/recordings/deleted.wav", shared.toString())

        assertTrue(cell.performLongClick())
        Host.settle()
        // A second long press opens a new menu dialog, fetched as the latest one.
        val menu: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(menu.isShowing)
        menu.findViewById<View>(R.id.recordings_menu_delete).performClick()
        Host.waitUntil { list.childCount == 1 }
        assertFalse(menu.isShowing)
        // Delete removes only the chosen file from disk and from the list, and closes the menu.
        assertFalse(deleted.exists())
        assertTrue(kept.exists())
        assertEquals(listOf("kept"), names(list))
    }
}
