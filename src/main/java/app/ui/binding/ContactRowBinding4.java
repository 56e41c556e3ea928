/*
 * Abstract binding for a row layout that holds a root ConstraintLayout, eight text views and a
 * DrawerMenuHandler, leaving setViewData and the binding logic to a subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import drawer.DrawerMenuHandler;

public abstract class ContactRowBinding4 extends databinding.BindingUtils {
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView detailText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView extraText;
    public final AppCompatTextView footerText;
    public final AppCompatTextView actionText;
    /**
     * Nothing here assigns it, so it stays null until set; the constructor takes no handler.
     */
    public DrawerMenuHandler viewData;

    /**
     * Keeps the views passed in from the inflated layout; nothing here sets their contents or
     * listeners.
     */
    public ContactRowBinding4(androidx.databinding.DataBindingComponent bindingComponent, View view, ConstraintLayout rootLayout, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView detailText, AppCompatTextView statusText, AppCompatTextView valueText, AppCompatTextView extraText, AppCompatTextView footerText, AppCompatTextView actionText) {
        super(view, bindingComponent, 10);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.statusText = statusText;
        this.valueText = valueText;
        this.extraText = extraText;
        this.footerText = footerText;
        this.actionText = actionText;
    }

    public abstract void setViewData(DrawerMenuHandler handler);
}
