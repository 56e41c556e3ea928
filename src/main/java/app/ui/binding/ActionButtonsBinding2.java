/*
 * Holds the views of a two-button action row, a primary and a secondary text button split by a
 * divider, plus the click handler field that a subclass binds through the abstract setListener.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import common.ClickHandler;
import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;

public abstract class ActionButtonsBinding2 extends BindingUtils {
    public final AppCompatTextView primaryButton;
    public final AppCompatTextView secondaryButton;
    public final View divider;

    public abstract void setListener(ClickHandler listener);

    public ActionButtonsBinding2(View root, View divider, AppCompatTextView primaryButton, AppCompatTextView secondaryButton, DataBindingComponent binderComponent) {
            super(root, binderComponent, 0);
        this.divider = divider;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    /**
     * Nothing in this class assigns it, so it stays null until a subclass's setListener stores a
     * handler.
     */
    public ClickHandler listener;

}
