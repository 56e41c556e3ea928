/*
 * Binds a layout that consists of a single text view and has no variables or observed data. The
 * view-based constructor maps the root, clears the text view's tag, tags the root with this
 * binding and invalidates. mDirtyFlags only records whether a pass is pending, and executeBindings
 * clears it without writing to the view.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;

public final class TextOnlyBinding extends BindingUtils  {

    public static final int DEFAULT_STATE = 0;
    public long mDirtyFlags;
    public final androidx.appcompat.widget.AppCompatTextView text;

    public TextOnlyBinding(DataBindingComponent bindingComponent, View root, androidx.appcompat.widget.AppCompatTextView text) {
        super(root, bindingComponent, 0);
        this.text = text;
    }

    /** The text is the layout's root. */
    public TextOnlyBinding(View root) {
        // mapBindings fills one slot with no include or id tables, and slot 0 is cast to the text
        // view. The binding component is null.
        this(null, root, (AppCompatTextView) mapBindings(root, 1, null, null)[0]);
        text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as set, but no value is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
