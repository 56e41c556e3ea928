/*
 * Builds the actions sheet that the conference layouts share, and routes its entries. show()
 * inflates the sheet into the layout's container and wires its listeners. The entries open screens
 * in place of the current one through open(). The layout entry raises the selector dialog, whose
 * choice is written to the shared CallViewModel's selectedView. The observers use the host
 * fragment's view lifecycle, so show() must be called once the host's view exists, as the layouts
 * do in onViewCreated.
 */
package org.linphone.ui.call.conference.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.ui.binding.CallControlsBindingImpl
import app.ui.binding.ViewModeSelectorBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.linphone.R
import org.linphone.ui.call.fragment.CallsListFragment
import viewmodel.CallViewModel

/**
 * The conference actions sheet (CallControlsBindingImpl) at the bottom of a conference layout:
 * the call controls, and the entries that open the calls list, the participants list, the
 * participant picker and the layout selector (ViewModeSelectorBinding), whose choice switches the
 * conference's layout.
 */
class ConferenceActionsSheet(private val fragment: Fragment, private val callViewModel: CallViewModel) {
    lateinit var binding: CallControlsBindingImpl

    /** The layout selector, while it is shown. */
    var layoutSelector: BottomSheetDialog? = null

    fun show(container: ViewGroup) {
        // Attached straight to the container (last argument true), so the sheet becomes part of
        // the host's view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(container.context), R.layout.call_conference_actions_bottom_sheet, container, true)
        binding.lifecycleOwner = fragment.viewLifecycleOwner
        binding.setCallsState(callViewModel)
        binding.setParticipantsState(callViewModel.controlsModel)
        binding.setCallsListClickListener { open(CallsListFragment::class.java) }
        binding.setParticipantsListClickListener { open(ConferenceParticipantsListFragment::class.java) }
        val callActions = callViewModel.controlsModel.callActions
        callActions.addParticipantsEvent.observe(fragment.viewLifecycleOwner) {
            it.consume { open(AddParticipantsFragment::class.java) }
        }
        callActions.changeLayoutEvent.observe(fragment.viewLifecycleOwner) {
            it.consume { showLayoutSelector() }
        }
    }

    /**
     * Replaces the content of call_nav_container with the given screen and adds a back stack
     * entry, so back returns to the conference layout.
     */
    private fun open(screen: Class<out Fragment>) {
        fragment.parentFragmentManager.beginTransaction()
            .replace(R.id.call_nav_container, screen, null)
            .addToBackStack(null)
            .commit()
    }

    /** The grid, active speaker and audio-only choices switch the layout. */
    private fun showLayoutSelector() {
        val selector: ViewModeSelectorBinding = DataBindingUtil.inflate(
            fragment.layoutInflater, R.layout.call_conference_layout_bottom_sheet, null, false
        )
        val dialog = BottomSheetDialog(fragment.requireContext())
        selector.lifecycleOwner = fragment.viewLifecycleOwner
        selector.setViewModel(callViewModel)
        // Each choice dismisses the dialog first, then writes the mode: 0 for grid, 1 for active
        // speaker, -1 for audio-only.
        selector.setGridClickListener {
            dialog.dismiss()
            callViewModel.selectedView.value = 0
        }
        selector.setActiveSpeakerClickListener {
            dialog.dismiss()
            callViewModel.selectedView.value = 1
        }
        selector.setAudioOnlyClickListener {
            dialog.dismiss()
            callViewModel.selectedView.value = -1
        }
        // Applies the bound values now, so the dialog's content is ready before it is shown.
        selector.executePendingBindings()
        dialog.setContentView(selector.root)
        // Clears layoutSelector on any dismissal, including the one after a choice.
        dialog.setOnDismissListener { layoutSelector = null }
        dialog.show()
        layoutSelector = dialog
    }
}
