/*
 * Wires a back listener to the icon view and a login listener to the label view of an auth layout,
 * in the same way as the header binding but over a layout with one more id-mapped view. Each
 * setter stores its listener, ORs a bit into dirtyFlags and requests a rebind. executeBindings
 * snapshots and clears the flags under the lock and applies only what changed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

public final class AuthLayoutBinding extends BaseLoginBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(2131362715, 3);
        viewIdMap.put(2131363340, 4);
        viewIdMap.put(2131362876, 5);
        viewIdMap.put(2131362895, 6);
        viewIdMap.put(2131362790, 7);
        viewIdMap.put(2131362806, 8);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        // Reading and zeroing the flags inside one lock means a setter running during the pass
        // sets its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener backClick = this.backClickListener;
        View.OnClickListener loginClick = this.loginClickListener;
        long loginFlags = dirtyFlags2 & 6;
        // Mask 5 is the back-listener bit 1 plus the full-refresh bit 4, and mask 6 is bit 2 plus
        // bit 4. invalidateAll sets exactly 4, so 4 & 5 and 4 & 6 are both nonzero and both
        // listeners are re-applied.
        if ((dirtyFlags2 & 5) != 0) {
            this.iconView.setOnClickListener(backClick);
        }
        if (loginFlags != 0) {
            this.labelView.setOnClickListener(loginClick);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int i, Object obj) {
        return false;
    }

    @Override
    public void setBackClickListener(View.OnClickListener view) {
        this.backClickListener = view;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void setLoginClickListener(View.OnClickListener view) {
        this.loginClickListener = view;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (12 == i) {
            setBackClickListener((View.OnClickListener) obj);
        } else if (98 != i) {
            return false;
        } else {
            setLoginClickListener((View.OnClickListener) obj);
        }
        return true;
    }

    public AuthLayoutBinding(View root) {
        // 9 slots: indexes 0 to 2 are the views whose tags the constructor clears, and viewIdMap's
        // six entries fill 3 to 8.
        this(root, mapBindings(root, 9, null, viewIdMap));
    }

    private AuthLayoutBinding(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[1], (AppCompatTextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.iconView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public AuthLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView iconView, AppCompatTextView labelView) {
        super(bindingComponent, root, iconView, labelView);
    }
}
