package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import e6.ChatConversationViewModel;
import e6.ChatInfoViewModel;
import e6.ChatMediaViewModel;
import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;

/**
 * Abstract data binding for the conversation screen. The subclass supplies the setters that mark
 * fields dirty and request a rebind.
 */
public abstract class ConversationBinding2 extends BindingUtils {

    /**
     * Always 0 and never read in this class.
     */
    public static final int DEFAULT_VALUE;
    public final ContactItemCompactBindingImpl contactItem;
    public final ImageView backButton;
    public final View toolbarView;
    public final ImageView infoIcon;
    public final AppCompatTextView titleView;
    public final CoordinatorLayout rootLayout;
    public final AppCompatTextView subtitleView;
    public final ImageView menuIcon;
    public final RecyclerView messagesView;
    public final FloatingActionButton addButton;
    public final TextInputLayout messageInputLayout;
    public final ImageView attachIcon;
    public final TextInputEditText messageInput;
    public final ImageView emojiIcon;
    public final AbstractHeaderBinding headerBinding;
    public final PlaceholderBinding3 placeholderBinding;
    public final BottomSheetTabsBinding bottomSheetBinding;
    public final AbstractBaseBinding abstractBinding;
    public final BaseBinding3 baseBinding;
    public final ImageView mediaPickerIcon;
    public final ImageView cameraIcon;
    public final ImageView filePickerIcon;
    public final AppCompatTextView warningView;
    public final AppCompatTextView disabledView;
    /**
     * The listener and view model fields are written only by the subclass setters. The getters
     * return whatever was last set, or null before the first set.
     */
    public View.OnClickListener goToInfoClickListener;
    public View.OnClickListener backClickListener;
    public View.OnClickListener endToEndEncryptedEventClickListener;
    public View.OnClickListener showMenuClickListener;
    public View.OnClickListener openMediaPickerClickListener;
    public View.OnClickListener openCameraClickListener;
    public View.OnClickListener openFilePickerClickListener;
    public View.OnClickListener scrollToBottomClickListener;
    public View.OnClickListener warningConversationDisabledClickListener;
    public ChatConversationViewModel chatConversationViewModel;
    public ChatInfoViewModel chatInfoViewModel;
    public ChatMediaViewModel chatMediaViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter order differs from field declaration order. A subclass must pass views in this
     * signature's order.
     */
    public ConversationBinding2(DataBindingComponent _bindingComponent, View _root
    , ContactItemCompactBindingImpl contactItem
    , ImageView backButton
    , View toolbarView
    , ImageView infoIcon
    , AppCompatTextView titleView
    , CoordinatorLayout rootLayout
    , AppCompatTextView subtitleView
    , ImageView menuIcon
    , RecyclerView messagesView
    , AbstractHeaderBinding headerBinding
    , BottomSheetTabsBinding bottomSheetBinding
    , ImageView mediaPickerIcon
    , FloatingActionButton addButton
    , TextInputLayout messageInputLayout
    , ImageView attachIcon
    , TextInputEditText messageInput
    , ImageView emojiIcon
    , PlaceholderBinding3 placeholderBinding
    , BaseBinding3 baseBinding
    , ImageView cameraIcon
    , ImageView filePickerIcon
    , AppCompatTextView warningView
    , AppCompatTextView disabledView
    , AbstractBaseBinding abstractBinding
) {
        // 27 is the number of observable slots the subclass may register in onFieldChange. It must
        // be at least the highest id used plus one.
        super(_root, _bindingComponent, 27);
        this.contactItem = contactItem;
        this.backButton = backButton;
        this.toolbarView = toolbarView;
        this.infoIcon = infoIcon;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.subtitleView = subtitleView;
        this.menuIcon = menuIcon;
        this.messagesView = messagesView;
        this.headerBinding = headerBinding;
        this.bottomSheetBinding = bottomSheetBinding;
        this.mediaPickerIcon = mediaPickerIcon;
        this.addButton = addButton;
        this.messageInputLayout = messageInputLayout;
        this.attachIcon = attachIcon;
        this.messageInput = messageInput;
        this.emojiIcon = emojiIcon;
        this.placeholderBinding = placeholderBinding;
        this.baseBinding = baseBinding;
        this.cameraIcon = cameraIcon;
        this.filePickerIcon = filePickerIcon;
        this.warningView = warningView;
        this.disabledView = disabledView;
        this.abstractBinding = abstractBinding;
    }

    /**
     * Implementations are expected to store the value and request a rebind, as the numpad binding
     * does for its own variables.
     */
    public abstract void setGoToInfoClickListener(View.OnClickListener goToInfoClickListener);

    public View.OnClickListener getGoToInfoClickListener() {
        return goToInfoClickListener;
    }

    public abstract void setBackClickListener(View.OnClickListener backClickListener);

    public View.OnClickListener getBackClickListener() {
        return backClickListener;
    }

    public abstract void setEndToEndEncryptedEventClickListener(View.OnClickListener endToEndEncryptedEventClickListener);

    public View.OnClickListener getEndToEndEncryptedEventClickListener() {
        return endToEndEncryptedEventClickListener;
    }

    public abstract void setShowMenuClickListener(View.OnClickListener showMenuClickListener);

    public View.OnClickListener getShowMenuClickListener() {
        return showMenuClickListener;
    }

    public abstract void setOpenMediaPickerClickListener(View.OnClickListener openMediaPickerClickListener);

    public View.OnClickListener getOpenMediaPickerClickListener() {
        return openMediaPickerClickListener;
    }

    public abstract void setOpenCameraClickListener(View.OnClickListener openCameraClickListener);

    public View.OnClickListener getOpenCameraClickListener() {
        return openCameraClickListener;
    }

    public abstract void setOpenFilePickerClickListener(View.OnClickListener openFilePickerClickListener);

    public View.OnClickListener getOpenFilePickerClickListener() {
        return openFilePickerClickListener;
    }

    public abstract void setScrollToBottomClickListener(View.OnClickListener scrollToBottomClickListener);

    public View.OnClickListener getScrollToBottomClickListener() {
        return scrollToBottomClickListener;
    }

    public abstract void setWarningConversationDisabledClickListener(View.OnClickListener warningConversationDisabledClickListener);

    public View.OnClickListener getWarningConversationDisabledClickListener() {
        return warningConversationDisabledClickListener;
    }

    /**
     * The view models have no getters here, so only the subclass reads them.
     */
    public abstract void setChatConversationViewModel(ChatConversationViewModel chatConversationViewModel);

    public abstract void setChatInfoViewModel(ChatInfoViewModel chatInfoViewModel);

    public abstract void setChatMediaViewModel(ChatMediaViewModel chatMediaViewModel);
}
