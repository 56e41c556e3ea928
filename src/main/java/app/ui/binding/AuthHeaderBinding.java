/*
 * Binds two click listeners onto a header layout: the back listener goes to the icon view and the
 * login listener to the label view. Each setter stores a listener, sets one bit in dirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and re-applies only the
 * listeners whose bits are set. Bit 1 tracks the back listener, bit 2 the login listener and bit 4
 * a full refresh from invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

public final class AuthHeaderBinding extends BaseLoginBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(2131363340, 3);
        viewIdMap.put(2131362876, 4);
        viewIdMap.put(2131362895, 5);
        viewIdMap.put(2131362790, 6);
        viewIdMap.put(2131362806, 7);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener backClick = this.backClickListener;
        View.OnClickListener loginClick = this.loginClickListener;
        // Mask 6 is bit 2 or bit 4, and mask 5 is bit 1 or bit 4, so a full refresh re-applies
        // both listeners. Example: after only setLoginClickListener the flags are 2. 2 & 5 is 0,
        // which leaves the icon untouched, while 2 & 6 is 2, so the label gets the new listener.
        long loginFlags = dirtyFlags2 & 6;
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
        // Variable id 12 routes to the back listener and 98 to the login listener; any other id
        // returns false.
        if (12 == i) {
            setBackClickListener((View.OnClickListener) obj);
        } else if (98 != i) {
            return false;
        } else {
            setLoginClickListener((View.OnClickListener) obj);
        }
        return true;
    }

    public AuthHeaderBinding(View root) {
        // 8 array slots cover indexes 0 to 7: the constructor reads 0 to 2 and clears their tags,
        // and viewIdMap places its five views at 3 to 7.
        this(root, mapBindings(root, 8, null, viewIdMap));
    }

    private AuthHeaderBinding(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[1], (AppCompatTextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.iconView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public AuthHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView iconView, AppCompatTextView labelView) {
        super(bindingComponent, root, iconView, labelView);
    }
}
