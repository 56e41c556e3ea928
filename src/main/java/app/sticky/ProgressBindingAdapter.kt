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

    /** An android.text.InputType value; the cursor stays where it was. */
    @JvmStatic
    fun setInputType(view: TextView, inputType: Int) {
        val selection = view.selectionEnd
        view.inputType = inputType
        if (view is android.widget.EditText && selection >= 0) view.setSelection(selection)
    }
}
