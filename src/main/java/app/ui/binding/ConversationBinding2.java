/*
 * Holds typed references to every view and nested binding of one inflated layout, plus the click
 * listeners and three models bound to it, and leaves the binding logic to a concrete subclass. The
 * constructor takes the views in a fixed order and stores each in a public final field, so callers
 * use the fields instead of looking views up. Listeners and models sit in public mutable fields.
 * Nine listeners each pair an abstract setter with a getter that returns the field, and the three
 * model setters have no getter. The getters report only what a subclass setter has stored, so they
 * read null until then.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import chat.ChatConversationViewModel;
import chat.ChatMessageLongPressViewModel;
import viewmodel.ChatViewModel;
import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;

public abstract class ConversationBinding2 extends BindingUtils {

    /**
     * Constant fixed at 0 by the static initializer below rather than at its declaration.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Nested binding for an included layout; its own views and variables are reached through it,
     * not through this class.
     */
    public final ContactItemCompactBindingImpl avatar;
    public final ImageView backButton;
    public final View toolbarView;
    public final ImageView cancelSearchButton;
    public final AppCompatTextView titleLabel;
    public final CoordinatorLayout coordinatorLayout;
    public final AppCompatTextView secondaryLabel;
    public final ImageView menuButton;
    public final RecyclerView messagesView;
    public final FloatingActionButton scrollToBottomButton;
    public final TextInputLayout messageInputLayout;
    public final ImageView searchNextButton;
    public final TextInputEditText searchField;
    public final ImageView searchButton;
    /**
     * These five fields hold nested bindings rather than plain views, so their content is driven
     * by their own binding objects.
     */
    public final AbstractHeaderBinding longPressMenu;
    public final PlaceholderBinding3 endToEndEncryptedEvent;
    public final BottomSheetTabsBinding messageBottomSheet;
    public final AbstractBaseBinding disabledWarning;
    public final BaseBinding3 sendArea;
    public final ImageView actionButton;
    public final ImageView secondaryIcon;
    public final ImageView indicatorIcon;
    public final AppCompatTextView statusLabel;
    public final AppCompatTextView unreadCountLabel;
    /**
     * Mutable and null until the matching subclass setter stores a value; the getters below return
     * these fields unchanged.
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
    /**
     * The models have no getters, so code that needs them reads these public fields directly; each
     * holds null until set.
     */
    public ChatConversationViewModel sendAreaModel;
    public ChatMessageLongPressViewModel conversationData;
    public ChatViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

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
        // The superclass takes the root before the component, the reverse of this constructor's
        // parameter order; 27 is handed on unchanged.
        super(_root, _bindingComponent, 27);
        // Fields are filled strictly by argument position, and several parameter names differ from
        // the field they fill (infoIcon goes to cancelSearchButton, addButton to
        // scrollToBottomButton, emojiIcon to searchButton). Callers must therefore pass views in
        // this positional order, whatever the parameter names say.
        this.avatar = contactItem;
        this.backButton = backButton;
        this.toolbarView = toolbarView;
        this.cancelSearchButton = infoIcon;
        this.titleLabel = titleView;
        this.coordinatorLayout = rootLayout;
        this.secondaryLabel = subtitleView;
        this.menuButton = menuIcon;
        this.messagesView = messagesView;
        this.longPressMenu = headerBinding;
        this.messageBottomSheet = bottomSheetBinding;
        this.actionButton = mediaPickerIcon;
        this.scrollToBottomButton = addButton;
        this.messageInputLayout = messageInputLayout;
        this.searchNextButton = attachIcon;
        this.searchField = messageInput;
        this.searchButton = emojiIcon;
        this.endToEndEncryptedEvent = placeholderBinding;
        this.sendArea = baseBinding;
        this.secondaryIcon = cameraIcon;
        this.indicatorIcon = filePickerIcon;
        this.statusLabel = warningView;
        this.unreadCountLabel = disabledView;
        this.disabledWarning = abstractBinding;
    }

    /**
     * Abstract, so the subclass decides how a new listener reaches the views; it must also store
     * the value in the field, or the getter below keeps returning the old one.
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
     * The three model setters have no getter; the subclass implementation decides when the views
     * pick up a new model.
     */
    public abstract void setSendAreaModel(ChatConversationViewModel chatConversationViewModel);

    public abstract void setConversationData(ChatMessageLongPressViewModel chatInfoViewModel);

    public abstract void setViewModel(ChatViewModel chatMediaViewModel);
}
