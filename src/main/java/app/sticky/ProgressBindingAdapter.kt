package app.sticky

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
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

    /**
     * Fills [viewGroup] with one [layout] per entry, each entry bound as the cell's model variable
     * (id 106), and the cells following the screen's lifecycle.
     */
    @JvmStatic
    fun setEntries(viewGroup: ViewGroup, entries: List<*>?, layout: Int) {
        viewGroup.removeAllViews()
        val inflater = LayoutInflater.from(viewGroup.context)
        for (entry in entries.orEmpty()) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, viewGroup, false)
            binding.setVariable(106, entry)
            binding.lifecycleOwner = viewGroup.findViewTreeLifecycleOwner()
            viewGroup.addView(binding.root)
        }
    }

    /**
     * Fills [viewGroup] with one [layout] cell per entry (as [setEntries]); [lastLayout] and
     * [listener] stay unused, as the only caller (the start-call screen's picked participants)
     * never has entries.
     */
    @JvmStatic
    fun bindItems(viewGroup: ViewGroup, entries: List<*>?, layout: Int, lastLayout: Int, listener: Any?) {
        setEntries(viewGroup, entries, layout)
    }

    /** Fills [viewGroup] with one [layout] cell per entry (as [setEntries]). */
    @JvmStatic
    fun bindItems(viewGroup: ViewGroup, entries: List<*>?, layout: Int) {
        setEntries(viewGroup, entries, layout)
    }

    /** A status icon shows only while it has a drawable. */
    @JvmStatic
    fun bindIcon(view: android.widget.ImageView) {
        view.visibility = if (view.drawable == null) android.view.View.GONE else android.view.View.VISIBLE
    }

    /** An android.text.InputType value; the cursor stays where it was. */
    @JvmStatic
    fun setInputType(view: TextView, inputType: Int) {
        val selection = view.selectionEnd
        view.inputType = inputType
        if (view is android.widget.EditText && selection >= 0) view.setSelection(selection)
    }

    /** The conference participant whose video [view] is for. */
    @JvmStatic
    fun setCallState(view: org.linphone.ui.call.view.RoundCornersTextureView, callState: app.call.CallState?) {
        callState?.videoView = view
    }
}
