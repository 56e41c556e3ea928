/*
 * Wraps an id-keyed dispatch as a Kotlin function value, with the id fixed per instance.
 */
package app.callback

/** A generated no-argument callback of a binding: hands the call to it with its source id. */
class LambdaCallback(private val handler: BindingCallbackHandler, private val sourceId: Int) : () -> Unit? {
    override fun invoke(): Unit? = handler._internalCallbackInvoke(sourceId)
}
