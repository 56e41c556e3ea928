/*
 * Abstract base for a list row with four final view references and a ClickHandler model. The
 * setter is left to a subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class ListItemBinding6 extends databinding.BindingUtils {
    /**
     * The binding component comes last here, unlike the other bases in this package. Views are
     * stored by position: textView becomes rootView, separator becomes primaryActionText,
     * botIdView becomes secondaryActionText and databaseNameView becomes timeView.
     */
    public ListItemBinding6(View view, View textView, AppCompatTextView separator, AppCompatTextView botIdView, AppCompatTextView databaseNameView, androidx.databinding.DataBindingComponent component)  {
        super(view, component, 0);

        this.rootView = textView;
        this.primaryActionText = separator;
        this.secondaryActionText = botIdView;
        this.timeView = databaseNameView;
    }

    //----------------------------------------------------------------------------------------------
    // PROPS
    //----------------------------------------------------------------------------------------------

    public common.ClickHandler model;
    public abstract void setModel(common.ClickHandler value);

    public final View rootView;
    public final AppCompatTextView primaryActionText;
    public final AppCompatTextView secondaryActionText;
    public final AppCompatTextView timeView;
}
