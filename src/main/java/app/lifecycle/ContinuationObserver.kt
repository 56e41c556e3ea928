/*
 * A lifecycle observer that completes a suspended coroutine at the first ON_START it sees, then
 * ignores all later events.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** Resumes the coroutine that LifecycleAwait.awaitStarted suspended once the lifecycle starts. */
class ContinuationObserver(
    private val continuation: CancellableContinuation<Unit>
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // isActive turns false once the continuation is resumed or cancelled. A second ON_START,
        // or a wait that was cancelled, therefore never resumes it again, which would throw.
        if (event == Lifecycle.Event.ON_START && continuation.isActive) {
            continuation.resume(Unit)
        }
    }
}
