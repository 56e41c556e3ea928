/*
 * Adds observers to the given lifecycle and also keeps them in its own list, so clearObservers can
 * detach every observer added here in one call and then start over with an empty list.
 */
package app.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import java.util.ArrayList

class LifecycleObserverRegistry(
    private val lifecycle: Lifecycle
) {
    
    private val observers = ArrayList<LifecycleEventObserver>()
    
    fun addObserver(observer: LifecycleEventObserver) {
        lifecycle.addObserver(observer)
        observers.add(observer)
    }

    fun clearObservers() {
        observers.forEach { observer -> lifecycle.removeObserver(observer) }
        observers.clear()
    }
}
