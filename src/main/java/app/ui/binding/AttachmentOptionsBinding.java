/*
 * Wires three click listeners onto three text views of an attachment-options layout and applies
 * them lazily. Each setter stores its listener, ORs one bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears the flags under the object's lock, then assigns
 * only the listeners whose own bit, or the invalidate-all bit 8, is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.linphone.R;

public final class AttachmentOptionsBinding extends CameraPickerBinding {
    /**
     * Maps the pick_files view id to slot 4 of the five-slot array filled by mapBindings; slot 4
     * is then passed to the superclass as its first view.
     */
    public static final SparseIntArray attachmentIds = new SparseIntArray();
    /**
     * Begins as -1, every bit set, until the constructor's invalidateAll replaces it with 8. Bits:
     * 1 file picker, 2 camera, 4 media picker, 8 rebind all.
     */
    public long mDirtyFlags = -1L;

    static {
        attachmentIds.put(R.id.pick_files, 4);
    }

    public AttachmentOptionsBinding(final View root) {
        this(root, databinding.BindingUtils.mapBindings(root, 5, null, attachmentIds));
    }

    private AttachmentOptionsBinding(final View root, final Object[] bindings) {
        super(root,
                (View) bindings[4],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1],
                null);

        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.description.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setOpenFilePickerClickListener(
            View.OnClickListener filePickerClickListener) {
        this.filePickerClickListener = filePickerClickListener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(121);
        this.requestRebind();
    }

    @Override
    public void setOpenCameraClickListener(
            View.OnClickListener openCameraClickListener) {
        this.openCameraClickListener = openCameraClickListener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(120);
        this.requestRebind();
    }

    @Override
    public void setOpenMediaPickerClickListener(
            View.OnClickListener openMediaPickerClickListener) {
        this.openMediaPickerClickListener = openMediaPickerClickListener;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(122);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final View.OnClickListener filePickerClickListener = this.filePickerClickListener;
        final View.OnClickListener openCameraClickListener = this.openCameraClickListener;
        final View.OnClickListener openMediaPickerClickListener = this.openMediaPickerClickListener;
        // Each mask is one setter bit plus the invalidate-all bit 8: 0xa covers the camera (2),
        // 0xc the media picker (4), 0x9 the file picker (1). Example: after only
        // setOpenCameraClickListener the flags are 2, so 2 & 0xa is nonzero while 2 & 0x9 and 2 &
        // 0xc are zero, and only description is updated.
        long cameraFlags = 0xaL & dirtyFlags;
        long mediaPickerFlags = dirtyFlags & 0xcL;

        if ((dirtyFlags & 0x9L) != 0L) {
            this.title.setOnClickListener(filePickerClickListener);
        }

        if (mediaPickerFlags != 0L) {
            this.subtitle.setOnClickListener(openMediaPickerClickListener);
        }

        if (cameraFlags != 0L) {
            this.description.setOnClickListener(openCameraClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replacing rather than ORing is enough, because bit 8 alone already selects all three
            // listeners in executeBindings.
            mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // The ids match those each setter passes to notifyPropertyChanged; any other id leaves
        // state untouched and returns false.
        boolean variableSet = true;
        if (121 == variableId) {
            this.setOpenFilePickerClickListener((View.OnClickListener) variable);
        } else if (120 == variableId) {
            this.setOpenCameraClickListener((View.OnClickListener) variable);
        } else if (122 == variableId) {
            this.setOpenMediaPickerClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
