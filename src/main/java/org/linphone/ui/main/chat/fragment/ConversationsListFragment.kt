package org.linphone.ui.main.chat.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.AbstractMainActivityBinding
import app.ui.list.DeviceListAdapter
import fragments.BaseFragment
import main.MainViewModel
import org.linphone.R
import org.linphone.core.tools.Log

/**
 * The conversations list: the engine's chat rooms, the most recent first, each with its last
 * message and unread count; the top bar's search narrows the list.
 */
class ConversationsListFragment : BaseFragment() {
    companion object {
        private const val TAG = "[Conversations List Fragment]"
    }

    lateinit var listViewModel: MainViewModel
    lateinit var binding: AbstractMainActivityBinding
    lateinit var adapter: DeviceListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = DeviceListAdapter(2)
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.chat_list_fragment, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBase()

        listViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        listViewModel.title.value = getString(R.string.conversations_title)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setMainViewModel(listViewModel)

        binding.conversationsList.setHasFixedSize(true)
        binding.conversationsList.layoutManager = LinearLayoutManager(requireContext())
        binding.conversationsList.adapter = adapter

        listViewModel.items.observe(viewLifecycleOwner) {
            Log.i("$TAG Showing ${it.size} conversations")
            adapter.submitList(ArrayList<Any>(it))
        }

        bindViewModel(listViewModel)
        bindDrawerMenu(listViewModel)
        setupSlidingPane(binding.contentLayout, binding.topBar, binding.bottomNavBar, R.id.conversationsListFragment)
        setupBottomNav()
    }

    override fun onResume() {
        super.onResume()
        mainActivity().bottomNavigation.value = R.id.conversationsListFragment
    }
}
