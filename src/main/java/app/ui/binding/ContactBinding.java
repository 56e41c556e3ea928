/*
 * Binds one conversation contact row: a nested avatar binding, a subtitle, an online-status view
 * and a click listener on the container. Setters and LiveData callbacks only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes those bits, clears them and updates
 * only the views whose bits were set. The nested avatar binding is linked to this one, reset with
 * it and bound at the end of every pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import adapters.BindingAdapters;
import avatars.ContactAvatarModel;
import conversation.ConversationItem;
import databinding.BindingUtils;
import layouts.IncludedLayouts;

public final class ContactBinding extends ItemClickBinding {
    /**
     * The include table has six slots, and slot 3 holds the contact_avatar include that the
     * constructor casts to the avatar binding.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(6);
    public static final SparseIntArray viewIdMap;
    /**
     * The bits are 1 for the call-info LiveData, 2 for the avatar binding, 4 for the online
     * LiveData, 8 for the model, 16 for the click listener, 32 for a full invalidate, and 64/128
     * for the offline/online branch. The -1 starting value is replaced by 32 when the constructor
     * calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout container;

    static {
        includedLayouts.setIncludes(
                0,
                new String[]
                { "contact_avatar" }, new int[]{ 3 }, new int[]{ 2131558526 }
        );
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362122, 4);
        viewIdMap.put(2131363163, 5);
    }

    public ContactBinding(View root) {
        this(root, BindingUtils.mapBindings(root, 6, includedLayouts, viewIdMap));
    }

    private ContactBinding(View root, Object[] objectArr) {
        // The slots come from mapBindings: slot 3 is the avatar include, slot 0 becomes the
        // container below and slot 5 is the view found through viewIdMap.
        super(null, root, (ContactItemCompactBindingImpl) objectArr[3], (AppCompatTextView) objectArr[1], (ImageView) objectArr[2], (View) objectArr[5]);
        BindingUtils avatar = this.avatar;
        if (avatar != null) {
            avatar.containingBinding = this;
        }
        this.container = (ConstraintLayout) objectArr[0];
        container.setTag(null);
        this.subtitleText.setTag(null);
        this.onlineStatus.setTag(null);
        setRootTag(root);
        // invalidateAll has to run last so that every field above exists when the first full bind
        // is requested.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        // The flags are read and cleared under the lock, so a setter that runs at the same time
        // either lands in this snapshot or sets a bit for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ConversationItem convoModel = this.model;
        View.OnClickListener clickListener = this.clickListener;
        String str2;
        ContactAvatarModel call;
        int callStatusImageVisibility;
        // 45 = 32|8|4|1, so the model is read only after a full invalidate, a new model, or a
        // change to callInfo or online.
        if ((j & 45L) != 0L) {
            str2 = (j & 40L) != 0L && convoModel != null ? convoModel.subtitle : null;
            if ((j & 41L) != 0L) {
                LiveData liveData = convoModel != null ? convoModel.callInfo : null;
                // Slot 0 matches onFieldChange's localFieldId 0, which sets bit 1 in mask 41 =
                // 32|8|1; with no model, null is registered.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    call = (ContactAvatarModel) liveData.getValue();
                } else {
                    call = null;
                }
            } else {
                call = null;
            }
            long onlineFlags = j & 44L;
            if (onlineFlags != 0L) {
                LiveData onlineLiveData = convoModel != null ? convoModel.online : null;
                updateLiveDataRegistration(2, onlineLiveData);
                boolean isOnline = BindingUtils.safeUnbox(onlineLiveData != null ? (Boolean) onlineLiveData.getValue() : null);
                // This is always true inside this block, and it only records the branch taken in
                // the local snapshot, as 128 for online or 64 for offline.
                if (onlineFlags != 0L) {
                    j |= isOnline ? 128L : 64L;
                }
                // Offline hides the status view with GONE, while online shows it with 0, which is
                // View.VISIBLE.
                if (!isOnline) {
                    callStatusImageVisibility = View.GONE;
                } else {
                    callStatusImageVisibility = 0;
                }
            } else {
                callStatusImageVisibility = 0;
            }
        } else {
            str2 = null;
            callStatusImageVisibility = 0;
            call = null;
        }
        // 48 = 32|16, so the listener is applied only after a full invalidate or after
        // setOnClickListener.
        long clickFlags = j & 48L;
        if ((j & 41L) != 0L) {
            this.avatar.setContact(call);
        }
        if (clickFlags != 0L) {
            this.container.setOnClickListener(clickListener);
        }
        // Example: if only bit 4 is set (online changed), then 4 & 40 = 0 and the subtitle keeps
        // its text, while 4 & 44 updates the status view.
        if ((j & 40L) != 0L) {
            BindingAdapters.setText(this.subtitleText, str2);
        }
        if ((j & 44L) != 0L) {
            this.onlineStatus.setVisibility(callStatusImageVisibility);
        }
        // The avatar runs its own pending bindings after setContact, so it shows the new contact
        // in the same pass.
        this.avatar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.avatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns 32 rather than ORing it in, and since every mask above includes 32, the
            // next pass refreshes every view.
            this.dirtyFlags = 32L;
        }
        avatar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // The local ids are 0 for callInfo (bit 1), 1 for the avatar binding (bit 2) and 2 for
        // online (bit 4). Only field id 0 marks anything dirty, and any other local id returns
        // false.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                LiveData onlineLiveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            ContactItemCompactBindingImpl avatarBinding = (ContactItemCompactBindingImpl) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        LiveData liveData = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.avatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setOnClickListener(final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int i, final Object obj) {
        // Id 106 routes to setModel and id 114 to setOnClickListener, and any other id returns
        // false and changes nothing.
        return switch (i) {
            case 106 -> {
                this.setModel((ConversationItem) obj);
                yield true;
            }
            case 114 -> {
                this.setOnClickListener((View.OnClickListener) obj);
                yield true;
            }
            default -> false;
        };
    }

    @Override
    public final void setModel(final ConversationItem model) {
        // Bit 8 is in masks 40, 41, 44 and 45, so a new model re-reads the subtitle, callInfo and
        // online, and re-registers their LiveData.
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(106);
        requestRebind();
    }
}
