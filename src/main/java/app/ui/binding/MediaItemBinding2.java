package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;
import s6.MediaItemState;

/**
 * Binding for one media item row.
 */
public abstract class MediaItemBinding2 extends BindingUtils {

    public final ImageView thumbnailView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView dateView;
    public final AppCompatTextView sizeView;
    public final View overlayView;
    public MediaItemState item;

    public MediaItemBinding2(DataBindingComponent _bindingComponent, View _root
    , ImageView thumbnailView
    , AppCompatTextView titleView
    , AppCompatTextView dateView
    , AppCompatTextView sizeView
    , View overlayView
) {
        // 5 observable slots are available for the subclass's LiveData on the item.
        super(_root, _bindingComponent, 5);
        this.thumbnailView = thumbnailView;
        this.titleView = titleView;
        this.dateView = dateView;
        this.sizeView = sizeView;
        this.overlayView = overlayView;
    }

    public abstract void setItem(MediaItemState item);
}
