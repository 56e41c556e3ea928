package chatrooms

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ChatRoomItemBinding
import app.ui.list.DeviceListAdapter

/** A conversation's row in the conversations list. */
class ChatRoomViewHolder(val adapter: DeviceListAdapter, val binding: ChatRoomItemBinding) :
    RecyclerView.ViewHolder(binding.root)
