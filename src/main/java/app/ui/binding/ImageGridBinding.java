/*
 * Base binding holding four image views, for the left, right, center and badge positions, and a
 * public CallViewModel field. Storing the model and scheduling a rebind is left to the abstract
 * setModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import viewmodel.CallViewModel;
import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;

public abstract class ImageGridBinding extends BindingUtils {
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ImageView centerIcon;
    public final ImageView badgeIcon;

    public abstract void setModel(CallViewModel model);

    public ImageGridBinding(DataBindingComponent bindingComponent, View root, ImageView leftIcon, ImageView rightIcon, ImageView centerIcon, ImageView badgeIcon) {
        super(root, bindingComponent, 1);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.centerIcon = centerIcon;
        this.badgeIcon = badgeIcon;
    }

    public CallViewModel model;

}
