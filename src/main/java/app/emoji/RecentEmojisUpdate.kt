/*
 * Replaces the picker's n list with the given emojis. Only when p is non-null, it then tells q's
 * observable how the recent rows changed against maxRowCount. Rows past maxRowCount are reported
 * as inserted and a shortfall as removed, and then the first min(maxRowCount, o.size()) rows are
 * reported as changed. For example, with maxRowCount 3 and o of size 5, two rows are inserted at
 * start + 3 and three rows are changed from start.
 */
package app.emoji

import androidx.emoji2.emojipicker.EmojiPickerView
import kotlin.math.min

suspend fun updateRecentEmojis(view: EmojiPickerView, recentEmojis: List<String>, maxRowCount: Int) {
    view.n.clear()
    view.n.addAll(recentEmojis.map { EmojiViewItem(it, 0) })
    view.p
        ?.let {
        val recentItem = it.rangeOf(view.o)
        when {
            view.o.size() > maxRowCount -> {
                view.q
                    .observable
                    .notifyInserted(
                        recentItem.start + maxRowCount,
                        view.o.size() - maxRowCount
                    )
            }
            view.o.size() < maxRowCount -> {
                view.q
                    .observable
                    .notifyRemoved(
                        recentItem.start + view.o.size(),
                        maxRowCount - view.o.size()
                    )
            }
        }
        view.q
            .observable
            .notifyChanged(
                recentItem.start,
                min(
                    maxRowCount,
                    view.o.size()
                )
            )
        // m is cleared only on this non-null path.
        view.m = false
    }
}
