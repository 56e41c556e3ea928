/*
 * Declares an abstract binding holder for a row made of a container view and three text views,
 * with a ChatRoomViewModel whose setter is left to subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import chatroom.ChatRoomViewModel;
import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class ItemRowBinding extends BindingUtils {
    public ChatRoomViewModel model;

    public final View container;

    public final AppCompatTextView titleText;

    public final AppCompatTextView primaryActionText;

    public final AppCompatTextView secondaryActionText;

    public ItemRowBinding(View root, View container, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView timeText, DataBindingComponent bindingComponent) {
        // The component arrives last here but goes second to the base class; subtitleText and
        // timeText are stored as primaryActionText and secondaryActionText.
        super(root, bindingComponent, 1);
        this.container = container;
        this.titleText = titleText;
        this.primaryActionText = subtitleText;
        this.secondaryActionText = timeText;
    }

    public abstract void setModel(ChatRoomViewModel model);
}
