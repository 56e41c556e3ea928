/*
 * Binds an IconItem to a single text view: its label becomes the text and its icon the start
 * drawable. setItem stores the item, sets bit 1 and requests a rebind. executeBindings applies
 * both values whenever bit 1 (new item) or bit 2 (full refresh from invalidateAll) is set.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import icons.IconItem;

public final class IconTextBinding extends databinding.BindingUtils {
    public final AppCompatTextView label;
    public IconItem mItem;
    public long mDirtyFlags = -1L;

    public IconTextBinding(View view) {
        // Two slots: 0 is the root RelativeLayout and 1 is the label; no id map is passed.
        this(view, mapBindings(view, 2, null, null));
    }

    private IconTextBinding(View view, Object[] bindings) {
        super(view, null, 0);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.label = (AppCompatTextView) bindings[1];
        this.label.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        IconItem item = this.mItem;
        long itemFlags = dirtyFlags & 3L;
        String labelText;
        Drawable icon;
        // A null item with a set bit still writes, clearing both the text and the start drawable
        // to null.
        if (itemFlags != 0L && item != null) {
            labelText = item.label;
            icon = item.icon;
        } else {
            labelText = null;
            icon = null;
        }

        if (itemFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, labelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.label, icon);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending;
            if (this.mDirtyFlags != 0L) {
                pending = true;
            } else {
                pending = false;
            }

            return pending;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    /**
     * Always false: nothing is registered for observation. Changes made inside an IconItem after
     * setItem are not shown until setItem or invalidateAll runs again.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Only variable id 106 is handled; other ids return false without touching state.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (106 == variableId) {
            this.setItem((IconItem) variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    public final void setItem(IconItem item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(106);
        this.requestRebind();
    }
}
