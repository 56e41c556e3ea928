/*
 * Robolectric tests drive the call screen that follows an answered incoming call. Each test posts
 * a call or a conference call into the core, waits until the call activity shows it, accepts it
 * through the call view model, and then acts on the fragment in call_nav_container. Helpers set up
 * each starting point: activeCallFrom for a one-to-one call, conferenceGrid and activeSpeaker for
 * conferences, and openTransfer and openNewCall for the actions sheet entries. The tests cover the
 * statistics sheet, the ZRTP SAS dialog, conference layouts and participants, transfer, merging, a
 * second call, and opening a conversation, and they check results both in the views and in the
 * core's call, conference and chat room objects.
 */
package org.linphone

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.core.Call
import org.linphone.ui.call.CallActivity
import org.linphone.ui.call.conference.fragment.AddParticipantsFragment
import org.linphone.ui.call.conference.fragment.ConferenceActiveSpeakerFragment
import org.linphone.ui.call.conference.fragment.ConferenceAudioOnlyFragment
import app.ui.binding.CallFragmentBinding
import app.ui.binding.ContactInfoBinding3
import org.linphone.ui.call.conference.fragment.ConferenceGridFragment
import org.linphone.ui.call.conference.fragment.ConferenceParticipantsListFragment
import app.ui.binding.ConferenceParticipantBinding
import org.linphone.ui.call.fragment.ActiveCallFragment
import org.linphone.ui.call.fragment.TransferCallFragment
import org.linphone.ui.call.fragment.CallsListFragment
import org.linphone.ui.call.fragment.NewCallFragment
import org.linphone.ui.call.fragment.OutgoingCallFragment
import app.ui.binding.ContactRowBinding3
import app.ui.binding.CallControlsBinding6
import androidx.databinding.DataBindingUtil
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The call's extras from the active call screen: statistics, ZRTP, transfer, conference. */
@RunWith(RobolectricTestRunner::class)
class InCallExtrasTest {
    /**
     * The init block runs when each test instance is built, so the main activity exists before any
     * helper posts a call.
     */
    init {
        Host.startMainActivity()
    }

    /**
     * The controller is read again on every access; the !! throws when no call activity exists
     * yet, so each helper first waits for the controller to become non-null.
     */
    private val callActivity: CallActivity
        get() = Host.callActivityController!!.get()

    /**
     * single() throws unless exactly one call exists, so tests that hold two calls keep their own
     * Call handles.
     */
    private fun call(): Call = coreContext.core.calls.single()

    /** A call arrives from [address] and is answered: the active call screen shows it. */
    private fun activeCallFrom(address: String): ActiveCallFragment {
        Host.settle(500)
        coreContext.core.receiveCall(address)
        Host.waitUntil { Host.callActivityController != null }
        // The call must reach IncomingReceived in the view model before acceptCall is used.
        Host.waitUntil { callActivity.callViewModel.callState.value == Call.State.IncomingReceived }
        callActivity.callViewModel.acceptCall()
        Host.waitUntil { callActivity.supportFragmentManager.findFragmentById(R.id.call_nav_container) is ActiveCallFragment }
        // The test waits for both the active call fragment and StreamsRunning, so callers get a
        // call with media running.
        Host.waitUntil { call().state == Call.State.StreamsRunning }
        return callActivity.supportFragmentManager.findFragmentById(R.id.call_nav_container) as ActiveCallFragment
    }

    /**
     * The cast throws ClassCastException if the included sheet is bound with a different binding
     * class.
     */
    private fun statsSheet(screen: ActiveCallFragment) = screen.binding.statsBottomSheet as app.ui.binding.BottomSheetBinding2

    @Test
    fun theStatisticsButtonShowsTheCallsCodecBandwidthAndEncryptionAndClosesAgain() {
        val screen = activeCallFrom("sip:1000006@localhost")
        val sheet = statsSheet(screen)
        assertFalse(sheet.root.isShown)

        // The stats button toggles the sheet: the first click opens it and the second click,
        // further down, closes it.
        screen.binding.statsButton.performClick()
        Host.waitUntil { sheet.root.isShown }
        assertEquals("Codec: opus/48000", sheet.statusText.text.toString())
        assertEquals("Encryption: None", sheet.nameText.text.toString())
        assertEquals("sip:1000006@localhost", sheet.phoneText.text.toString())
        // opus at 32 kbit/s plus 16 kbit/s of packet headers
        assertEquals("Download: 48 kbit/s", sheet.addressText.text.toString())
        // Upload shows the same 48 kbit/s as download: 32 kbit/s of opus plus 16 kbit/s of
        // headers.
        assertEquals("Upload: 48 kbit/s", sheet.emailText.text.toString())
        assertEquals("Video: off", sheet.titleText.text.toString())
        // The second section stays hidden while video is off.
        assertFalse(sheet.secondSection.isShown)

        screen.binding.statsButton.performClick()
        Host.waitUntil { !sheet.root.isShown }
    }

    @Test
    fun aHeldCallsStatisticsShowNoAudioStreamAndNoBandwidth() {
        val screen = activeCallFrom("sip:1000006@localhost")
        val sheet = statsSheet(screen)
        screen.binding.statsButton.performClick()
        Host.waitUntil { sheet.firstSection.isShown }
        // After the pause, the audio section hides and the download rate drops to 0 kbit/s;
        // Host.settle(1200) runs before the wait.
        callActivity.callViewModel.togglePause()
        Host.waitUntil { call().state == Call.State.Paused }
        Host.settle(1200)
        Host.waitUntil { sheet.firstSection.visibility == View.GONE }
        assertEquals("Download: 0 kbit/s", sheet.addressText.text.toString())
    }

    /** The far side negotiates ZRTP: the SAS dialog shows; returns its four choices. */
    private fun zrtpChoices(): List<TextView> {
        // Asks the far side of the current call to negotiate ZRTP; zrtpSasDialog is non-null only
        // while the dialog is up.
        call().remoteEnableZrtp()
        Host.waitUntil { callActivity.zrtpSasDialog?.isShowing == true }
        val choices = callActivity.zrtpSasDialog!!.findViewById<ViewGroup>(R.id.dialog_zrtp_sas_choices)
        // Each child of the choices group is cast to TextView; the cast throws if a child is
        // another view type.
        return (0 until choices.childCount).map { choices.getChildAt(it) as TextView }
    }

    @Test
    fun aZrtpCallShowsTheSasDialogAndPickingTheOtherPartysCodeVerifiesIt() {
        activeCallFrom("sip:1000006@localhost")
        val choices = zrtpChoices()
        val dialog = callActivity.zrtpSasDialog!!
        val message = dialog.findViewById<TextView>(R.id.dialog_zrtp_sas_message).text.toString()
        // The message contains the local token, and the choices list the remote tokens in the
        // order the core returns them.
        assertTrue(message.contains(call().localAuthenticationToken))
        assertEquals(call().remoteAuthenticationTokens.toList(), choices.map { it.text.toString() })

        // single() requires exactly one choice to match the remote token.
        choices.single { it.text == call().remoteAuthenticationToken }.performClick()
        Host.waitUntil { call().authenticationTokenVerified }
        // After a pick, the activity clears its dialog field and the dialog itself is dismissed.
        Host.waitUntil { callActivity.zrtpSasDialog == null && !dialog.isShowing }
        Host.waitUntil { callActivity.callViewModel.tokenVerified.value == true }
    }

    @Test
    fun pickingAWrongCodeOrNoneLeavesTheZrtpCodeUnverified() {
        activeCallFrom("sip:1000006@localhost")
        // Any choice other than the remote token leaves the token unverified.
        zrtpChoices().first { it.text != call().remoteAuthenticationToken }.performClick()
        Host.waitUntil { callActivity.zrtpSasDialog == null }
        Host.settle(300)
        assertFalse(call().authenticationTokenVerified)
        // Comparing with false, not null, shows the view model has written an explicit result.
        assertEquals(false, callActivity.callViewModel.tokenVerified.value)

        // The SAS dialog is raised a second time and closed through its not-found entry instead of
        // a code.
        zrtpChoices()
        callActivity.zrtpSasDialog!!.findViewById<View>(R.id.dialog_zrtp_sas_not_found).performClick()
        Host.waitUntil { callActivity.zrtpSasDialog == null }
        Host.settle(300)
        assertFalse(call().authenticationTokenVerified)
    }

    @Test
    fun aCallFromAConferenceShowsItsGridWithACellPerParticipantAndALeavingOneDropsTheirs() {
        Host.settle(500)
        // Arguments: the conference address, then the participants in the order they join.
        coreContext.core.receiveConferenceCall("sip:conference-42@localhost", "sip:alice@localhost", "sip:1000006@localhost")
        Host.waitUntil { Host.callActivityController != null }
        Host.waitUntil { callActivity.callViewModel.callState.value == Call.State.IncomingReceived }
        callActivity.callViewModel.acceptCall()
        Host.waitUntil { callActivity.supportFragmentManager.findFragmentById(R.id.call_nav_container) is ConferenceGridFragment }
        val grid = (callActivity.supportFragmentManager.findFragmentById(R.id.call_nav_container) as ConferenceGridFragment).binding.gridLayout
        // getBinding()!! throws if a grid child is not a data-bound view.
        fun names() = (0 until grid.childCount).map {
            DataBindingUtil.getBinding<CallControlsBinding6>(grid.getChildAt(it))!!.primaryTextView.text.toString()
        }
        Host.waitUntil { grid.childCount == 2 }
        // alice resolves to a contact name, while 1000006 shows its user part.
        assertEquals(listOf("Alice Martin", "1000006"), names())
        assertTrue(grid.getChildAt(0).isShown)

        // A removal on the far side drops that participant's cell.
        call().conference!!.remoteRemoveParticipant("sip:alice@localhost")
        Host.waitUntil { grid.childCount == 1 }
        assertEquals(listOf("1000006"), names())
    }

    @Test
    fun theConferencesParticipantsListShowsEachParticipantAndRemovingOneDropsThemFromTheConference() {
        Host.settle(500)
        coreContext.core.receiveConferenceCall("sip:conference-42@localhost", "sip:alice@localhost", "sip:1000006@localhost")
        Host.waitUntil { Host.callActivityController != null }
        Host.waitUntil { callActivity.callViewModel.callState.value == Call.State.IncomingReceived }
        callActivity.callViewModel.acceptCall()
        Host.waitUntil { callActivity.supportFragmentManager.findFragmentById(R.id.call_nav_container) is ConferenceGridFragment }
        // The participants entry is looked up on the activity, not inside the grid fragment.
        callActivity.findViewById<View>(R.id.conference_actions_participants).performClick()
        Host.waitUntil { callActivity.supportFragmentManager.findFragmentById(R.id.call_nav_container) is ConferenceParticipantsListFragment }
        val screen = callActivity.supportFragmentManager.findFragmentById(R.id.call_nav_container) as ConferenceParticipantsListFragment
        val list = screen.binding.participantsList
        fun cell(i: Int) = DataBindingUtil.getBinding<ConferenceParticipantBinding>(list.getChildAt(i))!!
        fun names() = (0 until list.childCount).map { cell(it).nameLabel.text.toString() }
        // The test waits for both the count and the names, since cells may bind their text after
        // they are laid out.
        Host.waitUntil { list.childCount == 2 && names() == listOf("Alice Martin", "1000006") }
        // The title text stays hidden while the list has participants and shows once the list is
        // empty.
        assertFalse(screen.binding.titleText.isShown)

        // Removing Alice leaves only 1000006 in the conference, and the list screen stays open.
        cell(0).removeButton.performClick()
        Host.waitUntil { list.childCount == 1 }
        assertEquals(listOf("1000006"), names())
        assertEquals(listOf("sip:1000006@localhost"), call().conference!!.participantList.map { it.address.asStringUriOnly() })
        assertTrue(callActivity.supportFragmentManager.findFragmentById(R.id.call_nav_container) is ConferenceParticipantsListFragment)

        cell(0).removeButton.performClick()
        Host.waitUntil { list.childCount == 0 }
        assertTrue(screen.binding.titleText.isShown)
        // The back button returns to the grid.
        screen.binding.backButton.performClick()
        Host.waitUntil { callActivity.supportFragmentManager.findFragmentById(R.id.call_nav_container) is ConferenceGridFragment }
    }

    /**
     * Returns the fragment now in call_nav_container, or null when there is none.
     */
    private fun shown() = callActivity.supportFragmentManager.findFragmentById(R.id.call_nav_container)

    /** A call from a conference with alice and 1000006 is answered: the conference grid shows. */
    private fun conferenceGrid(): ConferenceGridFragment {
        Host.settle(500)
        coreContext.core.receiveConferenceCall("sip:conference-42@localhost", "sip:alice@localhost", "sip:1000006@localhost")
        Host.waitUntil { Host.callActivityController != null }
        Host.waitUntil { callActivity.callViewModel.callState.value == Call.State.IncomingReceived }
        callActivity.callViewModel.acceptCall()
        // The test waits for a created view and not just the fragment type, so the caller can use
        // its binding at once.
        Host.waitUntil { (shown() as? ConferenceGridFragment)?.view != null }
        return shown() as ConferenceGridFragment
    }

    @Test
    fun theParticipantsListsAddButtonAddsAPickedContactToTheConferenceItsListAndItsGrid() {
        conferenceGrid()
        callActivity.findViewById<View>(R.id.conference_actions_participants).performClick()
        Host.waitUntil { (shown() as? ConferenceParticipantsListFragment)?.view != null }
        callActivity.findViewById<View>(R.id.conference_participants_add).performClick()
        Host.waitUntil { (shown() as? AddParticipantsFragment)?.view != null }
        val picker = (shown() as AddParticipantsFragment).binding
        assertEquals("Add participants", picker.titleView.text.toString())
        // The add button stays hidden until at least one contact is selected.
        assertEquals(View.GONE, picker.addButton.visibility)

        // "bob" narrows the picker to one row; tapping it adds one entry to the selected
        // participants layout.
        picker.searchInput.setText("bob")
        Host.waitUntil { picker.recyclerView.childCount == 1 }
        picker.recyclerView.getChildAt(0).performClick()
        Host.waitUntil { picker.addButton.visibility == View.VISIBLE && picker.selectedParticipantsLayout.childCount == 1 }
        picker.addButton.performClick()

        Host.waitUntil { (shown() as? ConferenceParticipantsListFragment)?.view != null }
        val list = (shown() as ConferenceParticipantsListFragment).binding.participantsList
        fun names() = (0 until list.childCount).map { DataBindingUtil.getBinding<ConferenceParticipantBinding>(list.getChildAt(it))!!.nameLabel.text.toString() }
        Host.waitUntil { list.childCount == 3 }
        // The added contact is appended last, both in the list and in the conference's participant
        // list.
        assertEquals(listOf("Alice Martin", "1000006", "Bob Stone"), names())
        assertEquals("sip:bob@localhost", call().conference!!.participantList.last().address.asStringUriOnly())

        (shown() as ConferenceParticipantsListFragment).binding.backButton.performClick()
        Host.waitUntil { (shown() as? ConferenceGridFragment)?.view != null }
        val grid = (shown() as ConferenceGridFragment).binding.gridLayout
        // Back on the grid, the new participant has a third cell.
        Host.waitUntil { grid.childCount == 3 }
    }

    @Test
    fun aSearchWithoutMatchInThePickerSaysSoAndItsClearButtonShowsTheContactsAgain() {
        conferenceGrid()
        callActivity.findViewById<View>(R.id.conference_actions_participants).performClick()
        Host.waitUntil { (shown() as? ConferenceParticipantsListFragment)?.view != null }
        callActivity.findViewById<View>(R.id.conference_participants_add).performClick()
        Host.waitUntil { (shown() as? AddParticipantsFragment)?.view != null }
        val picker = (shown() as AddParticipantsFragment).binding
        picker.searchInput.setText("nobody here")
        Host.waitUntil { picker.subtitleView.isShown }
        assertEquals("No contact matches the search", picker.subtitleView.text.toString())
        // The avatar view clears the search: the query empties, the no-match subtitle hides, and
        // more than one contact shows again.
        picker.avatarView.performClick()
        Host.waitUntil { picker.searchInput.text.toString() == "" && !picker.subtitleView.isShown && picker.recyclerView.childCount > 1 }
    }

    /**
     * Reads the primary text of each grid cell, in child order.
     */
    private fun cellNames(grid: ViewGroup) = (0 until grid.childCount).map {
        DataBindingUtil.getBinding<CallControlsBinding6>(grid.getChildAt(it))!!.primaryTextView.text.toString()
    }

    @Test
    fun theConferenceActionsLayoutEntrySwitchesBetweenTheGridAndTheAudioOnlyLayout() {
        val sheet = conferenceGrid().actionsSheet
        // textFive shows the participant count.
        Host.waitUntil { sheet.binding.textFive.text.toString() == "2 participants" }
        // On the grid's actions sheet, iconThree opens the layout selector, with the grid option
        // checked.
        sheet.binding.iconThree.performClick()
        Host.waitUntil { sheet.layoutSelector?.isShowing == true }
        val selector = sheet.layoutSelector!!
        assertTrue(selector.findViewById<RadioButton>(R.id.conference_layout_grid)!!.isChecked)
        // Choosing audio-only closes the selector and replaces the grid fragment with the
        // audio-only one.
        selector.findViewById<View>(R.id.conference_layout_audio_only)!!.performClick()

        Host.waitUntil { (shown() as? ConferenceAudioOnlyFragment)?.view != null }
        assertFalse(selector.isShowing)
        val audioOnly = shown() as ConferenceAudioOnlyFragment
        Host.waitUntil { audioOnly.binding.gridLayout.childCount == 2 }
        assertEquals(listOf("Alice Martin", "1000006"), cellNames(audioOnly.binding.gridLayout))

        // On the audio-only actions sheet, the selector opens from textFour, not iconThree.
        audioOnly.actionsSheet.binding.textFour.performClick()
        Host.waitUntil { audioOnly.actionsSheet.layoutSelector?.isShowing == true }
        val again = audioOnly.actionsSheet.layoutSelector!!
        assertTrue(again.findViewById<RadioButton>(R.id.conference_layout_audio_only)!!.isChecked)
        again.findViewById<View>(R.id.conference_layout_grid)!!.performClick()
        Host.waitUntil { (shown() as? ConferenceGridFragment)?.view != null }
        // Switching back builds a grid with both cells again.
        Host.waitUntil { (shown() as ConferenceGridFragment).binding.gridLayout.childCount == 2 }
    }

    /** The layout selector's active-speaker choice, from the conference grid's actions sheet. */
    private fun activeSpeaker(): ConferenceActiveSpeakerFragment {
        val sheet = conferenceGrid().actionsSheet
        sheet.binding.iconThree.performClick()
        Host.waitUntil { sheet.layoutSelector?.isShowing == true }
        // Picking active speaker swaps in the active speaker fragment; the caller gets it once its
        // view exists.
        sheet.layoutSelector!!.findViewById<View>(R.id.conference_layout_active_speaker)!!.performClick()
        Host.waitUntil { (shown() as? ConferenceActiveSpeakerFragment)?.view != null }
        return shown() as ConferenceActiveSpeakerFragment
    }

    /**
     * Cells for the other participants use CallFragmentBinding and are read from its nameText.
     */
    private fun otherNames(others: ViewGroup) = (0 until others.childCount).map {
        DataBindingUtil.getBinding<CallFragmentBinding>(others.getChildAt(it))!!.nameText.text.toString()
    }

    /** The speaker's tile shows their avatar, with neither the camera-off mark nor a spinner. */
    private fun assertTheTileShowsTheAvatar(speaker: ConferenceActiveSpeakerFragment) {
        Host.waitUntil { speaker.binding.avatarView.avatar.isShown }
        // Both the camera-off status text and the progress indicator must be hidden.
        assertFalse(speaker.binding.statusText.isShown || speaker.binding.progressIndicator.isShown)
    }

    @Test
    fun theActiveSpeakerLayoutShowsTheSpeakersTileAndACellForEachOtherParticipant() {
        val speaker = activeSpeaker()
        val others = speaker.binding.root.findViewById<ViewGroup>(R.id.call_conference_active_speaker_list)
        // The tile starts on 1000006, the last participant passed to receiveConferenceCall, and
        // the only other cell is Alice's.
        Host.waitUntil { speaker.binding.titleView.text.toString() == "1000006" && others.childCount == 1 }
        assertEquals(listOf("Alice Martin"), otherNames(others))
        assertTheTileShowsTheAvatar(speaker)

        // when the speaker leaves, the one who joined before them takes the tile
        call().conference!!.remoteRemoveParticipant("sip:1000006@localhost")
        Host.waitUntil { speaker.binding.titleView.text.toString() == "Alice Martin" && others.childCount == 0 }
        // The actions sheet stays shown after the tile changes.
        assertTrue(speaker.actionsSheet.binding.root.isShown)
    }

    @Test
    @Config(qualifiers = "land")
    fun inLandscapeTheActiveSpeakerLayoutListsTheOthersInAColumnBesideTheTile() {
        val speaker = activeSpeaker()
        // The land qualifier loads the landscape layout, which is bound as ContactInfoBinding3.
        assertTrue(speaker.binding is ContactInfoBinding3)
        val others = speaker.binding.root.findViewById<android.widget.LinearLayout>(R.id.call_conference_active_speaker_list)
        Host.waitUntil { speaker.binding.titleView.text.toString() == "1000006" && others.childCount == 1 }
        // In landscape the others' list is a vertical LinearLayout beside the tile.
        assertEquals(android.widget.LinearLayout.VERTICAL, others.orientation)
        assertEquals(listOf("Alice Martin"), otherNames(others))
        assertTheTileShowsTheAvatar(speaker)
    }

    @Test
    fun theConferenceActionsAddEntryOpensThePickerAndTheParticipantsCountFollowsTheConference() {
        val sheet = conferenceGrid().actionsSheet
        Host.waitUntil { sheet.binding.textFive.text.toString() == "2 participants" }
        call().conference!!.remoteRemoveParticipant("sip:alice@localhost")
        // The count follows the conference: 2 becomes 1 after a removal, and the text keeps the
        // plural "participants".
        Host.waitUntil { sheet.binding.textFive.text.toString() == "1 participants" }
        assertTrue(sheet.binding.textThree.isEnabled)
        // textThree is the add entry; it stays enabled with one participant left.
        sheet.binding.textThree.performClick()
        Host.waitUntil { (shown() as? AddParticipantsFragment)?.view != null }
        (shown() as AddParticipantsFragment).binding.iconView.performClick()
        Host.waitUntil { (shown() as? ConferenceGridFragment)?.view != null }
    }

    /** The actions sheet's transfer entry opens the transfer screen for the active call. */
    private fun openTransfer(): TransferCallFragment {
        val screen = activeCallFrom("sip:1000006@localhost")
        // actionIcon6 on the active call's actions sheet is the transfer entry.
        screen.binding.actionsBottomSheet.actionIcon6.performClick()
        Host.waitUntil { (callActivity.supportFragmentManager.findFragmentById(R.id.call_nav_container) as? TransferCallFragment)?.view != null }
        return callActivity.supportFragmentManager.findFragmentById(R.id.call_nav_container) as TransferCallFragment
    }

    /**
     * Casts the adapter to ItemListAdapter and each item to ContactAvatarModel; either cast throws
     * if the list holds something else.
     */
    private fun suggestedNames(transfer: TransferCallFragment) =
        (transfer.binding.callsList.adapter as app.ui.list2.ItemListAdapter).currentList.map { (it as avatars.ContactAvatarModel).friend.name }

    @Test
    fun tappingAContactOnTheTransferScreenHandsTheCallOnToThemAndEndsItHere() {
        val transfer = openTransfer()
        val call = call()
        assertEquals("Transfer call to", transfer.binding.titleText.text.toString())
        // Before any query the screen suggests six contacts.
        Host.waitUntil { suggestedNames(transfer).size == 6 }
        // The numpad edit text also works as the search field: "bob" narrows the suggestions to
        // Bob Stone.
        transfer.binding.numpadEditText.setText("bob")
        Host.waitUntil { suggestedNames(transfer) == listOf("Bob Stone") }
        Host.waitUntil { transfer.binding.callsList.childCount == 1 }
        transfer.binding.callsList.getChildAt(0).performClick()

        Host.waitUntil { call.state == Call.State.Released }
        assertEquals(0, coreContext.core.callsNb)
        // A tap on a suggestion transfers the call: it is released, no calls remain, and its
        // refer-to address is the contact's.
        assertEquals("sip:bob@localhost", call.referToAddress.asStringUriOnly())
    }

    /** The [screen]'s numpad, opened by its icon. */
    private fun numpadOf(screen: NewCallFragment): app.ui.binding.NumpadBottomSheetBinding {
        // The icon opens the numpad sheet, which the helper returns once it shows; because
        // openTransfer's fragment is passed here, TransferCallFragment is a NewCallFragment.
        screen.binding.toolBarIcon.performClick()
        Host.waitUntil { screen.binding.toolbarBinding.root.isShown }
        return screen.binding.toolbarBinding
    }

    @Test
    fun theNumpadsTransferButtonHandsTheCallOnToTheTypedNumber() {
        val transfer = openTransfer()
        val call = call()
        val numpad = numpadOf(transfer)
        // The transfer screen's numpad hides the call button; on the new call screen the transfer
        // button is hidden instead.
        assertEquals(View.GONE, numpad.callButton.visibility)
        for (digit in "1000101") {
            // Each '0' presses key 0 and every other character presses key 1, which is enough for
            // 1000101.
            numpad.root.findViewById<View>(if (digit == '0') R.id.start_call_numpad_key_0 else R.id.start_call_numpad_key_1).performClick()
        }
        Host.waitUntil { transfer.binding.numpadEditText.text.toString() == "1000101" }
        numpad.transferButton.performClick()
        Host.waitUntil { call.state == Call.State.Released }
        assertEquals("sip:1000101@localhost", call.referToAddress.asStringUriOnly())
        // The call screen tells the transfer's progress and its end.
        Host.waitUntil { org.robolectric.shadows.ShadowToast.showedToast("Call transfer ended") }
        // showedToast checks whether the toast was shown at any point, so the order of the two
        // toasts is not asserted.
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("Call transfer in progress"))
    }

    @Test
    fun goingBackFromTheTransferScreenKeepsTheCallAndASearchWithoutMatchSaysSo() {
        val transfer = openTransfer()
        transfer.binding.numpadEditText.setText("nobody here")
        // A query with no match shows the subtitle.
        Host.waitUntil { transfer.binding.subtitleText.isShown }
        transfer.binding.backButton.performClick()
        Host.waitUntil { callActivity.supportFragmentManager.findFragmentById(R.id.call_nav_container) is ActiveCallFragment }
        assertEquals(Call.State.StreamsRunning, call().state)
        // Going back neither ends the call nor transfers it, so the refer-to address stays null.
        assertEquals(null, call().referToAddress)
    }

    @Test
    fun theCallsListsMergeButtonJoinsTwoCallsIntoOneConferenceGrid() {
        activeCallFrom("sip:1000006@localhost")
        // receiveCall returns the new call, which the test accepts directly rather than through
        // the view model.
        val second = coreContext.core.receiveCall("sip:alice@localhost")!!
        Host.waitUntil { coreContext.core.callsNb == 2 }
        second.accept()
        Host.waitUntil { second.state == Call.State.StreamsRunning }
        Host.waitUntil { callActivity.supportFragmentManager.findFragmentById(R.id.call_nav_container) is ActiveCallFragment }
        val screen = callActivity.supportFragmentManager.findFragmentById(R.id.call_nav_container) as ActiveCallFragment
        // actionIcon1 opens the calls list, where the merge button shows once there are two calls.
        screen.binding.actionsBottomSheet.actionIcon1.performClick()
        Host.waitUntil { (callActivity.supportFragmentManager.findFragmentById(R.id.call_nav_container) as? CallsListFragment)?.view != null }
        val list = callActivity.supportFragmentManager.findFragmentById(R.id.call_nav_container) as CallsListFragment
        Host.waitUntil { list.binding.startGroupCallButton.visibility == View.VISIBLE }
        list.binding.startGroupCallButton.performClick()

        Host.waitUntil { callActivity.supportFragmentManager.findFragmentById(R.id.call_nav_container) is ConferenceGridFragment }
        val grid = (callActivity.supportFragmentManager.findFragmentById(R.id.call_nav_container) as ConferenceGridFragment).binding.gridLayout
        Host.waitUntil { grid.childCount == 2 }
        // The names are compared as a set, so the test does not fix the order of the cells.
        assertEquals(setOf("1000006", "Alice Martin"), (0 until grid.childCount).map {
            DataBindingUtil.getBinding<CallControlsBinding6>(grid.getChildAt(it))!!.primaryTextView.text.toString()
        }.toSet())
    }

    @Test
    fun withASingleCallTheCallsListHidesTheMergeButton() {
        val screen = activeCallFrom("sip:1000006@localhost")
        screen.binding.actionsBottomSheet.actionIcon1.performClick()
        Host.waitUntil { (callActivity.supportFragmentManager.findFragmentById(R.id.call_nav_container) as? CallsListFragment)?.view != null }
        val list = callActivity.supportFragmentManager.findFragmentById(R.id.call_nav_container) as CallsListFragment
        // The view is left to settle before the hidden button is checked, since waiting for GONE
        // could pass before the bindings apply.
        Host.settle(300)
        assertEquals(View.GONE, list.binding.startGroupCallButton.visibility)
        // With a single call nothing is merged, so the call has no conference.
        assertEquals(null, call().conference)
    }

    /** The actions sheet's new call entry during a call from 1000006: the new call screen. */
    private fun openNewCall(): NewCallFragment {
        val screen = activeCallFrom("sip:1000006@localhost")
        screen.binding.actionsBottomSheet.actionIcon2.performClick()
        Host.waitUntil { (shown() as? NewCallFragment)?.view != null }
        return shown() as NewCallFragment
    }

    /** A second call to [address] shows, and the engine holds the [first]. */
    private fun assertSecondCallTo(address: String, first: Call) {
        // The helper waits for both the second call and the outgoing call screen, then checks that
        // the first call was paused and the new address is displayed.
        Host.waitUntil { coreContext.core.callsNb == 2 && shown() is OutgoingCallFragment }
        assertEquals(Call.State.Paused, first.state)
        assertEquals(address, callActivity.callViewModel.displayedAddress.value)
    }

    @Test
    fun theNewCallEntryStartsASecondCallToAPickedContactAndTheEngineHoldsTheFirst() {
        val newCall = openNewCall()
        val first = call()
        assertEquals("New call", newCall.binding.titleText.text.toString())
        newCall.binding.numpadEditText.setText("bob")
        // "bob" narrows the list to one row, and tapping it starts the call.
        Host.waitUntil { newCall.binding.callsList.childCount == 1 }
        newCall.binding.callsList.getChildAt(0).performClick()
        assertSecondCallTo("sip:bob@localhost", first)
    }

    @Test
    fun theCallsListShowsACellPerCallATapResumesAHeldOneAndItsMenuHoldsOrHangsUp() {
        activeCallFrom("sip:1000006@localhost")
        val first = call()
        val second = coreContext.core.receiveCall("sip:zoe@localhost")!!
        Host.waitUntil { coreContext.core.callsNb == 2 }
        second.accept()
        // Accepting the second call puts the first one on hold.
        Host.waitUntil { second.state == Call.State.StreamsRunning && first.state == Call.State.Paused }
        Host.waitUntil { (shown() as? ActiveCallFragment)?.view != null }
        (shown() as ActiveCallFragment).binding.actionsBottomSheet.actionIcon1.performClick()
        Host.waitUntil { (shown() as? CallsListFragment)?.view != null }
        val screen = shown() as CallsListFragment
        val list = screen.binding.actionList
        fun cell(i: Int) = DataBindingUtil.getBinding<ContactRowBinding3>(list.getChildAt(i))!!
        // Each row is rendered as "name: status" so both texts are compared together.
        fun rows() = (0 until list.childCount).map { "${cell(it).primaryText.text}: ${cell(it).subtitleText.text}" }
        Host.waitUntil { rows() == listOf("1000006: Call on hold", "zoe: In call") }

        // the running call's menu holds it; the list stays open
        cell(1).root.performLongClick()
        screen.longPressMenu!!.contentView.findViewById<View>(R.id.calls_list_menu_pause).performClick()
        Host.waitUntil { second.state == Call.State.Paused }
        Host.waitUntil { rows() == listOf("1000006: Call on hold", "zoe: Call on hold") }
        assertTrue(shown() is CallsListFragment)

        // a tap on a held call resumes it and shows the call again
        cell(0).root.performClick()
        Host.waitUntil { first.state == Call.State.StreamsRunning }
        Host.waitUntil { (shown() as? ActiveCallFragment)?.view != null }
        assertEquals("sip:1000006@localhost", callActivity.callViewModel.displayedAddress.value)

        // the held call's menu offers resume and hangs it up
        (shown() as ActiveCallFragment).binding.actionsBottomSheet.actionIcon1.performClick()
        Host.waitUntil { (shown() as? CallsListFragment)?.view != null }
        val again = shown() as CallsListFragment
        val cells = again.binding.actionList
        Host.waitUntil { cells.childCount == 2 }
        // For the held zoe call, the menu shows resume instead of pause; hang-up releases only
        // that call, and the list keeps one row.
        DataBindingUtil.getBinding<ContactRowBinding3>(cells.getChildAt(1))!!.root.performLongClick()
        val menu = again.longPressMenu!!.contentView
        assertFalse(menu.findViewById<View>(R.id.calls_list_menu_pause).isShown)
        assertTrue(menu.findViewById<View>(R.id.calls_list_menu_resume).isShown)
        menu.findViewById<View>(R.id.calls_list_menu_hang_up).performClick()
        Host.waitUntil { second.state == Call.State.Released && cells.childCount == 1 }
        assertEquals(Call.State.StreamsRunning, first.state)
    }

    @Test
    fun theParticipantsAdminSwitchMakesThemAnAdminOfTheConferenceAndBackAgain() {
        conferenceGrid()
        callActivity.findViewById<View>(R.id.conference_actions_participants).performClick()
        Host.waitUntil { (shown() as? ConferenceParticipantsListFragment)?.view != null }
        val list = (shown() as ConferenceParticipantsListFragment).binding.participantsList
        fun cell(i: Int) = DataBindingUtil.getBinding<ConferenceParticipantBinding>(list.getChildAt(i))!!
        Host.waitUntil { list.childCount == 2 }
        // The list is read once; the assertions below rely on these participant objects reflecting
        // later admin changes.
        val participants = call().conference!!.participantList

        // The switch changes only the first participant's admin flag, and a second click clears
        // it.
        cell(0).adminSwitch.performClick()
        Host.waitUntil { participants[0].isAdmin }
        assertFalse(participants[1].isAdmin)
        cell(0).adminSwitch.performClick()
        Host.waitUntil { !participants[0].isAdmin }
    }

    /** The main activity's screen once it is in front of the call activity. */
    private fun mainScreen() = Host.activityController.get().supportFragmentManager.findFragmentById(R.id.fragment_container)!!
        .childFragmentManager.primaryNavigationFragment

    @Test
    fun theConversationEntryOpensThePeersConversationInTheMainActivityAndTheCallGoesOn() {
        val screen = activeCallFrom("sip:1000006@localhost")
        // An incoming message from the caller raises the unread count to 1; titleIcon is the
        // conversation entry.
        coreContext.core.receiveMessage("sip:1000006@localhost", "Open the door")
        Host.waitUntil { callActivity.callViewModel.unreadMessagesCount.value == 1 }
        screen.binding.actionsBottomSheet.titleIcon.performClick()

        Host.waitUntil { Host.currentActivity is org.linphone.ui.main.MainActivity && mainScreen() is org.linphone.ui.main.chat.fragment.ConversationFragment }
        // The conversation is opened with the peer address as its "id" argument, and the call
        // keeps streaming.
        assertEquals("sip:1000006@localhost", mainScreen()!!.requireArguments().getString("id"))
        assertEquals(Call.State.StreamsRunning, call().state)
    }

    @Test
    fun withANewPeerTheConversationEntryShowsItsProgressWhileTheConversationIsCreatedThenOpensIt() {
        val screen = activeCallFrom("sip:zoe@localhost")
        val sheet = screen.binding.actionsBottomSheet
        sheet.titleIcon.performClick()
        // Bindings are run at once so the progress indicator and the disabled entry can be checked
        // right after the click.
        sheet.executePendingBindings()
        assertEquals(View.VISIBLE, sheet.progressIndicator.visibility)
        assertFalse(sheet.titleIcon.isEnabled)

        Host.waitUntil { mainScreen() is org.linphone.ui.main.chat.fragment.ConversationFragment }
        // Exactly one chat room is created, and the conversation screen receives that room's
        // identifier as its "id".
        val room = coreContext.core.chatRooms.single()
        assertEquals(org.linphone.core.ChatRoom.State.Created, room.state)
        assertEquals(room.identifier, mainScreen()!!.requireArguments().getString("id"))
        assertEquals(false, callActivity.callViewModel.creatingChatRoom.value)
        // The new conversation keeps its send area: its first message goes out.
        val sendArea = (mainScreen() as org.linphone.ui.main.chat.fragment.ConversationFragment).binding.sendArea as app.ui.binding.ChatConversationBinding2
        // The screen settles before the send area is checked and used.
        Host.settle()
        assertTrue(sendArea.root.isShown)
        sendArea.messageField.setText("Coming down")
        Host.waitUntil { sendArea.sendMessageButton.visibility == View.VISIBLE }
        sendArea.sendMessageButton.performClick()
        // The typed message reaches zoe.
        Host.waitUntil { coreContext.core.messagesReceivedBy("sip:zoe@localhost") == listOf("Coming down") }
    }

    @Test
    fun whenTheConversationCanNotBeCreatedTheCallScreenSaysSo() {
        val screen = activeCallFrom("sip:zoe@localhost")
        // The default account is cleared on the core thread, and the screen settles before the
        // entry is tapped.
        coreContext.postOnCoreThread { coreContext.core.defaultAccount = null }
        Host.settle()
        screen.binding.actionsBottomSheet.titleIcon.performClick()
        Host.waitUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "The conversation could not be created" }
        assertEquals(0, coreContext.core.chatRooms.size)
        assertEquals(false, callActivity.callViewModel.creatingChatRoom.value)
        // When creation fails, a toast is shown, no room is created, the progress flag goes back
        // to false, and the call activity stays in front.
        assertTrue(Host.currentActivity is CallActivity)
    }

    @Test
    fun theNewCallNumpadsCallButtonStartsASecondCallToTheTypedNumber() {
        val newCall = openNewCall()
        val first = call()
        val numpad = numpadOf(newCall)
        assertEquals(View.GONE, numpad.transferButton.visibility)
        // The number is typed straight into the edit text instead of through the numpad keys.
        newCall.binding.numpadEditText.setText("1000101")
        numpad.callButton.performClick()
        assertSecondCallTo("sip:1000101@localhost", first)
    }
}
