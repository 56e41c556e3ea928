/*
 * Abstract binding base for a header that keeps a divider view and three text views passed to the
 * constructor. It also keeps a ClickHandler view model, whose setter a subclass implements.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import common.ClickHandler;

public abstract class HeaderBinding extends BindingUtils {
    public ClickHandler viewModel;
    public final View divider;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView detailText;

    /**
     * Unlike the other bindings in this package, the root view comes first and the binding
     * component last. The four widgets are stored in argument order.
     */
    public HeaderBinding(View view, View view2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, DataBindingComponent dataBindingComponent) {
        super(view, dataBindingComponent, 1);
        this.divider = view2;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.detailText = appCompatTextView3;
    }

    public abstract void setViewModel(ClickHandler clickHandler);
}
