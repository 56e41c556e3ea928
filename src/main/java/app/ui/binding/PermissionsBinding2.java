/*
 * Connects three click listeners to the permissions views: back to icon, grant-all to titleText
 * and skip to subtitleText. Their setters and invalidateAll mark bits in mDirtyFlags and request a
 * rebind, and executeBindings clears the flags and reattaches only the marked listeners. The four
 * per-permission setters only store their value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;

public final class PermissionsBinding2 extends PermissionsBinding {


    public static final SparseIntArray sViewsWithIds= new SparseIntArray();
    /**
     * Bit 0x1 is back, 0x20 skip, 0x40 grant-all and 0x80 a full invalidation; each mask in
     * executeBindings pairs one listener bit with 0x80. The field starts at 0 because the
     * constructor neither sets it nor calls invalidateAll, so nothing is pending until a setter or
     * invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363340, 4);
        sViewsWithIds.put(2131363285, 5);
        sViewsWithIds.put(2131363006, 6);
        sViewsWithIds.put(2131363007, 7);
        sViewsWithIds.put(2131363032, 8);
        sViewsWithIds.put(2131363033, 9);
        sViewsWithIds.put(2131363036, 10);
        sViewsWithIds.put(2131363037, 11);
        sViewsWithIds.put(2131361811, 12);
        sViewsWithIds.put(2131361812, 13);
        sViewsWithIds.put(2131362806, 14);
    }

    public PermissionsBinding2(View view, ImageView img, AppCompatTextView textView, AppCompatTextView textView2, DataBindingComponent bindingComponent) {
        super(view, img, textView, textView2, bindingComponent);

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener backClickListener = this.backClickListener;
        View.OnClickListener skipClickListener = this.skipClickListener;
        View.OnClickListener grantAllClickListener = this.grantAllClickListener;


        // Example: after setSkipClickListener the flags are 0x20, which matches only 0xa0, so only
        // subtitleText gets a new listener.
        if ((0x81L & dirtyFlags) != 0) {
            this.icon.setOnClickListener(backClickListener);
        }
        if ((0xc0L & dirtyFlags) != 0) {
            this.titleText.setOnClickListener(grantAllClickListener);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.subtitleText.setOnClickListener(skipClickListener);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x80 is in all three masks, so the next pass reattaches every listener.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        return false;
    }

    @Override
    public void setBackClickListener(View.OnClickListener value) {
        backClickListener = value;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(12);
        requestRebind();
    }

    /**
     * The value is only stored: no bit is set, nothing is notified and executeBindings never reads
     * this field, so no rebind follows. The notification, contacts and audio setters below work
     * the same way.
     */
    @Override
    public void setGrantAccessCameraClickListener(View.OnClickListener value) {
        this.grantAccessCameraClickListener = value;

    }

    @Override
    public void setGrantAllClickListener(View.OnClickListener value) {
        grantAllClickListener = value;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }

        notifyPropertyChanged(65);
        requestRebind();

    }

    @Override
    public void setGrantPostNotificationsClickListener(View.OnClickListener value) {
        grantPostNotificationsClickListener = value;

    }

    @Override
    public void setGrantReadContactsClickListener(View.OnClickListener value) {
        this.grantReadContactsClickListener = value;

    }

    @Override
    public void setGrantRecordAudioClickListener(View.OnClickListener value) {
        grantRecordAudioClickListener = value;

    }

    @Override
    public void setSkipClickListener(View.OnClickListener value) {
        skipClickListener = value;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }

        notifyPropertyChanged(161);

        requestRebind();

    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts ids 12, 64 to 68 and 161, and any other id returns false. Id 65 is tested last
        // through the negated check, and isGrantAll becomes true only on that path.
        boolean isGrantAll = false;
        if (12 == variableId) {
            this.setBackClickListener((View.OnClickListener)variable);
            return true;

        }
        if (66 == variableId) {
            this.setGrantPostNotificationsClickListener((View.OnClickListener)variable);
            return true;
        }
        if (68 == variableId) {
            this.setGrantRecordAudioClickListener((View.OnClickListener)variable);
            return true;

        }
        if (64 == variableId) {
            this.setGrantAccessCameraClickListener((View.OnClickListener)variable);
            return true;

        }
        if (67 == variableId) {
            this.setGrantReadContactsClickListener((View.OnClickListener)variable);
            return true;

        }
        if (161 == variableId) {
            this.setSkipClickListener((View.OnClickListener)variable);
            return true;

        }

        if (65 != variableId) {
            return isGrantAll;

        }
        this.setGrantAllClickListener((View.OnClickListener) variable);
        isGrantAll = true;

        return isGrantAll;	}


}
