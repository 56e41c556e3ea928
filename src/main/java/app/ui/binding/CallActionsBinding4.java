/*
 * Abstract data-binding base for call actions: it holds three text views fixed at construction,
 * plus hang-up and pause/resume click listeners and a paused state. Subclasses implement the three
 * setters, while the two getters return the public listener fields directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class CallActionsBinding4 extends BindingUtils {

    public static final int NO_ID = 0;


    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public final AppCompatTextView tertiaryText;
    public View.OnClickListener hangUpClickListener;
    public View.OnClickListener pauseResumeClickListener;
    /**
     * Boxed Boolean, so it can be null as well as true or false; it starts null.
     */
    public Boolean pausedState;
    public CallActionsBinding4(DataBindingComponent component, View root_, AppCompatTextView primaryText, AppCompatTextView secondaryText, AppCompatTextView tertiaryText) {
        // Passes the root view and component up; the three views are kept in final fields below.
        super(root_, component, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }
    public abstract void setPaused(Boolean Paused);

    public abstract void setHangUpClickListener(View.OnClickListener HangUpClickListener);


    public View.OnClickListener getHangUpClickListener() {
        return hangUpClickListener;
    }

    public abstract void setPauseResumeClickListener(View.OnClickListener PauseResumeClickListener);


    public View.OnClickListener getPauseResumeClickListener() {
        return pauseResumeClickListener;
    }
}
