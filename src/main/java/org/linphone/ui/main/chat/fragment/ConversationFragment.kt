package org.linphone.ui.main.chat.fragment

import android.app.Dialog
import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.sticky.TextWatcherAdapter
import app.ui.binding.ChatInfoMenuBinding
import app.ui.binding.ConversationBinding2
import chat.ChatConversationViewModel
import chat.ChatMessageLongPressViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.File
import model.Item
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.R
import org.linphone.core.tools.Log
import org.linphone.ui.main.chat.adapter.ConversationEventsAdapter
import viewmodel.ChatViewModel

/**
 * A conversation: its bubbles, oldest first, and the send area; a long press on a bubble opens
 * its menu with the quick reactions, a tap on its replied preview scrolls to the message answered,
 * one on its delivery mark or reactions opens its details on that tab.
 */
class ConversationFragment : Fragment() {
    companion object {
        private const val TAG = "[Conversation Fragment]"
        const val ARG_ID = "id"
    }

    lateinit var binding: ConversationBinding2
    lateinit var viewModel: ChatViewModel
    lateinit var sendMessageViewModel: ChatConversationViewModel
    lateinit var messageMenuViewModel: ChatMessageLongPressViewModel
    lateinit var adapter: ConversationEventsAdapter

    /** The conversation's menu while it is shown. */
    var popupWindow: PopupWindow? = null

    /** The dialog asking what to do with a tapped file, while it is shown. */
    var fileDialog: Dialog? = null

    /** The file whose export waits for the place the user picks. */
    private var fileToExport: Item? = null

    private val exportLauncher = registerForActivityResult(ActivityResultContracts.CreateDocument("*/*")) { uri ->
        val item = fileToExport ?: return@registerForActivityResult
        fileToExport = null
        if (uri != null) viewModel.exportFile(item.imagePath.value.orEmpty(), item.title.value.orEmpty(), uri)
    }

    // The send area's file pickers: the system's file and media pickers, and the camera.
    private val filePicker = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) sendMessageViewModel.addAttachment(uri)
    }

    private val mediaPicker = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) sendMessageViewModel.addAttachment(uri)
    }

    /** The file the camera writes the photo being taken to. */
    private var photoFile: File? = null

    private val camera = registerForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        val file = photoFile
        if (taken && file != null) sendMessageViewModel.attachFile(file)
    }

    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) takePhoto()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.chat_conversation_fragment, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val id = requireArguments().getString(ARG_ID).orEmpty()
        viewModel = ViewModelProvider(this)[ChatViewModel::class.java]
        sendMessageViewModel = ViewModelProvider(this)[ChatConversationViewModel::class.java]
        messageMenuViewModel = ViewModelProvider(this)[ChatMessageLongPressViewModel::class.java]
        messageMenuViewModel.emojiBottomSheetBehavior =
            BottomSheetBehavior.from(binding.longPressMenu.chatBubbleEmojiPickerBottomSheet.root)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.setSendAreaModel(sendMessageViewModel)
        binding.setConversationData(messageMenuViewModel)

        adapter = ConversationEventsAdapter()
        binding.messagesView.layoutManager = LinearLayoutManager(requireContext()).apply { stackFromEnd = true }
        binding.messagesView.adapter = adapter

        binding.setBackClickListener { findNavController().popBackStack() }
        binding.setScrollToBottomClickListener { scrollToBottom() }
        binding.setShowMenuClickListener { showPopupMenu(it, id) }
        binding.setGoToInfoClickListener { goToInfo(id) }
        binding.sendArea.messageField.addTextChangedListener(TextWatcherAdapter(2, this))
        binding.setOpenFilePickerClickListener { filePicker.launch(arrayOf("*/*")) }
        binding.setOpenMediaPickerClickListener {
            mediaPicker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo))
        }
        binding.setOpenCameraClickListener {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                takePhoto()
            } else {
                cameraPermission.launch(Manifest.permission.CAMERA)
            }
        }
        sendMessageViewModel.emojiSelectedEvent.value.observe(viewLifecycleOwner) {
            it.consume { emoji -> insertInMessage(emoji) }
        }

        viewModel.messages.observe(viewLifecycleOwner) {
            Log.i("$TAG Showing ${it.size} messages")
            adapter.submitList(ArrayList(it)) {
                adapter.notifyItemRangeChanged(0, adapter.itemCount)
                scrollToBottom()
            }
        }
        viewModel.chatRoomFoundEvent.observe(viewLifecycleOwner) {
            it.consume { found ->
                if (!found) findNavController().popBackStack()
            }
        }
        adapter.messageLongClickedEvent.observe(viewLifecycleOwner) {
            it.consume { model ->
                Log.i("$TAG Opening the menu of message [${model.chatMessage.messageId}]")
                messageMenuViewModel.setMessage(model)
            }
        }
        adapter.repliedMessageClickedEvent.observe(viewLifecycleOwner) {
            it.consume { model -> coreContext.postOnCoreThread { viewModel.scrollToRepliedMessage(model) } }
        }
        adapter.detailsClickedEvent.observe(viewLifecycleOwner) {
            it.consume { (model, tab) ->
                sheetTab = tab
                messageMenuViewModel.chatMessageModel.value = model
                coreContext.postOnCoreThread { messageMenuViewModel.loadDetails() }
            }
        }
        viewModel.scrollToMessageEvent.observe(viewLifecycleOwner) {
            it.consume { model ->
                val position = adapter.currentList.indexOf(model)
                if (position >= 0) binding.messagesView.scrollToPosition(position)
            }
        }
        messageMenuViewModel.messageDeletedEvent.observe(viewLifecycleOwner) {
            it.consume { coreContext.postOnCoreThread { viewModel.refresh() } }
        }
        // The binding hides the menu and action buttons while searching; the search bar's own
        // views show then.
        viewModel.isSearchBarVisible.observe(viewLifecycleOwner) { searching ->
            val visibility = if (searching) View.VISIBLE else View.GONE
            for (searchView in listOf(binding.cancelSearchButton, binding.messageInputLayout, binding.searchButton, binding.searchNextButton)) {
                searchView.visibility = visibility
            }
        }
        viewModel.openFileEvent.observe(viewLifecycleOwner) {
            it.consume { item ->
                fileDialog = showOpenFileDialog(requireContext(), item) {
                    fileToExport = item
                    exportLauncher.launch(item.title.value)
                }
            }
        }
        viewModel.showGreenToastEvent.observe(viewLifecycleOwner) {
            it.consume { message -> Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show() }
        }
        viewModel.showRedToastEvent.observe(viewLifecycleOwner) {
            it.consume { message -> Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show() }
        }
        messageMenuViewModel.replyToMessageEvent.observe(viewLifecycleOwner) {
            it.consume { messageMenuViewModel.chatMessageModel.value?.let { model -> sendMessageViewModel.replyTo(model) } }
        }
        messageMenuViewModel.showDetailsEvent.observe(viewLifecycleOwner) {
            it.consume { coreContext.postOnCoreThread { messageMenuViewModel.loadDetails() } }
        }
        messageMenuViewModel.detailsEvent.observe(viewLifecycleOwner) {
            it.consume { tabs -> showMessageSheet(tabs) }
        }
        binding.messageBottomSheet.setHandleClickedListener {
            BottomSheetBehavior.from(binding.messageBottomSheet.root).state = BottomSheetBehavior.STATE_HIDDEN
        }

        coreContext.postOnCoreThread {
            viewModel.findChatRoom(id)
            sendMessageViewModel.chatRoom = viewModel.chatRoom
        }
    }

    /**
     * The conversation's menu: info, media (the shared media), search (the search bar), mute or
     * unmute, ephemeral messages (their lifetime). Its documents entry has no listener: no
     * file here holds the documents screen's binding.
     */
    private fun showPopupMenu(anchor: View, id: String) {
        val menu = DataBindingUtil.inflate<ChatInfoMenuBinding>(layoutInflater, R.layout.chat_conversation_popup_menu, null, false)
        val popup = PopupWindow(menu.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        menu.setMuted(viewModel.showIndicator.value == true)
        menu.setPinned(false)
        menu.setArchived(true)
        menu.setConfigureEphemeralMessagesClickListener {
            popup.dismiss()
            findNavController().navigate(R.id.ephemeralLifetimeFragment, Bundle().apply { putString(ARG_ID, id) })
        }
        menu.setGoToInfoClickListener {
            popup.dismiss()
            goToInfo(id)
        }
        menu.setMediaClickListener {
            popup.dismiss()
            findNavController().navigate(R.id.sharedMediaFragment, Bundle().apply { putString(ARG_ID, id) })
        }
        menu.setSearchClickListener {
            popup.dismiss()
            viewModel.openSearchBar()
        }
        val toggleMute = View.OnClickListener {
            popup.dismiss()
            coreContext.postOnCoreThread { viewModel.toggleMute() }
        }
        menu.setMuteClickListener(toggleMute)
        menu.setUnmuteClickListener(toggleMute)
        menu.executePendingBindings()
        popupWindow = popup
        popup.showAsDropDown(anchor)
    }

    /** The camera takes a photo into a new file of the attachments folder. */
    private fun takePhoto() {
        val file = File(sendMessageViewModel.attachmentsFolder(), "photo-${System.currentTimeMillis()}.jpg")
        photoFile = file
        camera.launch(FileProvider.getUriForFile(requireContext(), "org.linphone.fileprovider", file))
    }

    /** Puts [text] in the message being written, in place of the selection or at the cursor. */
    private fun insertInMessage(text: String) {
        val field = binding.sendArea.messageField
        val start = maxOf(minOf(field.selectionStart, field.selectionEnd), 0)
        val end = maxOf(field.selectionStart, field.selectionEnd, 0)
        field.text?.replace(start, end, text)
    }

    /** The tab that the message's sheet opens on: 0 its delivery state, 1 its reactions. */
    private var sheetTab = 0

    /** The message's sheet (Details), its tabs telling its delivery states and reactions. */
    private fun showMessageSheet(tabs: List<String>) {
        val tabLayout = binding.messageBottomSheet.tabLayout
        tabLayout.removeAllTabs()
        for (tab in tabs) tabLayout.addTab(tabLayout.newTab().setText(tab))
        tabLayout.getTabAt(sheetTab)?.select()
        sheetTab = 0
        BottomSheetBehavior.from(binding.messageBottomSheet.root).state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun goToInfo(id: String) {
        findNavController().navigate(R.id.conversationInfoFragment, Bundle().apply { putString(ARG_ID, id) })
    }

    override fun onDestroyView() {
        popupWindow?.dismiss()
        fileDialog?.dismiss()
        super.onDestroyView()
    }

    private fun scrollToBottom() {
        if (adapter.itemCount > 0) binding.messagesView.scrollToPosition(adapter.itemCount - 1)
    }
}
