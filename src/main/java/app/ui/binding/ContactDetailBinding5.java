/*
 * Binds a call-log row: an included contact avatar binding, a call button, an icon, a name and a
 * status text, all driven by a CallInfo plus three listeners. Setters OR bits into mDirtyFlags and
 * request a rebind. The status text also follows the contact's timeLiveData through observed slot
 * 1, and slot 0 tracks the avatar binding. executeBindings applies only what the dirty bits cover
 * and always ends by flushing the avatar binding, so both layers settle in one pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContactDetailBinding5 extends CallItemBinding2 {
    /**
     * Holds one include entry. Sized 7 to match the slot count passed to mapBindings.
     */
    public static final layouts.IncludedLayouts includedLayouts = new layouts.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;

    static {
        // Places the included avatar layout's binding in slot 5 of the views array, which the
        // constructor then casts to ContactItemCompactBindingImpl.
        includedLayouts.setIncludes(0, new String[]{"contact_avatar"}, new int[]{5}, new int[]{2131558526});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363163, 6);
    }

    // Dirty bits: 1 = avatar binding, 2 = time live data, 4 = call info, 8 = call click,
    // 16 = long click, 32 = click, 64 = everything
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ContactDetailBinding5(View view) {
        // mapBindings fills 7 slots from the root view, the include table and the one view id
        // mapped to slot 6.
        this(view, databinding.BindingUtils.mapBindings(view, 7, ContactDetailBinding5.includedLayouts, ContactDetailBinding5.sViewsWithIds));
    }

    private ContactDetailBinding5(View view, Object[] views) {
        super(null, view, (ContactItemCompactBindingImpl) views[5], (ImageView) views[4], (ImageView) views[2], (AppCompatTextView) views[3], (AppCompatTextView) views[1], (View) views[6]);

        // Linking the avatar binding back to this one lets it refer to its containing binding. The
        // null check covers a missing include.
        databinding.BindingUtils selectedText = this.contactAvatar;

        if (selectedText != null)  {
            selectedText.containingBinding = this;
        }

        callButton.setTag(null);
        iconView.setTag(null);
        nameView.setTag(null);
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        statusView.setTag(null);

        setRootTag(view);

        invalidateAll();
    }

    //----------------------------------------------------------------------------------------------
    // DIRTY
    //----------------------------------------------------------------------------------------------

    @Override
    public final void invalidateAll()  {
        synchronized (this) {
            mDirtyFlags = 64L;
        }

        // The avatar binding is invalidated along with this one, so a full refresh rebinds the
        // included layout as well.
        contactAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()  {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work counts if either this binding or the included avatar binding has dirty
        // bits.
        if (contactAvatar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final boolean onFieldChange(int index, int changeId, Object value)  {
        boolean changed = false;

        // Index 0 is the avatar binding and index 1 the contact's timeLiveData. Only changeId 0
        // sets a bit and returns true, and unknown indices return false.
        switch (index) {
            case 0:
                ContactItemCompactBindingImpl avatarBinding = (ContactItemCompactBindingImpl) value;

                if (changeId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                        changed = true;
                    }
                }

                return changed;
            case 1:
                androidx.lifecycle.LiveData timeLive = (androidx.lifecycle.LiveData) value;

                if (changeId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                        changed = true;
                    }
                }

                return changed;
        }

        return false;
    }

    //----------------------------------------------------------------------------------------------
    // BIND
    //----------------------------------------------------------------------------------------------

    @Override
    public final void executeBindings()  {
        long flags;

        // Takes and clears the flags under the lock, so changes made during this pass schedule
        // another one.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        callinfo.CallInfo callInfo = this.callInfo;
        View.OnClickListener onCallClickListener = this.onCallClickListener;
        View.OnLongClickListener onLongClickListener = this.onLongClickListener;
        View.OnClickListener onClickListener = this.onClickListener;

        String name;
        int visibility;
        int iconRes;
        callinfo.CallLogContact contact;
        String status;

        // Mask 70 is 64 + 4 + 2: a full rebind, new call info, or a time LiveData change. All
        // three need the contact and status text.
        if ((flags & 70L) != 0L) {
            // Mask 68 is 64 + 4. Visibility, icon and name are recomputed only for a full rebind
            // or new call info, not for a time tick.
            long callButtonFlags = flags & 68L;

            if (callButtonFlags != 0L) {
                boolean visible;

                if (callInfo != null) {
                    visible = callInfo.visible;
                    iconRes = callInfo.iconRes;
                    name = callInfo.name;
                }

                else {
                    // A null CallInfo gives no name, icon resource 0 and visible false, and
                    // visible false leads to visibility 0 below.
                    name = null;
                    visible = false;
                    iconRes = 0;
                }

                if (callButtonFlags != 0L) {
                    flags |= visible ? 256L : 128L;
                }

                // In Android 8 is View.GONE and 0 is View.VISIBLE, so the call button is hidden
                // when callInfo.visible is true and shown otherwise.
                visibility = visible ? 8 : 0;
            }

            else {
                // These defaults never reach the views. The block that uses them at the 68 mask
                // runs only when callButtonFlags was nonzero.
                name = null;
                visibility = 0;
                iconRes = 0;
            }

            // The contact is taken even on a time-only change, so the LiveData registration below
            // keeps pointing at the current contact.
            contact = callInfo != null ? callInfo.contact : null;

            androidx.lifecycle.LiveData messages = contact != null ? contact.timeLiveData : null;

            // Re-registering slot 1 follows a contact swap. With a null callInfo or contact, null
            // is passed and no time updates arrive.
            updateLiveDataRegistration(1, messages);

            status = messages != null ? (String) messages.getValue() : null;
        }

        else {
            status = null;
            name = null;
            iconRes = 0;
            contact = null;
            visibility = 0;
        }

        // The avatar binding receives the contact only under the 68 mask. A time-only change does
        // not reset it.
        if ((flags & 68L) != 0L) {
            contactAvatar.setContact(contact);

            callButton.setVisibility(visibility);
            adapters.BindingAdapters.setImageResource(iconView, iconRes);
            adapters.BindingAdapters.setText(nameView, name);
        }

        // Each listener has its own bit (8, 16, 32) combined with 64, so changing one listener
        // rewires only its own view.
        if ((flags & 72L) != 0L) {
            callButton.setOnClickListener(onCallClickListener);
        }

        if ((flags & 96L) != 0L) {
            rootLayout.setOnClickListener(onClickListener);
        }

        if ((flags & 80L) != 0L) {
            rootLayout.setOnLongClickListener(onLongClickListener);
        }

        // Uses the same 70 mask under which status was computed. A null value from setText is left
        // to the adapter.
        if ((flags & 70L) != 0L) {
            adapters.BindingAdapters.setText(statusView, status);
        }

        // Runs on every pass regardless of flags, so the included avatar binding applies its own
        // pending changes right after this binding's.
        contactAvatar.executePendingBindings();
    }

    @Override
    public final boolean setVariable(int id, Object value) {
        boolean flag = false;

        // Ids 113, 117, 114 and 106 map to the call-click, long-click, click and call-info
        // setters. Any other id returns false.
        if (113 == id) {
            setOnCallClickListener((View.OnClickListener) value);
            flag = true;
        }

         else if (117 == id) {
            setOnLongClickListener((View.OnLongClickListener) value);
            flag = true;
        }

         else if (114 == id) {
            setOnClickListener((View.OnClickListener) value);
            flag = true;
        }

         else if (106 == id) {
            setCallInfo((callinfo.CallInfo) value);
            flag = true;
        }

        return flag;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner)  {
        // Passes the lifecycle owner to the avatar binding too, so that its LiveData observers
        // follow the same lifecycle.
        super.setLifecycleOwner(owner);
         contactAvatar.setLifecycleOwner(owner);
    }

    //----------------------------------------------------------------------------------------------
    // PROPS
    //----------------------------------------------------------------------------------------------

    @Override
    public void setOnCallClickListener(View.OnClickListener value)  {
        this.onCallClickListener = value;

        synchronized (this) {
            // Each setter ORs only its own bit, notifies its property id, then requests a rebind.
            // The actual view update happens later, in executeBindings.
            this.mDirtyFlags |= 8L;
        }

        notifyPropertyChanged(113);
        requestRebind();
    }

    @Override
    public void setOnClickListener(View.OnClickListener value)  {
        this.onClickListener = value;

        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }

        notifyPropertyChanged(114);
        requestRebind();
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener value)  {
        this.onLongClickListener = value;

        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        notifyPropertyChanged(117);
        requestRebind();
    }

    @Override
    public final void setCallInfo(callinfo.CallInfo value)  {
        this.callInfo = value;

        synchronized (this) {
            // Bit 4 falls under masks 70 and 68, so new call info refreshes the avatar, button
            // visibility, icon, name and status together.
            this.mDirtyFlags |= 4L;
        }

        notifyPropertyChanged(106);
        requestRebind();
    }
}
