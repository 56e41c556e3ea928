/*
 * Holds the meeting row's views as final references, fixed once in the constructor, and declares
 * three abstract setters for the meeting and its tap and long-press listeners, which a concrete
 * binding implements. The caller hands in views already taken from the inflated row. The component
 * and root go on to BindingUtils.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import databinding.BindingUtils;
import meetings.MeetingModel;

/**
 * A meeting's row in the meetings list (meeting_list_cell, RecordingItemBinding): the day column
 * (day name, day number, today's mark) and the meeting card (subject, time, description).
 */
public abstract class MeetingItemBinding extends BindingUtils {
    /**
     * Public and mutable, these hold null until something assigns them; the setters below are
     * abstract, so what stores them depends on the subclass.
     */
    public MeetingModel meeting;
    public View.OnClickListener onClickListener;
    public View.OnLongClickListener onLongClickListener;

    public final AppCompatTextView compactText;
    public final ConstraintLayout container;
    public final AppCompatTextView nameText;
    public final AppCompatTextView detailsText;
    public final AppCompatTextView noteText;
    public final AppCompatTextView statusText;
    public final ImageView highlightIcon;
    public final AppCompatTextView descriptionText;

    /**
     * The binding component comes before the root here, while the superclass constructor takes the
     * root first, so a caller passing arguments by position must keep this order.
     */
    public MeetingItemBinding(DataBindingComponent component, View root, AppCompatTextView compactText,
            ConstraintLayout container, AppCompatTextView nameText, AppCompatTextView detailsText,
            AppCompatTextView noteText, AppCompatTextView statusText, ImageView highlightIcon,
            AppCompatTextView descriptionText) {
        super(root, component, 5);
        this.compactText = compactText;
        this.container = container;
        this.nameText = nameText;
        this.detailsText = detailsText;
        this.noteText = noteText;
        this.statusText = statusText;
        this.highlightIcon = highlightIcon;
        this.descriptionText = descriptionText;
    }

    public abstract void setMeeting(MeetingModel meeting);

    public abstract void setOnClickListener(View.OnClickListener listener);

    public abstract void setOnLongClickListener(View.OnLongClickListener listener);
}
