/*
 * Routes clicks on a list item to its ClickHandler. Three ClickListener objects, built once in the
 * constructor with ids 1 to 3 and this binding as their handler, are attached to the container,
 * title and subtitle views. _internalCallbackOnClick turns each id into a call on the current
 * item. The listeners are attached only by a full refresh; changing the item just stores it,
 * because the callback reads this.item at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickListener;
import callback.ClickCallbackHandler;
import common.ClickHandler;

public final class ListItemActionsBinding extends BaseCardBinding implements ClickCallbackHandler {

    public static final SparseIntArray viewIdMap;

    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll sets it to
     * 2.
     */
    public long dirtyFlags = -1;

    public final ConstraintLayout containerView;

    public final ClickListener thirdClickListener;

    public final ClickListener firstClickListener;

    public final ClickListener secondClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131362379, 3);
        sparseIntArray.put(2131363340, 4);
        sparseIntArray.put(2131362790, 5);
        sparseIntArray.put(2131362051, 6);
    }

    public ListItemActionsBinding(View view) {
        // 7 slots: indexes 0 to 2 are read directly by the constructor, and viewIdMap fills 3 to
        // 6.
        this(view, databinding.BindingUtils.mapBindings(view, 7, null, viewIdMap));
    }

    private ListItemActionsBinding(View view, Object[] o) {
        super(view, (View) o[6], (AppCompatTextView) o[1], (AppCompatTextView) o[2], (AppCompatTextView) o[4], null);
        View bottomView = (View) o[6];
        AppCompatTextView titleView = (AppCompatTextView) o[1];
        AppCompatTextView subtitleView = (AppCompatTextView) o[2];
        ImageView iconView = (ImageView) o[3];
        AppCompatTextView commentView = (AppCompatTextView) o[5];
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) o[0];
        this.containerView = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        this.thirdClickListener = new ClickListener(3, 0, this);
        this.firstClickListener = new ClickListener(1, 0, this);
        this.secondClickListener = new ClickListener(2, 0, this);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    ClickHandler item = this.item;
                    if (item != null) {
                        item.onSecondaryClick();
                    }
                }
            } else {
                ClickHandler item = this.item;
                if (item != null) {
                    item.onPrimaryClick();
                }
            }
        } else {
            ClickHandler item = this.item;
            if (item != null) {
                item.onPrimaryClick();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 2, set by invalidateAll, attaches the listeners. Bit 1 from setItem is not
        // tested here, since the listener objects stay the same and already look up the item when
        // clicked.
        if ((j & 2) != 0) {
            this.titleText.setOnClickListener(this.secondClickListener);
            this.subtitleText.setOnClickListener(this.thirdClickListener);
            this.containerView.setOnClickListener(this.firstClickListener);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int i, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 176, the item, is accepted; other ids return false.
        if (176 != i) {
            return false;
        }
        setItem((ClickHandler) obj);
        return true;
    }

    @Override
    public final void setItem(ClickHandler baseListItemViewModel) {
        this.item = baseListItemViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }
}
