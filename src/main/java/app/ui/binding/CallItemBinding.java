/*
 * Binds a ChatMessageModel to a row with an avatar icon, a title and a progress bar. It also takes
 * an optional long-click listener and a count that decides whether the row is shown. The model's
 * four LiveData (progress max, progress value, icon state, label) are observed through slots 0 to
 * 3. Their changes, like the setters, only set bits in dirtyFlags, and executeBindings then
 * applies just the parts whose bits are set. Tapping the avatar posts togglePlayPause to the core
 * thread.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.linphone.LinphoneApplication;

import app.sticky.ProgressBindingAdapter;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import chat.ChatMessageModel;

public final class CallItemBinding extends ProgressItemBinding implements ClickCallbackHandler {

    public final ConstraintLayout rootLayout;

    /**
     * Bits: 1 max, 2 progress, 4 icon state, 8 label (LiveData slots 0 to 3), 16 item, 32
     * long-click listener, 64 count, 128 full refresh. Bits 256 to 2048 are set during a pass but
     * not read later.
     */
    public long dirtyFlags;

    public final ClickListener clickListener;

    public CallItemBinding(View view) {
        // Four slots and no id map: slot 0 is the root, 1 the progress bar, 2 the avatar and 3 the
        // title.
        this(view, databinding.BindingUtils.mapBindings(view, 4, null, null));
    }

    private CallItemBinding(View view, Object[] views) {
        super(null, view, (ImageView) views[2], (AppCompatTextView) views[3], (ProgressBar) views[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.avatar.setTag(null);
        this.titleText.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(view);
        this.clickListener = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // The click id is ignored because only the avatar has this listener. The item is read at
        // tap time and the toggle runs on the core thread. With no item the tap is ignored.
        ChatMessageModel chatMessageModel = this.item;
        if (chatMessageModel != null) {
            LinphoneApplication.coreContext.postOnCoreThread(() -> chatMessageModel.togglePlayPause());
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        int visibility;
        int max;
        int currentProgress;
        Drawable drawable;
        String label;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChatMessageModel chatMessageModel = this.item;
        View.OnLongClickListener onLongClickListener = this.longClickListener;
        Integer num = this.count;
        // 159 is 128|16 plus the four LiveData bits. A new item or a full refresh re-reads all
        // four values, while a single LiveData change re-reads only its own.
        if ((dirty & 159) != 0) {
            if ((dirty & 145) != 0) {
                androidx.lifecycle.LiveData maxData = chatMessageModel != null ? chatMessageModel.progressMax : null;
                updateLiveDataRegistration(0, maxData);
                max = databinding.BindingUtils.safeUnbox(maxData != null ? (Integer) maxData.getValue() : null);
            } else {
                max = 0;
            }
            if ((dirty & 146) != 0) {
                androidx.lifecycle.LiveData progressData = chatMessageModel != null ? chatMessageModel.progressValue : null;
                updateLiveDataRegistration(1, progressData);
                currentProgress = databinding.BindingUtils.safeUnbox(progressData != null ? (Integer) progressData.getValue() : null);
            } else {
                currentProgress = 0;
            }
            if ((dirty & 148) != 0) {
                androidx.lifecycle.LiveData toggledData = chatMessageModel != null ? chatMessageModel.iconToggled : null;
                updateLiveDataRegistration(2, toggledData);
                boolean toggled = databinding.BindingUtils.safeUnbox(toggledData != null ? (Boolean) toggledData.getValue() : null);
                if ((dirty & 148) != 0) {
                    dirty |= toggled ? 512L : 256L;
                }
                Context context;
                int drawableId;
                // The icon state chooses one of two drawable resources, loaded with the avatar's
                // context.
                if (toggled) {
                    context = this.avatar.getContext();
                    drawableId = 2131231259;
                } else {
                    context = this.avatar.getContext();
                    drawableId = 2131231271;
                }
                drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableId);
            } else {
                drawable = null;
            }
            if ((dirty & 152) != 0) {
                androidx.lifecycle.LiveData labelData = chatMessageModel != null ? chatMessageModel.label : null;
                updateLiveDataRegistration(3, labelData);
                if (labelData != null) {
                    label = (String) labelData.getValue();
                } else {
                    label = null;
                }
            } else {
                label = null;
            }
        } else {
            max = 0;
            currentProgress = 0;
            label = null;
            drawable = null;
        }
        // 192 is 128|64, so visibility depends only on count. A count of 0 gives VISIBLE (0); any
        // other count, such as 3, gives GONE (8).
        if ((dirty & 192) != 0) {
            boolean isZero = databinding.BindingUtils.safeUnbox(num) == 0;
            if ((dirty & 192) != 0) {
                dirty |= isZero ? 2048L : 1024L;
            }
            visibility = isZero ? 0 : 8;
        } else {
            visibility = 0;
        }
        if ((dirty & 160) != 0) {
            this.rootLayout.setOnLongClickListener(onLongClickListener);
        }
        if ((192 & dirty) != 0) {
            this.rootLayout.setVisibility(visibility);
        }
        // Only invalidateAll sets bit 128, so the ripple and the avatar click listener are applied
        // once, not on every item change.
        if ((dirty & 128) != 0) {
            ProgressBindingAdapter.applyRipple(this.rootLayout);
            this.avatar.setOnClickListener(this.clickListener);
        }
        if ((dirty & 148) != 0) {
            this.avatar.setImageDrawable(drawable);
        }
        if ((dirty & 152) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, label);
        }
        // Max is applied before progress because ProgressBar clamps progress to its current max.
        // With an old max of 50, a new max of 100 and a progress of 80, the reverse order would
        // leave the bar at 50.
        if ((dirty & 145) != 0) {
            this.progressBar.setMax(max);
        }
        if ((dirty & 146) != 0) {
            this.progressBar.setProgress(currentProgress);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 128 lies inside every mask in executeBindings, so assigning it replaces the
            // constructor's -1 and the next pass redoes everything.
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int fieldId, Object obj) {
        // i is the LiveData slot and sets bit 1 << i. For example, a label change arrives as i = 3
        // and sets 8, which reruns only the 152 block. A fieldId other than 0 is left unhandled.
        if (i == 0) {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        if (i == 1) {
            androidx.lifecycle.LiveData liveData2 = (androidx.lifecycle.LiveData) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        if (i == 2) {
            androidx.lifecycle.LiveData liveData3 = (androidx.lifecycle.LiveData) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        if (i != 3) {
            return false;
        }
        androidx.lifecycle.LiveData liveData4 = (androidx.lifecycle.LiveData) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener onLongClickListener) {
        // Bit 32 makes the next pass reattach the listener to the root without touching the item's
        // views.
        this.longClickListener = onLongClickListener;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(117);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 106 sets the item, 117 the long-click listener and 78 the count. Item and count are
        // stored directly rather than through setters, and any other id returns false.
        if (106 == i) {
            this.item = (ChatMessageModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            notifyPropertyChanged(106);
            requestRebind();
        } else if (117 == i) {
            setOnLongClickListener((View.OnLongClickListener) obj);
        } else {
            if (78 != i) {
                return false;
            }
            this.count = (Integer) obj;
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            notifyPropertyChanged(78);
            requestRebind();
        }
        return true;
    }
}
