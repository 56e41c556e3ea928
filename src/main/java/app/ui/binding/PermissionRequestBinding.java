/*
 * Attaches three click listeners of a permissions screen to an icon and two text views, using
 * dirty bits. Each tracked setter stores its listener, sets one bit, notifies the matching
 * property id and requests a rebind. executeBindings then snapshots and clears the bits and
 * re-attaches only the listeners whose own bit, or the full-refresh bit 128 from invalidateAll, is
 * set. The four grant-specific setters only store their listener, and executeBindings reads none
 * of them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;

public final class PermissionRequestBinding extends PermissionsBinding {
    // View ids mapped to their index in the bound views array
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

    /**
     * Bit 1 is the back listener, 32 the skip listener, 64 the grant-all listener and 128 a full
     * refresh.
     */
    public long dirtyFlags;
    static {
        // Indices 4 to 14 all fit inside the 15-slot array requested by the public constructor,
        // and none collides with slots 0 to 3, which the private constructor casts.
        VIEW_INDEX_MAP.put(2131363340, 4);
        VIEW_INDEX_MAP.put(2131363285, 5);
        VIEW_INDEX_MAP.put(2131363006, 6);
        VIEW_INDEX_MAP.put(2131363007, 7);
        VIEW_INDEX_MAP.put(2131363032, 8);
        VIEW_INDEX_MAP.put(2131363033, 9);
        VIEW_INDEX_MAP.put(2131363036, 10);
        VIEW_INDEX_MAP.put(2131363037, 11);
        VIEW_INDEX_MAP.put(2131361811, 12);
        VIEW_INDEX_MAP.put(2131361812, 13);
        VIEW_INDEX_MAP.put(2131362806, 14);
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The bits are copied and cleared under the lock, so a setter that runs during binding
        // leaves its bit for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        View.OnClickListener backListener = this.backClickListener;
        View.OnClickListener skipListener = this.skipClickListener;
        View.OnClickListener grantAllListener = this.grantAllClickListener;
        // Each mask pairs one listener bit with 128: 160 = 32 + 128, 192 = 64 + 128 and 129 = 1 +
        // 128. For example, after setSkipClickListener only bit 32 is set, so only subtitleText
        // gets a new listener.
        long skipDirty = 160L & flags;
        long grantAllDirty = flags & 192L;
        if ((129L & flags) != 0L) {
            // A listener that was never set is attached as null, which clears any earlier one on
            // that view.
            this.icon.setOnClickListener(backListener);
        }

        if (grantAllDirty != 0L) {
            this.titleText.setOnClickListener(grantAllListener);
        }

        if (skipDirty != 0L) {
            this.subtitleText.setOnClickListener(skipListener);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object value) {
        // Nothing here is observed, so no field change can ever request a rebind.
        return false;
    }

    public PermissionRequestBinding(View root) {
        this(root, mapBindings(root, 15, null, VIEW_INDEX_MAP));
    }

    private PermissionRequestBinding(View root, Object[] bindings) {
        // Slots 1 to 3 become icon, titleText and subtitleText in the base class, with no
        // component; slot 0 only has its tag cleared.
        super(root, (ImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], null);
        ((View) bindings[0]).setTag(null);
        this.icon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Starting with bit 128 set attaches all three listeners, including null ones, on the
        // first pass.
        invalidateAll();
    }

    public PermissionRequestBinding(View root, ImageView icon, AppCompatTextView titleText, AppCompatTextView subtitleText, DataBindingComponent bindingComponent) {
        // This constructor does not call invalidateAll, so nothing is pending until a setter or
        // invalidateAll runs.
        super(root, icon, titleText, subtitleText, bindingComponent);
    }

    @Override
    public void setBackClickListener(View.OnClickListener listener) {
        this.backClickListener = listener;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        // The property id matches the variable id that setVariable routes here.
        this.notifyPropertyChanged(12);
        this.requestRebind();
    }

    @Override
    public void setGrantPostNotificationsClickListener(View.OnClickListener listener) {
        // Stored only: no bit, notification or rebind follows, and no view is updated from it.
        this.grantPostNotificationsClickListener = listener;
    }

    @Override
    public void setGrantRecordAudioClickListener(View.OnClickListener listener) {
        this.grantRecordAudioClickListener = listener;
    }

    @Override
    public void setGrantAccessCameraClickListener(View.OnClickListener listener) {
        this.grantAccessCameraClickListener = listener;
    }

    @Override
    public void setGrantReadContactsClickListener(View.OnClickListener listener) {
        this.grantReadContactsClickListener = listener;
    }

    @Override
    public void setSkipClickListener(View.OnClickListener listener) {
        this.skipClickListener = listener;
        synchronized(this) {
            this.dirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(161);
        this.requestRebind();
    }

    @Override
    public void setGrantAllClickListener(View.OnClickListener listener) {
        this.grantAllClickListener = listener;
        synchronized(this) {
            this.dirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(65);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Seven ids are accepted and unknown ids return false; each accepted value is cast to
        // View.OnClickListener, so a value of another type throws ClassCastException.
        if (12 == variableId) {
            this.setBackClickListener((View.OnClickListener)value);
            return true;
        } else if (66 == variableId) {
            this.setGrantPostNotificationsClickListener((View.OnClickListener)value);
            return true;
        } else if (68 == variableId) {
            this.setGrantRecordAudioClickListener((View.OnClickListener)value);
            return true;
        } else if (64 == variableId) {
            this.setGrantAccessCameraClickListener((View.OnClickListener)value);
            return true;
        } else if (67 == variableId) {
            this.setGrantReadContactsClickListener((View.OnClickListener)value);
            return true;
        } else if (161 == variableId) {
            this.setSkipClickListener((View.OnClickListener)value);
            return true;
        } else if (65 == variableId) {
            this.setGrantAllClickListener((View.OnClickListener)value);
            return true;
        } else {
            return false;
        }
    }
}
