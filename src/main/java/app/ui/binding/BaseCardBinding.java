/*
 * Abstract card binding that holds a root view and three text views fixed at construction, and
 * requires subclasses to implement setItem for a ClickHandler.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import common.ClickHandler;

public abstract class BaseCardBinding extends BindingUtils {

    public final View rootView;
       public ClickHandler item;
    public final AppCompatTextView titleText, subtitleText, actionView;

    public  BaseCardBinding (final View a, final  View r, final AppCompatTextView t, final AppCompatTextView s, final AppCompatTextView actionView, DataBindingComponent dataBindingComponent){
        // The binding component goes to the superclass with a fixed 0, and r, not a, is what gets
        // kept as rootView.
        super(a,dataBindingComponent,0);
        rootView = r;
        titleText = t;
        subtitleText = s;
        this.actionView = actionView;
    }

    public abstract void setItem(final ClickHandler item);

}
