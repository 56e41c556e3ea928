/*
 * Passes the root view, binding component and observed-field count up to BindingUtils, in a
 * different argument order, and leaves setItem to the concrete subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import databinding.BindingUtils;
import meetings.MeetingListItem;

/** A header row in the meetings list; the concrete binding comes with its layout. */
public abstract class MeetingHeaderBinding extends BindingUtils {
    public MeetingHeaderBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(root, component, localFieldCount);
    }

    public abstract void setItem(MeetingListItem item);
}
