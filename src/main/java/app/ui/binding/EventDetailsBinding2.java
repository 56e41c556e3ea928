/*
 * Binds a layout of two text views. The title shows one of two strings depending on a
 * calendar-enabled flag and carries the delete listener, while the detail view carries the
 * create-calendar-event listener. Each setter stores its value, sets its own dirty bit, notifies
 * the property id and requests a rebind. executeBindings then reads all three values and updates
 * only the views whose bits, or the full-invalidation bit, are set.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import databinding.BindingUtils;

public final class EventDetailsBinding2 extends EventDetailsBinding {

    /**
     * Bit 0x1 marks the create listener, 0x2 the delete listener, 0x4 the calendar flag and 0x8 a
     * full invalidation. Bits 0x10 and 0x20 are set during a rebind to record which title string
     * was chosen.
     */
    public long dirtyFlags = -1L;

    public EventDetailsBinding2(View root) {
        this(root, BindingUtils.mapBindings(root, 3, null, null));
    }

    private EventDetailsBinding2(View root, Object[] bindings) {
        super(null, root, (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]);
        this.titleView.setTag(null);
        this.detailView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 32, 37 and 19 route to the three setters. An unknown id returns false, and a value
        // of the wrong type throws ClassCastException.
        if (32 == variableId) {
            setCreateCalendarEventListener((View.OnClickListener) variable);
        }
        else if (37 == variableId) {
            setDeleteClickListener((View.OnClickListener) variable);
        }
        else if (19 == variableId) {
            setCalendarEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCreateCalendarEventListener(View.OnClickListener createCalendarEventListener) {
        this.createCalendarEventListener = createCalendarEventListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public void setDeleteClickListener(View.OnClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public final void setCalendarEnabled(Boolean calendarEnabled) {
        this.calendarEnabled = calendarEnabled;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener createCalendarEventListener = this.createCalendarEventListener;
        View.OnClickListener deleteClickListener = this.deleteClickListener;
        Boolean calendarEnabled = this.calendarEnabled;
        // Mask 0xc recomputes the title when the flag changed or on full invalidation. For
        // example, setCalendarEnabled(true) sets 0x4, so calendarFlags is 0x4 and the first string
        // id is chosen; with false the second string id is chosen.
        long calendarFlags = dirtyFlags & 0xcL;
        String titleText;
        if (calendarFlags != 0) {
            boolean calendarEnabledBoolean = BindingUtils.safeUnbox(calendarEnabled);
            if (calendarFlags != 0) {
                dirtyFlags |= calendarEnabledBoolean ? 0x20L : 0x10L;
            }
            // The title text depends on whether the calendar is enabled
            Resources resources;
            int textId;
            if (calendarEnabledBoolean) {
                resources = titleView.getResources();
                textId = 2131952489;
            } else {
                resources = titleView.getResources();
                textId = 2131952490;
            }
            // The string is looked up through the title view's own resources, so it follows that
            // view's context.
            titleText = resources.getString(textId);
        } else {
            titleText = null;
        }
        // Mask 0xa moves the delete listener onto the title view after setDeleteClickListener or a
        // full invalidation. Mask 0x9 below does the same for the create listener on the detail
        // view.
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleView.setOnClickListener(deleteClickListener);
        }
        // This uses the same 0xc mask as the computation above, so the null placeholder in
        // titleText is never written to the view.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.detailView.setOnClickListener(createCalendarEventListener);
        }
    }
}
