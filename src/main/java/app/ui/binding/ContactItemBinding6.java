/*
 * Binds a contact row to four variables: item, selected, a click listener and a long-click
 * listener. The row is made of a root ConstraintLayout, two text views, an included avatar binding
 * and an ids-only view. Setters set one dirty bit each and request a rebind, and executeBindings
 * updates the views whose masks match and then runs the included avatar binding. The item's detail
 * LiveData is observed through slot 0, the avatar binding reports through slot 1, and
 * onFieldChange turns both into dirty bits. Invalidation, pending checks and the lifecycle owner
 * are passed on to the avatar binding so the two stay in step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import avatars.ContactAvatarModel;
import databinding.BindingUtils;
import layouts.IncludedLayouts;

public final class ContactItemBinding6
extends ContactListCellBindingBase {
    /**
     * The root (index 0) includes one layout named contact_avatar. Its binding goes into slot 3,
     * together with its layout resource id.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Views found only by id: two ids map to slots 4 and 5, and slot 5 is passed to the base
     * class.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 0x1 detail LiveData value, 0x2 avatar binding change, 0x4 item, 0x8 long-click
     * listener, 0x10 selected, 0x20 click listener and 0x40 full rebind.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(6);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"contact_avatar"}, new int[]{3}, new int[]{2131558526});
        SparseIntArray sparseIntArray = sViewsWithIds = new SparseIntArray();
        sparseIntArray.put(2131362122, 4);
        sparseIntArray.put(2131363163, 5);
    }

    public ContactItemBinding6(View view) {
        // Six slots: 0 is the root, 1 and 2 are the text views, 3 is the included avatar binding,
        // and 4 and 5 are the id-only views.
        this(view, BindingUtils.mapBindings(view, 6, sIncludes, sViewsWithIds));
    }

    private ContactItemBinding6(View view, Object[] bindings) {
        super(null, view, (ContactItemCompactBindingImpl) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (View) bindings[5]);
        BindingUtils includedBinding = this.mAvatarView;
        if (includedBinding != null) {
            // Links the included binding back to this one. The link is set only when the include
            // was found.
            includedBinding.containingBinding = this;
        }
        this.mNameView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mDetailView.setTag(null);
        this.setRootTag(view);
        // Replaces the -1 start value with 0x40, which every mask in executeBindings includes. It
        // also invalidates the avatar binding.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ContactAvatarModel item = this.mItem;
        View.OnLongClickListener onLongClickListener = this.mOnLongClickListener;
        Boolean selected = this.mSelected;
        View.OnClickListener onClickListener = this.mOnClickListener;
        int nameVisibility = 0;
        String name = null;
        String detail;
        // Bits 0x1, 0x4 or 0x40 register slot 0 on the current item's detail LiveData and read its
        // value. The name is a plain field, so it is read only when the item changed or on a full
        // rebind (0x44). With only 0x1 set, name stays null, but it is not written because its
        // setText is also gated by 0x44.
        if ((dirtyFlags & 0x45L) != 0L) {
            androidx.lifecycle.LiveData detailData;
            if (item != null) {
                detailData = item.detail;
            } else {
                detailData = null;
            }
            this.updateLiveDataRegistration(0, detailData);
            detail = detailData != null ? (String) detailData.getValue() : null;
            if ((dirtyFlags & 0x44L) != 0L && item != null) {
                name = item.name;
            }
        } else {
            detail = null;
        }
        long selectedDirty = dirtyFlags & 0x50L;
        if (selectedDirty != 0L) {
            boolean isSelected = BindingUtils.safeUnbox(selected);
            if (selectedDirty != 0L) {
                dirtyFlags |= isSelected ? 256L : 128L;
            }
            // Example: a selected value of Boolean.FALSE gives a nameVisibility of 4
            // (View.INVISIBLE), which hides mNameView but keeps its space. TRUE leaves 0
            // (View.VISIBLE).
            if (!isSelected) {
                nameVisibility = 4;
            }
        }
        long clickDirty = dirtyFlags & 0x60L;
        if ((dirtyFlags & 0x44L) != 0L) {
            this.mAvatarView.setContact(item);
            BindingAdapters.setText(this.mNameView, name);
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            this.mNameView.setVisibility(nameVisibility);
        }
        // The caller's listener objects are set directly on the root. Each one is applied again
        // only when its own variable changed (0x20 or 0x8) or on a full rebind.
        if (clickDirty != 0L) {
            this.mboundView0.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x48L) != 0L) {
            this.mboundView0.setOnLongClickListener(onLongClickListener);
        }
        if ((dirtyFlags & 0x45L) != 0L) {
            BindingAdapters.setText(this.mDetailView, detail);
        }
        // This runs on every pass, even when this binding had no dirty bits, so the avatar
        // binding's pending work is done within the same pass.
        this.mAvatarView.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included avatar binding also counts as pending for this row.
        if (this.mAvatarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        this.mAvatarView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Slot 1 is the included avatar binding, and its field 0 sets bit 0x2. Slot 0 is the
        // detail LiveData, and its field 0 sets bit 0x1, which falls under the 0x45 mask. Other
        // slots and field ids return false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ContactItemCompactBindingImpl avatarBinding = (ContactItemCompactBindingImpl) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        androidx.lifecycle.LiveData detailData = (androidx.lifecycle.LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so both bindings use one lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.mAvatarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Stores the listener as a binding variable. It only reaches the root view in
        // executeBindings, through bit 0x20.
        this.mOnClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(114);
        this.requestRebind();
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener onLongClickListener) {
        this.mOnLongClickListener = onLongClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(117);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean handled = true;
        // Ids 106, 117, 57 and 114 map to item, long click, selected and click. Other ids return
        // false, and a value of the wrong type fails its cast with ClassCastException.
        if (106 == variableId) {
            this.setItem((ContactAvatarModel) object);
        } else if (117 == variableId) {
            this.setOnLongClickListener((View.OnLongClickListener) object);
        } else if (57 == variableId) {
            this.setSelected((Boolean) object);
        } else if (114 == variableId) {
            this.setOnClickListener((View.OnClickListener) object);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setSelected(Boolean selected) {
        // Sets bit 0x10 (setItem uses 0x4), announces the variable id and requests a rebind. The
        // row's views only change when executeBindings runs.
        this.mSelected = selected;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(57);
        this.requestRebind();
    }

    @Override
    public final void setItem(ContactAvatarModel callInfo) {
        this.mItem = callInfo;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(106);
        this.requestRebind();
    }
}
