/*
 * Abstract binding base for a detail view with a title and a detail text view, two click listeners
 * and a nullable Boolean flag. The constructor stores the two views, and a concrete subclass
 * implements the three setters that push new values to the screen.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;

public abstract class EventDetailsBinding extends BindingUtils {


    public View.OnClickListener deleteClickListener;

    public View.OnClickListener createCalendarEventListener;

    /**
     * Boxed Boolean, so it can hold null as well as true and false until setCalendarEnabled is
     * called.
     */
    public Boolean calendarEnabled;

    public final AppCompatTextView titleView;

    public final AppCompatTextView detailView;

    /**
     * Passes 0 as the third base-constructor argument, unlike the 11 used by AuthBinding.
     */
    public EventDetailsBinding(DataBindingComponent bindingComponent, android.view.View root_, androidx.appcompat.widget.AppCompatTextView titleView, androidx.appcompat.widget.AppCompatTextView detailView) {
        super(root_, bindingComponent, 0);
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) titleView;

        this.detailView = (androidx.appcompat.widget.AppCompatTextView) detailView;

    }

    public View.OnClickListener getCreateCalendarEventListener() {
        return createCalendarEventListener;
    }
    public abstract void setCreateCalendarEventListener(View.OnClickListener createCalendarEventListener)
    ;
    public View.OnClickListener getDeleteClickListener() {
        return deleteClickListener;
    }
    public abstract void setDeleteClickListener(View.OnClickListener deleteClickListener)
    ;
    /**
     * No getter exists for the flag, so code must read the public field directly.
     */
    public abstract void setCalendarEnabled(Boolean calendarEnabled);

}
