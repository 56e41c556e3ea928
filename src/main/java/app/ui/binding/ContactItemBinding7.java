/*
 * Binds a single text row that shows a phone string and forwards clicks and long clicks on the
 * root layout, with that string, to a BottomSheetState handler. Only the phone text and the two
 * fixed listeners are bound. The handler is read at click time, so changing it needs no view
 * update. Dirty bits follow the same lock, take and clear pattern as the other bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import callback.LongClickCallbackHandler;
import callback.LongClickListenerImpl;

public final class ContactItemBinding7 extends TextFieldBinding implements LongClickCallbackHandler, ClickCallbackHandler {
    /**
     * Maps one view id to slot 2. mapBindings is asked for 3 slots, so slot 2 is the highest index
     * it can fill.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362691, 2);
    }

    // Dirty bits: 1 = handler, 2 = phone, 4 = everything
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ContactItemBinding7(View view) {
        // Slot 1 is cast to the base class's nameView and slot 0 to the root ConstraintLayout.
        this(view, databinding.BindingUtils.mapBindings(view, 3, null, ContactItemBinding7.sViewsWithIds));
    }

    private ContactItemBinding7(View view, Object[] views) {
        super(null, view, (AppCompatTextView) views[1]);

        nameView.setTag(null);
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);

        setRootTag(view);

        // Both callbacks are created once, with this object as handler. The listeners set at full
        // rebind therefore stay valid for the life of the binding.
        longClickCallback = new LongClickListenerImpl(this, 2);
        clickCallback = new ClickListener(1, 0, this);

        invalidateAll();
    }

    public final LongClickListenerImpl longClickCallback;
    public final ClickListener clickCallback;

    //----------------------------------------------------------------------------------------------
    // DIRTY
    //----------------------------------------------------------------------------------------------

    @Override
    public final void invalidateAll()  {
        synchronized (this) {
            // 4 is the full-rebind bit. It satisfies both masks in executeBindings.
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
        // Nothing is observed here, so every field change reports false and sets no bits.
        return false;
    }

    //----------------------------------------------------------------------------------------------
    // BIND
    //----------------------------------------------------------------------------------------------

    @Override
    public final void executeBindings()  {
        long flags;

        synchronized (this) {
            // Takes and clears the flags under the lock, so a setPhone that arrives during the
            // pass marks the binding dirty again.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String phone = this.phone;

        // Mask 6 is the phone bit (2) plus full (4). A handler-only change (bit 1) leaves the text
        // alone.
        if ((6L & flags) != 0L) {
            adapters.BindingAdapters.setText(nameView, phone);
        }

        // Listeners are attached only on a full rebind, because the callback objects never change.
        if ((flags & 4L) != 0L) {
            rootLayout.setOnClickListener(clickCallback);
             rootLayout.setOnLongClickListener(longClickCallback);
        }
    }

    @Override
    public final boolean setVariable(int id, Object value) {
        // Ids 106 and 42 are the handler and phone variables. Any other id falls to the else
        // branch and returns false.
        if (106 == id) {
            setHandler((sheet.BottomSheetState) value);
        }

        else if (42 == id) {
            setPhone((String) value);
        }

        else {
            return false;
        }

        return true;
    }

    //----------------------------------------------------------------------------------------------
    // PROPS
    //----------------------------------------------------------------------------------------------

    @Override
    public final void setPhone(String text)  {
        // A null phone is stored as is. It is passed to setText, and to the handler on click.
        this.phone = text;

        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(42);
        requestRebind();
    }

    //----------------------------------------------------------------------------------------------
    // HANDLER
    //----------------------------------------------------------------------------------------------

    @Override
    public final void setHandler(sheet.BottomSheetState handler)  {
        this.handler = handler;

        synchronized (this) {
            // Marks bit 1, which no executeBindings mask acts on alone. The new handler is used on
            // the next click, because the callbacks read the field then.
            this.mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(106);
        requestRebind();
    }

    //----------------------------------------------------------------------------------------------
    // CLICKS
    //----------------------------------------------------------------------------------------------

    @Override
    public final void _internalCallbackOnClick(int id, View view)  {
        // Handler and phone are read into locals, so the null check and the call see the same
        // handler. With no handler the click does nothing.
        sheet.BottomSheetState mute = handler;
        String phone = this.phone;

        if (mute != null) {
            mute.onItemClick(phone);
        }
    }

    //----------------------------------------------------------------------------------------------
    // LONG CLICKS
    //----------------------------------------------------------------------------------------------

    @Override
    public final boolean _internalCallbackOnLongClick(int id, View view)  {
        sheet.BottomSheetState mute = this.handler;
        String phone = this.phone;

        // Returns false when no handler is set. Otherwise it returns whatever onItemLongClick
        // reports about the long click.
        return mute != null ? mute.onItemLongClick(phone) : false;
    }
}
