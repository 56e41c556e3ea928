/*
 * Declares the abstract binding for a layout with a close icon, a divider and a FlexboxLayout of
 * tags. A subclass supplies setViewModel to hand a ChatConversationViewModel into mViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.flexbox.FlexboxLayout;

import chat.ChatConversationViewModel;
import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;

public abstract class BaseFlexboxBinding extends BindingUtils {

    public ChatConversationViewModel mViewModel;
    public final android.widget.ImageView closeButton;
    public final android.view.View divider;
    public final com.google.android.flexbox.FlexboxLayout tagsFlexbox;

    public BaseFlexboxBinding(DataBindingComponent bindingComponent, View root, android.widget.ImageView icon,
        android.view.View divider,
        com.google.android.flexbox.FlexboxLayout flexbox
    ) {
        super(root, bindingComponent, 1);
        // The constructor's icon parameter becomes closeButton and its flexbox parameter becomes
        // tagsFlexbox, so callers pass views in the order icon, divider, flexbox.
        this.closeButton = icon;
        this.divider = divider;
        this.tagsFlexbox = flexbox;
    }
    public abstract void setViewModel(ChatConversationViewModel viewModel);

}
