/*
 * Abstract binding for a header item that holds a divider view and two text views; the
 * ClickHandler model and its setter are left to a concrete subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;

import common.ClickHandler;

public abstract class ItemHeaderBinding extends BindingUtils {

    public final View divider;

    /**
     * Not set by the constructor, so null until assigned.
     */
    public ClickHandler viewModel;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public ItemHeaderBinding(View view, View divider, AppCompatTextView titleText, AppCompatTextView subtitleText, DataBindingComponent dataBindingComponent) {
        super(view, dataBindingComponent, 0);
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(ClickHandler clickHandler);

}
