/*
 * Binds a row with a primary and a secondary text view inside a ConstraintLayout root to three
 * variables: the primary text, the secondary text and a BottomSheetState. Each setter stores its
 * value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose masks match. The secondary view's visibility
 * follows the secondaryVisible LiveData of the current BottomSheetState, which is observed through
 * slot 0, and changes to it arrive in onFieldChange. A click or long click on the root passes the
 * primary text to the BottomSheetState.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import callback.LongClickCallbackHandler;
import callback.LongClickListenerImpl;
import databinding.BindingUtils;
import sheet.BottomSheetState;

public final class ActionItemBinding
extends BindingUtils
implements ClickCallbackHandler, LongClickCallbackHandler {
    public String primaryText;
    public String secondaryText;
    public BottomSheetState callbacks;
    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView2;
    public final ClickListener mCallback15;
    public final LongClickListenerImpl mCallback16;
    /**
     * Pending-change bits: 0x1 is a new secondaryVisible value, 0x2 callbacks, 0x4 secondaryText,
     * 0x8 primaryText and 0x10 a full rebind. The setters, onFieldChange, invalidateAll and
     * executeBindings all change it under synchronized(this).
     */
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    public ActionItemBinding(View view) {
        // mapBindings is asked for 3 slots: index 0 is the root ConstraintLayout and indexes 1 and
        // 2 are the two text views, matching the casts in the private constructor.
        this(view, BindingUtils.mapBindings(view, 3, null, null));
    }

    private ActionItemBinding(View view, Object[] bindings) {
        super(view, null, 1);
        AppCompatTextView primaryView = (AppCompatTextView) bindings[1];
        AppCompatTextView secondaryView = (AppCompatTextView) bindings[2];
        this.mboundView1 = primaryView;
        this.mboundView2 = secondaryView;
        // The -1 start value marks every bit dirty until invalidateAll below narrows it to 0x10.
        // Every mask in executeBindings includes 0x10, so the first pass sets both texts, the
        // visibility and the listeners.
        this.mDirtyFlags = -1L;
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(view);
        // Both listener objects are created once here and attached in executeBindings. Clicks come
        // back to the _internalCallback methods of this binding, which ignore the source ids 1 and
        // 2.
        this.mCallback15 = new ClickListener(1, 0, this);
        this.mCallback16 = new LongClickListenerImpl(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The callbacks and the text are read at click time, so a click reports the current
        // primaryText even before the view is rebound. With no callbacks set, the click does
        // nothing.
        BottomSheetState callbacks = this.callbacks;
        String text = this.primaryText;
        if (callbacks != null) {
            callbacks.onItemClick(text);
        }
    }

    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, View view) {
        // With no callbacks set, the method returns false, so the long click is reported as not
        // handled.
        boolean handled = false;
        BottomSheetState callbacks = this.callbacks;
        String text = this.primaryText;
        if (callbacks != null) {
            handled = callbacks.onItemLongClick(text);
        }
        return handled;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setter that runs during the rest
            // of this pass sets fresh bits and requests another rebind, so its change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BottomSheetState callbacks = this.callbacks;
        String secondary = this.secondaryText;
        String primary = this.primaryText;
        // bits 0x1 (visibility data) and 0x2 (callbacks) decide the secondary text visibility
        long visibilityDirty = dirtyFlags & 0x13L;
        int secondaryVisibility = 0;
        if (visibilityDirty != 0L) {
            androidx.lifecycle.LiveData secondaryVisible;
            if (callbacks != null) {
                secondaryVisible = callbacks.secondaryVisible;
            } else {
                secondaryVisible = null;
            }
            // Slot 0 is registered again on each visibility pass with the LiveData of the current
            // callbacks, or with null when there are none. Later value changes come back through
            // onFieldChange as bit 0x1.
            this.updateLiveDataRegistration(0, secondaryVisible);
            boolean visible = BindingUtils.safeUnbox(secondaryVisible != null ? (Boolean) secondaryVisible.getValue() : null);
            if (visibilityDirty != 0L) {
                dirtyFlags |= visible ? 64L : 32L;
            }
            // Example: a secondaryVisible value of Boolean.FALSE gives visible false and a
            // secondaryVisibility of 8 (View.GONE), while TRUE leaves 0 (View.VISIBLE).
            if (!visible) {
                secondaryVisibility = 8;
            }
        }
        long secondaryTextDirty = dirtyFlags & 0x14L;
        // The primary text is written when primaryText changed (0x8) or on a full rebind (0x10).
        // The secondary text follows the same rule with bit 0x4.
        if ((dirtyFlags & 0x18L) != 0L) {
            BindingAdapters.setText(this.mboundView1, primary);
        }
        if (secondaryTextDirty != 0L) {
            BindingAdapters.setText(this.mboundView2, secondary);
        }
        if ((dirtyFlags & 0x13L) != 0L) {
            this.mboundView2.setVisibility(secondaryVisibility);
        }
        // Listeners are attached only on a full rebind. They read callbacks and primaryText when
        // fired, so changing those variables needs no new registration.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.mboundView0.setOnClickListener(this.mCallback15);
            this.mboundView0.setOnLongClickListener(this.mCallback16);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            boolean pending = dirtyFlags != 0L;
            return pending;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Only slot 0, the secondaryVisible LiveData, is observed, and any other slot is reported
        // as unchanged.
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.LiveData secondaryVisible = (androidx.lifecycle.LiveData) object;
        // Field id 0 sets bit 0x1, which falls under the 0x13 visibility mask, and returns true.
        // Other field ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean handled = true;
        // Variable ids 106, 95 and 42 map to callbacks, secondaryText and primaryText. Any other
        // id returns false, and an object of the wrong type fails its cast with
        // ClassCastException.
        if (106 == variableId) {
            this.setCallbacks((BottomSheetState) object);
        } else if (95 == variableId) {
            String text = (String) object;
            this.setSecondaryText(text);
        } else if (42 == variableId) {
            this.setPrimaryText((String) object);
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * All three setters work the same way. Each stores its value, sets its dirty bit under the
     * lock (0x8 here), announces its variable id (42 here) and requests a rebind, and the view
     * only changes when executeBindings runs.
     */
    public final void setPrimaryText(String text) {
        this.primaryText = text;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(42);
        this.requestRebind();
    }

    public final void setSecondaryText(String text) {
        this.secondaryText = text;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(95);
        this.requestRebind();
    }

    public final void setCallbacks(BottomSheetState callbacks) {
        this.callbacks = callbacks;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(106);
        this.requestRebind();
    }
}
