/*
 * Binds one contact row so that clicks on three of its views reach a ClickHandler item. The
 * constructor maps the row's views and creates one ClickListener for each of ids 1 to 3. Its
 * invalidateAll call sets bit 0x2, and on the next pass executeBindings uses that bit to attach
 * the listeners. A click arrives in _internalCallbackOnClick with its id and reads whichever item
 * is current at that moment.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickCallbackHandler;
import callback.ClickListener;
import databinding.BindingUtils;
import org.linphone.R;
import common.ClickHandler;

public final class ItemContactBinding extends ItemBindingBase3 implements ClickCallbackHandler {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  /**
   * Bit 0x1 marks a new item and bit 0x2 marks a full refresh. The initial -1 is replaced by 0x2
   * when the constructor calls invalidateAll.
   */
  public long State = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dialog_background, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.dialog_message, 5);
    sViewsWithIds.put(R.id.dialog_anchor, 6);
  }


  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final ClickListener item3Callback;
  @NonNull
  public final ClickListener item1Callback;
  @NonNull
  public final ClickListener item2Callback;

  public ItemContactBinding(@NonNull View rootView) {
    // The seven slots hold the views tagged 0 to 2 plus the id-mapped views 3 to 6. The
    // constructor reads slots 0, 1, 2 and 6.
    this(rootView, BindingUtils.mapBindings(rootView, 7, null, sViewsWithIds));
  }

  private ItemContactBinding(@NonNull View rootView, @NonNull Object[] bindings) {
    super(rootView, (View) bindings[6],
        (AppCompatTextView) bindings[1],
        (AppCompatTextView) bindings[2], null);
    nameText.setTag(null);
    mboundView2.setTag(null);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(rootView);
    // listeners
    item3Callback = new ClickListener(3, 0, this);
    item1Callback = new ClickListener(1, 0, this);
    item2Callback = new ClickListener(2, 0, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 176 is accepted. Any other id returns false, which tells the caller the
    // variable was not handled here.
    if (176 == variableId) {
      setItem((ClickHandler) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setItem(@Nullable ClickHandler Item) {
    this.item = Item;
    synchronized (this) {
      State |= 0x1L;
    }
    notifyPropertyChanged(176);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldChangeId, @Nullable Object object) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // The bits are assigned rather than ORed, so any earlier pending bits are replaced by 0x2,
      // which covers installing the listeners.
      State = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (State != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The bits are copied and cleared under the lock, so a change made while binding runs leaves
      // new bits for the next pass instead of being lost.
      dirtyFlags = State;
      State = 0;
    }

    // The listeners are fixed at construction, so they only need attaching on a full refresh.
    if ((dirtyFlags & 0x2L) != 0) {
      nameText.setOnClickListener(item2Callback);
      mboundView2.setOnClickListener(item3Callback);
      rootLayout.setOnClickListener(item1Callback);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, @Nullable View callbackTarget_0) {
    // Id 1 is the root layout and id 2 the name text, and both call onPrimaryClick. Id 3 is the
    // second text view and calls onSecondaryClick. When item is null, the click does nothing.
    switch (sourceId) {
      case 1: {
        // boundView.item
        ClickHandler boundViewItem = this.item;

        if ((boundViewItem) != (null)) {


          boundViewItem.onPrimaryClick();
        }
        break;
      }
      case 2: {
        // boundView.item
        ClickHandler boundViewItem = this.item;

        if ((boundViewItem) != (null)) {


          boundViewItem.onPrimaryClick();
        }
        break;
      }
      case 3: {
        // boundView.item
        ClickHandler boundViewItem = this.item;

        if ((boundViewItem) != (null)) {


          boundViewItem.onSecondaryClick();
        }
        break;
      }
    }
  }

}
