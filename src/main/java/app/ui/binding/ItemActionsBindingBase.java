/*
 * Declares the shared-media cell's binding: nine views passed in by the subclass and the Item view
 * model. The concrete subclass implements setViewModel, registers the item's LiveData in the four
 * reserved slots, and updates the views from them on rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;
import item.Item;

/**
 * Base of the shared media grid cell (chat_shared_media_grid_cell, ItemActionsBinding3): the
 * picture, its type icon, the video mark and the label area of one media file.
 */
public abstract class ItemActionsBindingBase extends BindingUtils {
    /**
     * Not final: setViewModel replaces it, and the subclass reads this field when it rebinds.
     */
    public Item viewModel;

    public final AppCompatTextView captionView;

    public final ConstraintLayout container;

    public final View bottomShade;

    public final ImageView toggleButton;

    public final ImageView actionButton;

    public final AppCompatTextView labelView;

    public final ImageView imageView;

    public final View separator;

    public final ImageView extraButton;

    /**
     * Views are stored by position. Several are ImageView or AppCompatTextView, so passing them in
     * another order compiles but binds the wrong views.
     */
    public ItemActionsBindingBase(DataBindingComponent bindingComponent, View root, AppCompatTextView captionView, ConstraintLayout container, View bottomShade, ImageView toggleButton, ImageView actionButton, AppCompatTextView labelView, ImageView imageView, View separator, ImageView extraButton) {
        // Four observed LiveData fields: opened, progress, imageUrl and caption.
        super(root, bindingComponent, 4);
        this.captionView = captionView;
        this.container = container;
        this.bottomShade = bottomShade;
        this.toggleButton = toggleButton;
        this.actionButton = actionButton;
        this.labelView = labelView;
        this.imageView = imageView;
        this.separator = separator;
        this.extraButton = extraButton;
    }

    public abstract void setViewModel(Item viewModel);
}
