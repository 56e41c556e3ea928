package app.sticky

import android.content.Context
import android.view.View

/** An adapter whose list is split in sections, each opened by a header that sticks at the top. */
interface StickyHeaderAdapter {
    /** Whether the row at this position opens a section. */
    fun isHeaderPosition(position: Int): Boolean

    /** A new header view for the section that the row at this position opens. */
    fun getHeaderView(context: Context, position: Int): View
}
