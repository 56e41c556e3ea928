/*
 * Predicate over navigation destinations: it answers true when the handler's destinationStates map
 * has no key for the destination's id.
 */
package app.ui.util

import navigation.NavDestination

class DestinationFilter(
    val handler: EntryHandler,
    val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any {
        val destination = arg as NavDestination
        return when (mode) {
            0 -> !handler.destinationStates.containsKey(destination.info.id)
            else -> !handler.destinationStates.containsKey(destination.info.id)
        }
    }
}
