/*
 * Binds a list row from a ListItemData: the nested avatar contact, the title and subtitle text, an
 * avatar drawable that depends on the enabled state, and click and long-click listeners on the
 * root layout. Each LiveData field has its own registration slot and dirty bit, so a change to one
 * of them re-reads only that value in executeBindings. Setters store the value, set their bit,
 * notify the variable id and request a rebind. invalidateAll sets the full-refresh bit and also
 * resets the nested avatar binding.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import androidx.appcompat.content.res.AppCompatResources;

import adapters.BindingAdapters;
import avatars.ContactAvatarModel;
import databinding.BindingUtils;
import layouts.IncludedLayouts;
import model.ListItemData;

public final class ContactRowBinding3 extends ListItemBinding4 {
    /**
     * There are six slots, and slot 4 holds the contact_avatar include that the constructor casts
     * to itemViewModel.
     */
    public static final IncludedLayouts Includes = new IncludedLayouts(6);
    public static final SparseIntArray layoutsInclude;
    /**
     * The bits are 1 for callInfo, 2 for subtitle, 4 for enabled, 8 for the avatar binding, 16 for
     * title, 32 for dataItem, 64 for the long-click listener, 128 for the click listener, 256 for
     * a full invalidate, and 512/1024 for the disabled/enabled branch. The -1 starting value is
     * overwritten by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootView;

    static {
        Includes.setIncludes(0, new String[]{"contact_avatar"},
                new int[]{4},
                new int[]{2131558526});
        layoutsInclude = new SparseIntArray();
        // Only slot 5 is filled from this id map, while slot 4 comes from the include table.
        layoutsInclude.put(2131363163, 5);
    }

    public ContactRowBinding3(View root) {
        this(root, BindingUtils.mapBindings(root, 6, Includes, layoutsInclude));
    }

    private ContactRowBinding3(View root, Object[] objectArr) {
        // The nested avatar is slot 4 and slot 0 is the root layout assigned below; the other
        // slots go to the superclass in its parameter order.
        super(root, (View) objectArr[5], (ImageView) objectArr[2], (AppCompatTextView) objectArr[3], (AppCompatTextView) objectArr[1], null, (ContactItemCompactBindingImpl) objectArr[4]);
        BindingUtils itemViewModel = this.itemViewModel;
        if (itemViewModel != null) {
            itemViewModel.containingBinding = this;
        }
        this.primaryText.setTag(null);
        this.avatarView.setTag(null);
        this.rootView = (ConstraintLayout) objectArr[0];
        this.rootView.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // This comes last so every field is set before the first full bind is requested.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The flags are taken and cleared under the lock, so bits set during the pass wait for the
        // next one.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ListItemData listItemData = this.dataItem;
        View.OnLongClickListener longClickListener = this.longClickListener;
        View.OnClickListener clickListener = this.clickListener;
        String title = null;
        ContactAvatarModel callInfo;
        String subtitle;
        Drawable drawable2;
        // 311 = 256|32|16|4|2|1, so dataItem is read only when there is some reason to; otherwise
        // every local stays null.
        if ((flags & 311L) != 0L) {
            if ((flags & 289L) != 0L) {
                LiveData liveData = listItemData != null ? listItemData.callInfo : null;
                // Slot 0 pairs with onFieldChange case 0, which sets bit 1 in mask 289 = 256|32|1.
                updateLiveDataRegistration(0, liveData);
                callInfo = liveData != null ? (ContactAvatarModel) liveData.getValue() : null;
            } else {
                callInfo = null;
            }
            if ((flags & 290L) != 0L) {
                LiveData liveData = listItemData != null ? listItemData.subtitle : null;
                // Slot 1 pairs with case 1 and bit 2, which is in mask 290 = 256|32|2.
                updateLiveDataRegistration(1, liveData);
                subtitle = liveData != null ? (String) liveData.getValue() : null;
            } else {
                subtitle = null;
            }
            long enabledFlags = flags & 292L;
            if (enabledFlags != 0L) {
                LiveData enabledData = listItemData != null ? listItemData.enabled : null;
                updateLiveDataRegistration(2, enabledData);
                boolean value = BindingUtils.safeUnbox(enabledData != null ? (Boolean) enabledData.getValue() : null);
                // This is always true inside this block, and it records the branch in the snapshot
                // as 1024 for enabled or 512 for disabled.
                if (enabledFlags != 0L) {
                    flags |= value ? 1024L : 512L;
                }
                Context context;
                int enabledImageResID;
                // The enabled state picks the first drawable id and the disabled state the second,
                // and each is loaded with the avatar view's context.
                if (value) {
                    context = this.avatarView.getContext();
                    enabledImageResID = 2131231265;
                } else {
                    context = this.avatarView.getContext();
                    enabledImageResID = 2131231262;
                }
                drawable2 = AppCompatResources.getDrawable(context, enabledImageResID);
            } else {
                drawable2 = null;
            }
            if ((flags & 304L) != 0L) {
                LiveData liveData2 = listItemData != null ? listItemData.title : null;
                // Slot 4 pairs with case 4 and bit 16, while slot 3 is left to the avatar binding.
                updateLiveDataRegistration(4, liveData2);
                // title starts as null, so when the title LiveData is missing the primary text
                // gets null.
                if (liveData2 != null) {
                    title = (String) liveData2.getValue();
                }
            }
        } else {
            title = null;
            callInfo = null;
            drawable2 = null;
            subtitle = null;
        }
        // 320 = 256|64 and 384 = 256|128, so each listener is reapplied only after a full
        // invalidate or after its own setter.
        long longClickFlags = flags & 320L;
        long clickFlags = flags & 384L;
        // Example: after setDataItem the flags are 32, which hits 289, 290, 292 and 304 but
        // neither 320 nor 384, so the four model-backed views update and the listeners are left
        // alone.
        if ((flags & 289L) != 0L) {
            this.itemViewModel.setContact(callInfo);
        }
        if ((flags & 304L) != 0L) {
            BindingAdapters.setText(this.primaryText, title);
        }
        if ((flags & 292L) != 0L) {
            this.avatarView.setImageDrawable(drawable2);
        }
        if (clickFlags != 0L) {
            this.rootView.setOnClickListener(clickListener);
        }
        if (longClickFlags != 0L) {
            this.rootView.setOnLongClickListener(longClickListener);
        }
        if ((flags & 290L) != 0L) {
            BindingAdapters.setText(this.subtitleText, subtitle);
        }
        // The nested avatar binds last so it uses the contact set just above.
        this.itemViewModel.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the nested avatar also counts as pending here.
        if (this.itemViewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 256 is in every mask, so the next pass refreshes every view and listener.
            this.dirtyFlags = 256L;
        }
        this.itemViewModel.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int n, final Object obj) {
        boolean changed = false;
        // Each case maps a registration slot to one dirty bit: slot 0 to bit 1, slot 1 to bit 2,
        // slot 2 to bit 4, slot 3 (the avatar binding) to bit 8 and slot 4 to bit 16. Only field
        // id 0 marks anything dirty.
        switch (localFieldId) {
            case 0: {
                LiveData liveData = (LiveData) obj;
                if (n == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                LiveData liveData = (LiveData) obj;
                if (n == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 2: {
                LiveData liveData = (LiveData) obj;
                if (n == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 3: {
                ContactItemCompactBindingImpl avatarBinding = (ContactItemCompactBindingImpl) obj;
                if (n == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 4: {
                LiveData liveData = (LiveData) obj;
                if (n == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested avatar binding receives the same lifecycle owner.
        this.itemViewModel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setOnClickListener(final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }
        this.notifyPropertyChanged(114);
        requestRebind();
    }

    @Override
    public void setOnLongClickListener(final View.OnLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(117);
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int i, final Object obj) {
        // Ids 106, 117 and 114 return true, and an unknown id returns false without touching any
        // state.
        if (i == 106) {
            this.setDataItem((ListItemData) obj);
        } else if (i == 117) {
            this.setOnLongClickListener((View.OnLongClickListener) obj);
        } else {
            if (i != 114) {
                return false;
            }
            this.setOnClickListener((View.OnClickListener) obj);
        }
        return true;
    }

    @Override
    public final void setDataItem(final ListItemData dataItem) {
        // Bit 32 by itself is enough to re-read every LiveData of the new item and to re-register
        // slots 0, 1, 2 and 4.
        this.dataItem = dataItem;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(106);
        requestRebind();
    }
}
