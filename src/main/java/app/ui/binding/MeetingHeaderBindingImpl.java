/*
 * Shows a day header. setItem stores the item and calls invalidateAll, which sets the dirty flag
 * under the object's lock and requests a rebind. executeBindings then clears the flag and writes
 * the item's header label into the one text view.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import databinding.BindingUtils;
import meetings.MeetingListItem;

/** A day's header row in the meetings list (meeting_list_today_indicator): the day's name. */
public final class MeetingHeaderBindingImpl extends MeetingHeaderBinding {
    private final AppCompatTextView dayText;
    private MeetingListItem item;

    private boolean dirty = true;

    public MeetingHeaderBindingImpl(View root) {
        this(root, BindingUtils.mapBindings(root, 1, null, null));
    }

    private MeetingHeaderBindingImpl(View root, Object[] bindings) {
        // No observed fields are registered, which is why onFieldChange always declines.
        super(null, root, 0);
        dayText = (AppCompatTextView) bindings[0];
        dayText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(MeetingListItem item) {
        this.item = item;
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
        // No variable id is accepted, so the item is set only through setItem.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        // A null item clears the text instead of keeping an earlier label.
        dayText.setText(item != null ? item.getHeaderLabel() : null);
    }
}
