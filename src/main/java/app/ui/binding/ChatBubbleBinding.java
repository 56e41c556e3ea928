/*
 * Binds one chat-message item to a bubble view that holds two included child bindings and an
 * image. setVariable stores the item and sets a dirty bit. executeBindings then uses the item's
 * isImage and isVideo flags to pick which child is visible, passes the item to both children and
 * flushes their pending bindings. The dirty bits and the two children are shared state:
 * invalidateAll marks all three, and hasPendingBindings returns true if any of them has work. A
 * click on the image goes through a ClickListener back to the item's onClick.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.linphone.R;

import callback.ClickCallbackHandler;
import callback.ClickListener;
import model.Item;
import databinding.BindingUtils;
import layouts.IncludedLayouts;

public final class ChatBubbleBinding extends BaseBinding4 implements ClickCallbackHandler {

    /**
     * Describes the two layouts included inside the view at index 0; mapBindings places their
     * bindings in slots 2 and 3 of the mapped array.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(4);

    /**
     * Bit set of pending work. Bit 4 means the item changed and bit 8 means a full rebind. Bits 16
     * to 2048 are only set inside executeBindings, to record which branch was taken. The field
     * starts as all ones until the constructor's invalidateAll replaces it with 8.
     */
    public long dirtyFlags = -1L;

    /**
     * Built with index 1, which _internalCallbackOnClick receives and ignores; every click on the
     * image reaches the bound item's onClick.
     */
    public final ClickListener imageClickListener;

    static {
        includes.setIncludes(0,
                new String[]{"chat_bubble_media_grid_cell", "chat_bubble_file_grid_cell"},
                new int[]{2, 3},
                new int[]{R.layout.chat_bubble_media_grid_cell, R.layout.chat_bubble_file_grid_cell});
    }

    public ChatBubbleBinding(View root) {
        // Maps the inflated hierarchy into a four-slot array: slot 0 is the root ConstraintLayout,
        // slot 1 the image, and slots 2 and 3 the included child bindings.
        this(root, BindingUtils.mapBindings(root, 4, includes, null));
    }

    private ChatBubbleBinding(View rootView, Object[] otherFields) {
        super(null, rootView, (ContactItemBinding) otherFields[3], (FileGridCellBinding) otherFields[2], (ImageView) otherFields[1]);
        BindingUtils value = (ContactItemBinding) this.valueView;
        if (value != null) {
            value.containingBinding = this;
        }
        ((ConstraintLayout) otherFields[0]).setTag(null);
        BindingUtils label = (FileGridCellBinding) this.labelView;
        if (label != null) {
            label.containingBinding = this;
        }
        ((ImageView) this.iconView).setTag(null);
        setRootTag(rootView);
        // The listener is created before invalidateAll, so the first executeBindings pass, which
        // runs under bit 8, has a non-null listener to attach.
        this.imageClickListener = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean imageFile;
        boolean file;
        boolean isGroup;
        boolean isFile;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // editText holds the Item set through variable id 106 and may be null. With a null item
        // both flags read as false, so the ContactItemBinding child is shown and the
        // FileGridCellBinding child is hidden.
        Item item = (Item) this.editText;
        int visibility = 0;
        int view2Visibility;
        // Visibility is recomputed only when bit 4 (item changed) or bit 8 (full rebind) is set.
        // Bit 2048 or 1024 records whether the item is an image, and bit 512 or 256 records the
        // opposite.
        if ((dirtyFlags & 12) != 0) {
            isGroup = item != null ? item.isImage : false;
            if ((dirtyFlags & 12) != 0) {
                if (isGroup) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }
            file = !isGroup;
            if ((dirtyFlags & 12) != 0) {
                if (!isGroup) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
        } else {
            file = false;
            isGroup = false;
        }
        // isVideo is read only when the item is not an image, because only then are bits 1024 and
        // 512 set above. For an image, both locals stay false here and are corrected in the next
        // block.
        if ((dirtyFlags & 1536) != 0) {
            isFile = item != null ? item.isVideo : false;
            if ((dirtyFlags & 512) != 0) {
                imageFile = !isFile;
            } else {
                imageFile = false;
            }
        } else {
            imageFile = false;
            isFile = false;
        }
        // Worked cases: an image gives isFile true and imageFile false; a non-image video gives
        // the same result; an item that is neither gives imageFile true and isFile false. The
        // ContactItemBinding child follows imageFile and the FileGridCellBinding child follows
        // isFile.
        if ((dirtyFlags & 12) != 0) {
            if (!file) {
                imageFile = false;
            }
            if (isGroup) {
                isFile = true;
            }
            if ((dirtyFlags & 12) != 0) {
                if (imageFile) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            if ((dirtyFlags & 12) != 0) {
                if (isFile) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            // visibility starts at 0, which equals View.VISIBLE, so view2Visibility is visible
            // unless isFile is false.
            int imageVisibility = imageFile ? View.VISIBLE : View.GONE;
            if (!isFile) {
                visibility = View.GONE;
            }
            view2Visibility = visibility;
            visibility = imageVisibility;
        } else {
            view2Visibility = 0;
        }
        if ((dirtyFlags & 12) != 0) {
            ((ContactItemBinding) this.valueView).root.setVisibility(visibility);
            ((ContactItemBinding) this.valueView).setViewModel(item);
            ((FileGridCellBinding) this.labelView).root.setVisibility(view2Visibility);
            ((FileGridCellBinding) this.labelView).setViewModel(item);
        }
        // Runs only on a full rebind: marks the ContactItemBinding child as selected and attaches
        // the image click listener once.
        if ((dirtyFlags & 8) != 0) {
            ((ContactItemBinding) this.valueView).setSelected(Boolean.TRUE);
            ((ImageView) this.iconView).setOnClickListener(imageClickListener);
        }
        ((FileGridCellBinding) this.labelView).executePendingBindings();
        ((ContactItemBinding) this.valueView).executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of OR-ing into them. Bit 8 already enters every block
            // that bit 4 does, because the masks used are 12 and 8.
            dirtyFlags = 8L;
        }
        ((FileGridCellBinding) this.labelView).invalidateAll();
        ((ContactItemBinding) this.valueView).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (((FileGridCellBinding) this.labelView).hasPendingBindings()) {
            return true;
        }
        if (((ContactItemBinding) this.valueView).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 106 is accepted. The value is cast to Item, so another type throws
        // ClassCastException, while null is stored as is; any other id returns false.
        if (106 == variableId) {
            this.editText = (Item) variable;
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            notifyPropertyChanged(106);
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to both included children as well as to this binding.
        super.setLifecycleOwner(lifecycleOwner);
        ((FileGridCellBinding) this.labelView).setLifecycleOwner(lifecycleOwner);
        ((ContactItemBinding) this.valueView).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local fields 0 and 1 with field id 0 record bits 1 and 2 and return true; any other
        // combination is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int viewModelIndex, View origin) {
        // The click index is not used. With no item bound, the click does nothing.
        Item chatMessageModel = (Item) this.editText;
        if (chatMessageModel != null) {
            chatMessageModel.onClick();
        }
    }
}
