/*
 * Shows the current call by swapping one fragment in its container. showScreenFor picks the screen
 * from the call state and, for active calls, from whether it is a conference and which layout is
 * selected. The activity observes CallViewModel for the state, the call count, the door panel, the
 * ZRTP dialog, and conversation and transfer events and toasts. When the call ends it waits
 * ENDED_SCREEN_MILLIS, asks the core thread how many calls remain, and finishes only if none is
 * left.
 */
package org.linphone.ui.call

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.CallActivityBinding2
import app.ui.binding.ZrtpSasDialogBinding
import calls.ProgressViewModel
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.R
import org.linphone.core.Call
import org.linphone.core.tools.Log
import org.linphone.ui.call.conference.fragment.AddParticipantsFragment
import org.linphone.ui.call.conference.fragment.ConferenceActiveSpeakerFragment
import org.linphone.ui.call.conference.fragment.ConferenceAudioOnlyFragment
import org.linphone.ui.call.conference.fragment.ConferenceGridFragment
import org.linphone.ui.call.conference.fragment.ConferenceParticipantsListFragment
import org.linphone.ui.call.fragment.ActiveCallFragment
import org.linphone.ui.call.fragment.CallsListFragment
import org.linphone.ui.call.fragment.EndedCallFragment
import org.linphone.ui.call.fragment.IncomingCallFragment
import org.linphone.ui.call.fragment.OutgoingCallFragment
import org.linphone.ui.main.MainActivity
import viewmodel.CallViewModel

/**
 * Shows the current call: started by the app when a call starts or arrives, it shows the screen
 * for the call's state (outgoing, incoming, active, ended) and finishes when no call is left.
 */
class CallActivity : AppCompatActivity() {
    companion object {
        private const val TAG = "[Call Activity]"

        /** How long the ended screen stays before the activity finishes. */
        const val ENDED_SCREEN_MILLIS = 2000L
    }

    /**
     * Set in onCreate; reading any of them earlier throws.
     */
    lateinit var binding: CallActivityBinding2
    lateinit var callViewModel: CallViewModel
    lateinit var progressViewModel: ProgressViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.call_activity)
        binding.lifecycleOwner = this
        callViewModel = ViewModelProvider(this)[CallViewModel::class.java]
        progressViewModel = ViewModelProvider(this)[ProgressViewModel::class.java]
        binding.setNavState(progressViewModel)
        binding.setNavEvent(callViewModel)

        callViewModel.callState.observe(this) { state ->
            showScreenFor(state)
        }
        // The conference flag and the selected layout also decide the screen, so a change to
        // either re-runs the choice with the current state. Otherwise, switching from grid to
        // active speaker with no state change would leave the old screen in place.
        callViewModel.conferenceModel.isConference.observe(this) {
            callViewModel.callState.value?.let { state -> showScreenFor(state) }
        }
        callViewModel.selectedView.observe(this) {
            callViewModel.callState.value?.let { state -> showScreenFor(state) }
        }
        // The top bar only shows with two calls or more: a count of 1 hides it, and a count of 2
        // shows it.
        callViewModel.count.observe(this) { count ->
            progressViewModel.topBarHidden.value = count <= 1
        }
        callViewModel.callEndedEvent.observe(this) { event ->
            event.consume {
                // Posted on the root view, so it runs on the main thread 2000 ms later. A call
                // that starts or arrives during that time keeps callsNb above zero, and the
                // activity stays open.
                binding.root.postDelayed({ finishIfNoCallLeft() }, ENDED_SCREEN_MILLIS)
            }
        }
        setupDoorPanel()
        setupZrtpSasDialog()
        callViewModel.lockTimeoutMessage.observe(this) { event ->
            event.consume { message -> Toast.makeText(this, message, Toast.LENGTH_LONG).show() }
        }
        callViewModel.chatRoomCreatedEvent.observe(this) { event ->
            event.consume { id -> goToConversation(id) }
        }
        callViewModel.chatRoomCreationFailedEvent.observe(this) { event ->
            event.consume { message -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show() }
        }
        callViewModel.transferInProgressEvent.observe(this) { event ->
            event.consume { Toast.makeText(this, R.string.call_transfer_in_progress_toast, Toast.LENGTH_SHORT).show() }
        }
        callViewModel.transferEndedEvent.observe(this) { event ->
            event.consume { Toast.makeText(this, R.string.call_transfer_ended_toast, Toast.LENGTH_SHORT).show() }
        }
        // Without a call to follow, the activity finishes right away, and the observers registered
        // above go with it.
        if (callViewModel.currentCallRef == null) {
            Log.w("$TAG No call to show")
            finish()
        }
    }

    /** The door panel: shown while the lock of the far side is known; its control unlocks it. */
    private fun setupDoorPanel() {
        val panel = findViewById<View>(R.id.call_door_panel)
        val unlock = findViewById<Button>(R.id.call_door_unlock)
        callViewModel.doorControlVisible.observe(this) { visible ->
            panel.visibility = if (visible) View.VISIBLE else View.GONE
        }
        callViewModel.lockInfo.observe(this) { info ->
            findViewById<TextView>(R.id.call_door_name).text = info?.name.orEmpty()
        }
        callViewModel.unlockStatus.observe(this) { status ->
            findViewById<TextView>(R.id.call_door_status).text = status
        }
        // The button is off while an unlock is in progress, so a second tap cannot start another
        // unlock.
        callViewModel.isUnlocking.observe(this) { unlocking ->
            unlock.isEnabled = !unlocking
        }
        unlock.setOnClickListener { callViewModel.unlockDoor() }
    }

    /**
     * Holds the dialog being shown, or null. It keeps a repeated visible value from opening a
     * second dialog.
     */
    var zrtpSasDialog: Dialog? = null

    /** The ZRTP SAS validation dialog: shown while the call's ZRTP code is not verified. */
    private fun setupZrtpSasDialog() {
        callViewModel.zrtpSasDialogVisible.observe(this) { visible ->
            if (visible && zrtpSasDialog == null) {
                val dialogBinding: ZrtpSasDialogBinding = DataBindingUtil.inflate(
                    layoutInflater, R.layout.dialog_zrtp_sas_validation, null, false
                )
                dialogBinding.lifecycleOwner = this
                dialogBinding.setItemModel(callViewModel.zrtpSasModel)
                val dialog = Dialog(this)
                dialog.setContentView(dialogBinding.root)
                // Not cancelable, so back or an outside tap cannot close it; only a false visible
                // value does.
                dialog.setCancelable(false)
                dialog.show()
                zrtpSasDialog = dialog
            } else if (!visible) {
                zrtpSasDialog?.dismiss()
                zrtpSasDialog = null
            }
        }
    }

    /** The call's conversation opens in the main activity, in front of this one (the call goes on). */
    private fun goToConversation(id: String) {
        Log.i("$TAG Going to conversation [$id] in the main activity")
        val intent = Intent(this, MainActivity::class.java)
        // REORDER_TO_FRONT brings an existing MainActivity to the front instead of creating
        // another, and this activity stays in the task behind it.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.putExtra("Chat", true)
        intent.putExtra("ConversationId", id)
        startActivity(intent)
    }

    private fun finishIfNoCallLeft() {
        coreContext.postOnCoreThread {
            val callsNb = coreContext.core.callsNb
            coreContext.postOnMainThread {
                // callsNb is read on the core thread, then checked on the main thread. isFinishing
                // avoids a second finish() when two ended calls each post this check.
                if (callsNb == 0 && !isFinishing) {
                    Log.i("$TAG No call left, finishing")
                    finish()
                }
            }
        }
    }

    /** The screen for a call state; null when the screen shown stays. */
    private fun screenFor(state: Call.State): Class<out Fragment>? {
        return when (state) {
            Call.State.OutgoingInit, Call.State.OutgoingProgress, Call.State.OutgoingRinging,
            Call.State.OutgoingEarlyMedia -> OutgoingCallFragment::class.java
            Call.State.IncomingReceived, Call.State.IncomingEarlyMedia -> IncomingCallFragment::class.java
            // Established calls, held or not, get the active call screen unless the call is a
            // conference. For a conference, selectedView -1 gives audio only, 1 gives active
            // speaker, and anything else, 0 or null included, gives the grid. Any other state
            // returns null, and the shown screen stays.
            Call.State.Connected, Call.State.StreamsRunning, Call.State.Pausing, Call.State.Paused,
            Call.State.Resuming, Call.State.PausedByRemote ->
                if (callViewModel.conferenceModel.isConference.value != true) ActiveCallFragment::class.java
                else if (callViewModel.selectedView.value == -1) ConferenceAudioOnlyFragment::class.java
                else if (callViewModel.selectedView.value == 1) ConferenceActiveSpeakerFragment::class.java
                else ConferenceGridFragment::class.java
            Call.State.End, Call.State.Error, Call.State.Released -> EndedCallFragment::class.java
            else -> null
        }
    }

    private fun showScreenFor(state: Call.State) {
        val screen = screenFor(state) ?: return
        val shown = supportFragmentManager.findFragmentById(R.id.call_nav_container)
        // When the same screen is already shown, nothing is replaced, so it is not rebuilt.
        if (shown != null && shown.javaClass == screen) return
        // the participants list stays open while the conference it lists changes
        if ((shown is ConferenceParticipantsListFragment || shown is AddParticipantsFragment) &&
            (screen == ConferenceGridFragment::class.java || screen == ConferenceAudioOnlyFragment::class.java ||
                screen == ConferenceActiveSpeakerFragment::class.java)
        ) return
        // the calls list stays open while its calls are held or resumed
        if (shown is CallsListFragment && screen == ActiveCallFragment::class.java) return
        Log.i("$TAG Call state [$state], showing [${screen.simpleName}]")
        // a screen opened over the call (new call, transfer, calls list) closes with it
        supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // commitNow applies the replacement at once, so the next findFragmentById call already
        // sees the new screen.
        supportFragmentManager.beginTransaction()
            .replace(R.id.call_nav_container, screen, null)
            .commitNow()
    }
}
