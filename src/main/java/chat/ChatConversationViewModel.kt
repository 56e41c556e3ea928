/*
 * Holds the state the send area binds. Text and attachments go out through sendMessage on the core
 * thread. Files reach the attachments list through addAttachment (copy, on IO) and attachFile
 * (main thread). A voice recording lives in recorder from start to send or cancel, and while a
 * recorder exists sendMessage sends the recording instead of the text. onCleared drops any unsent
 * recording.
 */
package chat

import androidx.lifecycle.MutableLiveData
import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sticky.Event
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.ClickAction
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.core.ChatMessage
import org.linphone.core.ChatRoom
import org.linphone.core.Factory
import org.linphone.core.Player
import org.linphone.core.Recorder
import org.linphone.core.tools.Log

/**
 * The send area of a conversation: the text being written, the emoji and file pickers, the
 * attachments, reply and voice-recording areas; sending hands the text to the chat room.
 */
class ChatConversationViewModel : ViewModel() {
    companion object {
        private const val TAG = "[Send Message ViewModel]"
    }

    /**
     * While null, sending, composing and the participants list do nothing.
     */
    var chatRoom: ChatRoom? = null

    @JvmField
    val textToSend = MutableLiveData("")

    @JvmField
    val isSendButtonForced = MutableLiveData(false)

    @JvmField
    val isReplying = MutableLiveData(false)

    /** The text of the message replied to. */
    @JvmField
    val repliedMessageText = MutableLiveData("")

    @JvmField
    val areFilePickersDisabled = MutableLiveData(false)

    @JvmField
    val areFilePickersOpen = MutableLiveData(false)

    @JvmField
    val isRecordingVoiceMessage = MutableLiveData(false)

    @JvmField
    val isEmojiPickerOpen = MutableLiveData(false)

    @JvmField
    val isAttachmentsAreaOpen = MutableLiveData(false)

    @JvmField
    val isParticipantsListOpen = MutableLiveData(false)

    @JvmField
    val attachments = MutableLiveData<ArrayList<Any>>(arrayListOf())

    /** The attachments area's entries. */
    @JvmField
    val tags = MutableLiveData<ArrayList<Any>>(arrayListOf())

    @JvmField
    val isEditing = MutableLiveData(false)

    @JvmField
    val isOpen = MutableLiveData(false)

    @JvmField
    val hideEmojiButton = MutableLiveData(false)

    @JvmField
    val areActionsAvailable = MutableLiveData(true)

    /** Group conversations: the participants that a mention can name. */
    @JvmField
    val participants = MutableLiveData<ArrayList<Any>>(arrayListOf())

    // The voice-recording area.
    @JvmField
    val avatarResource = MutableLiveData<android.graphics.drawable.Drawable?>()

    @JvmField
    val isMediaSent = MutableLiveData(false)

    @JvmField
    val progress = MutableLiveData(0)

    @JvmField
    val progressMax = MutableLiveData(0)

    @JvmField
    val statusText = MutableLiveData("")

    /**
     * These are Lazy; callers reach the LiveData through value.
     */
    val emojiPickerOpenedEvent = lazy { MutableLiveData<Event<Boolean>>() }

    val emojiSelectedEvent = lazy { MutableLiveData<Event<String>>() }

    /** Fires with the message just sent. */
    val messageSentEvent = MutableLiveData<Event<String>>()

    fun onEmojiPickerToggled() {
        // Acts only while isEmojiPickerOpen is true, closing the file pickers so both never show
        // at once; false changes nothing.
        if (isEmojiPickerOpen.value == true) areFilePickersOpen.value = false
    }

    /** Starts or stops recording a voice message. */
    fun updateState() {
        // Null counts as false, so the first call starts recording; a failed start sets the flag
        // back to false.
        isRecordingVoiceMessage.value = isRecordingVoiceMessage.value != true
        if (isRecordingVoiceMessage.value == true) {
            coreContext.postOnCoreThread { startVoiceRecording() }
        } else {
            coreContext.postOnCoreThread { cancelVoiceRecording() }
        }
    }

    /**
     * Sends the text written and the files attached, as an answer to the message replied to if
     * any (on the core thread); no text and no file sends nothing.
     */
    fun sendMessage() {
        // A pending recording wins: it is sent instead, and the text and attachments stay for
        // later.
        if (recorder != null) return sendVoiceRecording()
        val room = chatRoom ?: return
        // Trimmed, so "  " counts as no text.
        val text = textToSend.value.orEmpty().trim()
        // Only app.model.Item entries are sent; anything else in the list is ignored.
        val files = attachments.value.orEmpty().filterIsInstance<app.model.Item>()
        if (text.isEmpty() && files.isEmpty()) {
            Log.w("$TAG Nothing to send")
            return
        }
        // A stored message is answered only while isReplying is true.
        val replied = repliedMessage?.takeIf { isReplying.value == true }
        val message = if (replied != null) room.createReplyMessage(replied) else room.createEmptyMessage()
        if (text.isNotEmpty()) message.addUtf8TextContent(text)
        for (file in files) {
            val content = Factory.instance().createContent()
            content.filePath = file.path
            message.addFileContent(content)
        }
        message.send()
        Log.i("$TAG Message sent with ${files.size} file(s)")
        // postValue because this runs on the core thread; the fields clear only after send() has
        // been called.
        textToSend.postValue("")
        isReplying.postValue(false)
        repliedMessage = null
        clearAttachments()
        // The event carries the trimmed text; a files-only message posts "".
        messageSentEvent.postValue(Event(text))
    }

    /** The message the next one answers, while [isReplying]. */
    private var repliedMessage: ChatMessage? = null

    /** The next message sent answers [model]'s message; the reply area shows its text. */
    fun replyTo(model: ChatMessageModel) {
        repliedMessage = model.chatMessage
        repliedMessageText.value = model.text.value?.toString().orEmpty()
        isReplying.value = true
    }

    /** Closes the attachments area, dropping what it held. */
    fun clearAttachments() {
        attachments.postValue(arrayListOf())
        tags.postValue(arrayListOf())
        isAttachmentsAreaOpen.postValue(false)
    }

    /**
     * Attaches the file at [uri] (a picker's answer) to the next message: a copy of it in the
     * app's attachments folder, shown in the attachments area.
     */
    fun addAttachment(uri: Uri) {
        // The name lookup and the copy run on the IO dispatcher, off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val resolver = coreContext.context.contentResolver
            // Only content URIs are asked for a display name; others fall back to the last path
            // segment, then to "file".
            val name = (if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                    if (it.moveToFirst()) it.getString(0) else null
                }
            } else {
                null
            }) ?: uri.lastPathSegment ?: "file"
            // File(name).name drops any directories, so "a/b.jpg" gives "b.jpg"; a second file
            // with the same name overwrites the first copy.
            val file = File(attachmentsFolder(), File(name).name)
            try {
                // A null stream throws on !! and, like a failed copy, is caught and logged, and
                // nothing is attached.
                resolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
            } catch (e: Exception) {
                Log.e("$TAG Can't read the file picked [$uri]: $e")
                return@launch
            }
            Log.i("$TAG File [${file.name}] attached")
            // attachFile uses setValue, so it is called on the main thread.
            withContext(Dispatchers.Main) { attachFile(file) }
        }
    }

    /** Shows [file] in the attachments area and sends it with the next message. */
    fun attachFile(file: File) {
        // The item carries its own removal callback, so its remove button works without knowing
        // this model.
        val item = app.model.Item(file.absolutePath) { item -> removeAttachment(item) }
        // A new list every time, so observers see a new value; attachments and tags share the same
        // instance.
        val list = ArrayList(attachments.value.orEmpty()).apply { add(item) }
        attachments.value = list
        tags.value = list
        isAttachmentsAreaOpen.value = true
        areFilePickersOpen.value = false
    }

    private fun removeAttachment(item: app.model.Item) {
        val list = ArrayList(attachments.value.orEmpty()).apply { remove(item) }
        attachments.value = list
        tags.value = list
        // Removing the last file closes the area.
        if (list.isEmpty()) isAttachmentsAreaOpen.value = false
    }

    /** The folder of the files picked or photographed to send, a new photo's file included. */
    fun attachmentsFolder(): File = File(coreContext.context.filesDir, "attachments").apply { mkdirs() }

    // The voice-recording area's buttons (on the core thread).
    private var recorder: Recorder? = null

    /**
     * Created at the first playback and closed on cancel or send, so each recording gets its own
     * player.
     */
    private var voicePlayer: Player? = null

    /** While the recording plays back, its progress follows the player. */
    private val playbackProgress = PlayerProgress({ voicePlayer }) { progress.postValue(it) }

    /** Records into a new WAV file of the app's files. */
    private fun startVoiceRecording() {
        val params = coreContext.core.createRecorderParams()
        params.fileFormat = Recorder.FileFormat.Wav
        val newRecorder = coreContext.core.createRecorder(params)
        val file = File(coreContext.context.filesDir, "voice-recording-${System.currentTimeMillis()}.wav")
        // open and start return 0 on success; any other result from either one aborts the
        // recording.
        if (newRecorder.open(file.absolutePath) != 0 || newRecorder.start() != 0) {
            Log.e("$TAG Can't record into [${file.absolutePath}]")
            // Resets the flag that updateState set, so the area leaves record mode.
            isRecordingVoiceMessage.postValue(false)
            return
        }
        Log.i("$TAG Recording voice message into [${file.absolutePath}]")
        recorder = newRecorder
        isMediaSent.postValue(true)
        statusText.postValue("")
        progress.postValue(0)
    }

    fun cancelVoiceRecording() {
        // With no recorder, this only closes the player and resets the flag.
        voicePlayer?.close()
        voicePlayer = null
        recorder?.let {
            it.close()
            // The recording's file is deleted, so a dropped recording leaves nothing behind.
            File(it.file).delete()
            Log.i("$TAG Voice recording dropped")
        }
        recorder = null
        isRecordingVoiceMessage.postValue(false)
    }

    fun stopVoiceRecording() {
        val current = recorder ?: return
        // Paused, not closed, so the recording can still be played back and sent.
        current.pause()
        val duration = current.duration
        Log.i("$TAG Voice recording stopped after $duration ms")
        isMediaSent.postValue(false)
        progressMax.postValue(duration)
        // Duration is in milliseconds: 65000 gives "1:05".
        statusText.postValue(String.format("%d:%02d", duration / 60000, duration / 1000 % 60))
    }

    fun playVoiceRecording() {
        val current = recorder ?: return
        // A running recording is paused first, so playback reads a finished file.
        if (current.state == Recorder.State.Running) stopVoiceRecording()
        val player = voicePlayer ?: coreContext.core.createLocalPlayer(null, null, null).also {
            it.open(current.file)
            voicePlayer = it
        }
        if (player.state == Player.State.Playing) {
            player.pause()
        } else {
            // Playback that has reached the end rewinds to 0 before starting again; otherwise a
            // call toggles between pause and play.
            if (player.currentPosition >= player.duration) player.seek(0)
            player.start()
        }
        playbackProgress.start()
    }

    /** Sends what was recorded as a voice message. */
    fun sendVoiceRecording() {
        val room = chatRoom ?: return
        val current = recorder ?: return
        // The player and recorder are closed before the message is built from the recorder.
        voicePlayer?.close()
        voicePlayer = null
        current.close()
        recorder = null
        val message = room.createVoiceRecordingMessage(current)
        message.send()
        Log.i("$TAG Voice message sent")
        isRecordingVoiceMessage.postValue(false)
        // Voice messages post the event with empty text.
        messageSentEvent.postValue(Event(""))
    }

    override fun onCleared() {
        super.onCleared()
        // Runs on the core thread, where the recorder lives; an unsent recording and its file are
        // dropped.
        coreContext.postOnCoreThread { cancelVoiceRecording() }
    }

    /** Tells the far side that this side is writing (on the core thread). */
    fun notifyComposing() {
        chatRoom?.compose()
    }

    /** The participants a mention can name, each shown by its user name (read on the core thread). */
    fun updateParticipantsList() {
        coreContext.postOnCoreThread {
            val room = chatRoom ?: return@postOnCoreThread
            // Participants without a user name are shown by their full URI.
            val names = room.participants.map { it.address.username ?: it.address.asStringUriOnly() }
            participants.postValue(ArrayList<Any>(names.map { name -> ClickAction(name) { mention(it) } }))
        }
    }

    /** Puts "@[username]" in place of the "@" last typed. */
    fun mention(username: String) {
        val text = textToSend.value.orEmpty()
        // The last "@" is replaced together with the text after it: "hi @bo" with "bob" gives "hi
        // @bob ". With no "@", the mention is appended: "hi" gives "hi@bob ".
        val at = text.lastIndexOf('@')
        textToSend.value = (if (at >= 0) text.substring(0, at) else text) + "@$username "
    }

    /** The participants area's close button. */
    @JvmField
    val toggleEvent = MutableLiveData<Boolean>()
}
