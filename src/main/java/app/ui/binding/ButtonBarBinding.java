/*
 * Binds a row whose root, title and subtitle each forward clicks to a shared ClickHandler item.
 * Three ClickListener objects are created once in the constructor and attached during a full
 * rebind. Each reports back through _internalCallbackOnClick with its id, which picks the handler
 * method to call. Because the callbacks read the item field at click time, bindItem only needs to
 * store the item and mark a change, and it does not reattach the listeners.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import common.ClickHandler;
import callback.ClickListener;
import callback.ClickCallbackHandler;
import databinding.BindingUtils;

public final class ButtonBarBinding extends TopBarBinding implements ClickCallbackHandler {

    /**
     * Only slots 3 to 6 come from this id table. Slots 0, 1 and 2 hold the root, title and
     * subtitle.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362379, 3);
        sViewsWithIds.put(2131363340, 4);
        sViewsWithIds.put(2131362790, 5);
        sViewsWithIds.put(2131362051, 6);
    }

    public final ConstraintLayout rootView;
    public final ClickListener thirdClickCallback;
    public final ClickListener secondClickCallback;
    public final ClickListener firstClickCallback;
    /**
     * Bit 0x1 marks a new item and bit 0x2 marks a full invalidation. Only the latter causes work
     * in executeBindings.
     */
    public long dirtyFlags = -1L;

    public ButtonBarBinding(View root) {
        this(root, BindingUtils.mapBindings(root, 7, null, sViewsWithIds));
    }

    private ButtonBarBinding(View root, Object[] bindings) {
        super(root, (View) bindings[6], (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2], null);
        ImageView icon = (ImageView) bindings[3];
        AppCompatTextView actionText = (AppCompatTextView) bindings[5];
        AppCompatTextView secondaryText = (AppCompatTextView) bindings[4];
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // The first argument must match a case in _internalCallbackOnClick. executeBindings
        // attaches id 1 to the root, 2 to the title and 3 to the subtitle.
        this.thirdClickCallback = new ClickListener(3, 0, this);
        this.secondClickCallback = new ClickListener(2, 0, this);
        this.firstClickCallback = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 176 is accepted and it is cast to ClickHandler, so a value of another
        // type throws ClassCastException.
        if (176 == variableId) {
            bindItem((ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void bindItem(ClickHandler item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation, such as the one the constructor
        // requests. Later item changes set bit 0x1 alone and need no view update, since the
        // callbacks look the item up when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.title.setOnClickListener(this.secondClickCallback);
            this.subtitle.setOnClickListener(this.thirdClickCallback);
            this.rootView.setOnClickListener(this.firstClickCallback);
        }
    }

    // Callback id 1 is the whole row, 2 the title and 3 the subtitle
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A source id other than 1, 2 or 3 matches no case and does nothing.
        switch(sourceId) {
            case 2: {
                // Each case rereads the field and skips the call when no item has been bound, so a
                // click before bindItem is ignored.
                ClickHandler item = this.item;
                if (item != null) {
                    item.onSecondaryClick();
                }
                break;
            }
            case 3: {
                ClickHandler item = this.item;
                if (item != null) {
                    item.onTertiaryClick();
                }
                break;
            }
            case 1: {
                ClickHandler item = this.item;
                if (item != null) {
                    item.onPrimaryClick();
                }
                break;
            }
        }
    }

}
