/*
 * Predicate over string keys: it answers true when the key is absent from the store's savedKeys(),
 * which it calls again on every test.
 */
package app.ui.util

import navigation.KeyStore

class KeyFilter(
    val store: KeyStore,
    val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any {
        val key = arg as String
        return when (mode) {
            0 -> !store.savedKeys().contains(key)
            else -> !store.savedKeys().contains(key)
        }
    }
}
