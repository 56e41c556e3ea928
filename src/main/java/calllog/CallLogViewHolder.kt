package calllog

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CallItemBinding2
import app.ui.list.DeviceListAdapter

/** A call log's row in the call history list. */
class CallLogViewHolder(val adapter: DeviceListAdapter, val binding: CallItemBinding2) :
    RecyclerView.ViewHolder(binding.root)
