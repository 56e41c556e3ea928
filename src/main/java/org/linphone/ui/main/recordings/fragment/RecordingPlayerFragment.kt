/*
 * Plays a recording chosen in the list. The recording is looked up by the path argument in the
 * ListViewModel, which is scoped to the activity and so shared with the list screen. The item
 * found is handed to this screen's own RecordingViewModel before the binding receives it. Share
 * and export reuse the same extensions as the list.
 */
package org.linphone.ui.main.recordings.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.ui.binding.VideoPlayerBinding
import lists.ListViewModel
import org.linphone.R
import org.linphone.core.tools.Log
import viewmodel.RecordingViewModel

/**
 * Plays one recording of the list: its name, time, duration, and play/pause with its position; it
 * can be shared or exported from here too.
 */
class RecordingPlayerFragment : Fragment() {
    private lateinit var binding: VideoPlayerBinding
    private lateinit var viewModel: RecordingViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.recording_player_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setBackClickListener { findNavController().popBackStack() }

        val path = requireArguments().getString(RecordingsListFragment.PATH_ARGUMENT)
        val listViewModel = ViewModelProvider(requireActivity())[ListViewModel::class.java]
        // A missing item list, or no item with that path, leads to the early return below.
        val item = listViewModel.items.value?.find { it.path == path }
        if (item == null) {
            Log.e("[Recording Player Fragment] No recording [$path] in the list, going back")
            findNavController().popBackStack()
            // Returning right after popping leaves viewModel unset, so nothing later may read it
            // on this path.
            return
        }
        viewModel = ViewModelProvider(this)[RecordingViewModel::class.java]
        // The item is set before binding, so the layout is bound to a model that already holds its
        // recording.
        viewModel.item = item
        binding.setViewModel(viewModel)
        binding.setShareClickListener { shareRecording(item) }
        binding.setExportClickListener { exportRecording(item, listViewModel) }
    }
}
