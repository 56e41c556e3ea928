/*
 * Suspends a coroutine until a Lifecycle is at least STARTED. It registers an observer only while
 * waiting and always removes it afterwards, whether the wait resumes or is cancelled. It also
 * re-registers an observer on demand.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.suspendCancellableCoroutine

object LifecycleAwait {

    @JvmStatic
    suspend fun awaitStarted(lifecycle: Lifecycle) {
        // Already STARTED or RESUMED, so return without registering anything.
        if (lifecycle.currentState >= Lifecycle.State.STARTED) return

        var observer: LifecycleObserver? = null
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                val startObserver = ContinuationObserver(continuation)
                observer = startObserver
                lifecycle.addObserver(startObserver)
            }
        } finally {
            // 恢复后移除观察者，防止内存泄漏
            observer?.let { lifecycle.removeObserver(it) }
        }
    }

    @JvmStatic
    fun removeAndAddObserver(lifecycle: Lifecycle, observer: LifecycleObserver) {
        // Removing first makes the next addObserver register it anew, so the lifecycle replays
        // state events to it up to the current state.
        lifecycle.removeObserver(observer)
        lifecycle.addObserver(observer)
    }
}
