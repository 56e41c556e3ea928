package directorylist

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ContactItemBinding3
import app.ui.list.DeviceListAdapter

/** An item's row in the list that DeviceListAdapter serves for any other position. */
class ContactItemViewHolder(val adapter: DeviceListAdapter, val binding: ContactItemBinding3) :
    RecyclerView.ViewHolder(binding.root)
