/*
 * Collects a conversation's picture and video attachments on the core thread and shows them three
 * per row. The fragment's own items LiveData is the hand-off: the core thread posts the list, and
 * the observer passes it to MediaAdapter, which rebinds every cell. There is no view model, so the
 * list is rebuilt each time the view is created.
 */
package org.linphone.ui.main.chat.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemActionsBindingBase
import item.Item
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.R

/**
 * A conversation's shared media, from its info's media entry: its pictures and videos in a grid,
 * newest first; a tap opens one in the media viewer.
 */
class SharedMediaFragment : Fragment() {
    /**
     * Written from the core thread with postValue and read on the main thread by the observer in
     * onViewCreated.
     */
    val items = MutableLiveData<List<Item>>()

    lateinit var list: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Plain inflation; only the cells use data binding.
        return inflater.inflate(R.layout.chat_shared_media_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.shared_media_back).setOnClickListener { findNavController().popBackStack() }
        val adapter = MediaAdapter()
        list = view.findViewById(R.id.shared_media_list)
        list.layoutManager = GridLayoutManager(requireContext(), 3)
        list.adapter = adapter
        // Observed before the load is posted, so the posted list has an observer.
        items.observe(viewLifecycleOwner) { adapter.submit(it) }
        val id = requireArguments().getString(ConversationFragment.ARG_ID).orEmpty()
        coreContext.postOnCoreThread {
            // An id that matches no chat room leaves room null, and the grid stays empty.
            val room = coreContext.core.chatRooms.firstOrNull { it.identifier == id }
            // Reversed so the newest message comes first. A message's several contents stay
            // together, in their own order.
            val contents = room?.history.orEmpty().reversed().flatMap { it.contents.toList() }
                .filter { it.isFile && (it.type == "image" || it.type == "video") }
            items.postValue(contents.map { Item(it) })
        }
    }

    /** One chat_shared_media_grid_cell per picture or video. */
    class MediaAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var items: List<Item> = emptyList()

        fun submit(list: List<Item>) {
            items = list
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding: ItemActionsBindingBase = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.chat_shared_media_grid_cell, parent, false
            )
            // Cells follow the lifecycle owner of the view tree they join.
            binding.lifecycleOwner = parent.findViewTreeLifecycleOwner()
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The !! holds because every holder is made in onCreateViewHolder through data
            // binding.
            val binding = DataBindingUtil.getBinding<ItemActionsBindingBase>(holder.itemView)!!
            binding.setViewModel(items[position])
            binding.executePendingBindings()
        }

        override fun getItemCount() = items.size
    }
}
