package org.linphone

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import chat.ContactViewModel
import app.ui.binding.MainActivityBinding2
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.ui.main.MainActivity
import org.linphone.ui.main.chat.fragment.ConversationsListFragment
import org.linphone.ui.main.chat.fragment.ConversationFragment
import org.linphone.ui.main.chat.fragment.EphemeralLifetimeFragment
import org.linphone.ui.main.chat.fragment.ConversationInfoFragment
import org.linphone.ui.main.chat.fragment.StartConversationFragment
import app.ui.binding.ChatConversationBinding2
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The conversations screens, with messages that the far side delivers, opened as a user does. */
@RunWith(RobolectricTestRunner::class)
class ConversationsTest {
    private val activity: MainActivity = Host.startMainActivity()

    private fun shown() = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
        .childFragmentManager.primaryNavigationFragment

    private val list: ConversationsListFragment
        get() = shown() as ConversationsListFragment

    private fun peers() = list.adapter.currentList.map { (it as ContactViewModel).peerId }

    /** The list's cell of the conversation with [name]. */
    private fun cell(name: String): View {
        val recycler = list.binding.conversationsList
        fun find() = (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.conversation_name).text.toString() == name }
        Host.waitUntil { find() != null }
        return find()!!
    }

    private fun openConversations() {
        Host.waitUntil { shown()?.view != null }
        activity.findViewById<View>(R.id.bottom_nav_conversations).performClick()
        Host.waitUntil { (shown() as? ConversationsListFragment)?.view != null }
    }

    private fun receive(from: String, text: String) {
        coreContext.postOnCoreThread { coreContext.core.receiveMessage(from, text) }
        Host.settle()
    }

    @Test
    fun aMessageFromTheFarSideShowsItsConversationWithTheUnreadCount() {
        openConversations()
        Host.waitUntil { list.binding.filterLabel.visibility == View.VISIBLE }
        receive("sip:zoe@localhost", "Hello there")
        receive("sip:zoe@localhost", "Are you home?")
        val row = cell("zoe")
        assertEquals("Are you home?", row.findViewById<TextView>(R.id.conversation_last_message).text.toString())
        val unread = row.findViewById<TextView>(R.id.conversation_unread_count)
        assertEquals("2", unread.text.toString())
        assertEquals(View.VISIBLE, unread.visibility)
        assertEquals(true, list.listViewModel.conversationsSelected.value)
    }

    @Test
    fun theBottomNavigationCountsUnreadMessagesOnEveryScreen() {
        Host.waitUntil { shown()?.view != null }
        receive("sip:zoe@localhost", "Hello")
        receive("sip:yann@localhost", "Hi")
        val badge = { activity.findViewById<TextView>(R.id.bottom_nav_unread_messages) }
        Host.waitUntil { badge()?.text?.toString() == "2" && badge().visibility == View.VISIBLE }
    }

    @Test
    fun theMostRecentConversationComesFirstAndReadingOneHidesItsCount() {
        receive("sip:zoe@localhost", "First")
        Thread.sleep(1100)
        receive("sip:yann@localhost", "Second")
        openConversations()
        Host.waitUntil { list.adapter.itemCount == 2 }
        assertEquals(listOf("sip:yann@localhost", "sip:zoe@localhost"), peers())
        coreContext.postOnCoreThread { coreContext.core.chatRooms.first { it.peerAddress.username == "zoe" }.markAsRead() }
        Host.waitUntil { cell("zoe").findViewById<TextView>(R.id.conversation_unread_count).visibility == View.GONE }
        assertEquals(View.VISIBLE, cell("yann").findViewById<TextView>(R.id.conversation_unread_count).visibility)
    }

    @Test
    fun theSearchNarrowsTheList() {
        receive("sip:zoe@localhost", "First")
        receive("sip:yann@localhost", "Second")
        openConversations()
        Host.waitUntil { list.adapter.itemCount == 2 }
        list.listViewModel.searchFilter.value = "yan"
        Host.waitUntil { list.adapter.itemCount == 1 }
        assertEquals(listOf("sip:yann@localhost"), peers())
    }

    private fun menuRow(id: Int): View {
        Host.waitUntil { list.menu?.findViewById<View>(id) != null }
        return list.menu!!.findViewById(id)!!
    }

    @Test
    fun theLongPressMenuMarksAsReadMutesAndDeletes() {
        receive("sip:zoe@localhost", "Hello")
        receive("sip:yann@localhost", "Hi")
        openConversations()
        Host.waitUntil { list.adapter.itemCount == 2 }

        cell("zoe").performLongClick()
        menuRow(R.id.conversation_menu_mark_as_read).performClick()
        Host.waitUntil { cell("zoe").findViewById<TextView>(R.id.conversation_unread_count).visibility == View.GONE }
        assertEquals(0, coreContext.core.chatRooms.first { it.peerAddress.username == "zoe" }.unreadMessagesCount)

        cell("zoe").performLongClick()
        assertEquals(View.GONE, menuRow(R.id.conversation_menu_mark_as_read).visibility)
        menuRow(R.id.conversation_menu_mute).performClick()
        Host.waitUntil { cell("zoe").findViewById<View>(R.id.conversation_muted).visibility == View.VISIBLE }
        assertEquals(View.GONE, cell("yann").findViewById<View>(R.id.conversation_muted).visibility)

        cell("yann").performLongClick()
        menuRow(R.id.conversation_menu_delete).performClick()
        Host.waitUntil { list.adapter.itemCount == 1 }
        assertEquals(listOf("sip:zoe@localhost"), peers())
    }

    @Test
    @Config(qualifiers = "land")
    fun landscapeShowsTheSameList() {
        receive("sip:zoe@localhost", "Hello")
        openConversations()
        assertTrue(list.binding is MainActivityBinding2)
        assertEquals("Hello", cell("zoe").findViewById<TextView>(R.id.conversation_last_message).text.toString())
    }

    private val conversation: ConversationFragment
        get() = shown() as ConversationFragment

    /** Opens the conversation with [name] from the list, as a tap on its row does. */
    private fun openConversation(name: String) {
        openConversations()
        cell(name).performClick()
        Host.waitUntil { (shown() as? ConversationFragment)?.view != null }
        Host.waitUntil { conversation.adapter.itemCount > 0 }
    }

    /** The texts of the bubbles shown, oldest first, with "> " before outgoing ones. */
    private fun bubbles(): List<String> {
        Host.settle()
        val recycler = conversation.binding.messagesView
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }.map {
            val text = it.findViewById<TextView>(R.id.bubble_text).text.toString()
            if (recycler.getChildViewHolder(it).itemViewType == 1) "> $text" else text
        }
    }

    @Test
    fun openingAConversationShowsItsBubblesAndMarksItRead() {
        receive("sip:zoe@localhost", "Hello there")
        openConversation("zoe")
        Host.waitUntil { bubbles() == listOf("Hello there") }
        assertEquals("zoe", conversation.binding.titleLabel.text.toString())
        assertEquals(0, coreContext.core.chatRooms.first().unreadMessagesCount)
        receive("sip:zoe@localhost", "Are you home?")
        Host.waitUntil { bubbles() == listOf("Hello there", "Are you home?") }
        assertEquals(0, coreContext.core.chatRooms.first().unreadMessagesCount)
    }

    @Test
    fun sendingATextAddsAnOutgoingBubbleThatReachesTheFarSide() {
        receive("sip:zoe@localhost", "Hello there")
        openConversation("zoe")
        val sendArea = conversation.binding.sendArea as ChatConversationBinding2
        assertEquals(View.GONE, sendArea.sendMessageButton.visibility)
        sendArea.messageField.setText("On my way")
        Host.waitUntil { sendArea.sendMessageButton.visibility == View.VISIBLE }
        sendArea.sendMessageButton.performClick()
        Host.waitUntil { bubbles() == listOf("Hello there", "> On my way") }
        assertEquals(listOf("On my way"), coreContext.core.messagesReceivedBy("sip:zoe@localhost"))
        assertEquals("", sendArea.messageField.text.toString())
    }

    /** Long-presses the bubble showing [text]. */
    private fun longPressBubble(text: String) {
        val recycler = conversation.binding.messagesView
        Host.waitUntil { bubbles().any { it.endsWith(text) } }
        val row = (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.bubble_text).text.toString() == text }
        row.findViewById<View>(R.id.bubble_text).performLongClick()
        Host.waitUntil { conversation.binding.longPressMenu.root.visibility == View.VISIBLE }
    }

    @Test
    fun aQuickReactionShowsOnTheBubbleAndCopyAndDeleteAct() {
        receive("sip:zoe@localhost", "Hello there")
        receive("sip:zoe@localhost", "Are you home?")
        openConversation("zoe")
        val menu = conversation.binding.longPressMenu.root

        longPressBubble("Hello there")
        menu.findViewById<View>(R.id.emoji_reaction_1).performClick()
        val reactions = { bubbleRow("Hello there").findViewById<TextView>(R.id.bubble_reactions) }
        Host.waitUntil { reactions().text.toString() == "\uD83D\uDC4D" && reactions().visibility == View.VISIBLE }

        menu.findViewById<View>(R.id.message_menu_copy).performClick()
        Host.waitUntil { menu.visibility == View.GONE }
        val clipboard = activity.getSystemService(android.content.ClipboardManager::class.java)
        assertEquals("Hello there", clipboard.primaryClip!!.getItemAt(0).text.toString())

        longPressBubble("Are you home?")
        menu.findViewById<View>(R.id.message_menu_delete).performClick()
        Host.waitUntil { bubbles() == listOf("Hello there") }
        assertEquals(listOf("Hello there"), coreContext.core.chatRooms.first().history.map { it.utf8Text })
    }

    @Test
    fun reactingAgainWithTheSameEmojiTakesTheReactionBack() {
        receive("sip:zoe@localhost", "Hello there")
        openConversation("zoe")
        val menu = conversation.binding.longPressMenu.root
        longPressBubble("Hello there")
        menu.findViewById<View>(R.id.emoji_reaction_2).performClick()
        val reactions = { bubbleRow("Hello there").findViewById<TextView>(R.id.bubble_reactions) }
        Host.waitUntil { reactions().visibility == View.VISIBLE }
        menu.findViewById<View>(R.id.emoji_reaction_2).performClick()
        Host.waitUntil { reactions().visibility == View.GONE }
        assertEquals(0, coreContext.core.chatRooms.first().history.first().reactions.size)
    }

    private fun bubbleRow(text: String): View {
        val recycler = conversation.binding.messagesView
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.bubble_text).text.toString() == text }
    }

    @Test
    fun theConversationMenuSetsAnEphemeralLifetimeShownInTheTopBar() {
        receive("sip:zoe@localhost", "Hello there")
        openConversation("zoe")
        assertEquals(View.GONE, conversation.binding.secondaryLabel.visibility)
        conversation.binding.menuButton.performClick()
        Host.waitUntil { conversation.popupWindow?.isShowing == true }
        conversation.popupWindow!!.contentView.findViewById<View>(R.id.conversation_menu_ephemeral).performClick()
        Host.waitUntil { (shown() as? EphemeralLifetimeFragment)?.view != null }
        val ephemeral = shown() as EphemeralLifetimeFragment
        val disabled = ephemeral.requireView().findViewById<android.widget.RadioButton>(R.id.ephemeral_0)
        Host.waitUntil { disabled.isChecked }
        ephemeral.requireView().findViewById<View>(R.id.ephemeral_259200).performClick()
        Host.waitUntil { coreContext.core.chatRooms.first().isEphemeralEnabled }
        assertEquals(259200L, coreContext.core.chatRooms.first().ephemeralLifetime)
        Host.waitUntil { !disabled.isChecked }

        activity.onBackPressedDispatcher.onBackPressed()
        Host.waitUntil { (shown() as? ConversationFragment)?.view != null }
        Host.waitUntil { conversation.binding.secondaryLabel.visibility == View.VISIBLE }
        assertEquals("3d", conversation.binding.secondaryLabel.text.toString())
    }

    @Test
    fun theTitleOpensTheInfoWithSubjectAndParticipantsWhereMuteActs() {
        receive("sip:zoe@localhost", "Hello there")
        openConversation("zoe")
        conversation.binding.titleLabel.performClick()
        Host.waitUntil { (shown() as? ConversationInfoFragment)?.view != null }
        val info = (shown() as ConversationInfoFragment).binding
        Host.waitUntil { info.mNameText.text.toString() == "zoe" }
        // One to one: the participant is the peer; the list shows only for groups.
        Host.waitUntil { info.mParticipantsList.adapter!!.itemCount == 1 }
        assertEquals(View.GONE, info.mParticipantsList.visibility)
        assertEquals("sip:zoe@localhost", info.mSecondaryText.text.toString())
        assertEquals("Mute", info.mSharedMediaText.text.toString())

        info.mSharedMediaText.performClick()
        Host.waitUntil { info.mSharedMediaText.text.toString() == "Unmute" }
        assertTrue(coreContext.core.chatRooms.first().muted)

        info.mSubtitleText.performClick()
        Host.waitUntil { (shown() as? EphemeralLifetimeFragment)?.view != null }
    }

    /** A small PNG picture (2 x 2 pixels) as the far side sends it, in a file of [name]. */
    private fun picture(name: String): java.io.File {
        val file = java.io.File(activity.filesDir, name)
        val image = java.awt.image.BufferedImage(2, 2, java.awt.image.BufferedImage.TYPE_INT_RGB)
        image.setRGB(0, 0, 0x4CAF50)
        javax.imageio.ImageIO.write(image, "png", file)
        return file
    }

    /** The image of the single-file bubble of the last message, once shown. */
    private fun imageBubble(): android.widget.ImageView {
        val recycler = conversation.binding.messagesView
        fun find() = (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .mapNotNull { it.findViewById<android.widget.ImageView>(R.id.single_media_image) }.lastOrNull()
        Host.waitUntil { find()?.isShown == true }
        return find()!!
    }

    @Test
    fun anImageMessageShowsAnImageBubble() {
        val file = picture("garden.png")
        coreContext.postOnCoreThread { coreContext.core.receiveFileMessage("sip:zoe@localhost", file.path) }
        Host.settle()
        openConversation("zoe")
        val image = imageBubble()
        val bubble = image.parent as View
        assertEquals("garden.png", bubble.findViewById<TextView>(R.id.single_media_name).text.toString())
        assertEquals(View.GONE, bubble.findViewById<View>(R.id.single_media_progress).visibility)
        assertEquals(View.GONE, bubble.findViewById<View>(R.id.single_media_download).visibility)
        Host.waitUntil { image.drawable != null }
    }

    @Test
    fun tappingAnImageBubbleOpensTheViewerShowingTheImage() {
        val file = picture("garden.png")
        coreContext.postOnCoreThread { coreContext.core.receiveFileMessage("sip:zoe@localhost", file.path) }
        Host.settle()
        openConversation("zoe")
        imageBubble().performClick()
        val started = org.robolectric.Shadows.shadowOf(activity.application).nextStartedActivity
        assertEquals(org.linphone.ui.fileviewer.MediaViewerActivity::class.java.name, started.component!!.className)

        val viewer = org.robolectric.Robolectric.buildActivity(org.linphone.ui.fileviewer.MediaViewerActivity::class.java, started).setup().get()
        Host.waitUntil { viewer.findViewById<View>(R.id.media_page_image)?.isShown == true }
        assertEquals("garden.png", viewer.findViewById<TextView>(R.id.media_viewer_name).text.toString())
        val page = viewer.findViewById<android.widget.ImageView>(R.id.media_page_image)
        Host.waitUntil { page.drawable != null }
        assertEquals(View.GONE, viewer.findViewById<View>(R.id.media_page_video).visibility)

        // A tap on the image switches to full screen: the bar hides.
        page.performClick()
        Host.waitUntil { viewer.findViewById<View>(R.id.media_viewer_name).visibility == View.GONE }
        viewer.findViewById<View>(R.id.media_viewer_back).performClick()
        assertTrue(viewer.isFinishing)
    }

    @Test
    fun aMessageWithSeveralFilesShowsThemInAGridWhoseImageOpensTheViewer() {
        val picture = picture("garden.png")
        val notes = java.io.File(activity.filesDir, "notes.pdf").apply { writeText("%PDF-1.4 notes") }
        coreContext.postOnCoreThread { coreContext.core.receiveFileMessage("sip:zoe@localhost", picture.path, notes.path) }
        Host.settle()
        openConversation("zoe")
        val recycler = conversation.binding.messagesView
        val grid = { recycler.getChildAt(0).findViewById<android.view.ViewGroup>(R.id.bubble_content_grid) }
        Host.waitUntil { grid().childCount == 2 && grid().isShown }
        val (image, file) = (0 until 2).map { grid().getChildAt(it) }
        assertEquals(View.VISIBLE, image.findViewById<View>(R.id.content_grid_media).visibility)
        assertEquals(View.GONE, image.findViewById<View>(R.id.content_grid_file).visibility)
        Host.waitUntil { image.findViewById<android.widget.ImageView>(R.id.media_grid_image).drawable != null }
        assertEquals(View.GONE, file.findViewById<View>(R.id.content_grid_media).visibility)
        assertEquals("notes.pdf", file.findViewById<TextView>(R.id.file_grid_name).text.toString())
        assertEquals("PDF", file.findViewById<TextView>(R.id.file_grid_extension).text.toString())
        // With more than one file, the single-file bubble stays unshown.
        assertTrue(recycler.getChildAt(0).findViewById<View>(R.id.single_media_image)?.isShown != true)

        // A tap on the PDF opens nothing; one on the picture opens the viewer on it.
        file.findViewById<View>(R.id.content_grid_tap).performClick()
        assertEquals(null, org.robolectric.Shadows.shadowOf(activity.application).nextStartedActivity)
        image.findViewById<View>(R.id.content_grid_tap).performClick()
        val started = org.robolectric.Shadows.shadowOf(activity.application).nextStartedActivity
        assertEquals(picture.path, started.getStringExtra(model.Item.EXTRA_PATH))
    }

    /** Opens the info of the conversation with [name], then its media entry; the grid's cells once shown. */
    private fun openSharedMedia(name: String, count: Int): List<View> {
        openConversation(name)
        conversation.binding.titleLabel.performClick()
        Host.waitUntil { (shown() as? ConversationInfoFragment)?.view != null }
        activity.findViewById<View>(R.id.conversation_info_media).performClick()
        Host.waitUntil { (shown() as? org.linphone.ui.main.chat.fragment.SharedMediaFragment)?.view != null }
        val grid = (shown() as org.linphone.ui.main.chat.fragment.SharedMediaFragment).list
        Host.waitUntil { grid.childCount == count && grid.isShown }
        return (0 until count).map { grid.getChildAt(it) }
    }

    @Test
    fun theInfosMediaEntryListsTheReceivedPicturesAndATapOpensTheViewer() {
        val picture = picture("garden.png")
        val notes = java.io.File(activity.filesDir, "notes.pdf").apply { writeText("%PDF-1.4 notes") }
        receive("sip:zoe@localhost", "Hello there")
        coreContext.postOnCoreThread { coreContext.core.receiveFileMessage("sip:zoe@localhost", picture.path, notes.path) }
        Host.settle()
        // Only the picture: neither the text nor the PDF is media.
        val cell = openSharedMedia("zoe", 1).single()
        assertEquals("garden.png", cell.findViewById<TextView>(R.id.shared_media_name).text.toString())
        val image = cell.findViewById<android.widget.ImageView>(R.id.shared_media_image)
        Host.waitUntil { image.drawable != null }
        assertEquals(View.GONE, cell.findViewById<View>(R.id.shared_media_type_icon).visibility)
        assertEquals(View.GONE, cell.findViewById<View>(R.id.shared_media_video_mark).visibility)

        image.performClick()
        val started = org.robolectric.Shadows.shadowOf(activity.application).nextStartedActivity
        assertEquals(org.linphone.ui.fileviewer.MediaViewerActivity::class.java.name, started.component!!.className)
        assertEquals(picture.path, started.getStringExtra(model.Item.EXTRA_PATH))
    }

    @Test
    fun aSharedVideoShowsTheVideoMarkAndTheNewestMediaComesFirst() {
        val picture = picture("garden.png")
        val clip = java.io.File(activity.filesDir, "clip.mp4").apply { writeBytes(ByteArray(16)) }
        coreContext.postOnCoreThread { coreContext.core.receiveFileMessage("sip:zoe@localhost", picture.path) }
        Host.settle()
        coreContext.postOnCoreThread { coreContext.core.receiveFileMessage("sip:zoe@localhost", clip.path) }
        Host.settle()
        val (video, image) = openSharedMedia("zoe", 2)
        assertEquals("clip.mp4", video.findViewById<TextView>(R.id.shared_media_name).text.toString())
        assertEquals(View.VISIBLE, video.findViewById<View>(R.id.shared_media_video_mark).visibility)
        assertEquals("Video", video.findViewById<View>(R.id.shared_media_image).contentDescription.toString())
        assertEquals("garden.png", image.findViewById<TextView>(R.id.shared_media_name).text.toString())
        assertEquals(View.GONE, image.findViewById<View>(R.id.shared_media_video_mark).visibility)
    }

    @Test
    fun aMessageWithOneOtherFileShowsItsNameAndSize() {
        val notes = java.io.File(activity.filesDir, "notes.pdf").apply { writeText("%PDF-1.4 notes") }
        coreContext.postOnCoreThread { coreContext.core.receiveFileMessage("sip:zoe@localhost", notes.path) }
        Host.settle()
        openConversation("zoe")
        val row = { conversation.binding.messagesView.getChildAt(0) }
        Host.waitUntil { row().findViewById<View>(R.id.single_file_name)?.isShown == true }
        assertEquals("notes.pdf", row().findViewById<TextView>(R.id.single_file_name).text.toString())
        assertEquals("PDF", row().findViewById<TextView>(R.id.single_file_extension).text.toString())
        assertEquals("14 B", row().findViewById<TextView>(R.id.single_file_size).text.toString())
        assertTrue(row().findViewById<android.widget.ImageView>(R.id.single_file_icon).drawable != null)
        assertTrue(row().findViewById<View>(R.id.single_media_image)?.isShown != true)
    }

    private fun openStartConversation(): StartConversationFragment {
        openConversations()
        activity.findViewById<View>(R.id.conversations_new_conversation).performClick()
        Host.waitUntil { (shown() as? StartConversationFragment)?.view != null }
        return shown() as StartConversationFragment
    }

    private fun StartConversationFragment.names() =
        adapter.currentList.map { (it as avatars.ContactAvatarModel).friend.name }

    @Test
    fun startingAConversationWithAContactOpensIt() {
        val start = openStartConversation()
        Host.waitUntil { start.names().size == 6 }
        assertEquals("New conversation", start.binding.titleText.text.toString())
        start.binding.filterInput.setText("bob")
        Host.waitUntil { start.names() == listOf("Bob Stone") && start.binding.recyclerView.childCount == 1 }
        start.binding.recyclerView.getChildAt(0).performClick()

        Host.waitUntil { (shown() as? ConversationFragment)?.view != null }
        val room = coreContext.core.chatRooms.single()
        val conversation = shown() as ConversationFragment
        Host.waitUntil { conversation.viewModel.chatRoom == room }
        assertEquals("sip:bob@localhost", room.peerAddress.asStringUriOnly())
        Host.waitUntil { conversation.binding.titleLabel.text.toString() == "Bob Stone" }
        // The new conversation keeps its send area: its first message goes out.
        send("Hello Bob")
        assertEquals(listOf("Hello Bob"), coreContext.core.messagesReceivedBy("sip:bob@localhost"))

        // The start screen is left behind: back goes to the list, which shows the conversation.
        activity.onBackPressedDispatcher.onBackPressed()
        Host.waitUntil { (shown() as? ConversationsListFragment)?.view != null }
        Host.waitUntil { peers() == listOf(room.peerAddress.asStringUriOnly()) }
    }

    @Test
    fun aSearchMatchingNoContactSaysSoUntilCleared() {
        val start = openStartConversation()
        Host.waitUntil { start.names().size == 6 }
        assertEquals(View.GONE, start.binding.emptyText.visibility)
        start.binding.filterInput.setText("nobody")
        Host.waitUntil { start.binding.emptyText.visibility == View.VISIBLE }
        assertEquals("No contact matches the search", start.binding.emptyText.text.toString())
        assertEquals(View.GONE, start.binding.actionGroup.visibility)

        start.binding.clearFilterButton.performClick()
        Host.waitUntil { start.names().size == 6 && start.binding.emptyText.visibility == View.GONE }
        assertEquals(View.VISIBLE, start.binding.actionGroup.visibility)
        assertTrue(coreContext.core.chatRooms.isEmpty())
    }

    @Test
    fun typingTellsTheFarSideAndAnAtOffersMentionsOnlyInAGroup() {
        receive("sip:zoe@localhost", "Hello there")
        openConversation("zoe")
        val room = coreContext.core.chatRooms.single()
        val sendArea = conversation.sendMessageViewModel
        assertEquals(false, room.isComposingSent)
        conversation.binding.sendArea.messageField.setText("Hi @")
        Host.waitUntil { room.isComposingSent }
        // One to one: no one to mention.
        assertEquals(false, conversation.viewModel.mentionsAvailable.value)
        assertEquals(false, sendArea.isParticipantsListOpen.value)

        // In a group, a lone "@" opens the participants to mention, and a later edit without one closes them.
        conversation.viewModel.mentionsAvailable.value = true
        conversation.binding.sendArea.messageField.setText("Hi @")
        Host.waitUntil { sendArea.isParticipantsListOpen.value == true }
        // Tapping a participant names them in place of the "@", which closes the list.
        val area = conversation.binding.sendArea.conversationParticipantsArea as app.ui.binding.ProfileSectionBinding
        Host.waitUntil { area.container.childCount == 1 }
        val participant = area.container.getChildAt(0) as TextView
        assertEquals("zoe", participant.text.toString())
        participant.performClick()
        Host.waitUntil { conversation.binding.sendArea.messageField.text.toString() == "Hi @zoe " }
        Host.waitUntil { sendArea.isParticipantsListOpen.value == false }
    }

    @Test
    fun aRecordedVoiceMessageIsSentAsABubbleThatPlaysIt() {
        receive("sip:zoe@localhost", "Hello there")
        openConversation("zoe")
        val sendArea = conversation.binding.sendArea as ChatConversationBinding2
        sendArea.recordVoiceMessageButton.performClick()
        val area = sendArea.recordVoiceMessageArea
        Host.waitUntil { area.root.visibility == View.VISIBLE }
        Host.settle(1500)
        area.acceptButton.performClick()
        Host.waitUntil { area.statusText.text.toString() == "0:01" }
        area.actionImage.performClick()
        Host.waitUntil { area.root.visibility == View.GONE }
        val recycler = conversation.binding.messagesView
        fun voiceBubble() = (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .mapNotNull { it.findViewById<View>(R.id.voice_record_play_pause) }.firstOrNull { it.isShown }
        Host.waitUntil { voiceBubble() != null }
        val duration = recycler.findViewById<TextView>(R.id.voice_record_duration)
        Host.waitUntil { duration.text.toString() == "0:01" }
        val progress = recycler.findViewById<ProgressBar>(R.id.voice_record_progress)
        assertEquals(0, progress.progress)
        voiceBubble()!!.performClick()
        Host.waitUntil { progress.progress > 0 }

        // The bubble bound to a longer message, further in than this one lasts, shows that position.
        val bubble = androidx.databinding.DataBindingUtil.findBinding<app.ui.binding.CallItemBinding>(progress)!!
        val longer = chat.ChatMessageModel(coreContext.core.chatRooms.first().lastMessageInHistory)
        longer.progressMax.value = progress.max * 4
        longer.progressValue.value = progress.max * 2
        bubble.setVariable(106, longer)
        bubble.executePendingBindings()
        assertEquals(longer.progressValue.value, progress.progress)
        assertTrue(File(coreContext.core.chatRooms.first().lastMessageInHistory.contents.single().filePath).length() > 16000)
    }

    @Test
    fun theGroupEntryPicksParticipantsAndTheSubjectCreatesTheGroupConversation() {
        val start = openStartConversation()
        Host.waitUntil { start.names().size == 6 }
        val binding = start.binding as app.ui.binding.GroupDetailsBinding
        assertEquals(View.GONE, binding.subjectButton.visibility)
        binding.actionText.performClick()
        Host.waitUntil { binding.statusText.isShown && binding.actionGroup.visibility == View.GONE }
        assertEquals("Participants of the group", binding.statusText.text.toString())

        // Two contacts picked show two chips; a chip's tap unpicks its contact.
        val picked = start.names().take(2)
        binding.recyclerView.getChildAt(0).performClick()
        binding.recyclerView.getChildAt(1).performClick()
        Host.waitUntil { binding.mContainer.childCount == 2 && binding.subjectButton.visibility == View.VISIBLE }
        fun chip(index: Int) = androidx.databinding.DataBindingUtil.getBinding<app.ui.binding.ContactItemBinding9>(binding.mContainer.getChildAt(index))!!
        assertEquals(picked, (0..1).map { (chip(it).labelView as TextView).text.toString() })
        chip(1).iconView.performClick()
        Host.waitUntil { binding.mContainer.childCount == 1 }
        binding.recyclerView.getChildAt(1).performClick()
        Host.waitUntil { binding.mContainer.childCount == 2 }

        // The subject dialog: an empty subject is refused, a subject creates and opens the group.
        binding.subjectButton.performClick()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.dialog_subject_confirm).performClick()
        Host.settle()
        assertTrue(dialog.isShowing && coreContext.core.chatRooms.isEmpty())
        dialog.findViewById<TextView>(R.id.dialog_subject_field).text = "Team"
        dialog.findViewById<View>(R.id.dialog_subject_confirm).performClick()

        Host.waitUntil { (shown() as? ConversationFragment)?.view != null }
        val room = coreContext.core.chatRooms.single()
        assertEquals("Team", room.subject)
        assertEquals(2, room.participants.size)
        Host.waitUntil { conversation.binding.titleLabel.text.toString() == "Team" }
        Host.waitUntil { conversation.viewModel.mentionsAvailable.value == true }
        conversation.binding.titleLabel.performClick()
        Host.waitUntil { (shown() as? ConversationInfoFragment)?.view != null }
        val info = (shown() as ConversationInfoFragment).binding
        Host.waitUntil { info.mParticipantsList.adapter!!.itemCount == 2 && info.mParticipantsList.isShown }
    }

    /** The conversation's top-bar menu, shown; its view of [id]. */
    private fun conversationMenuRow(id: Int): View {
        conversation.binding.menuButton.performClick()
        Host.waitUntil { conversation.popupWindow?.isShowing == true }
        return conversation.popupWindow!!.contentView.findViewById<View>(id)!!
    }

    @Test
    fun theConversationMenuMutesWithTheTopBarsMarkSearchesAndOpensTheMedia() {
        receive("sip:zoe@localhost", "Hello there")
        receive("sip:zoe@localhost", "See you at noon")
        openConversation("zoe")
        val room = coreContext.core.chatRooms.single()
        assertEquals(View.GONE, conversation.binding.indicatorIcon.visibility)
        assertEquals(View.GONE, conversationMenuRow(R.id.conversation_menu_popup_unmute).visibility)
        conversation.popupWindow!!.contentView.findViewById<View>(R.id.conversation_menu_popup_mute).performClick()
        Host.waitUntil { room.muted && conversation.binding.indicatorIcon.visibility == View.VISIBLE }
        assertEquals(View.GONE, conversationMenuRow(R.id.conversation_menu_popup_mute).visibility)
        conversation.popupWindow!!.contentView.findViewById<View>(R.id.conversation_menu_popup_unmute).performClick()
        Host.waitUntil { !room.muted && conversation.binding.indicatorIcon.visibility == View.GONE }

        // Search: the search bar shows in place of the menu, and its cancel hides it.
        conversationMenuRow(R.id.conversation_menu_search).performClick()
        Host.waitUntil { conversation.binding.searchField.isShown && conversation.binding.searchNextButton.isShown }
        assertEquals(View.GONE, conversation.binding.menuButton.visibility)
        conversation.binding.cancelSearchButton.performClick()
        Host.waitUntil { !conversation.binding.searchField.isShown && conversation.binding.menuButton.isShown }

        conversationMenuRow(R.id.conversation_menu_media).performClick()
        Host.waitUntil { (shown() as? org.linphone.ui.main.chat.fragment.SharedMediaFragment)?.view != null }
    }

    @Test
    fun theInfosDeleteHistoryEmptiesTheConversationWhichSendsAgain() {
        receive("sip:zoe@localhost", "Hello there")
        receive("sip:zoe@localhost", "Are you home?")
        openConversation("zoe")
        conversation.binding.titleLabel.performClick()
        Host.waitUntil { (shown() as? ConversationInfoFragment)?.view != null }
        activity.findViewById<View>(R.id.conversation_info_delete_history).performClick()
        Host.waitUntil { coreContext.core.chatRooms.single().history.isEmpty() }
        activity.onBackPressedDispatcher.onBackPressed()
        Host.waitUntil { (shown() as? ConversationFragment)?.view != null }
        Host.waitUntil { conversation.viewModel.messages.value?.isEmpty() == true && conversation.adapter.itemCount == 0 }
        assertTrue(!activity.findViewById<View>(R.id.conversation_empty).isShown && conversation.binding.backButton.isShown)
        send("Still there?")
        assertEquals(1, coreContext.core.chatRooms.single().historySize)
    }

    /** Taps the file row of the last bubble, which shows the file named [name]. */
    private fun tapFileRow(name: String) {
        val recycler = conversation.binding.messagesView
        fun find() = (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .mapNotNull { it.findViewById<TextView>(R.id.single_file_name) }.lastOrNull { it.text.toString() == name && it.isShown }
        Host.waitUntil { find() != null }
        var row: View = find()!!
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        Host.settle()
    }

    @Test
    fun aTextFileAsksToOpenItAsTextAndAnotherFileIsOpenedOrExportedToThePickedPlace() {
        val notes = File(activity.filesDir, "notes.txt").apply { writeText("milk, bread") }
        val lease = File(activity.filesDir, "lease.pdf").apply { writeText("%PDF-1.4 lease") }
        coreContext.postOnCoreThread { coreContext.core.receiveFileMessage("sip:zoe@localhost", notes.path) }
        Host.settle()
        openConversation("zoe")
        val application = org.robolectric.Shadows.shadowOf(activity.application)

        // A text file: open as text, with another app that may read it through the file provider.
        tapFileRow("notes.txt")
        var dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing && dialog.findViewById<View>(R.id.dialog_open_plain_text_second) != null)
        dialog.findViewById<View>(R.id.dialog_open_plain_text_second).performClick()
        val view = application.nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, view.action)
        assertEquals("text/plain", view.type)
        assertEquals("content://org.linphone.fileprovider/conversations/notes.txt", view.data.toString())
        assertTrue(view.flags and android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)

        // No app views the file: nothing opens, and the conversation stays.
        application.checkActivities(true)
        tapFileRow("notes.txt")
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_open_plain_text_second).performClick()
        Host.settle()
        assertTrue(application.nextStartedActivity == null && conversation.binding.messagesView.isShown)
        application.checkActivities(false)

        // Another file: export it to the place the user picks.
        coreContext.postOnCoreThread { coreContext.core.receiveFileMessage("sip:zoe@localhost", lease.path) }
        Host.settle()
        tapFileRow("lease.pdf")
        dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.dialog_open_export_file_second).performClick()
        val main = org.robolectric.Shadows.shadowOf(activity)
        var picker = main.nextStartedActivityForResult
        assertEquals(android.content.Intent.ACTION_CREATE_DOCUMENT, picker.intent.action)
        assertEquals("lease.pdf", picker.intent.getStringExtra(android.content.Intent.EXTRA_TITLE))
        val target = File(activity.cacheDir, "picked/lease-copy.pdf").apply { parentFile!!.mkdirs() }
        main.receiveResult(picker.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(target)))
        Host.waitUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "File exported" }
        assertEquals("%PDF-1.4 lease", target.readText())

        // A place that can't be written to: nothing is written, and the user is told.
        tapFileRow("lease.pdf")
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_open_export_file_second).performClick()
        picker = main.nextStartedActivityForResult
        main.receiveResult(picker.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(target.parentFile)))
        Host.waitUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "The file could not be exported" }
    }

    @Test
    fun theViewersSaveWritesTheFileToThePickedPlaceAndItsShareOffersIt() {
        val file = picture("garden.png")
        coreContext.postOnCoreThread { coreContext.core.receiveFileMessage("sip:zoe@localhost", file.path) }
        Host.settle()
        openConversation("zoe")
        imageBubble().performClick()
        val started = org.robolectric.Shadows.shadowOf(activity.application).nextStartedActivity
        val viewer = org.robolectric.Robolectric.buildActivity(org.linphone.ui.fileviewer.MediaViewerActivity::class.java, started).setup().get()
        Host.waitUntil { viewer.findViewById<View>(R.id.media_viewer_export).isShown }

        viewer.findViewById<View>(R.id.media_viewer_export).performClick()
        val shadow = org.robolectric.Shadows.shadowOf(viewer)
        val picker = shadow.nextStartedActivityForResult
        assertEquals(android.content.Intent.ACTION_CREATE_DOCUMENT, picker.intent.action)
        assertEquals("garden.png", picker.intent.getStringExtra(android.content.Intent.EXTRA_TITLE))
        val target = File(activity.cacheDir, "picked/garden-copy.png").apply { parentFile!!.mkdirs() }
        shadow.receiveResult(picker.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(target)))
        Host.waitUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "File exported" }
        assertTrue(file.readBytes().contentEquals(target.readBytes()))

        viewer.findViewById<View>(R.id.media_viewer_share).performClick()
        val chooser = shadow.nextStartedActivity
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals(android.content.Intent.ACTION_SEND, send.action)
        assertEquals("image/*", send.type)
        @Suppress("DEPRECATION")
        assertEquals("content://org.linphone.fileprovider/conversations/garden.png", send.getParcelableExtra<android.net.Uri>(android.content.Intent.EXTRA_STREAM).toString())
    }

    /** A group conversation named [subject] with Bob, Charles and Emma, where this side wrote first. */
    private fun createGroup(subject: String): org.linphone.core.ChatRoom {
        var room: org.linphone.core.ChatRoom? = null
        coreContext.postOnCoreThread {
            val core = coreContext.core
            val params = core.createDefaultChatRoomParams().apply { isGroupEnabled = true }
            val participants = listOf("bob", "charles", "emma").map { core.interpretUrl("sip:$it@localhost", false)!! }
            room = core.createChatRoom(params, subject, participants.toTypedArray())
            room!!.createMessageFromUtf8("Welcome").send()
        }
        Host.settle()
        return room!!
    }

    @Test
    fun theListsMenuLeavesAGroupAndOnlyAGroup() {
        val group = createGroup("Team")
        receive("sip:zoe@localhost", "Hello")
        openConversations()
        Host.waitUntil { list.adapter.itemCount == 2 }
        cell("zoe").performLongClick()
        assertEquals(View.GONE, menuRow(R.id.conversation_menu_leave).visibility)
        assertEquals(View.VISIBLE, menuRow(R.id.conversation_menu_call).visibility)
        list.menu!!.dismiss()

        cell("Team").performLongClick()
        assertEquals(View.GONE, menuRow(R.id.conversation_menu_call).visibility)
        menuRow(R.id.conversation_menu_leave).performClick()
        Host.waitUntil { group.state == org.linphone.core.ChatRoom.State.Terminated }
        // Left: still named by its subject, nothing left to leave.
        cell("Team").performLongClick()
        assertEquals(View.GONE, menuRow(R.id.conversation_menu_leave).visibility)
    }

    @Test
    fun rowsFollowTheContactsAndAFileMessageShowsItsFileName() {
        receive("sip:zoe@localhost", "Hello")
        openConversations()
        cell("zoe")
        // Zoe becomes a contact (as the contact editor saves one): her row takes the contact's name.
        coreContext.postOnCoreThread {
            val friend = coreContext.core.createFriend()
            friend.edit()
            friend.name = "Zoe Quinn"
            friend.addAddress(coreContext.core.interpretUrl("sip:zoe@localhost", false)!!)
            friend.done()
            coreContext.contactsManager.getFriendList().addFriend(friend)
        }
        cell("Zoe Quinn")

        val notes = File(activity.filesDir, "notes.pdf").apply { writeText("%PDF-1.4 notes") }
        coreContext.postOnCoreThread { coreContext.core.receiveFileMessage("sip:zoe@localhost", notes.path) }
        Host.waitUntil { cell("Zoe Quinn").findViewById<TextView>(R.id.conversation_last_message).text.toString() == "notes.pdf" }
    }

    @Test
    fun deletingAnUnreadConversationTakesItsMessagesOffTheBadge() {
        receive("sip:zoe@localhost", "Hello")
        receive("sip:yann@localhost", "Hi")
        openConversations()
        val badge = { activity.findViewById<TextView>(R.id.bottom_nav_unread_messages) }
        Host.waitUntil { badge().text.toString() == "2" }
        cell("zoe").performLongClick()
        menuRow(R.id.conversation_menu_delete).performClick()
        Host.waitUntil { list.adapter.itemCount == 1 && badge().text.toString() == "1" }
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aGroupsInfoListsEveryParticipantAndARowOpensItsMenu() {
        val info = openGroupInfo("Team")
        val rows = info.binding.mParticipantsList
        // Laid out as drawn: every row, however little room the screen leaves below the list.
        Host.waitUntil { rows.childCount == 3 && rows.isShown }
        assertEquals(listOf("Bob Stone", "Charles Dupont", "Emma Lind"), (0..2).map { rows.getChildAt(it).findViewById<TextView>(R.id.chat_participant_name).text.toString() })

        rows.getChildAt(1).performClick()
        Host.waitUntil { info.participantMenu?.isShowing == true }
        val menu = info.participantMenu!!.contentView
        // A contact: it can be seen.
        assertEquals(View.VISIBLE, menu.findViewById<View>(R.id.participant_menu_see_contact).visibility)
        assertEquals(View.GONE, menu.findViewById<View>(R.id.participant_menu_add_to_contacts).visibility)
        menu.findViewById<View>(R.id.participant_menu_copy_address).performClick()
        val clipboard = activity.getSystemService(android.content.ClipboardManager::class.java)
        assertEquals("sip:charles@localhost", clipboard.primaryClip!!.getItemAt(0).text.toString())

        rows.getChildAt(1).performClick()
        Host.waitUntil { info.participantMenu?.isShowing == true }
        info.participantMenu!!.contentView.findViewById<View>(R.id.participant_menu_see_contact).performClick()
        Host.waitUntil { (shown() as? org.linphone.ui.main.contacts.fragment.ContactFragment)?.view != null }
        Host.waitUntil { activity.findViewById<TextView>(R.id.contact_name)?.text?.toString() == "Charles Dupont" }
    }

    /** The info of a group that this side created, so its admin, with Bob, Charles and Emma. */
    private fun openGroupInfo(subject: String): ConversationInfoFragment {
        createGroup(subject)
        openConversation(subject)
        conversation.binding.titleLabel.performClick()
        Host.waitUntil { (shown() as? ConversationInfoFragment)?.view != null }
        return shown() as ConversationInfoFragment
    }

    @Test
    fun anAdminRenamesTheGroupAndAddsAPhoneOnlyContactFromTheInfo() {
        val info = openGroupInfo("Team")
        val room = coreContext.core.chatRooms.single()
        val editSubject = activity.findViewById<android.widget.ImageView>(R.id.conversation_info_edit_subject)
        Host.waitUntil { editSubject.isShown }
        // The edit-subject button shows its icon.
        assertTrue(editSubject.drawable.intrinsicWidth > 0)
        editSubject.performClick()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        val field = dialog.findViewById<TextView>(R.id.dialog_subject_field)
        Host.waitUntil { field.text.toString() == "Team" }
        field.text = "Lobby"
        dialog.findViewById<View>(R.id.dialog_subject_confirm).performClick()
        Host.waitUntil { info.binding.mNameText.text.toString() == "Lobby" && room.subject == "Lobby" }

        // The start screen picks Brenda, whose only number is "+1 555 0199", and she joins.
        activity.findViewById<View>(R.id.conversation_info_add_participants).performClick()
        Host.waitUntil { (shown() as? StartConversationFragment)?.view != null }
        val start = shown() as StartConversationFragment
        Host.waitUntil { start.names().size == 6 && start.binding.recyclerView.childCount > 2 }
        start.binding.recyclerView.getChildAt(start.names().indexOf("Brenda Cole")).performClick()
        (start.binding as app.ui.binding.GroupDetailsBinding).subjectButton.performClick()
        Host.waitUntil { (shown() as? ConversationInfoFragment)?.view != null }
        Host.waitUntil { room.participants.size == 4 }
        assertEquals("sip:+15550199@localhost", room.participants.last().address.asStringUriOnly())
    }

    @Test
    fun anAdminGivesAndTakesAParticipantsAdminRightsAndRemovesIt() {
        val info = openGroupInfo("Team")
        val room = coreContext.core.chatRooms.single()
        val rows = info.binding.mParticipantsList
        Host.waitUntil { rows.childCount == 3 }
        val admin = { rows.getChildAt(0).findViewById<View>(R.id.chat_participant_status).visibility }
        fun entry(id: Int) = info.participantMenu!!.contentView.findViewById<View>(id)
        /** Bob's menu, shown: its entries' visibility (set admin, unset admin, remove). */
        fun menu(): List<Int> {
            rows.getChildAt(0).performClick()
            Host.waitUntil { info.participantMenu?.isShowing == true }
            return listOf(R.id.participant_menu_set_admin, R.id.participant_menu_unset_admin, R.id.participant_menu_remove).map { entry(it).visibility }
        }
        assertEquals(View.GONE, admin())
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE), menu())
        entry(R.id.participant_menu_set_admin).performClick()
        Host.waitUntil { admin() == View.VISIBLE && room.participants[0].isAdmin }
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE), menu())
        entry(R.id.participant_menu_unset_admin).performClick()
        Host.waitUntil { admin() == View.GONE && !room.participants[0].isAdmin }
        menu()
        entry(R.id.participant_menu_remove).performClick()
        Host.waitUntil { rows.childCount == 2 }
        assertEquals(listOf("sip:charles@localhost", "sip:emma@localhost"), room.participants.map { it.address.asStringUriOnly() })
    }

    /** The info of the conversation with [name], shown. */
    private fun openInfo(name: String) {
        openConversation(name)
        conversation.binding.titleLabel.performClick()
        Host.waitUntil { (shown() as? ConversationInfoFragment)?.view != null }
    }

    @Test
    fun theInfosAddToContactsOpensTheEditorWithTheAddress() {
        receive("sip:zoe@localhost", "Hi")
        openInfo("zoe")
        activity.findViewById<View>(R.id.conversation_info_add_to_contacts).performClick()
        Host.waitUntil { (shown() as? org.linphone.ui.main.contacts.fragment.ContactNewOrEditFragment)?.view != null }
        val addresses = activity.findViewById<android.view.ViewGroup>(R.id.contact_editor_addresses)
        assertEquals("sip:zoe@localhost", addresses.getChildAt(0).findViewById<TextView>(R.id.contact_editor_field).text.toString())
    }

    /** The picker the conversation opened answers with [file], as the system's picker hands back its address. */
    private fun answerPicker(file: File) {
        val shadow = org.robolectric.Shadows.shadowOf(activity)
        val intent = shadow.nextStartedActivityForResult.intent
        shadow.receiveResult(intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(file)))
        Host.settle()
    }

    /** Sends [text] from the send area, shown once the conversation is loaded, as the user does. */
    private fun send(text: String) {
        val sendArea = conversation.binding.sendArea as ChatConversationBinding2
        Host.settle()
        assertTrue(sendArea.root.isShown)
        sendArea.messageField.setText(text)
        Host.waitUntil { sendArea.sendMessageButton.visibility == View.VISIBLE }
        sendArea.sendMessageButton.performClick()
        Host.waitUntil { bubbles().lastOrNull() == "> $text" }
    }

    @Test
    fun aPickedFileAndAPictureShowInTheAttachmentsAreaAndAreSentWithTheTextInBothCells() {
        receive("sip:zoe@localhost", "The lease?")
        openConversation("zoe")
        val sendArea = conversation.binding.sendArea as ChatConversationBinding2
        sendArea.filePickersToggle.performClick()
        activity.findViewById<View>(R.id.file_pickers_files).performClick()
        answerPicker(File(activity.cacheDir, "lease.pdf").apply { writeText("%PDF-1.4 lease") })
        sendArea.filePickersToggle.performClick()
        activity.findViewById<View>(R.id.file_pickers_media).performClick()
        answerPicker(picture("garden.png"))
        val area = sendArea.attachmentsArea
        Host.waitUntil { area.root.isShown && area.tagsFlexbox.childCount == 2 }
        val (pdf, image) = (0 until 2).map { area.tagsFlexbox.getChildAt(it) }
        assertEquals(View.GONE, pdf.findViewById<View>(R.id.attachment_thumbnail).visibility)
        Host.waitUntil { image.findViewById<android.widget.ImageView>(R.id.attachment_thumbnail).drawable != null }

        send("Here it is")
        Host.waitUntil { !area.root.isShown }
        val sent = coreContext.core.chatRooms.single().lastMessageInHistory
        assertEquals(listOf("lease.pdf", "garden.png"), sent.contents.map { it.name })
        assertTrue(sent.contents.all { File(it.filePath).isFile })
        // The bubble draws both: the picture's cell with its size, the PDF's.
        val grid = { conversation.binding.messagesView.getChildAt(1).findViewById<android.view.ViewGroup>(R.id.bubble_content_grid) }
        Host.waitUntil { grid().childCount == 2 && grid().isShown }
        val media = grid().getChildAt(1).findViewById<View>(R.id.media_grid_image)
        Host.waitUntil { media.isShown && media.width > 0 && media.height > 0 }
        assertTrue(grid().getChildAt(0).findViewById<View>(R.id.file_grid_name).isShown)
    }

    @Test
    fun aTapOnAnAttachmentTakesItOffAndTheCloseButtonDropsTheRest() {
        receive("sip:zoe@localhost", "The lease?")
        openConversation("zoe")
        val sendArea = conversation.binding.sendArea as ChatConversationBinding2
        for (name in listOf("a.pdf", "b.pdf")) {
            sendArea.filePickersToggle.performClick()
            activity.findViewById<View>(R.id.file_pickers_files).performClick()
            answerPicker(File(activity.cacheDir, name).apply { writeText("%PDF-1.4") })
        }
        val area = sendArea.attachmentsArea
        Host.waitUntil { area.tagsFlexbox.childCount == 2 }
        area.tagsFlexbox.getChildAt(0).findViewById<View>(R.id.attachment_icon).performClick()
        Host.waitUntil { area.tagsFlexbox.childCount == 1 && area.root.isShown }
        area.closeButton.performClick()
        Host.waitUntil { !area.root.isShown && sendArea.sendMessageButton.visibility == View.GONE }
        assertEquals(1, coreContext.core.chatRooms.single().historySize)
    }

    @Test
    fun theCameraAsksForItsPermissionThenItsPhotoIsAttached() {
        receive("sip:zoe@localhost", "The balcony?")
        openConversation("zoe")
        val sendArea = conversation.binding.sendArea as ChatConversationBinding2
        sendArea.filePickersToggle.performClick()
        val shadow = org.robolectric.Shadows.shadowOf(activity)
        activity.findViewById<View>(R.id.file_pickers_camera).performClick()
        val asked = shadow.lastRequestedPermission
        assertEquals(listOf(android.Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        org.robolectric.Shadows.shadowOf(activity.application).grantPermissions(android.Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        Host.settle()

        // The camera writes its photo where the app asked.
        val intent = shadow.nextStartedActivityForResult.intent
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, intent.action)
        @Suppress("DEPRECATION")
        val output = intent.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        activity.contentResolver.openOutputStream(output)!!.use { picture("photo.png").inputStream().copyTo(it) }
        shadow.receiveResult(intent, android.app.Activity.RESULT_OK, null)
        val area = sendArea.attachmentsArea
        Host.waitUntil { area.tagsFlexbox.childCount == 1 && area.root.isShown }
        send("Balcony")
        val photo = coreContext.core.chatRooms.single().lastMessageInHistory.contents.single()
        assertEquals("image", photo.type)
        assertTrue(File(photo.filePath).length() > 0)
    }

    @Test
    fun aReplyShowsTheRepliedMessageAboveTheSentOneAndClosingItSendsAPlainMessage() {
        receive("sip:zoe@localhost", "Is the lease ready?")
        openConversation("zoe")
        val replyArea = conversation.binding.sendArea.replyArea
        val menu = conversation.binding.longPressMenu.root
        longPressBubble("Is the lease ready?")
        menu.findViewById<View>(R.id.message_menu_reply).performClick()
        Host.waitUntil { replyArea.root.isShown && replyArea.subtitleText.text.toString() == "Is the lease ready?" }
        replyArea.actionView.performClick()
        Host.waitUntil { !replyArea.root.isShown }
        send("One moment")
        assertEquals(false, coreContext.core.chatRooms.single().lastMessageInHistory.isReply)

        longPressBubble("Is the lease ready?")
        menu.findViewById<View>(R.id.message_menu_reply).performClick()
        Host.waitUntil { replyArea.root.isShown }
        send("Yes, signed today")
        Host.waitUntil { !replyArea.root.isShown }
        val room = coreContext.core.chatRooms.single()
        assertEquals(room.history.first(), room.lastMessageInHistory.replyMessage)
        val replied = bubbleRow("Yes, signed today").findViewById<TextView>(R.id.bubble_replied_message)
        Host.waitUntil { replied.isShown && replied.text.toString() == "Is the lease ready?" }
        assertTrue(!bubbleRow("One moment").findViewById<View>(R.id.bubble_replied_message).isShown)
    }

    /** The tabs of the message's sheet, once shown. */
    private fun sheetTabs(): List<String> {
        val tabs = (conversation.binding.messageBottomSheet as app.ui.binding.BottomSheetTabsBinding).tabLayout
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    @Test
    fun detailsShowTheMessagesDeliveryStateAndReactions() {
        receive("sip:zoe@localhost", "Is the lease ready?")
        openConversation("zoe")
        send("Yes, signed today")
        val menu = conversation.binding.longPressMenu.root
        longPressBubble("Yes, signed today")
        menu.findViewById<View>(R.id.message_menu_details).performClick()
        Host.waitUntil { sheetTabs() == listOf("Delivered (1)") }
        val sheet = com.google.android.material.bottomsheet.BottomSheetBehavior.from(conversation.binding.messageBottomSheet.root)
        Host.waitUntil { sheet.state == com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED }
        conversation.binding.messageBottomSheet.root.findViewById<View>(R.id.message_sheet_handle).performClick()
        Host.waitUntil { sheet.state == com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN }

        // The far side reads it; a reaction is given.
        coreContext.postOnCoreThread { coreContext.core.chatRooms.single().remoteMarkAsRead() }
        longPressBubble("Yes, signed today")
        menu.findViewById<View>(R.id.emoji_reaction_1).performClick()
        longPressBubble("Yes, signed today")
        menu.findViewById<View>(R.id.message_menu_details).performClick()
        Host.waitUntil { sheetTabs() == listOf("Read (1)", "Reactions (1)", "\uD83D\uDC4D 1") }
    }

    @Test
    fun tapsOnABubblesDeliveryMarkOrReactionsOpenItsDetailsOnThatTab() {
        receive("sip:zoe@localhost", "Is the lease ready?")
        openConversation("zoe")
        send("Yes, signed today")
        val tabs = (conversation.binding.messageBottomSheet as app.ui.binding.BottomSheetTabsBinding).tabLayout
        val sheet = com.google.android.material.bottomsheet.BottomSheetBehavior.from(conversation.binding.messageBottomSheet.root)
        longPressBubble("Yes, signed today")
        conversation.binding.longPressMenu.root.findViewById<View>(R.id.emoji_reaction_1).performClick()
        val reactions = { bubbleRow("Yes, signed today").findViewById<View>(R.id.bubble_reactions) }
        Host.waitUntil { reactions().isShown }
        reactions().performClick()
        Host.waitUntil { sheetTabs().size == 3 && tabs.selectedTabPosition == 1 && sheet.state == com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED }
        conversation.binding.messageBottomSheet.root.findViewById<View>(R.id.message_sheet_handle).performClick()
        Host.waitUntil { sheet.state == com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN }
        // The delivery mark opens the sheet again, on its first tab of the three.
        bubbleRow("Yes, signed today").findViewById<View>(R.id.bubble_status_icon).performClick()
        Host.waitUntil { sheet.state == com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED }
        assertEquals(3, tabs.tabCount)
        assertEquals(0, tabs.selectedTabPosition)
    }

    /** Zoe's messages [texts], then twelve notes below them, the conversation opened at its end. */
    private fun openConversationWithNotesAfter(vararg texts: String) {
        for (text in texts.toList() + (1..12).map { "Note $it" }) receive("sip:zoe@localhost", text)
        openConversation("zoe")
    }

    private fun firstBubbleShown() = (conversation.binding.messagesView.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findFirstVisibleItemPosition()

    @Test
    fun aTapOnTheRepliedPreviewScrollsToTheMessageAnswered() {
        openConversationWithNotesAfter("Is the lease ready?")
        conversation.sendMessageViewModel.replyTo(conversation.viewModel.messages.value!!.first())
        send("Yes, signed today")
        assertTrue(firstBubbleShown() > 0)
        bubbleRow("Yes, signed today").findViewById<View>(R.id.bubble_replied_message).performClick()
        Host.waitUntil { firstBubbleShown() == 0 }
    }

    @Test
    fun theSearchArrowsMoveBetweenTheMatchesShowingEachOne() {
        openConversationWithNotesAfter("Lunch at noon?", "Noon works", "See you at noon")
        conversationMenuRow(R.id.conversation_menu_search).performClick()
        conversation.binding.searchField.setText("noon")
        // The bubble shown is selected, in the darker colour of its background.
        fun found(text: String) = Host.waitUntil {
            val container = runCatching { bubbleRow(text).findViewById<View>(R.id.bubble_container) }.getOrNull()
            container?.isSelected == true && (container.background.current as android.graphics.drawable.GradientDrawable).color!!.defaultColor == 0xFFC9CCD1.toInt()
        }
        conversation.binding.searchButton.performClick()
        found("See you at noon")
        assertTrue(!conversation.binding.searchNextButton.isEnabled)
        conversation.binding.searchButton.performClick()
        found("Noon works")
        assertTrue(!bubbleRow("See you at noon").findViewById<View>(R.id.bubble_container).isSelected)
        Host.waitUntil { conversation.binding.searchNextButton.isEnabled }
        conversation.binding.searchNextButton.performClick()
        found("See you at noon")
    }

    @Test
    fun theDeliveryStateShowsOnTheOutgoingBubbleAsTheFarSideGetsAndReadsIt() {
        receive("sip:zoe@localhost", "Is the lease ready?")
        openConversation("zoe")
        send("Yes, signed today")
        val row = { bubbleRow("Yes, signed today") }
        val state = { row().findViewById<TextView>(R.id.bubble_delivery) }
        val icon = { row().findViewById<android.widget.ImageView>(R.id.bubble_status_icon) }
        Host.waitUntil { state().isShown && state().text.toString() == "Delivered" }
        assertEquals(R.drawable.message_delivered, org.robolectric.Shadows.shadowOf(icon().drawable).createdFromResId)
        coreContext.postOnCoreThread { coreContext.core.chatRooms.single().remoteMarkAsRead() }
        Host.waitUntil { state().text.toString() == "Read" }
        assertEquals(R.drawable.message_read, org.robolectric.Shadows.shadowOf(icon().drawable).createdFromResId)
        // An incoming bubble shows none.
        assertTrue(!bubbleRow("Is the lease ready?").findViewById<View>(R.id.bubble_status_icon).isShown)
    }

    @Test
    // The picker offers the emojis that the fonts can draw: those of the native graphics.
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aPickedEmojiGoesIntoTheTextAtTheCursor() {
        receive("sip:zoe@localhost", "Is the lease ready?")
        openConversation("zoe")
        val sendArea = conversation.binding.sendArea as ChatConversationBinding2
        sendArea.messageField.setText("Yes today")
        sendArea.messageField.setSelection(3)
        sendArea.emojiPickerToggle.performClick()
        fun emoji(view: View): View? = if (view.contentDescription?.toString() == "\uD83D\uDE00" && view.isClickable) view
            else (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { emoji(group.getChildAt(it)) } }
        Host.waitUntil { emoji(sendArea.emojiPicker) != null }
        emoji(sendArea.emojiPicker)!!.performClick()
        Host.waitUntil { sendArea.messageField.text.toString() == "Yes\uD83D\uDE00 today" }
        assertEquals("Yes\uD83D\uDE00 today", conversation.sendMessageViewModel.textToSend.value)
    }

    @Test
    fun theVoiceRecordingButtonsShowInARowTheTrashDropsTheRecordingAndPlayMovesItsProgress() {
        receive("sip:zoe@localhost", "Hello there")
        openConversation("zoe")
        val sendArea = conversation.binding.sendArea as ChatConversationBinding2
        val area = sendArea.recordVoiceMessageArea.root
        val (stop, trash, play, send) = listOf(R.id.record_voice_stop, R.id.record_voice_trash, R.id.record_voice_play, R.id.record_voice_send)
            .map { area.findViewById<android.widget.ImageView>(it) }
        sendArea.recordVoiceMessageButton.performClick()
        Host.waitUntil { listOf(stop, trash, send).all { it.isShown && it.width > 0 && it.drawable != null } }
        assertTrue(stop.right <= trash.left && trash.right <= send.left)
        assertEquals(stop.top, send.top)
        trash.performClick()
        Host.waitUntil { !area.isShown }
        assertEquals(1, coreContext.core.chatRooms.single().historySize)

        // Once stopped, play shows between them, in place of the trash.
        sendArea.recordVoiceMessageButton.performClick()
        Host.waitUntil { stop.isShown }
        Host.settle(1200)
        stop.performClick()
        Host.waitUntil { play.isShown && play.width > 0 && play.drawable != null && !trash.isShown }
        assertTrue(stop.right <= play.left && play.right <= send.left)

        // Playing it back, its progress follows the player.
        play.performClick()
        val progress = area.findViewById<ProgressBar>(R.id.record_voice_progress)
        Host.waitUntil { progress.progress > 0 }
        val first = progress.progress
        Host.waitUntil { progress.progress > first }
    }
}
