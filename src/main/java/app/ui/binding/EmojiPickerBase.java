/*
 * Abstract base for a generated binding. It keeps the six views passed in by the subclass
 * constructor and declares setters for a pick-emoji click listener and a ChatMessageModel item,
 * leaving those fields for subclasses to fill. The constructor hands the root view, the component
 * and the value 1 to BindingUtils before storing the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import chat.ChatMessageModel;
import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;

abstract public class EmojiPickerBase extends BindingUtils {

    /**
     * Public so that subclass setters can store the listener; the getter below only returns it.
     */
    public View.OnClickListener pickEmojiClickListener;
    public ChatMessageModel item;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final ImageView avatarView;
    public final AppCompatTextView timeView;
    public final AppCompatTextView statusView;
    public final AppCompatTextView durationView;

    public EmojiPickerBase(DataBindingComponent dataBindingComponent, View view, AppCompatTextView titleView, AppCompatTextView subtitleView,
                           ImageView avatarView, AppCompatTextView timeView, AppCompatTextView statusView, AppCompatTextView durationView) {
        // The value 1 is passed ahead of the view assignments, so BindingUtils is set up before
        // any field here is written.
        super(view, dataBindingComponent, 1);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.avatarView = avatarView;
        this.timeView = timeView;
        this.statusView = statusView;
        this.durationView = durationView;
    }

    public View.OnClickListener getPickEmojiClickListener() {
        return pickEmojiClickListener;
    }

    public abstract void setPickEmojiClickListener(View.OnClickListener onClickListener);

    public abstract void setItem(ChatMessageModel chatItem);
}
