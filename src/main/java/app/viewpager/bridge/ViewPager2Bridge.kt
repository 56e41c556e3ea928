/*
 * Adapts a ViewPager2 to a_2, reporting the adapter's item count (0 when there is no adapter) and
 * wrapping each f_2 listener in a kind-0 PageChangeDispatcher.
 */
package app.viewpager.bridge

import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import z4.a_2
import z4.f_2

class ViewPager2Bridge(val pager: ViewPager2) : a_2 {
    var onPageChangeCallback: OnPageChangeCallback? = null

    val pageItemCount: Int
        get() = pager.adapter?.c() ?: 0

    override fun addOnPageChangeListener(onPageChangeListenerHelper: f_2) {
        val callback = PageChangeDispatcher(0, onPageChangeListenerHelper)
        // Only the latest callback is stored, so callers remove before adding again, as
        // DotsIndicatorUpdater does.
        onPageChangeCallback = callback
        pager.registerOnPageChangeCallback(callback)
    }

    override fun removeOnPageChangeListener() {
        // Returns without effect if no listener was ever added.
        val callback = onPageChangeCallback ?: return
        pager.unregisterOnPageChangeCallback(callback)
    }
}
