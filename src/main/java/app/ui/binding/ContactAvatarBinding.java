/*
 * Binds a ConversationItem, a click listener and an enabled flag to a contact row, which holds a
 * name, a detail text, a selected icon, a clickable root and an included compact contact binding.
 * The setters store their value and set bits 0x8, 0x10 and 0x20. Changes to the item's callInfo,
 * selectedData and callInfo display-name LiveData set 0x1, 0x4 and 0x1 through onFieldChange.
 * executeBindings snapshots the bits, rereads and re-registers the affected LiveData, and writes
 * only the matching views. The constructor maps views from the inflated root and links the
 * included binding to this parent, then calls invalidateAll so the first pass fills every view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import adapters.BindingAdapters;
import databinding.BindingUtils;
import conversation.ConversationItem;
import layouts.IncludedLayouts;
import avatars.ContactAvatarModel;

public final class ContactAvatarBinding extends ContactAvatarBindingBase  {

    public static final IncludedLayouts INCLUDES = new IncludedLayouts(7);
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // The root, slot 0, includes one layout into slot 4, which is the contactLayout handed to
        // the base class.
        INCLUDES.setIncludes(0,
            new String[] {"contact_avatar"},
            new int[] {4},
            new int[] {2131558526});
        // Pairs two view ids with binding-array slots 5 and 6. Slot 6 is the first view passed to
        // the base class.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131362122, 5);
        VIEWS_WITH_IDS.put(2131363163, 6);
    }
    /**
     * The -1 is replaced by 0x40 when the constructor ends with invalidateAll. Bit 0x1 is callInfo
     * or its display name, 0x2 the contactLayout child, 0x4 selected, 0x8 the item model, 0x10 the
     * listener, 0x20 the enabled state and 0x40 full invalidation. Bits 0x80 to 0x400 are only
     * recorded on the local copy during a pass.
     */
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContactAvatarBinding(View root) {
        // mapBindings fills a 7-slot array from the root, using INCLUDES and VIEWS_WITH_IDS, and
        // the private constructor takes views from it by slot.
        this(root, BindingUtils.mapBindings(root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    private ContactAvatarBinding(View root, Object[] bindings) {
        super(root
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , null
            , (app.ui.binding.ContactItemCompactBindingImpl) bindings[4]
            );
        // containingBinding points the included child back at this binding. The null check skips
        // linking when slot 4 held no binding.
        BindingUtils contactLayout = this.contactLayout;
        if (contactLayout != null) {
            contactLayout.containingBinding = this;
        }
        // The bound views have their tags cleared, and then setRootTag marks the root with this
        // binding.
        this.contactName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.detail.setTag(null);
        this.selectedIcon.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, once every field above is set, because the pass it schedules
        // reads those fields.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so a full invalidation rewrites
                // every view and re-registers every LiveData slot.
                mDirtyFlags = 0x40L;
        }
        contactLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (contactLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contactLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Id 106 carries the item model, 114 the click listener and 57 the enabled state. Any
        // other id returns false. A value of the wrong type fails its cast.
        if (106 == variableId) {
            setItemModel((ConversationItem) variable);
        }
        else if (114 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            if (57 != variableId) {
                return false;
            }
            setEnabledState((java.lang.Boolean) variable);
        }
        return true;
    }

    @Override
    public final void setItemModel(ConversationItem itemModel) {
        this.mItemModel = itemModel;
        synchronized(this) {
            // 0x8 falls inside the title, callInfo and selected masks, but not the enabled or
            // click-listener masks.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(106);
        requestRebind();
    }
    @Override
    public void setOnClickListener(android.view.View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            // 0x10 appears only in the 0x50 mask, so only the root's click listener is rewritten.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }
    @Override
    public final void setEnabledState(java.lang.Boolean enabledState) {
        this.mEnabledState = enabledState;
        synchronized(this) {
            // 0x20 appears only in the 0x60 mask, so only the name's visibility is recomputed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Slot 0 is callInfo, 1 the contactLayout child, 2 selectedData and 3 the display name.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelCallInfoData((LiveData) object, fieldId);
            case 1 :
                return onChangeContactLayout((app.ui.binding.ContactItemCompactBindingImpl) object, fieldId);
            case 2 :
                return onChangeItemModelSelectedData((LiveData) object, fieldId);
            case 3 :
                // The display name: the name is read again with its CallInfo.
                return onChangeItemModelCallInfoData((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelCallInfoData(LiveData itemModelCallInfoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContactLayout(app.ui.binding.ContactItemCompactBindingImpl contactLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelSelectedData(LiveData itemModelSelectedData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ConversationItem itemModel = mItemModel;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.Boolean enabledState = mEnabledState;
        String itemModelTitle;
        ContactAvatarModel itemModelCallInfo;
        String itemModelDisplayName;
        int selectedIconVisibility;

        if ((dirtyFlags & 0x4dL) != 0L) {
            // subtitle is a plain field and is not observed. A change to it shows only after
            // setItemModel or invalidateAll sets 0x8 or 0x40.
            itemModelTitle = (dirtyFlags & 0x48L) != 0L && itemModel != null ? itemModel.subtitle : null;
            if ((dirtyFlags & 0x49L) != 0L) {
                LiveData itemModelCallInfoData;
                if (itemModel != null) {
                    itemModelCallInfoData = itemModel.callInfo;
                } else {
                    itemModelCallInfoData = null;
                }
                updateLiveDataRegistration(0, itemModelCallInfoData);
                if (itemModelCallInfoData != null) {
                    itemModelCallInfo = (ContactAvatarModel) itemModelCallInfoData.getValue();
                } else {
                    itemModelCallInfo = null;
                }
                // The display-name LiveData comes from the current callInfo value. When callInfo
                // changes, slot 3 is re-registered to the new model's display name, or handed
                // null. For example, a new callInfo sets 0x1, and mask 0x49 rereads both values
                // and updates contactLayout and contactName.
                LiveData itemModelCallInfoDisplayName = itemModelCallInfo != null ? itemModelCallInfo.displayName : null;
                updateLiveDataRegistration(3, itemModelCallInfoDisplayName);
                itemModelDisplayName = itemModelCallInfoDisplayName != null ? (String) itemModelCallInfoDisplayName.getValue() : null;
            } else {
                itemModelCallInfo = null;
                itemModelDisplayName = null;
            }
            long selectedFlags = dirtyFlags & 0x4cL;
            if (selectedFlags != 0L) {
                LiveData itemModelSelectedData;
                if (itemModel != null) {
                    itemModelSelectedData = itemModel.selectedData;
                } else {
                    itemModelSelectedData = null;
                }
                updateLiveDataRegistration(2, itemModelSelectedData);
                // Unless the value unboxes to true, the selected icon is GONE.
                boolean itemModelSelected = BindingUtils.safeUnbox(itemModelSelectedData != null ? (Boolean) itemModelSelectedData.getValue() : null);
                if (selectedFlags != 0L) {
                    dirtyFlags |= itemModelSelected ? 0x400L : 0x200L;
                }
                if (!itemModelSelected) {
                    selectedIconVisibility = android.view.View.GONE;
                } else {
                    selectedIconVisibility = android.view.View.VISIBLE;
                }
            } else {
                selectedIconVisibility = 0;
            }
        } else {
            itemModelTitle = null;
            itemModelCallInfo = null;
            itemModelDisplayName = null;
            selectedIconVisibility = 0;
        }
        long enabledFlags = dirtyFlags & 0x60L;
        int contactNameVisibility;
        if (enabledFlags != 0L) {
            boolean enabled = BindingUtils.safeUnbox(enabledState);
            if (enabledFlags != 0L) {
                dirtyFlags |= enabled ? 0x100L : 0x80L;
            }
            // A disabled name becomes INVISIBLE instead of GONE, so it keeps its space in the
            // layout.
            contactNameVisibility = enabled ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        } else {
            contactNameVisibility = 0;
        }
        if ((dirtyFlags & 0x49L) != 0L) {
            this.contactLayout.setContact(itemModelCallInfo);
            BindingAdapters.setText(this.contactName, itemModelDisplayName);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            this.contactName.setVisibility(contactNameVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            // The listener is written only on a listener change or a full invalidation, and it is
            // passed to the root exactly as given, null included.
            this.mboundView0.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x48L) != 0L) {
            BindingAdapters.setText(this.detail, itemModelTitle);
        }
        if ((dirtyFlags & 0x4cL) != 0L) {
            this.selectedIcon.setVisibility(selectedIconVisibility);
        }
        // The included contact binding runs its pending bindings at the end of every pass, after
        // any new contact has been handed to it.
        this.contactLayout.executePendingBindings();
    }
}
