/*
 * Each page finds its file in the activity's MediaState by the position in its arguments and plays
 * it through its own MediaPlayerViewModel, scoped to this fragment. A tap flips the item's visible
 * flag and the overlay together. Pausing the page pauses playback.
 */
package org.linphone.ui.fileviewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.FileViewerBinding2
import media.MediaPlayerViewModel
import media.MediaState
import org.linphone.R

/** One page of the media viewer: the file at its position, a tap switching full-screen mode. */
class MediaViewerFragment : Fragment() {
    companion object {
        private const val POSITION = "position"

        /**
         * The position goes into the arguments so a fragment the system recreates still knows its
         * page.
         */
        fun newInstance(position: Int) = MediaViewerFragment().apply {
            arguments = Bundle().apply { putInt(POSITION, position) }
        }
    }

    lateinit var binding: FileViewerBinding2
    lateinit var viewModel: MediaPlayerViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.file_media_viewer_child_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel = ViewModelProvider(this)[MediaPlayerViewModel::class.java]
        binding.setMediaItem(viewModel)

        // Scoped to the activity, this is the same MediaState the activity loaded.
        val viewer = ViewModelProvider(requireActivity())[MediaState::class.java]
        // An empty list or an out-of-range position returns early: nothing loads and taps do
        // nothing.
        val item = viewer.items.value.orEmpty().getOrNull(requireArguments().getInt(POSITION)) ?: return
        // A null title is taken to mean not loaded yet, so a view model that outlives a recreated
        // view is not loaded again.
        if (viewModel.title.value == null) viewModel.load(item)
        binding.setToggleFullScreenModeClickListener {
            // A null or false flag gives true. Example: visible false becomes true, and the
            // overlay hides.
            val fullScreen = item.visible.value != true
            item.visible.value = fullScreen
            viewModel.hideOverlay.value = fullScreen
        }
    }

    /**
     * Pauses only a player that is playing, and clears isPlaying so the controls match.
     */
    override fun onPause() {
        val player = viewModel.mediaPlayer
        if (player != null && player.isPlaying) {
            player.pause()
            viewModel.isPlaying.value = false
        }
        super.onPause()
    }
}
