/*
 * Holds a clickable image view and a placeholder view for a layout bound to a chat conversation
 * view model. A concrete subclass receives that model through setModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageBinding extends databinding.BindingUtils {
    public final android.widget.ImageView clickTarget;
    public chat.ChatConversationViewModel model;
    public final android.view.View placeholderView;

    public ImageBinding(androidx.databinding.DataBindingComponent h0, android.view.View view, android.widget.ImageView imageView, android.view.View view2) {
        super(view, h0, 1);
        this.clickTarget = imageView;
        this.placeholderView = view2;
    }

    public abstract void setModel(chat.ChatConversationViewModel chatConversationViewModel);
}
