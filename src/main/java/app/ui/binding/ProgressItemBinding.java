/*
 * Abstract base for a chat progress item binding that holds an avatar, a title text and a progress
 * bar, plus a ChatMessageModel item, a count and a long-click listener.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;
import chat.ChatMessageModel;

public abstract class ProgressItemBinding extends BindingUtils
{
    public ChatMessageModel item;
    public View.OnLongClickListener longClickListener;
    public final ImageView avatar;
    public final AppCompatTextView titleText;
    public Integer count;
    public final ProgressBar progressBar;
    
    public ProgressItemBinding(final DataBindingComponent bindingComponent, final View view, final ImageView avatar, final AppCompatTextView titleText, final ProgressBar progressBar) {
        // The 4 passed on sits where ParticipantItemBinding passes its number of LiveData slots.
        super(view, bindingComponent, 4);
        this.avatar = avatar;
        this.titleText = titleText;
        this.progressBar = progressBar;
    }
    
    /**
     * Returns the longClickListener field, which is null until something assigns it.
     */
    public View.OnLongClickListener getOnLongClickListener() {
        return this.longClickListener;
    }
    
    public abstract void setOnLongClickListener(final View.OnLongClickListener p0);
}
