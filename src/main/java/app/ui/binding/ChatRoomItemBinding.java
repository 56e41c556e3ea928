/*
 * Declares the binding of one conversation row: a ContactViewModel field plus setters for the
 * model and for click and long-click listeners, which the concrete layout binding implements and
 * applies to its views.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import chat.ContactViewModel;
import databinding.BindingUtils;

/** A conversation's row in the conversations list; the concrete binding comes with its layout. */
public abstract class ChatRoomItemBinding extends BindingUtils {
    public ContactViewModel viewModel;

    public ChatRoomItemBinding(DataBindingComponent component, View root, int localFieldCount) {
        // The local field count is passed on unchanged to BindingUtils; the subclass decides how
        // many fields it observes.
        super(root, component, localFieldCount);
    }

    public abstract void setViewModel(ContactViewModel viewModel);

    public abstract void setOnClickListener(View.OnClickListener listener);

    public abstract void setOnLongClickListener(View.OnLongClickListener listener);
}
