/*
 * Fills the call-info row from a CallInfo. The contact's display-name LiveData drives the name
 * text. The contact and the showStatus flag drive the included avatar binding and the status
 * text's visibility. Invalidation, the lifecycle owner and pending-binding checks are all passed
 * on to the avatar, and each executeBindings run also runs the avatar's pending bindings. The
 * dirtyFlags bits are 1 for an avatar change, 2 for a display-name change, 4 for new info and 8
 * for a full invalidation.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import adapters.BindingAdapters;
import databinding.BindingUtils;
import calls.CallInfo;
import avatars.ContactAvatarModel;
import layouts.IncludedLayouts;

public final class ContactInfoItemBinding extends ContactInfoBinding {
    public long dirtyFlags;
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(4);

    static {
        // Declares one include in slot 0, placed at index 3 of the mapped views, which the
        // constructor casts to the avatar binding.
        includedLayouts.setIncludes(0, new String[]{"contact_avatar"}, new int[]{3}, new int[]{2131558526});
    }

    public ContactInfoItemBinding(View view) {
        this(view, BindingUtils.mapBindings(view, 4, includedLayouts, null));
    }

    private ContactInfoItemBinding(View view, Object[] views) {
        super(null, view, (ContactItemCompactBindingImpl) views[3], (AppCompatTextView) views[1], (AppCompatTextView) views[2]);
        this.dirtyFlags = -1L;
        BindingUtils avatarBinding = this.avatar;
        if (avatarBinding != null) {
            avatarBinding.containingBinding = this;
        }
        ((ConstraintLayout) views[0]).setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        String str = null;
        ContactAvatarModel contactDetails = null;
        int i = 0;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CallInfo callInfo = this.info;
        // 14 is 8|4|2. For example, when only the display name changes the flags are 2. The name
        // text is reset, but 12 misses, so the avatar contact and status visibility are left
        // alone.
        if ((14 & j) != 0) {
            contactDetails = callInfo != null ? callInfo.contact : null;
            LiveData nameData = contactDetails != null ? contactDetails.displayName : null;
            // Tying local id 1 to the current name LiveData makes its changes call
            // onFieldChange(1, 0), which sets bit 2.
            updateLiveDataRegistration(1, nameData);
            if (nameData != null) {
                str = (String) nameData.getValue();
            }
            long statusFlags = j & 12;
            if (statusFlags != 0) {
                boolean showStatus = callInfo != null ? callInfo.showStatus : false;
                if (statusFlags != 0) {
                    // Bits 32 and 16 mark the branch taken; nothing later reads them.
                    j |= showStatus ? 32L : 16L;
                }
                if (!showStatus) {
                    // 8 is View.GONE; a null info counts as showStatus false and hides the status.
                    i = 8;
                }
            }
        }
        if ((12 & j) != 0) {
            this.avatar.setContact(contactDetails);
            this.statusText.setVisibility(i);
        }
        if ((j & 14) != 0) {
            BindingAdapters.setText(this.nameText, str);
        }
        // Runs on every pass, even when no local bit was set, so work queued in the avatar binding
        // is applied too.
        this.avatar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the avatar also counts as pending here.
        if (this.avatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.avatar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            LiveData liveData = (LiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        ContactItemCompactBindingImpl contactItemCompactBindingImpl = (ContactItemCompactBindingImpl) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.avatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (106 != i) {
            return false;
        }
        setInfo((CallInfo) obj);
        return true;
    }

    @Override
    public final void setInfo(CallInfo callInfo) {
        this.info = callInfo;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(106);
        requestRebind();
    }
}
