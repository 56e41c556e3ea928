/*
 * Exercises the call activity and its outgoing, incoming, active and ended screens while the main
 * activity is running. Calls are either started from the devices screen or received through the
 * core, then driven with the screens' controls until the call and the UI agree.
 * Host.callActivityController tells whether the call activity is open: it is set once a call
 * brings it up and becomes null again after it closes. Nearly every check goes through
 * Host.waitUntil, because call states and screen updates arrive asynchronously. Screens are always
 * re-read from call_nav_container, since they are replaced as the call moves through its states.
 */
package org.linphone

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.core.AudioDevice
import org.linphone.core.Call
import org.linphone.ui.call.CallActivity
import org.linphone.ui.call.fragment.ActiveCallFragment
import org.linphone.ui.call.fragment.EndedCallFragment
import org.linphone.ui.call.fragment.IncomingCallFragment
import org.linphone.ui.call.fragment.OutgoingCallFragment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The call activity and its screens, with the stand-ins as the far side (stubs/start). */
@RunWith(RobolectricTestRunner::class)
class CallTest {
    /**
     * JUnit creates a new instance for each test, so every test starts from a freshly started main
     * activity.
     */
    init {
        Host.startMainActivity()
    }

    /**
     * Throws when no call activity is open, so callers wait for the controller first.
     */
    private val callActivity: CallActivity
        get() = Host.callActivityController!!.get()

    /**
     * single() fails unless exactly one call exists, so every use also checks that no second call
     * was made.
     */
    private fun call(): Call = coreContext.core.calls.single()

    /**
     * Lists the view and all of its descendants, depth first, whether shown or not.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Filters the activity in front, which is the main activity again once the call activity has
     * closed.
     */
    private fun shown(): List<View> = views(Host.currentActivity.window.decorView).filter { it.isShown }

    private fun texts(): List<String> = shown().filterIsInstance<TextView>().map { it.text.toString() }

    private fun text(id: Int): String = callActivity.findViewById<TextView>(id).text.toString()

    /** Taps the call control on the devices screen's card of [door]. */
    private fun callDoor(door: String) {
        Host.waitUntil { texts().contains(door) }
        // Starts from the shown text bearing the door's name and climbs through the parents until
        // one contains the call button; that ancestor is the door's card.
        var card: View = shown().first { it is TextView && it.text == door }
        while (card.findViewById<View>(R.id.device_call_button) == null) card = card.parent as View
        card.findViewById<View>(R.id.device_call_button).performClick()
    }

    /**
     * Returns the fragment currently in the call navigation container, or null while a different
     * kind of screen is shown.
     */
    private inline fun <reified T> screen(): T? =
        callActivity.supportFragmentManager.findFragmentById(R.id.call_nav_container) as? T

    private fun outgoing(): OutgoingCallFragment {
        Host.waitUntil { Host.callActivityController != null && screen<OutgoingCallFragment>() != null }
        return screen<OutgoingCallFragment>()!!
    }

    /** A call arrives from [address]; the call activity comes in front for it. */
    private fun incoming(address: String) {
        // Settles, then has the core receive the call. The call activity must come up, and its
        // view model must reach IncomingReceived, before the caller acts on the call.
        Host.settle(500)
        coreContext.core.receiveCall(address)
        Host.waitUntil { Host.callActivityController != null }
        Host.waitUntil { callActivity.callViewModel.callState.value == Call.State.IncomingReceived }
    }

    @Test
    fun callingADoorShowsTheOutgoingScreenNamedAfterTheDoorAndHangingUpTheEndedScreenThenTheApp() {
        callDoor("Building A Main Door")
        val screen = outgoing()
        // The outgoing screen names the door and shows the door's address as its title while the
        // call rings.
        Host.waitUntil { screen.binding.nameText.text == "Building A Main Door" }
        assertEquals("sip:1000101@localhost", screen.binding.titleText.text.toString())
        Host.waitUntil { call().state == Call.State.OutgoingRinging }

        // On the outgoing screen callButton hangs up. The call was never answered, so the ended
        // screen shows a duration of 00:00. The call activity then closes and the main screen,
        // listing the door, is back in front.
        screen.binding.callButton.performClick()
        Host.waitUntil { screen<EndedCallFragment>() != null }
        val ended = screen<EndedCallFragment>()!!
        Host.waitUntil { ended.binding.labelText.text == "Building A Main Door" }
        assertEquals(callActivity.getString(R.string.call_ended_outgoing_summary), ended.binding.summaryText.text.toString())
        assertEquals("00:00", ended.binding.footerText.text.toString())
        Host.waitUntil { Host.callActivityController == null }
        assertEquals(0, coreContext.core.callsNb)
        assertTrue(texts().contains("Building A Main Door"))
    }

    private fun active(): ActiveCallFragment {
        Host.waitUntil { screen<ActiveCallFragment>() != null }
        return screen<ActiveCallFragment>()!!
    }

    @Test
    fun theActiveScreenShowsTheAnsweredCallAndItsControlsChangeIt() {
        callDoor("Building B Main Door")
        outgoing()
        Host.waitUntil { call().state == Call.State.OutgoingRinging }
        // remoteAccept answers the call from the far side, which moves the UI to the active
        // screen.
        call().remoteAccept()
        val screen = active()
        val controls = screen.binding.actionsBottomSheet.callControlsBinding
        Host.waitUntil { screen.binding.titleText.text == "Building B Main Door" }

        controls.muteButton.performClick()
        // After the mute tap, both the call and the button's selected state must follow.
        Host.waitUntil { call().microphoneMuted && controls.muteButton.isSelected }
        controls.speakerButton.performClick()
        Host.waitUntil { call().outputAudioDevice.type == AudioDevice.Type.Speaker }
        Host.waitUntil { callActivity.callViewModel.isSpeakerEnabled.value == true }

        val sheet = screen.binding.actionsBottomSheet
        // Action 4 toggles hold. Paused shows the info card with the pause icon and relabels the
        // action to resume; a second tap resumes the streams and restores the pause label.
        sheet.actionIcon4.performClick()
        Host.waitUntil { call().state == Call.State.Paused }
        Host.waitUntil { sheet.actionText4.text == callActivity.getString(R.string.call_action_resume_call) }
        Host.waitUntil { screen.binding.infoCard.isShown && screen.binding.pausedIcon.isShown }
        sheet.actionIcon4.performClick()
        Host.waitUntil { call().state == Call.State.StreamsRunning }
        Host.waitUntil { sheet.actionText4.text == callActivity.getString(R.string.call_action_pause_call) }

        // The subtitle icon opens the numpad. A tap on the numpad's addCallButton sends 5 as DTMF
        // and echoes it in the input field.
        sheet.subtitleIcon.performClick()
        Host.waitUntil { screen.binding.numpadBottomSheet.root.isShown }
        screen.binding.numpadBottomSheet.addCallButton.root.performClick()
        Host.waitUntil { call().dtmfSent == "5" }
        Host.waitUntil { screen.binding.numpadBottomSheet.textInput.text.toString() == "5" }

        controls.hangupButton.performClick()
        Host.waitUntil { screen<EndedCallFragment>() != null }
        Host.waitUntil { Host.callActivityController == null }
        assertEquals(0, coreContext.core.callsNb)
    }

    @Test
    fun theFarSideHoldingTheCallShowsItOnTheActiveScreenAndDisablesHold() {
        // The call is accepted through the view model directly, bypassing the incoming screen's
        // buttons.
        incoming("sip:1000006@localhost")
        callActivity.callViewModel.acceptCall()
        val screen = active()
        // When the far side pauses, the status text says so, and both the hold action and the
        // numpad action are disabled.
        call().remotePause()
        Host.waitUntil { screen.binding.statusText.isShown }
        assertEquals(callActivity.getString(R.string.call_state_paused_by_remote), screen.binding.statusText.text.toString())
        assertFalse(screen.binding.actionsBottomSheet.actionIcon4.isEnabled)
        assertFalse(screen.binding.actionsBottomSheet.subtitleIcon.isEnabled)
    }

    @Test
    fun tappingTheEncryptionInfoShowsTheCallsEncryptionSheetAndCloseHidesIt() {
        incoming("sip:1000006@localhost")
        callActivity.callViewModel.acceptCall()
        val screen = active()
        // The cast is needed to reach the sheet's name, value, detail and close views.
        val sheet = screen.binding.mediaEncryptionStatsBottomSheet as app.ui.binding.BottomSheetBinding
        Host.waitUntil { call().state == Call.State.StreamsRunning }
        assertFalse(sheet.root.isShown)

        screen.binding.mediaEncryptionInfo.encryptionLabel.performClick()
        Host.waitUntil { sheet.root.isShown }
        // With no encryption negotiated, the sheet reads None and shows the peer's address as its
        // detail.
        assertEquals("None", sheet.nameView.text.toString())
        assertEquals(callActivity.getString(R.string.call_encryption_none), sheet.valueView.text.toString())
        assertEquals("sip:1000006@localhost", sheet.detailView.text.toString())

        sheet.closeView.performClick()
        Host.waitUntil { !sheet.root.isShown }
    }

    @Test
    fun aCallFromADoorShowsItsPanelAndUnlockingSucceedsOnTheRelaysReply() {
        // A call from a door account brings up the door panel with the door's name before the call
        // is answered.
        incoming("sip:1000101@localhost")
        Host.waitUntil { screen<IncomingCallFragment>() != null }
        val screen = screen<IncomingCallFragment>()!!
        Host.waitUntil { callActivity.findViewById<View>(R.id.call_door_panel).isShown }
        assertEquals("Building A Main Door", text(R.id.call_door_name))
        Host.waitUntil { screen.binding.name.text == "Building A Main Door" }
        assertEquals("sip:1000101@localhost", screen.binding.details.text.toString())

        // The callActionIcon of the callConnected block answers the call, which then reaches
        // StreamsRunning on the active screen.
        screen.binding.callConnected.callActionIcon.performClick()
        Host.waitUntil { call().state == Call.State.StreamsRunning }
        Host.waitUntil { active().binding.titleText.text == "Building A Main Door" }
        assertTrue(callActivity.findViewById<View>(R.id.call_door_unlock).isShown)
        // Unlock is tapped only once the MQTT connection is up. The relay's reply sets the status
        // to Success and leaves the button enabled.
        Host.waitUntil { callActivity.callViewModel.mqttManager.isConnected() }
        callActivity.findViewById<View>(R.id.call_door_unlock).performClick()
        Host.waitUntil { text(R.id.call_door_status) == "Success" }
        assertTrue(callActivity.findViewById<View>(R.id.call_door_unlock).isEnabled)
    }

    @Test
    fun unlockingADoorWhoseRelayIsSilentShowsTheTimeoutMessageAfterTenSeconds() {
        incoming("sip:1000103@localhost")
        Host.waitUntil { callActivity.findViewById<View>(R.id.call_door_panel).isShown }
        assertEquals("Building C Side Door", text(R.id.call_door_name))
        Host.waitUntil { callActivity.callViewModel.mqttManager.isConnected() }
        // After the tap the status reads Publishing, and the button stays disabled while the reply
        // is awaited.
        callActivity.findViewById<View>(R.id.call_door_unlock).performClick()
        Host.waitUntil { text(R.id.call_door_status) == "Publishing" }
        assertFalse(callActivity.findViewById<View>(R.id.call_door_unlock).isEnabled)

        // Advances the main looper's clock by 11 seconds, past the ten-second wait, so the timeout
        // runs. Its message then shows both in the status and as the latest toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        val message = callActivity.getString(R.string.unlock_timeout_message)
        Host.waitUntil { text(R.id.call_door_status) == message }
        assertEquals(message, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aCallFromAnAccountThatIsNoDoorShowsNoDoorPanelAndDecliningEndsIt() {
        incoming("sip:1000006@localhost")
        Host.waitUntil { screen<IncomingCallFragment>() != null }
        // Waits long enough that a door panel would have appeared for a door; here it stays GONE,
        // and the caller's name is the user part of the address.
        Host.settle(2000)
        assertEquals(View.GONE, callActivity.findViewById<View>(R.id.call_door_panel).visibility)
        assertEquals("1000006", screen<IncomingCallFragment>()!!.binding.name.text.toString())
        // avatarTwo in the callConnected block declines the call; the call activity then closes
        // and no call remains.
        screen<IncomingCallFragment>()!!.binding.callConnected.avatarTwo.performClick()
        Host.waitUntil { Host.callActivityController == null }
        assertEquals(0, coreContext.core.callsNb)
    }

    @Test
    fun theEncryptionInfoSaysNotEncryptedUntilTheFarSideNegotiatesZrtp() {
        incoming("sip:1000006@localhost")
        callActivity.callViewModel.acceptCall()
        val label = active().binding.mediaEncryptionInfo.encryptionLabel
        Host.waitUntil { call().state == Call.State.StreamsRunning }
        Host.waitUntil { label.text == callActivity.getString(R.string.call_encryption_none) }

        // remoteEnableZrtp switches the encryption label from the none text to the on text.
        call().remoteEnableZrtp()
        Host.waitUntil { label.text == callActivity.getString(R.string.call_encryption_on) }
    }

    @Test
    fun aMessageFromTheCallsPeerRaisesTheUnreadCountOnTheActionsSheetAndOneFromAnotherAddressDoesNot() {
        incoming("sip:1000006@localhost")
        callActivity.callViewModel.acceptCall()
        val count = active().binding.actionsBottomSheet.actionText7
        Host.waitUntil { call().state == Call.State.StreamsRunning }
        assertFalse(count.isShown)

        // A message from another address leaves the counter hidden even after settling. Two
        // messages from the call's peer show it with the text 2.
        coreContext.core.receiveMessage("sip:zoe@localhost", "Hello")
        Host.settle(500)
        assertFalse(count.isShown)
        coreContext.core.receiveMessage("sip:1000006@localhost", "Open the door")
        coreContext.core.receiveMessage("sip:1000006@localhost", "Please")
        Host.waitUntil { count.isShown && count.text == "2" }
    }
}
