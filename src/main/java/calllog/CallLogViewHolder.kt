package calllog

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CallLogItemBinding
import app.ui.list.DeviceListAdapter

/** A call log's row in the call history list. */
class CallLogViewHolder(val adapter: DeviceListAdapter, val binding: CallLogItemBinding) :
    RecyclerView.ViewHolder(binding.root)
