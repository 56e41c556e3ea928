/*
 * Abstract binding base that keeps the dialog's views as final fields, assigned once in the
 * constructor. It also declares viewModel as a plain field for the ClickHandler. How setViewModel
 * stores the handler and binds it is left to the concrete binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import common.ClickHandler;
import databinding.BindingUtils;

/**
 * Base of the two-button confirmation dialog with a message of the moment (CardActionsBinding,
 * dialog_call_confirm_transfer): its background, message and buttons, and its ClickHandler.
 */
public abstract class AbstractCardActionsBinding extends BindingUtils {
    public final View background;
    public final AppCompatTextView primaryButton;
    public final AppCompatTextView secondaryButton;
    public final AppCompatTextView secondaryActionTextView;
    public ClickHandler viewModel;

    public AbstractCardActionsBinding(View root, View background, AppCompatTextView primaryButton,
            AppCompatTextView secondaryButton, AppCompatTextView secondaryActionTextView, DataBindingComponent component) {
        // Passes 1 as the third argument, the one that the view-mode selector base names
        // localFieldCount.
        super(root, component, 1);
        this.background = background;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.secondaryActionTextView = secondaryActionTextView;
    }

    public abstract void setViewModel(ClickHandler viewModel);
}
