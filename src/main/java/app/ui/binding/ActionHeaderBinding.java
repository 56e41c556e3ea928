/*
 * Abstract binding that keeps a header view, two text labels and a ClickHandler view model for a
 * subclass to use. It passes 0 as the base constructor's third argument, and each subclass
 * supplies setViewModel to store the handler and apply it.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;
import common.ClickHandler;

public abstract class ActionHeaderBinding extends BindingUtils {
    public ClickHandler viewModel;
    public final View headerView;
    public final AppCompatTextView primaryLabel;
    public final AppCompatTextView secondaryLabel;

    public ActionHeaderBinding(View _root, View headerView, AppCompatTextView primaryLabel,
                               AppCompatTextView secondaryLabel, DataBindingComponent _bindingComponent) {
        super(_root, _bindingComponent, 0);
        this.headerView = headerView;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
    }

    public abstract void setViewModel(ClickHandler ViewModel);
}
