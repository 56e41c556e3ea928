package app.activity

import androidx.lifecycle.q_2
import androidx.lifecycle.v_2

import java.util.ArrayList

class LifecycleObserverRegistry(
    private val lifecycle: q_2
) {
    
    /**
     * Holds only observers added here, so clearObservers detaches just these from the lifecycle.
     */
    private val observers = ArrayList<v_2>()
    
    fun addObserver(observer: v_2) {
        lifecycle.addObserver(observer)
        observers.add(observer)
    }

    fun clearObservers() {
        observers.forEach { observer -> lifecycle.removeObserver(observer) }
        observers.clear()
    }
}
