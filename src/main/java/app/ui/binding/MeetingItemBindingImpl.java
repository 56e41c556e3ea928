package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;

import databinding.BindingUtils;
import meetings.MeetingModel;

/**
 * A meeting's row in the meetings list (meeting_list_cell): its subject above its time and
 * participants. Local fields: 0 the title, 1 the subtitle.
 */
public final class MeetingItemBindingImpl extends MeetingItemBinding {
    private final AppCompatTextView titleText;
    private final AppCompatTextView subtitleText;
    private View.OnClickListener clickListener;
    private View.OnLongClickListener longClickListener;

    private boolean dirty = true;

    public MeetingItemBindingImpl(View root) {
        this(root, BindingUtils.mapBindings(root, 3, null, null));
    }

    private MeetingItemBindingImpl(View root, Object[] bindings) {
        super(null, root, 2);
        titleText = (AppCompatTextView) bindings[1];
        subtitleText = (AppCompatTextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setMeeting(MeetingModel meeting) {
        this.meeting = meeting;
        invalidateAll();
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        clickListener = listener;
        invalidateAll();
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener listener) {
        longClickListener = listener;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        LiveData<String> title = meeting != null ? meeting.getTitleLiveData() : null;
        LiveData<String> subtitle = meeting != null ? meeting.getSubtitleLiveData() : null;
        updateLiveDataRegistration(0, title);
        updateLiveDataRegistration(1, subtitle);
        titleText.setText(title != null ? title.getValue() : null);
        subtitleText.setText(subtitle != null ? subtitle.getValue() : null);
        getRoot().setOnClickListener(clickListener);
        getRoot().setOnLongClickListener(longClickListener);
    }
}
