/*
 * Binds a ContactActionsViewModel, held in editText, to a card with a name label, a clickable icon
 * and an included contact avatar binding. The model's contact supplies both the avatar's contact
 * and a displayName LiveData for the label. Bits 0x1 (avatar binding changed), 0x2 (name changed),
 * 0x4 (new model) and 0x8 (full invalidation) in mDirtyFlags decide what executeBindings rereads.
 * Tapping the icon invokes the model's onClick with the model itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import databinding.BindingUtils;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import avatars.ContactAvatarModel;
import contacts.ContactActionsViewModel;
import layouts.IncludedLayouts;

public final class ContactCardBinding extends BaseBinding4 implements ClickCallbackHandler {
    /**
     * One layout is included under root slot 0 and placed in binding slot 3.
     */
    public static final IncludedLayouts sIncludes;

    /**
     * Built once in the constructor with this binding as its handler. It is attached to the icon
     * only on a full invalidation.
     */
    public final ClickListener mCallback3;
    public long mDirtyFlags;

    static {
        (sIncludes = new IncludedLayouts(4)).setIncludes(0, new String[] { "contact_avatar" }, new int[] { 3 }, new int[] { 2131558526 });
    }

    public ContactCardBinding(final View view) {
        // mapBindings fills four slots, read by the private constructor as 0 root layout, 1 label,
        // 2 icon and 3 included avatar binding.
        this(view, BindingUtils.mapBindings(view, 4, ContactCardBinding.sIncludes, null));
    }

    private ContactCardBinding(final View view, final Object[] bindings) {
        super(null, view, (ContactItemCompactBindingImpl) bindings[3], (AppCompatTextView) bindings[1], (ImageView) bindings[2]);
        // The -1 is replaced by invalidateAll at the end of the constructor, which leaves just
        // 0x8.
        this.mDirtyFlags = -1L;
        final BindingUtils valueView = (ContactItemCompactBindingImpl) this.valueView;
        if (valueView != null) {
            valueView.containingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        ((AppCompatTextView) this.labelView).setTag((Object) null);
        ((ImageView) this.iconView).setTag((Object) null);
        this.setRootTag(view);
        // There is only one click source, so _internalCallbackOnClick does not look at sourceId.
        this.mCallback3 = new ClickListener(1, 0, (ClickCallbackHandler) this);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        final ContactActionsViewModel editText = (ContactActionsViewModel) this.editText;
        // With no model set, a tap does nothing.
        if (editText != null) {
            editText.onClick.invoke(editText);
        }
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ContactActionsViewModel editText = (ContactActionsViewModel) this.editText;
        // 0xE combines the name, model and invalidation bits. The avatar-binding bit 0x1 on its
        // own rereads nothing and only reaches the child execute at the end.
        final long nameFlags = 0xEL & mDirtyFlags;
        final String fallback = null;
        ContactAvatarModel contact = null;
        String name;
        if (nameFlags != 0x0L) {
            if (editText != null) {
                contact = editText.contact;
            }
            else {
                contact = null;
            }
            androidx.lifecycle.LiveData nameData;
            // A null model or contact leaves the name null.
            if (contact != null) {
                nameData = contact.displayName;
            }
            else {
                nameData = null;
            }
            // Local id 1 matches the onFieldChange branch that sets 0x2.
            this.updateLiveDataRegistration(1, nameData);
            name = nameData != null ? (String) nameData.getValue() : fallback;
        }
        else {
            name = null;
        }
        // 0xC lies within 0xE, so contact has always been read when it is needed here. A pure name
        // change (0x2) rereads the contact but does not push it to the avatar.
        if ((0xCL & mDirtyFlags) != 0x0L) {
            ((ContactItemCompactBindingImpl) this.valueView).setContact(contact);
        }
        if (nameFlags != 0x0L) {
            BindingAdapters.setText((AppCompatTextView) this.labelView, name);
        }
        // mCallback3 never changes, so attaching it once per full invalidation is enough.
        if ((mDirtyFlags & 0x8L) != 0x0L) {
            ((ImageView) this.iconView).setOnClickListener((View.OnClickListener) this.mCallback3);
        }
        ((ContactItemCompactBindingImpl) this.valueView).executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (((ContactItemCompactBindingImpl) this.valueView).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 8, a bit present in every mask of executeBindings; the included binding is
            // invalidated as well.
            this.mDirtyFlags = 8L;
        }
        ((ContactItemCompactBindingImpl) this.valueView).invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // Local id 0 is the included avatar binding (bit 0x1) and id 1 the name LiveData (bit
        // 0x2). A fieldId other than 0 returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            final androidx.lifecycle.LiveData nameData = (androidx.lifecycle.LiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        else {
            final ContactItemCompactBindingImpl valueBinding = (ContactItemCompactBindingImpl) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((ContactItemCompactBindingImpl) this.valueView).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Only variable id 106 is accepted. It stores the model and sets 0x4, which lies in both
        // 0xE and 0xC.
        if (106 == variableId) {
            this.editText = (ContactActionsViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            this.notifyPropertyChanged(106);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
