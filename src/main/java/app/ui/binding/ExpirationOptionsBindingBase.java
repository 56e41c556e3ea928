/*
 * Declares the ephemeral-lifetime screen's binding: the back button, its click listener and the
 * ExpirationViewModel. The concrete subclass implements both setters and applies them to the
 * views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import databinding.BindingUtils;
import expiration.ExpirationViewModel;

/** Base of the ephemeral lifetime screen (chat_ephemeral_lifetime_fragment): its back button and the lifetimes offered. */
public abstract class ExpirationOptionsBindingBase extends BindingUtils {
    public final ImageView backButton;
    public View.OnClickListener backClickListener;
    public ExpirationViewModel mViewModel;

    public ExpirationOptionsBindingBase(DataBindingComponent component, View root, ImageView backButton) {
        // One local field is reserved for a LiveData the subclass observes on the view model.
        super(root, component, 1);
        this.backButton = backButton;
    }

    public abstract void setBackClickListener(View.OnClickListener backClickListener);

    public abstract void setViewModel(ExpirationViewModel viewModel);
}
