package meetinglist

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MeetingHeaderBinding

/** A header row in the meetings list. */
class MeetingHeaderViewHolder(val binding: MeetingHeaderBinding) : RecyclerView.ViewHolder(binding.root)
