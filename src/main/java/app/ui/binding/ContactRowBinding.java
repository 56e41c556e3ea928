package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import chat.ChatMessageModel;

/**
 * Base for a text-only row bound to a ChatMessageModel, with an optional index and long-click
 * listener.
 */
public abstract class ContactRowBinding extends BindingUtils {
    public View.OnLongClickListener onLongClickListener;

    public ChatMessageModel model;

    public Integer index;
    public final AppCompatTextView titleText;
    public final View titleDivider;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView detailText;
    public final View detailDivider;
    public final AppCompatTextView valueText;
    public final AppCompatTextView labelText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView senderText;
    public final AppCompatTextView contentText;
    public final AppCompatTextView footerText;

    public ContactRowBinding(DataBindingComponent dataBindingComponent, View view, AppCompatTextView appCompatTextView, View view2, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, View view3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9, AppCompatTextView appCompatTextView10, AppCompatTextView appCompatTextView11) {
        // The 9 passed here is the number of observable slots the subclass may register.
        super(view, dataBindingComponent, 9);
        this.titleText = appCompatTextView;
        this.titleDivider = view2;
        this.subtitleText = appCompatTextView2;
        this.detailText = appCompatTextView3;
        this.detailDivider = view3;
        this.valueText = appCompatTextView4;
        this.labelText = appCompatTextView5;
        this.dateText = appCompatTextView6;
        this.timeText = appCompatTextView7;
        this.statusText = appCompatTextView8;
        this.senderText = appCompatTextView9;
        this.contentText = appCompatTextView10;
        this.footerText = appCompatTextView11;
    }

    /**
     * Returns null until setOnLongClickListener has run.
     */
    public View.OnLongClickListener getOnLongClickListener() {
        return this.onLongClickListener;
    }

    public abstract void setOnLongClickListener(View.OnLongClickListener onLongClickListener);
}
