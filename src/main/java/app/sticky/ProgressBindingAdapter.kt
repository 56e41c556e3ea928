package app.sticky

import android.widget.TextView
import androidx.annotation.ColorInt
import font.FontFamily

/** Binding adapters for the look of texts: colour and font. */
object ProgressBindingAdapter {
    @JvmStatic
    fun setTextColor(view: TextView, @ColorInt color: Int) {
        view.setTextColor(color)
    }

    @JvmStatic
    fun setFont(view: TextView, font: FontFamily?) {
        if (font != null) {
            view.typeface = font.typeface
        }
    }

    /** Shows the drawable [resource], or nothing for 0. */
    @JvmStatic
    fun setIcon(view: android.widget.ImageView, resource: Int) {
        if (resource == 0) view.setImageDrawable(null) else view.setImageResource(resource)
    }
}
