/*
 * Abstract base of the send area binding. The constructor stores the message field, the emoji
 * picker, the toggles, the send and record buttons, the footer group and five included-area
 * bindings as final fields. Four variables, the conversation view model and the media, camera and
 * file picker click listeners, are declared with abstract setters that the concrete binding
 * implements. The included areas are separate binding objects, so their views and variables are
 * reached through these fields, not from the send area's root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.emoji2.emojipicker.EmojiPickerView;

import org.linphone.ui.main.chat.view.RichEditText;

import chat.ChatConversationViewModel;
import databinding.BindingUtils;

/**
 * Base of the conversation's send area (chat_conversation_send_area): the message field, the
 * emoji picker, the send and record buttons and the five areas it includes (reply, attachments,
 * file pickers, participants, voice recording).
 */
public abstract class BaseBinding3 extends BindingUtils {
    public final ImageView filePickersToggle;
    public final BaseFlexboxBinding attachmentsArea;
    public final EmojiPickerView emojiPicker;
    public final ImageView emojiPickerToggle;
    public final CameraPickerBinding filePickers;
    public final RichEditText messageField;
    public final ImageBinding conversationParticipantsArea;
    public final ImageView recordVoiceMessageButton;
    public final AbstractActionBinding replyArea;
    public final ImageView sendMessageButton;
    /**
     * footerContainer is a ConstraintLayout Group, so setting its visibility applies to every view
     * it references at once.
     */
    public final Group footerContainer;
    public final MediaItemBinding3 recordVoiceMessageArea;
    public ChatConversationViewModel viewModel;
    public View.OnClickListener openMediaPickerClickListener;
    public View.OnClickListener openCameraClickListener;
    public View.OnClickListener openFilePickerClickListener;

    public BaseBinding3(DataBindingComponent component, View root, ImageView filePickersToggle,
            BaseFlexboxBinding attachmentsArea, EmojiPickerView emojiPicker, ImageView emojiPickerToggle,
            CameraPickerBinding filePickers, RichEditText messageField, ImageBinding conversationParticipantsArea,
            ImageView recordVoiceMessageButton, AbstractActionBinding replyArea, ImageView sendMessageButton,
            Group footerContainer, MediaItemBinding3 recordVoiceMessageArea) {
        // Passes 17 as the local field count, the highest of the binding bases here.
        super(root, component, 17);
        this.filePickersToggle = filePickersToggle;
        this.attachmentsArea = attachmentsArea;
        this.emojiPicker = emojiPicker;
        this.emojiPickerToggle = emojiPickerToggle;
        this.filePickers = filePickers;
        this.messageField = messageField;
        this.conversationParticipantsArea = conversationParticipantsArea;
        this.recordVoiceMessageButton = recordVoiceMessageButton;
        this.replyArea = replyArea;
        this.sendMessageButton = sendMessageButton;
        this.footerContainer = footerContainer;
        this.recordVoiceMessageArea = recordVoiceMessageArea;
    }

    public abstract void setViewModel(ChatConversationViewModel viewModel);

    public abstract void setOpenMediaPickerClickListener(View.OnClickListener listener);

    public abstract void setOpenCameraClickListener(View.OnClickListener listener);

    public abstract void setOpenFilePickerClickListener(View.OnClickListener listener);
}
