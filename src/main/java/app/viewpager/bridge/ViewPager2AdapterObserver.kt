package app.viewpager.bridge

import Z0.W_2
import androidx.viewpager2.widget.ViewPager2

class ViewPager2AdapterObserver : PagerAttacher<ViewPager2, W_2>() {
    /**
     * onChanged runs on every adapter data change, twice for the change routed through c().
     */
    override fun registerAdapterDataChangedObserver(attachable: ViewPager2, adapter: W_2, onChanged: () -> Unit) {
        adapter.registerAdapterDataObserver(ScrollToPositionObserver(0, onChanged))
    }
}
