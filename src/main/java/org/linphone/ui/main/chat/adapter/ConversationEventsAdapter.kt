package org.linphone.ui.main.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.sticky.Event
import app.ui.binding.ChatMessageBinding3
import chat.ChatMessageModel
import org.linphone.R

/**
 * A conversation's bubbles: incoming ones at the start, outgoing ones at the end; a long press, a
 * tap on the replied preview, on the delivery mark or on the reactions each fire their event.
 */
class ConversationEventsAdapter : ListAdapter<ChatMessageModel, ConversationEventsAdapter.BubbleViewHolder>(BubbleDiff()) {
    companion object {
        private const val INCOMING = 0
        private const val OUTGOING = 1
    }

    /** Fires with the bubble long-pressed. */
    val messageLongClickedEvent = MutableLiveData<Event<ChatMessageModel>>()

    /** Fires with the bubble whose replied preview was tapped. */
    val repliedMessageClickedEvent = MutableLiveData<Event<ChatMessageModel>>()

    /** Fires with the bubble whose delivery mark (tab 0 of its details) or reactions (tab 1) were tapped. */
    val detailsClickedEvent = MutableLiveData<Event<Pair<ChatMessageModel, Int>>>()

    class BubbleViewHolder(val binding: ChatMessageBinding3) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int) = if (getItem(position).isOutgoing) OUTGOING else INCOMING

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BubbleViewHolder {
        val layout = if (viewType == OUTGOING) R.layout.chat_bubble_outgoing else R.layout.chat_bubble_incoming
        val binding = DataBindingUtil.inflate<ChatMessageBinding3>(LayoutInflater.from(parent.context), layout, parent, false)
        binding.lifecycleOwner = parent.findViewTreeLifecycleOwner()
        // A voice message's content (its stub) follows the progress as it plays.
        binding.stateHolder.setOnInflateListener { _, _ -> binding.stateHolder.binding?.lifecycleOwner = binding.lifecycleOwner }
        return BubbleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BubbleViewHolder, position: Int) {
        val model = getItem(position)
        holder.binding.setMessage(model)
        holder.binding.setOnLongClickListener {
            messageLongClickedEvent.value = Event(model)
            true
        }
        holder.binding.setScrollToRepliedMessageClickListener { repliedMessageClickedEvent.value = Event(model) }
        holder.binding.setShowDeliveryInfoClickListener { detailsClickedEvent.value = Event(Pair(model, 0)) }
        holder.binding.setShowReactionInfoClickListener { detailsClickedEvent.value = Event(Pair(model, 1)) }
        holder.binding.executePendingBindings()
    }

    private class BubbleDiff : DiffUtil.ItemCallback<ChatMessageModel>() {
        override fun areItemsTheSame(oldItem: ChatMessageModel, newItem: ChatMessageModel) =
            oldItem.chatMessage == newItem.chatMessage

        override fun areContentsTheSame(oldItem: ChatMessageModel, newItem: ChatMessageModel) = oldItem == newItem
    }
}
