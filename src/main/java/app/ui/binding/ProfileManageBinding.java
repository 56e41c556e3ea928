/*
 * Binds a single click listener to the avatar view of a profile header layout.
 * setManageProfileClickListener stores the listener and sets bit 1, and invalidateAll sets bit 2.
 * executeBindings attaches the current listener whenever either bit is set.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public final class ProfileManageBinding extends ProfileHeaderBinding {

    public long dirtyFlags = 0;

    /**
     * Unlike the View constructor below, this one does not call invalidateAll. dirtyFlags stays 0,
     * so nothing is bound until the setter or invalidateAll runs.
     */
    public ProfileManageBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent h0, @androidx.annotation.NonNull android.view.View view, @androidx.annotation.NonNull AppCompatTextView appCompatTextView) {
        super(h0, view, appCompatTextView);
    }

    public ProfileManageBinding(View root) {
        // mapBindings fills two slots with no id table. Slot 1 is the AppCompatTextView handed up
        // to ProfileHeaderBinding.
        this(null, root, (AppCompatTextView) mapBindings(root, 2, null, null)[1]);
        mAvatarView.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        android.view.View.OnClickListener onClickListener;
        synchronized(this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        onClickListener = this.manageProfileClickListener;
        // Mask 3 covers both the listener bit and the full-refresh bit. Setting a null listener
        // through the setter therefore also removes the avatar's click listener.
        if ((j & 3L) != 0) {
            this.mAvatarView.setOnClickListener(onClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }

    @Override
    public void setManageProfileClickListener(
            @androidx.annotation.Nullable android.view.View.OnClickListener onClickListener) {
        this.manageProfileClickListener = onClickListener;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(99);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b = true;
        // Only variable id 99, the same id passed to notifyPropertyChanged, is accepted; any other
        // id returns false.
        if (99 == n) {
            this.setManageProfileClickListener((android.view.View.OnClickListener) o);
        }
        else {
            b = false;
        }
        return b;
    }
}
