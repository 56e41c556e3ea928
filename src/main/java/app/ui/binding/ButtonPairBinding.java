/*
 * Binds a two-button layout to a ButtonPairItem. setItem stores the item and sets a dirty bit.
 * executeBindings later takes and clears the bits under the lock, attaches both click listeners on
 * a full rebind and sets the primary button's visibility. Clicks return through
 * _internalCallbackOnClick, which posts an Event carrying TRUE to the item's matching action. A
 * click made while no item is set does nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.linphone.R;

import app.sticky.Event;
import databinding.BindingUtils;
import items.ButtonPairItem;
import callback.ClickCallbackHandler;
import callback.ClickListener;

public final class ButtonPairBinding extends ChatHeaderBinding implements ClickCallbackHandler {

    /**
     * Maps each listed view id to its slot in the object array that the private constructor reads;
     * the constructor casts slots by number, so a slot changed here must also change at the
     * matching cast.
     */
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.detail_button_1, 3);
        viewIndexMap.put(R.id.button_2_icon, 4);
        viewIndexMap.put(R.id.detail_button_2, 5);
        viewIndexMap.put(R.id.button_1_icon, 6);
        viewIndexMap.put(R.id.header, 7);
    }
    // 0x1 item, 0x2 full rebind
    public long dirtyFlags = -1;
    /**
     * Created with source id 2, attached to the secondary button, and routed to the
     * secondary-action branch of _internalCallbackOnClick.
     */
    public final ClickListener secondClickListener;
    public final ClickListener firstClickListener;
    /**
     * Asks for 8 slots from the root, so every index cast in the private constructor must stay
     * below 8.
     */
    public ButtonPairBinding(View root) {
        this(root, BindingUtils.mapBindings(root, 8,
                null, viewIndexMap));
    }

    /**
     * Slots 2 and 1 go to the superclass constructor; slots 3 to 7 are cast into locals and not
     * kept. Until invalidateAll runs at the end, dirtyFlags is -1, with every bit set.
     */
    private ButtonPairBinding(View root, Object[] os) {
        super(null, root, (AppCompatTextView) os[2], (AppCompatTextView) os[1]);
        final ConstraintLayout button1Icon = (ConstraintLayout) os[6];
        final ConstraintLayout button2Icon = (ConstraintLayout) os[3];
        final ImageView detailButton1 = (ImageView) os[4];
        final AppCompatTextView detailButton2 = (AppCompatTextView) os[5];
        final AppCompatTextView header = (AppCompatTextView) os[7];
        this.secondaryButton.setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);
        this.primaryButton.setTag(null);
        setRootTag(root);
        // The listeners are built before invalidateAll so that the first rebind has non-null
        // listeners to attach.
        this.secondClickListener = new ClickListener(2, 0, this);
        this.firstClickListener = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigning rather than OR-ing drops a pending item bit, but the full-rebind bit alone
        // still triggers every update, because each mask in executeBindings includes 0x2.
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 176 is the only variable id accepted; any other id returns false and leaves the binding
        // unchanged.
        if (176 == variableId) {
            setItem((ButtonPairItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(ButtonPairItem Item) {
        this.item = Item;
        synchronized(this) {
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
        // The flags are copied and cleared under the lock, so a setItem that arrives during the
        // update sets a fresh bit and requests another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final int itemGetVisibility;
        final ClickListener secondClickListener = this.secondClickListener;
        final ClickListener firstClickListener = this.firstClickListener;
        long dirtyFlagsOrDirtyFlags0 = dirtyFlags;

        // Mask 0x3 covers both the item bit and the full-rebind bit. Example: after setItem the
        // flags are 0x1, so visibility becomes 8 (View.GONE). The else branch is reached only when
        // the visibility setter below is skipped as well.
        if ((dirtyFlagsOrDirtyFlags0 & 0x3L) != 0) {

                if ((dirtyFlagsOrDirtyFlags0 & 0x3L) != 0) {
                            dirtyFlagsOrDirtyFlags0 |= 0x4L;
                }
                // the primary button is always hidden once an item is bound
                itemGetVisibility = 8;
        }
        else {
                itemGetVisibility = 0;
        }
        // The click listeners do not depend on the item, so they are attached only on a full
        // rebind.
        if ((dirtyFlagsOrDirtyFlags0 & 0x2L) != 0) {
            this.secondaryButton.setOnClickListener(secondClickListener);
            this.primaryButton.setOnClickListener(firstClickListener);
        }
        if ((dirtyFlagsOrDirtyFlags0 & 0x3L) != 0) {
            this.primaryButton.setVisibility(itemGetVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the first constructor argument of the firing ClickListener: 2 for the
        // secondary button, 1 for the primary button.
        switch(sourceId) {
            case 2: {
                // The item is read at click time, so a click before any item is set, or after
                // setItem(null), posts nothing.
                ButtonPairItem Item = this.item;
                if (Item != null) {
                    Item.onSecondaryAction.setValue(new Event(Boolean.TRUE));
                }
                break;
            }
            case 1: {
                ButtonPairItem Item = this.item;
                if (Item != null) {
                    Item.onPrimaryAction.setValue(new Event(Boolean.TRUE));
                }
                break;
            }
        }
    }
}
