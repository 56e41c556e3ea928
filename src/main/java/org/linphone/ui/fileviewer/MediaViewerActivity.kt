/*
 * Loads the file named by the intent's path and name extras into a MediaState, then pages through
 * that state's items, one fragment per position. The current page decides both the item bound to
 * the top bar and the file that export and share act on. ChatViewModel does the export and reports
 * its outcome as toasts.
 */
package org.linphone.ui.fileviewer

import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.FileViewerBinding
import media.MediaState
import model.Item
import org.linphone.R
import org.linphone.core.tools.Log
import org.linphone.ui.main.chat.fragment.shareFile
import viewer.ItemInfo
import viewmodel.ChatViewModel

/**
 * Shows a conversation's image or video full size (opened by a tap on its bubble): a pager of the
 * files, each page a [MediaViewerFragment], under a bar with the file's name and date; its save
 * icon exports the file shown to a place the user picks, its share icon shares it.
 */
class MediaViewerActivity : AppCompatActivity() {
    companion object {
        private const val TAG = "[Media Viewer Activity]"
    }

    lateinit var binding: FileViewerBinding
    lateinit var viewModel: MediaState

    /** The conversation's model, which exports files. */
    lateinit var conversationViewModel: ChatViewModel

    /**
     * Registered as a field, before the activity starts, as the result API requires. The item is
     * looked up again when the result comes back, from the page shown then. A null uri means no
     * place was picked, so nothing is exported.
     */
    private val exportLauncher = registerForActivityResult(ActivityResultContracts.CreateDocument("*/*")) { uri ->
        val item = shownItem() ?: return@registerForActivityResult
        if (uri != null) conversationViewModel.exportFile(item.path, item.name, uri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.file_media_viewer_activity)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this)[MediaState::class.java]
        binding.setViewModel(viewModel)
        binding.setBackClickListener { finish() }
        conversationViewModel = ViewModelProvider(this)[ChatViewModel::class.java]
        // The file's name is offered as the new document's title.
        binding.setExportClickListener { shownItem()?.let { exportLauncher.launch(it.name) } }
        binding.setShareClickListener {
            shownItem()?.let { shareFile(this, it.path, if (it.isVideo) "video/*" else "image/*") }
        }
        // Both events show the same short toast; only the event they come from differs.
        conversationViewModel.showGreenToastEvent.observe(this) {
            it.consume { message -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show() }
        }
        conversationViewModel.showRedToastEvent.observe(this) {
            it.consume { message -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show() }
        }

        // Missing extras become empty strings and are passed to load as they are.
        val path = intent.getStringExtra(Item.EXTRA_PATH).orEmpty()
        val name = intent.getStringExtra(Item.EXTRA_NAME).orEmpty()
        Log.i("$TAG Showing [$path]")
        viewModel.load(path, name)

        // The page count is read from items each time the pager asks, so it follows the list's
        // current size.
        binding.pager.adapter = PagesAdapter()
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.show(position)
                // getOrNull binds null instead of throwing when the position is past the end of
                // the list.
                binding.setItem(viewModel.items.value.orEmpty().getOrNull(position))
            }
        })
        // Binds the first item so the bar is filled before any page change; an empty list binds
        // null.
        binding.setItem(viewModel.items.value.orEmpty().firstOrNull())
    }

    /**
     * Returns null when the list is empty or the pager's index is out of range, and every caller
     * then does nothing.
     */
    private fun shownItem(): ItemInfo? = viewModel.items.value.orEmpty().getOrNull(binding.pager.currentItem)

    private inner class PagesAdapter : FragmentStateAdapter(this@MediaViewerActivity) {
        override fun getItemCount(): Int = viewModel.items.value.orEmpty().size

        // A page gets only its position and reads its item from the shared MediaState itself.
        override fun createFragment(position: Int): Fragment = MediaViewerFragment.newInstance(position)
    }
}
