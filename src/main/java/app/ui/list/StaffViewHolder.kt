package app.ui.list

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.StaffItemBindingBase

/** A staff member's row in the staff list. */
class StaffViewHolder(val adapter: DeviceListAdapter, val binding: StaffItemBindingBase) :
    RecyclerView.ViewHolder(binding.root)
