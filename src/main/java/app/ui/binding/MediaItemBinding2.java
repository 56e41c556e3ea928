/*
 * Holds an image view, three text views and an overlay of one item layout, plus the ItemInfoModel
 * bound to them, with binding left to a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;
import model.ItemInfoModel;

public abstract class MediaItemBinding2 extends BindingUtils {

    public final ImageView iconImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView badgeText;
    public final AppCompatTextView markText;
    public final View overlayView;
    public ItemInfoModel item;

    public MediaItemBinding2(DataBindingComponent _bindingComponent, View _root
    , ImageView thumbnailView
    , AppCompatTextView titleView
    , AppCompatTextView dateView
    , AppCompatTextView sizeView
    , View overlayView
) {
        // Root comes first, then the component, and 5 is handed on unchanged; fields are filled by
        // argument position, not by parameter name.
        super(_root, _bindingComponent, 5);
        this.iconImage = thumbnailView;
        this.titleText = titleView;
        this.badgeText = dateView;
        this.markText = sizeView;
        this.overlayView = overlayView;
    }

    public abstract void setItemInfo(ItemInfoModel item);
}
