package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import call.CallViewModel;
import q0.e_2;
import q0.r_2;

/**
 * Binding with four icons and a call view model. Passing 1 to the base class means one observed
 * local field.
 */
public abstract class ImageGridBinding extends r_2 {
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ImageView centerIcon;
    public final ImageView badgeIcon;

    public abstract void setModel(CallViewModel model);

    public ImageGridBinding(e_2 bindingComponent, View root, ImageView leftIcon, ImageView rightIcon, ImageView centerIcon, ImageView badgeIcon) {
        super(root, bindingComponent, 1);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.centerIcon = centerIcon;
        this.badgeIcon = badgeIcon;
    }

    public CallViewModel model;

}
