/*
 * Hands the wrapped value to the first consume call only; the atomic compare-and-set keeps this
 * true even when two threads consume at once.
 */
package app.sticky

import java.util.concurrent.atomic.AtomicBoolean

/** Wraps a value posted through a LiveData so that it is handled only once. */
open class Event<out T>(private val content: T) {
    private val handled = AtomicBoolean(false)

    fun consume(handleContent: (T) -> Any?) {
        if (handled.compareAndSet(false, true)) {
            handleContent(content)
        }
    }
}
