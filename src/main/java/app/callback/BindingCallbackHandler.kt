/*
 * One dispatch method per binding, with the source id selecting which callback runs.
 */
package app.callback

/** A binding that handles its generated no-argument callbacks, told apart by their source id. */
interface BindingCallbackHandler {
    fun _internalCallbackInvoke(sourceId: Int): Unit?
}
