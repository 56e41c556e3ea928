/*
 * Clips a TextureView to a rounded rectangle by giving it an outline provider and turning on
 * outline clipping.
 */
package org.linphone.ui.call.view

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.TextureView
import android.view.View
import android.view.ViewOutlineProvider

/** The texture a call's video is drawn on, with rounded corners. */
class RoundCornersTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextureView(context, attrs) {
    /**
     * The radius starts at 8 dp in pixels: at density 2.0 it is 16 px.
     */
    private var radius = 8 * resources.displayMetrics.density

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The outline uses the view's size at each query, so a resized view keeps its
                // corners.
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        clipToOutline = true
    }

    /** The corners' radius in pixels. */
    fun setRadius(radius: Float) {
        this.radius = radius
        // Makes the provider run again so the new radius takes effect.
        invalidateOutline()
    }
}
