/*
 * Binds three text views of an actions bar to share, favourite and delete click listeners and to
 * two nullable flags, invite and favourite. Each tracked setter stores its value, sets one dirty
 * bit (share 1, favourite listener 2, delete listener 4, invite 8, favourite 32), notifies its
 * property id and requests a rebind. executeBindings takes and clears the bits under the lock and
 * applies only what they cover. Full invalidation sets 64, which every view mask includes.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.binding.ActionsBarBinding;
import adapters.BindingAdapters;
import app.sticky.ProgressBindingAdapter;
import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public final class MessageActionsBinding2 extends ActionsBarBinding {

    /**
     * Zero by default; the private constructor's invalidateAll sets it to 64 before the first
     * binding pass.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long flags2;
        synchronized (this) {
            flags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener onClickListener1 = this.shareClickListener;
        View.OnClickListener onClickListener3 = this.favoriteClickListener;
        View.OnClickListener onClickListener2 = this.deleteClickListener;
        Boolean inviteValue = this.inviteState;
        Boolean ifTrue = this.favoriteState;
        long inviteFlags = flags2 & 0x48L;
        int favoriteVisibility3;
        if (inviteFlags != 0L) {
            // A null value unboxes to false, which hides the primary and secondary texts (GONE,
            // 8); true shows both.
            boolean invite = BindingUtils.safeUnbox(inviteValue);
            if (inviteFlags != 0L) {
                flags2 |= invite ? 16384L : 8192L;
            }
            if (!invite) {
                favoriteVisibility3 = 8;
            } else {
                favoriteVisibility3 = 0;
            }
        } else {
            favoriteVisibility3 = 0;
        }
        long favoriteFlags = flags2 & 0x60L;
        Drawable drawable;
        String rLabel;
        int resources;
        if (favoriteFlags != 0L) {
            boolean favorite = BindingUtils.safeUnbox(ifTrue);
            if (favoriteFlags != 0L) {
                // Branch bits above 64: 5376 (0x1500) when favourite, 2688 (0xa80) otherwise.
                flags2 |= favorite ? 5376L : 2688L;
            }
            // The favourite flag chooses one of two drawables, one of two strings and one of two
            // colour resources for secondaryText. All are resolved through that view's context and
            // resources, and a null flag takes the not-favourite set.
            drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.secondaryText.getContext(), favorite ? 2131231103 : 2131231102);
            rLabel = this.secondaryText.getResources().getString(favorite ? 2131951914 : 2131951906);
            AppCompatTextView colorView;
            int colorResId;
            if (favorite) {
                colorView = this.secondaryText;
                colorResId = 2131099726;
            } else {
                colorView = this.secondaryText;
                colorResId = 2131100252;
            }
            // Resolves the chosen colour resource against secondaryText;
            // ProgressBindingAdapter.setTextColor applies the result below.
            resources = BindingUtils.getColorFromResource(colorResId, colorView);
        } else {
            drawable = null;
            resources = 0;
            rLabel = null;
        }
        // The delete listener goes on primaryText, the favourite listener on secondaryText and the
        // share listener on tertiaryText.
        if ((0x44L & flags2) != 0L) {
            this.primaryText.setOnClickListener(onClickListener2);
        }
        if ((0x48L & flags2) != 0L) {
            this.primaryText.setVisibility(favoriteVisibility3);
            this.secondaryText.setVisibility(favoriteVisibility3);
        }
        if ((0x42L & flags2) != 0L) {
            this.secondaryText.setOnClickListener(onClickListener3);
        }
        // Label, drawable and text colour are applied together under one mask, so the secondary
        // text always shows a single matching set.
        if ((0x60L & flags2) != 0L) {
            BindingAdapters.setText(this.secondaryText, rLabel);
            BindingAdapters.setDrawable(this.secondaryText, drawable);
            ProgressBindingAdapter.setTextColor(this.secondaryText, resources);
        }
        if ((flags2 & 0x41L) != 0L) {
            this.tertiaryText.setOnClickListener(onClickListener1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int j, Object object) {
        return false;
    }

    @Override
    public void setDeleteClickListener(View.OnClickListener onClickListener) {
        this.deleteClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public void setFavoriteClickListener(View.OnClickListener onClickListener) {
        this.favoriteClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public void setInviteClickListener(View.OnClickListener onClickListener) {
        this.inviteClickListener = onClickListener;
    }

    @Override
    public void setShareClickListener(View.OnClickListener onClickListener) {
        this.shareClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(151);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object object) {
        // Routes property ids to setters: 151 share, 55 favourite listener, 37 delete, 92 invite,
        // 80 invite listener, 83 favourite. Any other id returns false. A value of the wrong type
        // throws ClassCastException on the cast.
        if (151 == i) {
            this.setShareClickListener((View.OnClickListener) object);
        } else if (55 == i) {
            this.setFavoriteClickListener((View.OnClickListener) object);
        } else if (37 == i) {
            this.setDeleteClickListener((View.OnClickListener) object);
        } else if (92 == i) {
            this.setInvite((Boolean) object);
        } else if (80 == i) {
            this.setInviteClickListener((View.OnClickListener) object);
        } else {
            if (83 != i) {
                return false;
            }
            this.setFavorite((Boolean) object);
        }
        return true;
    }

    @Override
    public final void setFavorite(Boolean favorite) {
        this.favoriteState = favorite;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

    @Override
    public final void setInvite(Boolean invite) {
        this.inviteState = invite;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(92);
        requestRebind();
    }

    /** Slots: 0 root, 1 delete, 2 favourite, 3 share (contacts_list_long_press_menu). */
    public MessageActionsBinding2(View view) {
        this(view, BindingUtils.mapBindings(view, 4, null, null));
    }

    private MessageActionsBinding2(View view, Object[] bindings) {
        this(null, view, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        setRootTag(view);
        // Schedules the first pass with bit 64, so every listener, visibility and favourite style
        // is applied once.
        invalidateAll();
    }

    /**
     * Only hands the views to ActionsBarBinding; it neither clears tags nor invalidates, so the
     * first pass is left to the caller.
     */
    public MessageActionsBinding2(DataBindingComponent dataBindingComponent, View view, AppCompatTextView atv1, AppCompatTextView atv2, AppCompatTextView atv3) {
        super(dataBindingComponent, view, atv1, atv2, atv3);
    }
}
