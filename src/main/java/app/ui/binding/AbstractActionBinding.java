/*
 * Declares the abstract base of a data binding that keeps an avatar image, a title text, a
 * subtitle text and an action view as final fields. Storing a conversation view model in
 * contactItem is left to subclasses through setContactItem.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import chat.ChatConversationViewModel;

public abstract class AbstractActionBinding extends databinding.BindingUtils {
    public ChatConversationViewModel contactItem;
    public final ImageView avatarImage;
    public final AppCompatTextView titleText;
    public final View actionView;
    public final AppCompatTextView subtitleText;

    public AbstractActionBinding(View view, View actionView, ImageView avatarImage, AppCompatTextView titleText, AppCompatTextView subtitleText, androidx.databinding.DataBindingComponent component) {
        super(view, component, 2);
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.actionView = actionView;
        this.subtitleText = subtitleText;
    }

    public abstract void setContactItem(ChatConversationViewModel chatConversationViewModel);
}
