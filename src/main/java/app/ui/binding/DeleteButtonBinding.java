/*
 * Binds a single delete label whose text follows a Boolean selected flag and which forwards clicks
 * to a listener. Setters OR bits into mDirtyFlags (1 for the listener, 2 for selected, 4 for
 * invalidateAll) and request a rebind; executeBindings clears the bits under the lock and applies
 * only the parts they touch.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DeleteButtonBinding extends DeleteButtonBindingBase {
    public long mDirtyFlags;

    public DeleteButtonBinding(View view) {
        // Two slots with no id map: the root ConstraintLayout in 0 and the label in 1.
        this(view, databinding.BindingUtils.mapBindings(view, 2, null, null));
    }

    private DeleteButtonBinding(View view, Object[] bindings) {
        super(null, view, (AppCompatTextView) bindings[1]);
        // Short-lived: invalidateAll below replaces it with 4.
        this.mDirtyFlags = -1L;
        this.deleteLabel.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean selected;
        String label;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.mDeleteListener;
        Boolean selectedValue = this.mSelected;
        String labelText = null;
        // Mask 6 is the selected bit 2 or the full-invalidation bit 4; the label text is
        // recomputed only then.
        if ((dirtyFlags & 6) != 0) {
            selected = databinding.BindingUtils.safeUnbox(selectedValue);
            if ((dirtyFlags & 6) != 0) {
                if (selected) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
        } else {
            selected = false;
        }
        long selectedFlags = dirtyFlags & 6;
        if (selectedFlags != 0) {
            // Example: setSelected(true) sets bit 2, 2 & 6 is nonzero, so the label gets the first
            // string; false picks the second.
            if (selected) {
                label = this.deleteLabel.getResources().getString(2131952489);
            } else {
                label = this.deleteLabel.getResources().getString(2131952490);
            }
            labelText = label;
        }
        if (selectedFlags != 0) {
            adapters.BindingAdapters.setText(this.deleteLabel, labelText);
        }
        // Mask 5 is the listener bit 1 or bit 4, so the listener is reapplied on a full pass even
        // if it never changed.
        if ((5 & dirtyFlags) != 0) {
            this.deleteLabel.setOnClickListener(onClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 lies in both masks 6 and 5, so the next pass rebinds the text and the listener.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * No observed fields, so this always returns false and only the setters trigger rebinds.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void setDeleteClickListener(View.OnClickListener onClickListener) {
        this.mDeleteListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    /**
     * Accepts id 37 (listener) and 19 (selected); any other id returns false without changes.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (37 == variableId) {
            setDeleteClickListener((View.OnClickListener) value);
        } else if (19 != variableId) {
            return false;
        } else {
            setSelected((Boolean) value);
        }
        return true;
    }

    @Override
    public final void setSelected(Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }
}
