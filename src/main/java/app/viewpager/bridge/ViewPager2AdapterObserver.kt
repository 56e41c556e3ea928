/*
 * Fits a ViewPager2 adapter to PagerAttacher by registering a kind-0 ScrollToPositionObserver, so
 * onChanged runs on each adapter event that kind handles.
 */
package app.viewpager.bridge

import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.viewpager2.widget.ViewPager2

class ViewPager2AdapterObserver : PagerAttacher<ViewPager2, Adapter<*>>() {
    override fun registerAdapterDataChangedObserver(attachable: ViewPager2, adapter: Adapter<*>, onChanged: () -> Unit) {
        adapter.registerAdapterDataObserver(ScrollToPositionObserver(0, onChanged))
    }
}
