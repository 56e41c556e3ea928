/*
 * Shows an item's icon, title, badge, badge color and a mark label, all read from an ItemInfoModel
 * whose fields are LiveData. setItemInfo stores the model and sets bit 32. Each LiveData is
 * registered in its own slot 0–4, and when one changes, onFieldChange sets bit 1 << slot.
 * executeBindings then reads only the LiveData whose bit is set, or all of them when the model bit
 * 32 or the full-refresh bit 64 from invalidateAll is set. It writes only the views that match. A
 * missing model or LiveData yields null text for the title and badge.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import model.ItemInfoModel;

import adapters.BindingAdapters;

public final class ItemInfoBinding extends MediaItemBinding2 {
    public long dirtyFlags;
    /**
     * The only id-mapped view goes to slot 5, which the constructor passes to the base binding as
     * a plain View.
     */
    public static final SparseIntArray sViewIdMap;

    public ItemInfoBinding(View view) {
        this(view, databinding.BindingUtils.mapBindings(view, 6, null, sViewIdMap));
    }

    // The layout's views are mapped once and then handed to the base binding.
    private ItemInfoBinding(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (View) bindings[5]);
        // Starts with every bit set, but invalidateAll at the end of the constructor replaces this
        // with the full-refresh bit 64.
        this.dirtyFlags = -1L;
        this.iconImage.setTag(null);
        this.badgeText.setTag(null);
        this.markText.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        int iconRes;
        String markLabel;
        int textColor;
        String badgeLabel;
        String titleLabel;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = null;
        ItemInfoModel itemInfo = this.item;
        // 127 covers bits 1 through 64; if none of them is set, no LiveData is read and every
        // value keeps its empty default.
        if ((127 & flags) != 0) {
            // 97 is 64 | 32 | 1, so the title is re-read on a full refresh, a new model, or a
            // change in LiveData slot 0. The masks 98, 100, 104 and 112 follow the same pattern
            // for slots 1–4.
            if ((flags & 97) != 0) {
                androidx.lifecycle.LiveData<String> title = itemInfo != null ? itemInfo.title : null;
                // Registering the current model's title in slot 0 means its changes come back
                // through onFieldChange case 0 as bit 1.
                updateLiveDataRegistration(0, title);
                titleLabel = title != null ? title.getValue() : null;
            } else {
                titleLabel = null;
            }
            if ((flags & 98) != 0) {
                androidx.lifecycle.LiveData<Integer> icon = itemInfo != null ? itemInfo.icon : null;
                updateLiveDataRegistration(1, icon);
                // A null icon value is passed on to safeUnbox(Integer) rather than short-circuited here.
                iconRes = databinding.BindingUtils.safeUnbox(icon != null ? icon.getValue() : null);
            } else {
                iconRes = 0;
            }
            long markFlags = flags & 100;
            if (markFlags != 0) {
                androidx.lifecycle.LiveData<Boolean> markVisible = itemInfo != null ? itemInfo.markVisible : null;
                updateLiveDataRegistration(2, markVisible);
                boolean isMarked = databinding.BindingUtils.safeUnbox(markVisible != null ? markVisible.getValue() : null);
                if (markFlags != 0) {
                    flags |= isMarked ? 256L : 128L;
                }
                // The mark label is a string resource picked by the flag, so a null markVisible
                // falls to whatever safeUnbox(Boolean) returns for null.
                markLabel = this.markText.getResources().getString(isMarked ? 2131951799 : 2131951767);
            } else {
                markLabel = null;
            }
            long colorFlags = flags & 104;
            if (colorFlags != 0) {
                androidx.lifecycle.LiveData<Boolean> unreadMarkVisible = itemInfo != null ? itemInfo.unreadMarkVisible : null;
                updateLiveDataRegistration(3, unreadMarkVisible);
                boolean isUnread = databinding.BindingUtils.safeUnbox(unreadMarkVisible != null ? unreadMarkVisible.getValue() : null);
                if (colorFlags != 0) {
                    flags |= isUnread ? 1024L : 512L;
                }
                // Example: unreadMarkVisible holding true picks the first color resource and false
                // picks the second; the resolved color is applied to badgeText below.
                textColor = databinding.BindingUtils.getColorFromResource(isUnread ? 2131100253 : 2131099726, this.badgeText);
            } else {
                textColor = 0;
            }
            if ((flags & 112) != 0) {
                androidx.lifecycle.LiveData<String> badge = itemInfo != null ? itemInfo.badge : null;
                updateLiveDataRegistration(4, badge);
                if (badge != null) {
                    str = badge.getValue();
                }
                badgeLabel = str;
            } else {
                badgeLabel = null;
            }
        } else {
            iconRes = 0;
            textColor = 0;
            markLabel = null;
            badgeLabel = null;
            titleLabel = null;
        }
        // Views are written under the same masks that guarded the reads. For example, a change in
        // the icon LiveData alone gives flags 2, which matches only 98, so only the icon view is
        // touched.
        if ((flags & 98) != 0) {
            BindingAdapters.setImageResource(this.iconImage, iconRes);
        }
        if ((112 & flags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeText, badgeLabel);
        }
        if ((flags & 104) != 0) {
            this.badgeText.setTextColor(textColor);
        }
        if ((flags & 100) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.markText, markLabel);
        }
        if ((flags & 97) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleLabel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // The case number is the registration slot used in executeBindings, and each slot sets its
        // own bit 1 << slot. Only field id 0 marks anything dirty; other ids return false.
        switch (i) {
            case 0:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            case 1:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            case 2:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            case 3:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                return true;
            case 4:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // 106 is the variable id of the model; any other id returns false.
        if (106 != i) {
            return false;
        }
        setItemInfo((ItemInfoModel) obj);
        return true;
    }

    @Override
    public final void setItemInfo(ItemInfoModel itemInfo) {
        this.item = itemInfo;
        synchronized (this) {
            // Bit 32 is part of every mask in executeBindings, so a new model re-registers all
            // five LiveData and rewrites all five view properties.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(106);
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIdMap = sparseIntArray;
        sparseIntArray.put(2131363163, 5);
    }
}
