/*
 * Static helpers for data binding: one fills a group with one view per list entry, one tints a
 * text view, and one sets a horizontal bias.
 */
package utils

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/** Binding adapters for lists laid out in place and for tints. */
object ViewAdapters {
    /** An entry shown by [setEntries]: fills the view inflated for it. */
    interface Entry {
        fun bind(view: View)
    }

    /** Shows one view of the layout [layoutId] per entry, in order, in place of the group's children. */
    @JvmStatic
    fun setEntries(group: ViewGroup, entries: List<*>?, layoutId: Int) {
        // Old children are removed first, so binding a new list replaces the views rather than
        // adding to them; a null list leaves the group empty.
        group.removeAllViews()
        val inflater = LayoutInflater.from(group.context)
        for (entry in entries.orEmpty()) {
            // Entries that do not implement Entry still get an inflated view, left unfilled.
            val view = inflater.inflate(layoutId, group, false)
            (entry as? Entry)?.bind(view)
            group.addView(view)
        }
    }

    /** Tints a text view's text and drawables. */
    @JvmStatic
    fun setTint(view: TextView, color: Int) {
        view.setTextColor(color)
        view.compoundDrawableTintList = ColorStateList.valueOf(color)
    }

    /** Places the view along its constraint chain: 0 at the start, 1 at the end. */
    @JvmStatic
    fun bindFloat(view: View, bias: Float) {
        // Views whose params are not ConstraintLayout's are left unchanged.
        val params = view.layoutParams as? ConstraintLayout.LayoutParams ?: return
        // Values are clamped, so 1.5 becomes 1; setting the params again makes the view lay out
        // anew.
        params.horizontalBias = bias.coerceIn(0f, 1f)
        view.layoutParams = params
    }
}
