/*
 * Arranges the visible children in the equal cells of a near-square grid; children marked GONE
 * take no cell.
 */
package org.linphone.ui.call.conference.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import kotlin.math.ceil
import kotlin.math.sqrt

/**
 * Lays its children out in a grid of equal cells: as many columns as the square root of their
 * number (rounded up), the rows filling the height.
 */
class GridBoxLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {
    private fun shown(): List<View> = (0 until childCount).map { getChildAt(it) }.filter { it.visibility != View.GONE }

    /**
     * At least one column, so an empty layout never divides by zero below.
     */
    private fun columns(count: Int): Int = ceil(sqrt(count.toDouble())).toInt().coerceAtLeast(1)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val children = shown()
        val columns = columns(children.size)
        // Example: 5 children give ceil(sqrt 5) = 3 columns and ceil(5 / 3) = 2 rows. At 900 by
        // 600, each cell is 300 by 300.
        val rows = ceil(children.size / columns.toDouble()).toInt().coerceAtLeast(1)
        for (child in children) {
            child.measure(
                MeasureSpec.makeMeasureSpec(width / columns, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height / rows, MeasureSpec.EXACTLY)
            )
        }
        // Takes the full given size, whatever the spec mode.
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val children = shown()
        val columns = columns(children.size)
        children.forEachIndexed { index, child ->
            val x = (index % columns) * child.measuredWidth
            val y = (index / columns) * child.measuredHeight
            child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
        }
    }
}
