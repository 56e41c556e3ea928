package app.ui.list2

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ClickableItemBinding
import app.ui.binding.ContactListCellBindingBase

/** A favourite's cell (contact_favourite_list_cell) of an ItemListAdapter. */
class LargeItemHolder(
    val adapter: ItemListAdapter,
    val binding: ClickableItemBinding
) : RecyclerView.ViewHolder(binding.root)

/** A contact's cell (contact_list_cell) of an ItemListAdapter. */
class ItemHolder(
    val adapter: ItemListAdapter,
    val binding: ContactListCellBindingBase
) : RecyclerView.ViewHolder(binding.root)
