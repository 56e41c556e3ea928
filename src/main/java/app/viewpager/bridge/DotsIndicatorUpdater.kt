/*
 * Runnable posted to an indicator, where kind picks the work: kinds 0, 1 and any unlisted value
 * just call owner.c(), while kind 2 brings the indicator in line with the pager. For kind 2, the
 * dots are grown or trimmed to match ViewPager2Bridge.pageItemCount, every dot is resized from
 * owner.k, and the page-change listener is swapped for a fresh one. It expects owner.n to be a
 * ViewPager2Bridge, and owner to be a DotsIndicator when trimming; otherwise a cast throws.
 */
package app.viewpager.bridge

import android.widget.ImageView
import app.view.CompatImageView
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import z4.c_2

class DotsIndicatorUpdater(
    val owner: c_2,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> owner.c()
            1 -> owner.c()
            2 -> {
                // Bring the number of dots in line with the adapter's item count
                val oldDotCount = owner.c.size
                val newCount = (owner.n as ViewPager2Bridge).pageItemCount
                // Example: with 3 dots and 5 pages, the shortfall 2 goes to owner.a; with 5 dots
                // and 3 pages, the loop below removes 2 instead.
                if (oldDotCount < newCount) {
                    owner.a(((owner.n as ViewPager2Bridge).pageItemCount) - oldDotCount)
                } else if (oldDotCount > ((owner.n as ViewPager2Bridge).pageItemCount)) {
                    val dotsToStartRemoveCount = oldDotCount - ((owner.n as ViewPager2Bridge).pageItemCount)
                    // Each pass drops the last layout child and the last entry of c together, so
                    // both shrink from the end in step.
                    for (i in 0 until dotsToStartRemoveCount) {
                        val dotsIndicator = owner as DotsIndicator
                        val linearLayout = dotsIndicator.linearLayout
                        val lastChildIndex = linearLayout.childCount - 1
                        linearLayout.removeViewAt(lastChildIndex)
                        dotsIndicator.c.removeAt(dotsIndicator.c.size - 1)
                    }
                }
                owner.d()
                val it: Iterator<*> = owner.c.iterator()
                while (it.hasNext()) {
                    val dot = it.next() as ImageView
                    CompatImageView.applySize(owner.k.toInt(), dot)
                }
                val adapter = (owner.n as ViewPager2Bridge).pager.adapter
                // An empty or missing adapter skips the listener work. The old listener is removed
                // before the new one is added, and the new one is called once with the current
                // item and offset 0 rather than waiting for a scroll.
                if ((adapter?.c() ?: 0) > 0) {
                    (owner.n as ViewPager2Bridge).removeOnPageChangeListener()
                    val onPageChangeListener = owner.buildOnPageChangedListener()
                    (owner.n as ViewPager2Bridge).addOnPageChangeListener(onPageChangeListener)
                    onPageChangeListener.a((owner.n as ViewPager2Bridge).pager.currentItem, 0.0f)
                }
            }
            else -> owner.c()
        }
    }
}
