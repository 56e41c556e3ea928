/*
 * Draws a filled rectangle rising from the bottom edge to a height set by a percentage clamped to
 * 0–100.
 */
package org.linphone.ui.call.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A bar filled from the bottom to the microphone's level, in percent. */
class VuMeterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    private val paint = Paint().apply { color = 0xFF4CAF50.toInt() }

    var percentage = 0f
        private set

    fun setVuMeterPercentage(value: Float) {
        // Clamping keeps the bar inside the view. invalidate() redraws it with the new value.
        percentage = value.coerceIn(0f, 100f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Example: with a height of 200 and 25 percent, top = 200 × 0.75 = 150, so the bottom 50
        // px are filled.
        val top = height * (1f - percentage / 100f)
        canvas.drawRect(0f, top, width.toFloat(), height.toFloat(), paint)
    }
}
