package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import databinding.BindingUtils;
import meetings.MeetingModel;

/** A meeting's row in the meetings list; the concrete binding comes with its layout. */
public abstract class MeetingItemBinding extends BindingUtils {
    public MeetingModel meeting;

    public MeetingItemBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(root, component, localFieldCount);
    }

    public abstract void setMeeting(MeetingModel meeting);

    public abstract void setOnClickListener(View.OnClickListener listener);

    public abstract void setOnLongClickListener(View.OnLongClickListener listener);
}
