/*
 * Binds a profile section to a ChatConversationViewModel. A LinearLayout is filled from the
 * model's participants LiveData, and a click on the click target sets the model's toggleEvent to
 * FALSE. setModel and participant changes OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock and refreshes the list, and attaches
 * the listener only on a full rebind. The click handler reads the model at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import callback.ClickCallbackHandler;
import callback.ClickListener;

public final class ProfileSectionBinding extends ImageBinding implements ClickCallbackHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps two view ids to slots 3 and 4. mapBindings is asked for 5 slots, so these must stay
        // below 5.
        sViewsWithIds.put(2131362972, 3);
        sViewsWithIds.put(2131362965, 4);
    }

    // Dirty bits: 1 = participants live data, 2 = model, 4 = everything
    public long mDirtyFlags = -1L;
    public final LinearLayout container;

    public ProfileSectionBinding(View view) {
        // Slot 0 is the root ConstraintLayout, slot 1 the container, and slots 2 and 3 go to the
        // base class.
        this(view, databinding.BindingUtils.mapBindings(view, 5, null, ProfileSectionBinding.sViewsWithIds));
    }

    private ProfileSectionBinding(View view, Object[] views) {
        // Slots 2 and 3 go to the base constructor. The base class provides clickTarget, which is
        // used below.
        super(null, view, (ImageView) views[2], (View) views[3]);

        ((ConstraintLayout) views[0]).setTag(null);
        container = (LinearLayout) views[1];
        container.setTag(null);
        clickTarget.setTag(null);

        setRootTag(view);

        // A single callback with this object as handler. _internalCallbackOnClick ignores the id,
        // so every click takes the same path.
        clickCallback = new ClickListener(1, 0, this);

        invalidateAll();
    }

    public final ClickListener clickCallback;

    //----------------------------------------------------------------------------------------------
    // DIRTY
    //----------------------------------------------------------------------------------------------

    @Override
    public final void invalidateAll()  {
        synchronized (this) {
            // Setting 4 replaces all bits. Bit 4 alone passes both masks in executeBindings.
            mDirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()  {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final boolean onFieldChange(int index, int changeId, Object value)  {
        boolean changed = false;

        // Only slot 0, the participants LiveData, is observed. Other indices return false.
        if (index != 0) {
            return false;
        }

        androidx.lifecycle.LiveData livedata = (androidx.lifecycle.LiveData) value;

        // Only changeId 0 marks bit 1 and returns true. Other change ids leave the flags
        // unchanged.
        if (changeId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }

        return changed;
    }

    //----------------------------------------------------------------------------------------------
    // BIND
    //----------------------------------------------------------------------------------------------

    @Override
    public final void executeBindings()  {
        long flags;

        // Taking and zeroing the flags under one lock means a change during the pass queues
        // another pass rather than being lost.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        chat.ChatConversationViewModel conversation = model;

        ArrayList lines = null;

        // Mask 7 is participants (1), model (2) and full (4). For example, a participants update
        // sets bit 1, and 1 & 7 is nonzero, so the list is re-read.
        if ((7L & flags) != 0L) {
            androidx.lifecycle.LiveData messages = conversation != null ? conversation.participants : null;

            // Re-registering slot 0 follows a model swap. A null model passes null, and nothing is
            // observed.
            updateLiveDataRegistration(0, messages);

            lines = messages != null ? (ArrayList) messages.getValue() : null;
        }

        if ((7L & flags) != 0L) {
            // lines is null when the model or its participants are null, or when the LiveData
            // holds null. The adapter receives it as is.
            app.sticky.ProgressBindingAdapter.setEntries(container, lines, 2131558525);
        }

        if ((flags & 4L) != 0L) {
            clickTarget.setOnClickListener(clickCallback);
        }
    }

    @Override
    public final boolean setVariable(int id, Object value) {
        boolean flag = false;

        // Only id 176 sets the model. Other ids return false.
        if (176 == id) {
            setModel((chat.ChatConversationViewModel) value);
            flag = true;
        }

        return flag;
    }

    //----------------------------------------------------------------------------------------------
    // PROPS
    //----------------------------------------------------------------------------------------------

    @Override
    public final void setModel(chat.ChatConversationViewModel value)  {
        this.model = value;

        synchronized (this) {
            // ORs in the model bit so that pending participant or full updates are kept.
            this.mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(176);
        requestRebind();
    }

    //----------------------------------------------------------------------------------------------
    // CLICK
    //----------------------------------------------------------------------------------------------

    @Override
    public final void _internalCallbackOnClick(int id, View view)  {
        // The model is read once, so the null check and setValue use the same instance. With no
        // model the click is ignored.
        chat.ChatConversationViewModel groupMember = model;

        if (groupMember != null) {
            groupMember.toggleEvent.setValue(Boolean.FALSE);
        }
    }
}
