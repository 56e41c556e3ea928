/*
 * Binds one media cell: the picture loaded from the item's imagePath LiveData, a play mark shown
 * for videos, a long-click listener passed in from outside, and a tap that calls the item's
 * onClick. Setters and LiveData callbacks OR bits into dirtyFlags. executeBindings clears the
 * flags under the lock and touches only the views whose bits are set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import app.sticky.ProgressBindingAdapter;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import databinding.BindingUtils;
import model.Item;

/**
 * Binding of chat_bubble_media_grid_cell, an image or video among the files of a message (as the
 * binding compiler writes it): the picture, a play mark on a video; a tap opens the media viewer.
 */
public final class FileGridCellBinding extends BindingUtils implements ClickCallbackHandler {
    public final ImageView imageView;
    public final ImageView videoMark;
    public final ClickListener imageClickListener;
    public Item viewModel;
    public View.OnLongClickListener onLongClickListener;

    /** Bit 1: the image path changed; 2: a new item; 4: a new long-click listener; 8: a full rebind. */
    public long dirtyFlags = -1L;

    public FileGridCellBinding(View root) {
        // Three slots: 0 is the root layout, 1 the picture and 2 the video mark.
        this(root, BindingUtils.mapBindings(root, 3, null, null));
    }

    private FileGridCellBinding(View root, Object[] bindings) {
        super(root, null, 1);
        this.imageView = (ImageView) bindings[1];
        this.videoMark = (ImageView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.imageView.setTag(null);
        this.videoMark.setTag(null);
        setRootTag(root);
        // Created once and attached on a full rebind; taps come back through
        // _internalCallbackOnClick.
        this.imageClickListener = new ClickListener(1, 0, this);
        invalidateAll();
    }

    public void setViewModel(Item viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // The id here matches the one setVariable routes to setViewModel.
        notifyPropertyChanged(106);
        requestRebind();
    }

    public void setOnLongClickListener(View.OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(117);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (106 == variableId) {
            setViewModel((Item) variable);
        } else if (117 == variableId) {
            // A value of another type throws ClassCastException rather than being refused.
            setOnLongClickListener((View.OnLongClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only slot 0, the imagePath LiveData, is registered, so only it sets bit 1.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        Item item = viewModel;
        // 11 is bits 1, 2 and 8, so a path change, a new item or a full rebind reloads the
        // picture. For example, flags 1 give 1 & 11 = 1, so the picture reloads while the mark is
        // left alone.
        if ((flags & 11L) != 0L) {
            LiveData<String> imagePath = item != null ? item.imagePath : null;
            // Moves the observer to the new item's imagePath, or drops it when the item is null.
            updateLiveDataRegistration(0, imagePath);
            ProgressBindingAdapter.loadImage(imageView, imagePath != null ? imagePath.getValue() : null, false, null);
        }
        if ((flags & 10L) != 0L) {
            // 10 is bits 2 and 8. With a null item the mark is GONE; it is VISIBLE only when
            // item.isVideo.
            videoMark.setVisibility(item != null && item.isVideo ? View.VISIBLE : View.GONE);
        }
        if ((flags & 12L) != 0L) {
            // 12 is bits 4 and 8. A null listener clears any long-click handler set earlier.
            imageView.setOnLongClickListener(onLongClickListener);
        }
        if ((flags & 8L) != 0L) {
            imageView.setOnClickListener(imageClickListener);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        // The item is read when the tap happens, so a new item needs no new listener; with no item
        // the tap does nothing.
        Item item = viewModel;
        if (item != null) {
            item.onClick();
        }
    }
}
