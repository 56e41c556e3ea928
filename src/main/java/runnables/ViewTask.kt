package runnables

import android.view.View
import chatrooms.ChatRoomViewHolder

/**
 * A task run on a list row once it is laid out. kind 13: a conversation row takes its selected
 * state from its adapter position, which is settled by then.
 */
class ViewTask(val kind: Int, val view: View, val holder: ChatRoomViewHolder) : Runnable {
    override fun run() {
        // Unknown kinds do nothing. For kind 13 the row is selected only when its position equals
        // the adapter's selectedPosition, for example row 2 with selectedPosition 2.
        when (kind) {
            13 -> view.isSelected = holder.bindingAdapterPosition == holder.adapter.selectedPosition
        }
    }
}
