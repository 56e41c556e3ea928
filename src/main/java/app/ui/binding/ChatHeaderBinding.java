package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import header.ChatHeaderModel;

/**
 * Abstract binding for a chat header row with a title and a subtitle.
 */
public abstract class ChatHeaderBinding extends q0.r_2 {
    public final AppCompatTextView subtitleText;
    public ChatHeaderModel item;
    public final AppCompatTextView titleText;

    public ChatHeaderBinding(q0.e_2 _bindingComponent, View root_, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        // Passes 0 where ChatMessageBinding passes 15.
        super(root_, _bindingComponent, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setItem(ChatHeaderModel item);
}
