package org.linphone.ui.fileviewer

import android.os.Bundle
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

/**
 * Shows a conversation's image or video full size (opened by a tap on its bubble): a pager of the
 * files, each page a [MediaViewerFragment], under a bar with the file's name and date.
 */
class MediaViewerActivity : AppCompatActivity() {
    companion object {
        private const val TAG = "[Media Viewer Activity]"
    }

    lateinit var binding: FileViewerBinding
    lateinit var viewModel: MediaState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.file_media_viewer_activity)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this)[MediaState::class.java]
        binding.setViewModel(viewModel)
        binding.setBackClickListener { finish() }

        val path = intent.getStringExtra(Item.EXTRA_PATH).orEmpty()
        val name = intent.getStringExtra(Item.EXTRA_NAME).orEmpty()
        Log.i("$TAG Showing [$path]")
        viewModel.load(path, name)

        binding.pager.adapter = PagesAdapter()
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.show(position)
                binding.setItem(viewModel.items.value.orEmpty().getOrNull(position))
            }
        })
        binding.setItem(viewModel.items.value.orEmpty().firstOrNull())
    }

    private inner class PagesAdapter : FragmentStateAdapter(this@MediaViewerActivity) {
        override fun getItemCount(): Int = viewModel.items.value.orEmpty().size

        override fun createFragment(position: Int): Fragment = MediaViewerFragment.newInstance(position)
    }
}
