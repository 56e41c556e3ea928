/*
 * Binds two text views to two Boolean flags and two click listeners held by the base class. Each
 * setter stores its value, sets one bit in mDirtyFlags (0x1 primary flag, 0x2 invite listener, 0x4
 * secondary flag, 0x8 copy listener) and requests a rebind. invalidateAll sets 0x10, which is part
 * of every mask executeBindings tests. executeBindings picks the first view's text from the
 * primary flag and hides the second view when either flag is true. No LiveData is registered, so
 * onFieldChange has nothing to handle.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;
import adapters.BindingAdapters;

public final class ContactActionsBinding extends ContactActionsBaseBinding {

    /**
     * Starts at 0. Only the constructor path that begins from the root view sets it to 0x10,
     * through invalidateAll; the constructor that takes the views directly leaves it at 0.
     */
    public long mDirtyFlags;

    public ContactActionsBinding(DataBindingComponent bindingComponent, View root,
            AppCompatTextView mboundView1, AppCompatTextView mboundView2) {
        super(bindingComponent, root, mboundView1, mboundView2);
    }

    public ContactActionsBinding(View root) {
        // mapBindings fills three slots: slot 0 is the root container, and slots 1 and 2 are the
        // two text views.
        this(root, mapBindings(root, 3, null, null));
    }

    private ContactActionsBinding(View root, Object[] bindings) {
        this(null, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (91 == variableId) {
            setPrimaryFlag((Boolean) variable);
        }
        else if (81 == variableId) {
            setInviteNumberOrAddressClickListener((View.OnClickListener) variable);
        }
        else if (74 == variableId) {
            setSecondaryFlag((Boolean) variable);
        }
        else if (28 == variableId) {
            setCopyNumberOrAddressClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPrimaryFlag(Boolean PrimaryFlag) {
        this.mPrimaryFlag = PrimaryFlag;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setInviteNumberOrAddressClickListener(View.OnClickListener InviteNumberOrAddressClickListener) {
        this.mInviteNumberOrAddressClickListener = InviteNumberOrAddressClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public final void setSecondaryFlag(Boolean SecondaryFlag) {
        this.mSecondaryFlag = SecondaryFlag;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setCopyNumberOrAddressClickListener(View.OnClickListener CopyNumberOrAddressClickListener) {
        this.mCopyNumberOrAddressClickListener = CopyNumberOrAddressClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean primaryFlag = this.mPrimaryFlag;
        View.OnClickListener inviteNumberOrAddressClickListener = this.mInviteNumberOrAddressClickListener;
        Boolean secondaryFlag = this.mSecondaryFlag;
        View.OnClickListener copyNumberOrAddressClickListener = this.mCopyNumberOrAddressClickListener;
        int mboundView2Visibility = 0;
        String mboundView1Text = null;
        boolean primaryFlagValue;

        // 0x15 covers the primary flag, the secondary flag and invalidate. A null primary flag
        // unboxes to false.
        if ((dirtyFlags & 0x15L) != 0) {
            primaryFlagValue = safeUnbox(primaryFlag);
            if ((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= primaryFlagValue ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (primaryFlagValue) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                // The text depends only on the primary flag (mask 0x11), which chooses between two
                // string resources.
                mboundView1Text = mboundView1.getResources().getString(primaryFlagValue ? 2131952536 : 2131952535);
            }
        } else {
            primaryFlagValue = false;
        }
        // the secondary flag is only read when the primary one is not set
        boolean hideMboundView2;
        // Bit 0x200 was set above only when the primary flag is false, so the secondary flag is
        // read only in that case.
        if ((dirtyFlags & 0x200L) != 0) {
            hideMboundView2 = safeUnbox(secondaryFlag);
        } else {
            hideMboundView2 = false;
        }
        // Example: primary false and secondary true gives hidden and GONE (8). Primary true forces
        // GONE whatever the secondary flag is. Both false or null leaves the view VISIBLE (0).
        long flagsDirty = dirtyFlags & 0x15L;
        if (flagsDirty != 0) {
            if (primaryFlagValue) {
                hideMboundView2 = true;
            }
            if (flagsDirty != 0) {
                dirtyFlags |= hideMboundView2 ? 0x100L : 0x80L;
            }
            if (hideMboundView2) {
                mboundView2Visibility = 8;
            }
        }
            // Each listener is rebound only when its own bit or invalidate is set: mask 0x18 for
            // the copy listener on the first view, and mask 0x12 for the invite listener on the
            // second.
            if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView1.setOnClickListener(copyNumberOrAddressClickListener);
        }
            if ((dirtyFlags & 0x11L) != 0) {
            BindingAdapters.setText(this.mboundView1, mboundView1Text);
        }
            if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView2.setOnClickListener(inviteNumberOrAddressClickListener);
        }
            if ((dirtyFlags & 0x15L) != 0) {
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
