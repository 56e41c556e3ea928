/*
 * Callback run for one back stack entry. It sets both shared boolean refs to true, then passes the
 * entry to the handler's handleEntry along with the captured saveState flag and listener.
 */
package app.ui.util

import kotlin.jvm.internal.Ref
import listeners.ResultListener
import navigation.BackStackEntry

class EntryCallback(
    val visited: Ref.BooleanRef,
    val processed: Ref.BooleanRef,
    val handler: EntryHandler,
    val saveState: Boolean,
    val listener: ResultListener,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any {
        val entry = arg as BackStackEntry
        // Both refs are set before handleEntry runs, so they already read true even if handleEntry
        // throws.
        visited.element = true
        processed.element = true
        handler.handleEntry(entry, saveState, listener)
        return Unit
    }
}
