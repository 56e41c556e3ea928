/*
 * Checks that the application, when started after a recorded process exit, reads that exit's trace
 * and logs a native crash from it. Each test registers one exit record through Robolectric's
 * shadow ActivityManager, clears the shadow log, calls logLastNativeCrash, and then searches the
 * messages logged under the Linphone tag. A protobuf tombstone must become a header line, the
 * crashed thread and its numbered frames. Unreadable bytes must produce a single notice, and a
 * non-native exit must produce nothing.
 */
package org.linphone

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import com.android.server.os.LinphoneTombstoneProtos.BacktraceFrame
import com.android.server.os.LinphoneTombstoneProtos.Signal
import com.android.server.os.LinphoneTombstoneProtos.Thread
import com.android.server.os.LinphoneTombstoneProtos.Tombstone
import java.io.ByteArrayInputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class CrashReportTest {
    private val app = RuntimeEnvironment.getApplication() as LinphoneApplication

    /**
     * Pid 4242 matches the tombstone's pid in the first test. The log is cleared after the record
     * is added and before logLastNativeCrash runs, so loggedLines holds only what that one call
     * wrote.
     */
    private fun startAfterExit(reason: Int, trace: ByteArray) {
        val activityManager = app.getSystemService(ActivityManager::class.java)
        shadowOf(activityManager).addApplicationExitInfo(
            ApplicationExitInfoBuilder.newBuilder()
                .setProcessName(app.packageName)
                .setPid(4242)
                .setReason(reason)
                .setTraceInputStream(ByteArrayInputStream(trace))
                .build()
        )
        ShadowLog.clear()
        app.logLastNativeCrash()
    }

    private fun loggedLines() = ShadowLog.getLogsForTag("Linphone").map { it.msg }

    @Test
    fun startAfterANativeCrashLogsItsTombstone() {
        // Only pc and function name are set, so each frame's function offset stays at the protobuf
        // default of zero, which the expected "(abort+0)" text relies on.
        val frame = { name: String, pc: Long ->
            BacktraceFrame.newBuilder().setPc(pc).setFunctionName(name).build()
        }
        // Thread 4250 is both the tombstone's tid and the only thread with a backtrace, while main
        // thread 4242 carries none, so the crashed-thread line must name 4250.
        val tombstone = Tombstone.newBuilder()
            .setPid(4242)
            .setTid(4250)
            .setAbortMessage("sip stack: invalid header")
            .setSignalInfo(Signal.newBuilder().setNumber(6).setName("SIGABRT").build())
            .putThreads(4242, Thread.newBuilder().setId(4242).setName("main").build())
            .putThreads(
                4250,
                Thread.newBuilder().setId(4250).setName("Core Thread")
                    .addCurrentBacktrace(frame("abort", 0x4e0f4))
                    .addCurrentBacktrace(frame("belle_sip_parse", 0x1a2b0))
                    .build()
            )
            .build()

        startAfterExit(ApplicationExitInfo.REASON_CRASH_NATIVE, tombstone.toByteArray())

        val lines = loggedLines()
        // Passing the whole line list as the assertion message shows every logged line when the
        // check fails.
        assertTrue(lines.toString(), lines.any {
            it.contains("native crash: pid 4242, tid 4250, signal 6 (SIGABRT), abort message [sip stack: invalid header]")
        })
        assertTrue(lines.toString(), lines.any { it.contains("Crashed thread 4250 [Core Thread]") })
        // The pc is expected as 16 zero-padded hex digits, so 0x4e0f4 becomes 000000000004e0f4,
        // and frames are numbered #00, #01 in the order they were added.
        assertTrue(lines.toString(), lines.any { it.contains("#00 pc 000000000004e0f4") && it.contains("(abort+0)") })
        assertTrue(lines.toString(), lines.any { it.contains("#01 pc 000000000001a2b0") && it.contains("(belle_sip_parse+0)") })
    }

    @Test
    fun aTraceThatIsNoTombstoneIsReportedAndOtherExitsAreNotRead() {
        startAfterExit(ApplicationExitInfo.REASON_CRASH_NATIVE, "not a tombstone".toByteArray())
        val lines = loggedLines()
        assertTrue(lines.toString(), lines.any { it.contains("native crash, its trace is not a tombstone") })

        // The native-crash record from the first call is still registered when the self-exit is
        // added, so an empty log means neither record yields a line on this second start.
        startAfterExit(ApplicationExitInfo.REASON_EXIT_SELF, "not a tombstone".toByteArray())
        assertEquals(emptyList<String>(), loggedLines())
    }
}
