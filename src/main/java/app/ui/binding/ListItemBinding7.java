/*
 * Keeps a call-list row in step with one CallViewModel. Its title, subtitle and icon LiveData fill
 * the two text views and the ImageView, its count and selected LiveData decide the row background
 * and whether the three children are shown, and a click on the root posts switchToOtherCall to the
 * core thread. Setters and onFieldChange only set bits in dirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those bits in one step and touches only
 * the views whose masks match, with 0x40 meaning a full rebind and 0x20 a new item in every data
 * mask.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import adapters.BindingAdapters;
import app.sticky.ProgressBindingAdapter;
import databinding.BindingUtils;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import viewmodel.CallViewModel;

import org.linphone.LinphoneApplication;

public final class ListItemBinding7 extends BindingUtils implements ClickCallbackHandler
{
    /**
     * Read by executeBindings and the click handler; replaced through setItem, which also marks
     * bit 0x20.
     */
    public CallViewModel item;
    public final AppCompatTextView titleText;
    public final ImageView icon;
    public final AppCompatTextView subtitleText;
    /**
     * Bits 0x1 to 0x10 mark the icon, count, selected, subtitle and title LiveData in registration
     * slots 0 to 4, 0x20 a new item and 0x40 a full rebind; after the constructor, every read and
     * write of the field happens inside synchronized (this).
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    /**
     * Built once in the constructor and attached to the root only when bit 0x40 is set.
     */
    public final ClickListener clickCallback;
    
    public ListItemBinding7(final View view) {
        // mapBindings is asked for four views, which the private constructor reads from indices 0
        // to 3.
        this(view, BindingUtils.mapBindings(view, 4, null, null));
    }

    // Receives the views mapped once from the layout
    private ListItemBinding7(final View view, final Object[] os) {
        // The 5 matches the five LiveData registration slots, 0 to 4, used in executeBindings.
        super(view, null, 5);
        this.titleText = (AppCompatTextView) os[2];
        this.icon = (ImageView) os[1];
        this.subtitleText = (AppCompatTextView) os[3];
        // The -1 is overwritten by invalidateAll at the end of this constructor, which leaves only
        // bit 0x40 set.
        this.dirtyFlags = -1L;
        this.titleText.setTag((Object)null);
        this.icon.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.rootLayout = (ConstraintLayout) os[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        // The listener gets this binding as its ClickCallbackHandler, the role that
        // _internalCallbackOnClick fills.
        this.clickCallback = new ClickListener(1, 0, this);
        // The first executeBindings therefore sees bit 0x40 and passes every mask, so all views
        // are filled even before setItem is called.
        this.invalidateAll();
    }
    
    @Override
    public final void _internalCallbackOnClick(final int n, final View view) {
        // The item is copied to a local before the null test, so the posted lambda keeps the model
        // seen at click time even if setItem later replaces the field; with no item the click does
        // nothing, and neither the click id nor the view is read.
        final CallViewModel item = this.item;
        if (item != null) {
            LinphoneApplication.coreContext.postOnCoreThread(() -> item.switchToOtherCall());
        }
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so bits set while the views are being
        // updated survive for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CallViewModel item = this.item;
        int iconValue;
        boolean multiple;
        String subtitle;
        String title;
        // 0x7F holds every field bit this method reads; the sub-masks are 0x61 for icon, 0x66 for
        // count and selected, 0x68 for subtitle and 0x70 for title, each joined with the item and
        // full-rebind bits.
        if ((dirtyFlags & 0x7FL) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                LiveData iconData;
                if (item != null) {
                    iconData = item.iconResource;
                } else {
                    iconData = null;
                }
                // Slot 0 here matches the onFieldChange branch that sets bit 0x1; with a null item
                // the slot is registered with null.
                this.updateLiveDataRegistration(0, iconData);
                iconValue = BindingUtils.safeUnbox(iconData != null ? (Integer) iconData.getValue() : null);
            } else {
                iconValue = 0;
            }
            final long countDirty = dirtyFlags & 0x66L;
            if (countDirty != 0L) {
                LiveData countData;
                if (item != null) {
                    countData = item.count;
                } else {
                    countData = null;
                }
                this.updateLiveDataRegistration(1, countData);
                // Example: a count of 3 gives multiple = true and sets the local bit 0x1000, while
                // a count of 1 sets 0x800; these two bits live only in this local copy and never
                // reach the field.
                multiple = BindingUtils.safeUnbox(countData != null ? (Integer) countData.getValue() : null) > 1;
                if (countDirty != 0L) {
                    if (multiple) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                multiple = false;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                LiveData subtitleData;
                if (item != null) {
                    subtitleData = item.subtitle;
                } else {
                    subtitleData = null;
                }
                this.updateLiveDataRegistration(3, subtitleData);
                if (subtitleData != null) {
                    subtitle = (String) subtitleData.getValue();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                LiveData titleData;
                if (item != null) {
                    titleData = item.title;
                } else {
                    titleData = null;
                }
                this.updateLiveDataRegistration(4, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
        } else {
            subtitle = null;
            title = null;
            iconValue = 0;
            multiple = false;
        }
        // The selected state is only read when the count is not above one (flag 0x800)
        boolean selected;
        // Because 0x66 includes the selected bit 0x4, a change to selected alone reruns the count
        // branch, which is what can set 0x800 here.
        if ((dirtyFlags & 0x800L) != 0L) {
            LiveData selectedData;
            if (item != null) {
                selectedData = item.selected;
            } else {
                selectedData = null;
            }
            // Slot 2 matches the onFieldChange branch that sets bit 0x4.
            this.updateLiveDataRegistration(2, selectedData);
            selected = BindingUtils.safeUnbox(selectedData != null ? (Boolean) selectedData.getValue() : null);
        } else {
            selected = false;
        }
        final long stateDirty = dirtyFlags & 0x66L;
        int visibility;
        Drawable background;
        if (stateDirty != 0L) {
            // More than one call forces the selected look. Example: count 2 gives selected = true,
            // the first of the two drawables and visibility 0 (View.VISIBLE); count 1 with
            // selected false gives the second drawable and 8 (View.GONE) for all three children.
            if (multiple) {
                selected = true;
            }
            if (stateDirty != 0L) {
                dirtyFlags |= selected ? 1280L : 640L;
            }
            background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rootLayout.getContext(), selected ? 2131231021 : 2131231015);
            if (selected) {
                visibility = 0;
            } else {
                visibility = 8;
            }
        } else {
            // These placeholders are never applied, since the block that uses them is gated by the
            // same 0x66 mask.
            background = null;
            visibility = 0;
        }
        if ((dirtyFlags & 0x70L) != 0x0L) {
            // setText receives null when the item or its title LiveData is null.
            BindingAdapters.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x66L) != 0x0L) {
            this.titleText.setVisibility(visibility);
            this.icon.setVisibility(visibility);
            this.subtitleText.setVisibility(visibility);
            this.rootLayout.setBackground(background);
        }
        if ((dirtyFlags & 0x61L) != 0x0L) {
            ProgressBindingAdapter.setIcon(this.icon, iconValue);
        }
        if ((dirtyFlags & 0x68L) != 0x0L) {
            BindingAdapters.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x40L) != 0x0L) {
            // The listener object never changes, so it is attached only on a full rebind.
            this.rootLayout.setOnClickListener(this.clickCallback);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bits from setItem or onFieldChange that the
            // next executeBindings has not yet taken.
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: pending bits are replaced by 0x40, which every mask in
            // executeBindings includes, so nothing is skipped.
            this.dirtyFlags = 64L;
        }
        this.requestRebind();
    }
    
    /**
     * Maps registration slots to dirty bits: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8 and 4 to 0x10.
     * Only fieldId 0 marks a change, any other slot or fieldId returns false, and no rebind is
     * requested here.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object o) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        final LiveData titleData = (LiveData) o;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 0x10L;
                                changed = true;
                            }
                        }
                        return changed;
                    }
                    final LiveData subtitleData = (LiveData) o;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                final LiveData selectedData = (LiveData) o;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
            }
            final LiveData countData = (LiveData) o;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        final LiveData iconData = (LiveData) o;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object o) {
        // 176 is the item variable id, the same id setItem passes to notifyPropertyChanged; any
        // other id returns false.
        if (176 == variableId) {
            this.setItem((CallViewModel)o);
            return true;
        }
        return false;
    }
    
    public final void setItem(final CallViewModel item) {
        // The field is assigned outside the lock, then bit 0x20 is set under it, so the next
        // executeBindings rereads all five LiveData from the new item.
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(176);
        this.requestRebind();
    }
}
