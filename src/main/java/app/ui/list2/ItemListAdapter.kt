package app.ui.list2

import kotlin.lazy
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.X_2
import app.emoji.ClickListenerWrapper
import app.model.ContactDetails
import app.ui.binding.ChatRoomItemBinding
import app.ui.binding.ClickableItemBinding
import app.ui.list.ItemDiffCallback
import app.ui.listener.ViewHolderClickListener
import chat.LiveDataProvider
import androidx.databinding.DataBindingUtil

class ItemListAdapter(
    private val singleLayout: Boolean = false
): ListAdapter<ContactDetails, ViewHolder>(ItemDiffCallback(9)) {

    private val longClickDisabled = false

    /**
     * Starts at -1; a row is marked selected when its holder's c() equals this value.
     */
    var selectedIndex = -1

    private val primaryCache = lazy(LiveDataProvider(6))

    private val secondaryCache = lazy(LiveDataProvider(7))

    /**
     * The holder cast must match the type i() builds for the same singleLayout flag, or it throws.
     */
    override fun h(holder: ViewHolder, pos: Int) {
        if (singleLayout) {
            val vh: LargeItemHolder = holder as LargeItemHolder
            val binding: ClickableItemBinding = vh.binding
            binding.setContact(n(pos) as ContactDetails)
            binding.root.setSelected(vh.c() == vh.adapter.selectedIndex)
            binding.executePendingBindings()
        } else {
            val vh2: ItemHolder = holder as ItemHolder
            val binding2: ChatRoomItemBinding = vh2.binding
            val item: ContactDetails = n(pos) as ContactDetails
            binding2.setItem(item)
            binding2.root.setSelected(vh2.c() == vh2.adapter.selectedIndex)
            // The first row has no previous item, so the lookup below is skipped.
            val doesPreviousExist =
                vh2.c() - 1 >= 0
            // Compares first characters as strings: "Anna" after "Alex" gives "A" and "A", so no
            // header. A null name yields "null", so consecutive null names also match.
            val prevItem: String? = if (doesPreviousExist)
                "${(vh2.adapter.n(vh2.c() - 1) as ContactDetails).name?.get(0)}"
            else ""
            val currentItem: String = "${item.name?.get(0)}"
            // True for the first row, where prevItem is "", or when the first character differs
            // from the previous row's, e.g. "Bob" after "Alex".
            binding2.setSelected(
                prevItem!!.isEmpty() || currentItem != prevItem
            )
            binding2.executePendingBindings()
        }
    }

    override fun i(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // Holder type built here must agree with the cast in h() for the same flag.
        if (singleLayout) {
            val binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.clickable_item,
                parent, false
            ) as ClickableItemBinding
            val holder = LargeItemHolder(
                this,
                binding
            )
            binding.setLifecycleOwner(X_2.f(parent))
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
        val inflate = DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.chat_room_item,
            parent, false
        )
        val holder = ItemHolder(
            this,
            inflate as ChatRoomItemBinding
        )
        inflate.setLifecycleOwner(X_2.f(parent))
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
