package devices

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DeviceCardBinding
import app.ui.list.DeviceListAdapter

/** A device card's row in the device lists. */
class DeviceViewHolder(val adapter: DeviceListAdapter, val binding: DeviceCardBinding) :
    RecyclerView.ViewHolder(binding.root)
