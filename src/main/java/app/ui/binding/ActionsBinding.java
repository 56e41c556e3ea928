/*
 * Binds three click listeners to three text views of an action menu and reapplies only the ones
 * whose values changed. Each setter stores its listener, sets one dirty bit under the object's
 * lock, announces the change with the variable id and requests a rebind. executeBindings later
 * takes and clears the bits in one locked step. It then installs each listener whose own bit, or
 * the shared bit 0x8, is set. setVariable routes numeric variable ids to the setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActionsBinding extends ShareMenuBinding  {

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x8
     * before any binding runs.
     */
    private long dirtyFlags = -1L;

    public ActionsBinding(@NonNull View root) {
        // mapBindings is asked for 4 slots. Index 0 is the ConstraintLayout root, and indices 1 to
        // 3 are the text views handed to the superclass, in reverse order.
        this(root, databinding.BindingUtils.mapBindings(root, 4, null, null));
    }

    private ActionsBinding(View root, Object[] bindings) {
        super(null, root, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        // Tags are cleared on every bound view and on the root, and the root tag is set, all
        // before the first rebind is requested.
        deleteView.setTag(null);
        exportView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        shareView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of all three masks in executeBindings, so a full invalidation
                // reinstalls every listener, null ones included.
                this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            long flags = this.dirtyFlags;
            if (flags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 151, 37 or 51 returns false so the caller knows the variable is not
        // handled. A value of the wrong type fails the cast with ClassCastException.
        if (151 == variableId) {
            setShareClickListener((View.OnClickListener) variable);
        }
        else if (37 == variableId) {
            setDeleteClickListener((View.OnClickListener) variable);
        }
        else if (51 == variableId) {
            setExportClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShareClickListener(@Nullable View.OnClickListener ShareClickListener) {
        this.shareClickListener = ShareClickListener;
        synchronized(this) {
                this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
        requestRebind();
    }
    @Override
    public void setDeleteClickListener(@Nullable View.OnClickListener DeleteClickListener) {
        this.deleteClickListener = DeleteClickListener;
        synchronized(this) {
                this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }
    @Override
    public void setExportClickListener(@Nullable View.OnClickListener ExportClickListener) {
        this.exportClickListener = ExportClickListener;
        synchronized(this) {
                this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            default: return false;
        }
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock means a setter that runs while bindings execute leaves its
            // bit for the next pass, so the change is not lost.
            this.dirtyFlags = 0;
        }
        View.OnClickListener shareClickListener = this.shareClickListener;
        View.OnClickListener deleteClickListener = this.deleteClickListener;
        View.OnClickListener exportClickListener = this.exportClickListener;
        // Each mask is one setter's bit plus 0x8. For example, after setExportClickListener alone
        // the flags are 0x4, so only 0xc matches and only exportView is updated.
        if ((dirtyFlags & 0x9L) != 0) {
            this.shareView.setOnClickListener(shareClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.exportView.setOnClickListener(exportClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.deleteView.setOnClickListener(deleteClickListener);
        }
    }
}
