/*
 * Holds the view references of a header layout as public final fields, plus one public view-model
 * field that is not final, on top of the binding base class. The constructor only copies its
 * arguments into fields by position, with no checks. The parameter names do not match the field
 * names: titleView is stored as adminJoinLeftChat, stateHolder as chatEmojiReactionPicker, and so
 * on, so the argument order alone decides which view lands in which field. Concrete subclasses
 * must implement setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;
import androidx.databinding.ViewStubProxy;
import chat.ChatMessageLongPressViewModel;

public abstract class AbstractHeaderBinding extends BindingUtils {

    /**
     * The only field that is not final; nothing in this class assigns it, so it stays null until
     * other code sets it.
     */
    public ChatMessageLongPressViewModel mViewModel;
    public final AppCompatTextView adminJoinLeftChat;
    public final AppCompatTextView adminRemovedParticipants;
    public final AppCompatTextView back;
    public final AppCompatTextView blockerText;
    public final AppCompatTextView blockerTextSeparator;
    public final AppCompatTextView chatGroup;
    public final LinearLayout contactDateWithEventLog;
    public final ConstraintLayout eventIcon;
    public final EmojiPickerBinding2 chatBubbleEmojiPickerBottomSheet;
    public final EmojiPickerBase chatEmojiReactionPicker;
    public final ViewStubProxy useMine;
    public final ViewStubProxy viewStub;

    /**
     * Each argument is stored unchanged and without a null check in the field at the same
     * position, so a caller that reorders the arguments silently swaps the fields.
     */
    public AbstractHeaderBinding(final DataBindingComponent bindingComponent, final View root,
            final AppCompatTextView titleView, final AppCompatTextView subtitleView, final AppCompatTextView statusView,
            final AppCompatTextView timeView, final AppCompatTextView countView, final AppCompatTextView nameView,
            final LinearLayout contentLayout, final ConstraintLayout rootLayout, final EmojiPickerBinding2 bindingHelper, 
            final EmojiPickerBase stateHolder, final ViewStubProxy firstChildBinding,
            final ViewStubProxy secondChildBinding) {
        // The base class takes the root before the binding component, the reverse of this
        // constructor's parameter order.
        super(root, bindingComponent, 9);
        this.adminJoinLeftChat = titleView;
        this.adminRemovedParticipants = subtitleView;
        this.back = statusView;
        this.blockerText = timeView;
        this.blockerTextSeparator = countView;
        this.chatGroup = nameView;
        this.contactDateWithEventLog = contentLayout;
        this.eventIcon = rootLayout;
        this.chatBubbleEmojiPickerBottomSheet = bindingHelper;
        this.chatEmojiReactionPicker = stateHolder;
        this.useMine = firstChildBinding;
        this.viewStub = secondChildBinding;
    }

    public abstract void setViewModel(ChatMessageLongPressViewModel viewModel);

}
