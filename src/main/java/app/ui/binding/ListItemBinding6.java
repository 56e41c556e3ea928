package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Base for a list row with root, title, subtitle and time views and a click handler model.
 */
public abstract class ListItemBinding6 extends databinding.BindingUtils {
    public ListItemBinding6(View view, View textView, AppCompatTextView separator, AppCompatTextView botIdView, AppCompatTextView databaseNameView, androidx.databinding.DataBindingComponent component)  {
        // Passes 0 to the base constructor, so no fields are observed.
        super(view, component, 0);

        this.rootView = textView;
        this.titleView = separator;
        this.subtitleView = botIdView;
        this.timeView = databaseNameView;
    }

    //----------------------------------------------------------------------------------------------
    // PROPS
    //----------------------------------------------------------------------------------------------

    public EventBindings.ClickHandler model;
    public abstract void setModel(EventBindings.ClickHandler value);

    public final View rootView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView timeView;
}
