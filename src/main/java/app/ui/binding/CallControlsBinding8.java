/*
 * Keeps three text views of a call-controls layout in step with two click listeners and a nullable
 * paused flag. Each setter stores its value in a field inherited from CallActionsBinding4, sets
 * its own dirty bit (pause/resume listener 1, hang-up listener 2, paused 4), notifies its property
 * id and requests a rebind. executeBindings later takes and clears the bits under the lock and
 * updates only the views those bits cover. Full invalidation sets bit 8, which every mask in
 * executeBindings includes, so it refreshes everything.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.BindingUtils;

public final class CallControlsBinding8 extends CallActionsBinding4 {

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 8.
     */
    public long dirtyFlags = -1L;

    public CallControlsBinding8(View view) {
        // Four slots: the root layout at 0 and the three text views at 1 to 3.
        this(view, BindingUtils.mapBindings(view, 4, null, null));
    }

    private CallControlsBinding8(View view, Object[] objs) {
        super(null, view, (AppCompatTextView) objs[3], (AppCompatTextView) objs[1], (AppCompatTextView) objs[2]);
        this.primaryText.setTag(null);
        ((ConstraintLayout) objs[0]).setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        setRootTag(view);
        // Sets bit 8 and requests the first binding pass, so the listeners and visibilities are
        // applied once even if no setter is ever called.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Copying and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit and triggers another pass instead of having its bit wiped.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener onClickListener0 = this.pauseResumeClickListener;
        View.OnClickListener onClickListener = this.hangUpClickListener;
        Boolean ifTrue = this.pausedState;
        long pausedFlags = flags & 0xcL;
        int secondaryTextVisibility = 0;
        int tertiaryTextVisibility2;
        if (pausedFlags != 0L) {
            // A null paused value unboxes to false. Paused true gives the secondary text GONE (8)
            // and the tertiary text VISIBLE (0); false gives the reverse.
            boolean paused = BindingUtils.safeUnbox(ifTrue);
            if (pausedFlags != 0L) {
                // Records the branch taken in bits above 8: 160 (0x80|0x20) when paused, 80
                // (0x40|0x10) otherwise. The visibility checks below test only bits 4 and 8.
                flags |= paused ? 160L : 80L;
            }
            tertiaryTextVisibility2 = paused ? 0 : 8;
            if (paused) {
                secondaryTextVisibility = 8;
            }
        } else {
            tertiaryTextVisibility2 = 0;
        }
        if ((0xaL & flags) != 0L) {
            this.primaryText.setOnClickListener(onClickListener);
        }
        // Secondary and tertiary texts share the pause/resume listener, so whichever of the two is
        // visible handles the tap.
        if ((9L & flags) != 0L) {
            this.secondaryText.setOnClickListener(onClickListener0);
            this.tertiaryText.setOnClickListener(onClickListener0);
        }
        if ((flags & 0xcL) != 0L) {
            this.secondaryText.setVisibility(secondaryTextVisibility);
            this.tertiaryText.setVisibility(tertiaryTextVisibility2);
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
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int j, Object object) {
        return false;
    }

    @Override
    public void setHangUpClickListener(View.OnClickListener onClickListener) {
        this.hangUpClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(71);
        requestRebind();
    }

    @Override
    public void setPauseResumeClickListener(View.OnClickListener onClickListener) {
        this.pauseResumeClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(124);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object object) {
        // Maps numeric property ids to setters: 124 pause/resume listener, 71 hang-up listener, 89
        // paused. Any other id returns false and changes nothing. A value of the wrong type throws
        // ClassCastException on the cast.
        if (124 == i) {
            this.setPauseResumeClickListener((View.OnClickListener) object);
        } else if (71 == i) {
            this.setHangUpClickListener((View.OnClickListener) object);
        } else {
            if (89 != i) {
                return false;
            }
            this.setPaused((Boolean) object);
        }
        return true;
    }

    @Override
    public final void setPaused(Boolean paused) {
        this.pausedState = paused;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(89);
        requestRebind();
    }
}
