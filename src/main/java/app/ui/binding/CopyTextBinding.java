/*
 * Binds a numpad key: the text shown on it, and a BottomSheetState handler that gets a tap or a
 * long press together with that text. Clicks go through ClickListener and LongClickListenerImpl
 * back into the two _internalCallback methods, which read the current fields at event time.
 * setText and setCopyListener set dirty bits; executeBindings re-applies the text and, on a full
 * rebind, the listeners.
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

/**
 * Binding of a numpad key without letters (call_numpad_digit): its text, and the numpad model that
 * a tap or a long press on it is handed to.
 */
public final class CopyTextBinding extends BindingUtils implements ClickCallbackHandler, LongClickCallbackHandler {
    public String text;
    public BottomSheetState copyListener;
    public final AppCompatTextView textView;
    public final ConstraintLayout rootLayout;
    public final ClickListener clickListener;
    public final LongClickListenerImpl longClickListener;
    // Dirty bits: 1 text, 2 listener, 4 full rebind.
    public long dirtyFlags;

    public CopyTextBinding(View view) {
        // Two slots: slot 0 is the root layout and slot 1 is the text view.
        this(view, BindingUtils.mapBindings(view, 2, null, null));
    }

    private CopyTextBinding(View view, Object[] bindings) {
        super(view, null, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.textView = (AppCompatTextView) bindings[1];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(view);
        // Created once here and attached in executeBindings; it calls back into
        // _internalCallbackOnClick.
        this.clickListener = new ClickListener(1, 0, this);
        // Calls back into _internalCallbackOnLongClick with this binding as handler.
        this.longClickListener = new LongClickListenerImpl(this, 2);
        invalidateAll();
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        BottomSheetState listener = this.copyListener;
        // With no handler set, the tap is ignored.
        if (listener != null) {
            listener.onItemClick(this.text);
        }
    }

    @Override
    public boolean _internalCallbackOnLongClick(int sourceId, View view) {
        BottomSheetState listener = this.copyListener;
        // Returns false without a handler, so the long press is not consumed and falls through to
        // other handling.
        return listener != null && listener.onItemLongClick(this.text);
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 5 is bits 1 and 4, so a new text or a full rebind updates the view. Bit 2 alone
        // changes nothing, since the callbacks read copyListener when the event arrives.
        if ((flags & 5L) != 0L) {
            BindingAdapters.setText(this.textView, this.text);
        }
        if ((flags & 4L) != 0L) {
            // Attached only on a full rebind, because these listener objects never change after
            // construction.
            this.rootLayout.setOnClickListener(this.clickListener);
            this.rootLayout.setOnLongClickListener(this.longClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every id; text and handler can be set only through setText and
        // setCopyListener.
        return false;
    }

    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        requestRebind();
    }

    public void setCopyListener(BottomSheetState listener) {
        this.copyListener = listener;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        requestRebind();
    }
}
