/*
 * Picks the long-pressed row's item out of its binding by kind, then marks the row selected. On an
 * ItemListAdapter it records the index and posts a ContactAvatarModel event. On a
 * DeviceListAdapter it records the position and posts to callEvents.
 */
package calllog

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.sticky.Event
import app.ui.binding.CallItemBinding2
import app.ui.binding.ChatRoomItemBinding
import app.ui.binding.ContactItemBinding3
import app.ui.binding.MeetingItemBinding
import app.ui.list.DeviceListAdapter
import app.ui.binding.ClickableItemBinding
import app.ui.binding.ContactListCellBindingBase
import app.ui.list2.ItemListAdapter
import avatars.ContactAvatarModel

/**
 * Long press on a row of a DeviceListAdapter list: selects the row and posts its item to the
 * adapter's long-click events (callEvents). kind tells the row's binding: 0 call log,
 * 1 conversation, 5 meeting, 6 the list served for any other position; on an ItemListAdapter list
 * (contactLongClickedEvent), 2 a favourite, 3 a contact.
 */
class ViewHolderClickListener(
    val adapter: RecyclerView.Adapter<*>,
    val viewHolder: RecyclerView.ViewHolder,
    val binding: ViewDataBinding,
    val kind: Int
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        // kind decides the binding cast, so a binding that doesn't match its kind throws
        // ClassCastException. An unknown kind or a null item returns false, leaving the long click
        // unconsumed and the row unselected.
        val item: Any = when (kind) {
            0 -> (binding as CallItemBinding2).callInfo
            1 -> (binding as ChatRoomItemBinding).viewModel
            5 -> (binding as MeetingItemBinding).meeting
            6 -> (binding as ContactItemBinding3).item
            2 -> (binding as ClickableItemBinding).contactModel
            3 -> (binding as ContactListCellBindingBase).mItem
            else -> null
        } ?: return false
        binding.root.isSelected = true
        // On this path kinds 2 and 3 must carry a ContactAvatarModel, or the cast below throws.
        if (adapter is ItemListAdapter) {
            // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) while the row is not bound
            // to a position.
            adapter.selectedIndex = viewHolder.bindingAdapterPosition
            adapter.contactLongClickedEvent.value.value = Event(item as ContactAvatarModel)
            return true
        }
        (adapter as DeviceListAdapter).selectedPosition = viewHolder.bindingAdapterPosition
        @Suppress("UNCHECKED_CAST")
        ((adapter as DeviceListAdapter).callEvents.value as MutableLiveData<Event<Any>>).value = Event(item)
        return true
    }
}
