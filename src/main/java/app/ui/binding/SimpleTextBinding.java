/*
 * Holds one text view and a dirty flag but no bound values: invalidateAll sets bit 1 and requests
 * a rebind, and executeBindings only clears that bit.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public final class SimpleTextBinding extends BindingUtils {
    public static final int NO_ID = 0;
    public final AppCompatTextView textView;
    public long dirtyFlags;

    public SimpleTextBinding(DataBindingComponent bindingComponent, View rootView, final AppCompatTextView textView) {
        // The binding component goes to the superclass with a fixed 0.
        super(rootView,bindingComponent,0);

        this.textView = textView;

    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int a, final int r, final Object o) {
        return false;
    }

    @Override
    public final boolean setVariable(final int i, final Object obj) {
        // Every variable id is reported as handled, and the value is discarded.
        return true;
    }
    
}
