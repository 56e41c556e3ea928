/*
 * One click listener shared by several kinds of list row. It pulls the row's bound item out of the
 * binding that kind names and posts it as a one-time Event to the adapter's click holder. The
 * caller must pair kind with the matching binding class and adapter, because both are cast without
 * checks.
 */
package app.emoji

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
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
import androidx.recyclerview.widget.RecyclerView

/**
 * Tap on a row of a DeviceListAdapter list: posts the row's item to the adapter's click events
 * (staffEvents). kind tells the row's binding: 3 call log, 8 conversation, 13 meeting, 16 the
 * list served for any other position; on an ItemListAdapter list (contactClickedEvent), 10 a
 * favourite, 11 a contact.
 */
class ClickListenerWrapper(
    val kind: Int,
    val adapter: RecyclerView.Adapter<*>,
    val binding: ViewDataBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A kind outside the six, or a binding whose item is still null, makes the tap do nothing.
        val item: Any = when (kind) {
            3 -> (binding as CallItemBinding2).callInfo
            8 -> (binding as ChatRoomItemBinding).viewModel
            13 -> (binding as MeetingItemBinding).meeting
            16 -> (binding as ContactItemBinding3).item
            10 -> (binding as ClickableItemBinding).contactModel
            11 -> (binding as ContactListCellBindingBase).mItem
            else -> null
        } ?: return
        // This branch casts the item to a contact model, so only kinds whose item is one may be
        // used with an ItemListAdapter.
        if (adapter is ItemListAdapter) {
            // contactClickedEvent is read through two layers: its current value is itself a
            // holder, and that holder's value is replaced.
            adapter.contactClickedEvent.value.value = Event(item as ContactAvatarModel)
            return
        }
        @Suppress("UNCHECKED_CAST")
        ((adapter as DeviceListAdapter).staffEvents.value as MutableLiveData<Event<Any>>).value = Event(item)
    }
}
