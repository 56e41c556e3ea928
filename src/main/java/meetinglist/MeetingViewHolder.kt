package meetinglist

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MeetingItemBinding
import app.ui.list.DeviceListAdapter

/** A meeting's row in the meetings list. */
class MeetingViewHolder(val adapter: DeviceListAdapter, val binding: MeetingItemBinding) :
    RecyclerView.ViewHolder(binding.root)
