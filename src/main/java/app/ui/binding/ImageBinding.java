package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

/**
 * Image with a placeholder view; one observable slot is reserved for the bound conversation model.
 */
public abstract class ImageBinding extends q0.r_2 {
    public final android.widget.ImageView imageView;
    public chat.ChatConversationViewModel model;
    public final android.view.View placeholderView;

    public ImageBinding(q0.e_2 h0, android.view.View view, android.widget.ImageView imageView, android.view.View view2) {
        super(view, h0, 1);
        this.imageView = imageView;
        this.placeholderView = view2;
    }

    public abstract void setModel(chat.ChatConversationViewModel chatConversationViewModel);
}
