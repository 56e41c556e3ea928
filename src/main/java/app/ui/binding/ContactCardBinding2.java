/*
 * Binds a card layout to an ItemModel. The card's list view is filled from the model's items
 * LiveData, and clicks on the root or the title post a click event back to the model. Setters and
 * LiveData changes OR bits into mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the object lock and updates only the views those bits cover. Click
 * callbacks read the model when the click happens, so they follow the latest model without
 * rebinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;
import callback.ClickCallbackHandler;
import callback.ClickListener;

public final class ContactCardBinding2 extends ItemBinding2 implements ClickCallbackHandler {
    /**
     * Maps two view ids to slots 3 and 4 of the array that mapBindings fills. The constructor asks
     * for 5 slots, so these indices must stay below 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362379, 3);
        sViewsWithIds.put(2131362051, 4);
    }

    // Dirty bits: 1 = items live data, 2 = model, 4 = everything
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ContactCardBinding2(View view) {
        // mapBindings returns an Object array indexed by slot. The private constructor casts slots
        // 4, 2 and 1 for the base class and slot 0 as the root layout.
        this(view, databinding.BindingUtils.mapBindings(view, 5, null, ContactCardBinding2.sViewsWithIds));
    }

    private ContactCardBinding2(View view, Object[] views) {
        super(null, view, (View) views[4], (LinearLayout) views[2], (AppCompatTextView) views[1]);

        View hearingTestcardUi = (View) views[4];
        ImageView cardUi = (ImageView) views[3];


        rootLayout = (ConstraintLayout) views[0];
        // Clearing the tags on the root and bound child views leaves the tags free for setRootTag
        // and the base class to use.
        rootLayout.setTag(null);
        itemsLayout.setTag(null);
        titleView.setTag(null);

        setRootTag(view);

        // Both callbacks route to _internalCallbackOnClick with this object as handler. The switch
        // there handles ids 1 and 2.
        clickCallback = new ClickListener(2, 0, this);
        secondClickCallback = new ClickListener(1, 0, this);

        // Ends construction with every view dirty, so the first executeBindings sets listeners and
        // list entries.
        invalidateAll();
    }

    public final ClickListener clickCallback;
    public final ClickListener secondClickCallback;

    //----------------------------------------------------------------------------------------------
    // DIRTY
    //----------------------------------------------------------------------------------------------

    @Override
    public final void invalidateAll()  {
        synchronized (this) {
            // Assigning 4 replaces any earlier bits, and 4 alone satisfies every mask that
            // executeBindings tests.
            mDirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()  {
        synchronized (this) {
            // The check runs under the same lock the writers use. Any nonzero bit, including one
            // set during a bind pass, counts as pending.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final boolean onFieldChange(int index, int changeId, Object value)  {
        boolean changed = false;

        // Only observed slot 0, the items LiveData registered in executeBindings, is tracked.
        // Every other index reports no change.
        if (index != 0) {
            return false;
        }

        androidx.lifecycle.LiveData livedata = (androidx.lifecycle.LiveData) value;

        // Only changeId 0 marks the items bit and returns true. Other change ids leave the flags
        // untouched and return false.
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

        synchronized (this) {
            // Copying and zeroing the flags together means any change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        itemmodel.ItemModel eventModel = model;

        List lines = null;

        // Mask 7 covers items (1), model (2) and full (4). For example, a setModel call sets bit
        // 2, so 2 & 7 is nonzero and the list is re-read.
        if ((7L & flags) != 0L) {
            androidx.lifecycle.LiveData messages = eventModel != null ? eventModel.items : null;

            // Registering slot 0 again ties onFieldChange to the current model's items. With no
            // model, null is passed and nothing is observed.
            updateLiveDataRegistration(0, messages);

            lines = messages != null ? (List) messages.getValue() : null;
        }

        // Listeners change only on a full rebind, because they are fixed callback objects that
        // read the model when clicked.
        if ((flags & 4L) != 0L) {
            rootLayout.setOnClickListener(secondClickCallback);
             titleView.setOnClickListener(clickCallback);
        }

        if ((7L & flags) != 0L) {
            // Runs under the same mask as the read above, so lines is null only when the model or
            // its items are null, or when the LiveData holds null.
            app.sticky.ProgressBindingAdapter.setEntries(itemsLayout, lines, 2131558573);
        }
    }

    @Override
    public final boolean setVariable(int id, Object value) {
        boolean flag = false;

        // Only id 176 is accepted. Any other id returns false so that a caller can tell the
        // variable is not used here.
        if (176 == id) {
            setModel((itemmodel.ItemModel) value);
            flag = true;
        }

        return flag;
    }

    //----------------------------------------------------------------------------------------------
    // PROPS
    //----------------------------------------------------------------------------------------------

    @Override
    public final void setModel(itemmodel.ItemModel value)  {
        this.model = value;

        synchronized (this) {
            // Sets the model bit without clearing the others, so pending item or full updates
            // survive.
            this.mDirtyFlags |= 2L;
        }

        // The property-change notice goes out before the rebind is queued. The views update later,
        // in executeBindings.
        notifyPropertyChanged(176);
        requestRebind();
    }

    //----------------------------------------------------------------------------------------------
    // CLICKS
    //----------------------------------------------------------------------------------------------

    @Override
    public final void _internalCallbackOnClick(int id, View view)  {
        // Cases 1 and 2 do the same thing. Each reads the model once into a local, then posts a
        // new Event wrapping TRUE to clickEvent. Any other id returns without effect.
        switch (id) {
            case 1:
                // The local copy means the null check and the setValue call see the same model
                // even if setModel runs in between.
                itemmodel.ItemModel cloud = model;

                if (cloud != null) {
                    cloud.clickEvent.setValue(new app.sticky.Event<>(Boolean.TRUE));
                }

                return;
            case 2:
                itemmodel.ItemModel model = this.model;

                if (model != null) {
                    model.clickEvent.setValue(new app.sticky.Event<>(Boolean.TRUE));
                }

                return;
        }

        return;
    }
}
