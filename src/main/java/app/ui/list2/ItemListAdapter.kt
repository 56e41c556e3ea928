/*
 * Shows contacts in a RecyclerView, using one of two data-bound cell layouts picked by
 * singleLayout. onCreateViewHolder inflates the cell, ties it to the parent's view-tree lifecycle
 * owner and attaches listeners that receive the adapter. onBindViewHolder then pushes the item
 * into the binding and marks the row selected when its position equals selectedIndex. In the list
 * layout, it also sets a flag from a first-letter comparison with the previous row.
 */
package app.ui.list2

import kotlin.lazy
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.emoji.ClickListenerWrapper
import avatars.ContactAvatarModel
import app.ui.binding.ContactListCellBindingBase
import app.ui.binding.ClickableItemBinding
import app.ui.list.ItemDiffCallback
import calllog.ViewHolderClickListener
import org.linphone.R
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.sticky.Event

/**
 * Items are held as Any and cast while binding, so every submitted item must be a
 * ContactAvatarModel or binding throws ClassCastException.
 */
class ItemListAdapter(
    private val singleLayout: Boolean = false
): ListAdapter<Any, ViewHolder>(ItemDiffCallback(9)) {

    private val longClickDisabled = false

    /**
     * Position of the highlighted row; the default of -1 matches no bound position, so no row is
     * marked, and assigning a new value does not rebind any rows by itself.
     */
    var selectedIndex = -1

    /**
     * Both event holders are Lazy, so each MutableLiveData is created on the first access to
     * .value.
     */
    val contactClickedEvent = lazy { MutableLiveData<Event<ContactAvatarModel>>() }

    val contactLongClickedEvent = lazy { MutableLiveData<Event<ContactAvatarModel>>() }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        if (singleLayout) {
            val vh: LargeItemHolder = holder as LargeItemHolder
            val binding: ClickableItemBinding = vh.binding
            binding.setContact(getItem(pos) as ContactAvatarModel)
            binding.root.setSelected(vh.bindingAdapterPosition == vh.adapter.selectedIndex)
            binding.executePendingBindings()
        } else {
            val vh2: ItemHolder = holder as ItemHolder
            val binding2: ContactListCellBindingBase = vh2.binding
            val item: ContactAvatarModel = getItem(pos) as ContactAvatarModel
            binding2.setItem(item)
            binding2.root.setSelected(vh2.bindingAdapterPosition == vh2.adapter.selectedIndex)
            // The flag is true for the first row, where prevItem is "", or when the first letters
            // differ: "Bob" after "Alice" gives "B" versus "A", so true, while "Anna" after
            // "Alice" gives false; two null names both yield "null", so false.
            val doesPreviousExist =
                vh2.bindingAdapterPosition - 1 >= 0
            val prevItem: String? = if (doesPreviousExist)
                "${(vh2.adapter.getItem(vh2.bindingAdapterPosition - 1) as ContactAvatarModel).name?.get(0)}"
            else ""
            val currentItem: String = "${item.name?.get(0)}"
            binding2.setSelected(
                prevItem!!.isEmpty() || currentItem != prevItem
            )
            binding2.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        if (singleLayout) {
            val binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.contact_favourite_list_cell,
                parent, false
            ) as ClickableItemBinding
            // The holder is built before the listeners because the long-click listener needs it.
            val holder = LargeItemHolder(
                this,
                binding
            )
            // The binding observes LiveData values only while it has a lifecycle owner.
            binding.setLifecycleOwner(parent.findViewTreeLifecycleOwner())
            (binding as ClickableItemBinding).setOnClickListener(
                ClickListenerWrapper(10, this, binding)
            )
            binding.setOnLongClickListener(
                ViewHolderClickListener(
                    this,
                    holder,
                    binding,
                    2
                )
            )
            return holder
        }
        val inflate = DataBindingUtil.inflate<ContactListCellBindingBase>(
            LayoutInflater.from(parent.getContext()),
            R.layout.contact_list_cell,
            parent, false
        )
        val holder = ItemHolder(
            this,
            inflate as ContactListCellBindingBase
        )
        inflate.setLifecycleOwner(parent.findViewTreeLifecycleOwner())
        inflate.setOnClickListener(
            ClickListenerWrapper(
                11,
                this,
                inflate
            )
        )
        if (!this.longClickDisabled) {
            inflate.setOnLongClickListener(
                ViewHolderClickListener(
                    this,
                    holder,
                    inflate,
                    3
                )
            )
        }
        return holder
    }

}
