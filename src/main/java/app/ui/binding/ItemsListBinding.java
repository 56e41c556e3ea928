/*
 * Binds one LinearLayout to a list of items through ProgressBindingAdapter.bindItems, which
 * receives the list and a layout resource id. setItems, also reached through variable id 41,
 * stores the list, sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2, and
 * executeBindings calls the adapter when either bit is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import databinding.BindingUtils;
import app.sticky.ProgressBindingAdapter;

public final class ItemsListBinding extends BindingUtils {
  public final LinearLayout mboundView0;
  public List items;
  /**
   * Starts with every bit set, so hasPendingBindings is true until the first pass, even before
   * invalidateAll runs.
   */
  public long mDirtyFlags = -1L;

  public static final int INITIAL_FLAGS = 0;

  public ItemsListBinding(View root) {
    this(root, mapBindings(root, 1, null, null));
  }

  private ItemsListBinding(View root0, Object[] bindings) {
    super(root0, null, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root0);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

  public final void setItems(List Items) {
    this.items = Items;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(41);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    List items = this.items;

    if ((dirtyFlags & 0x3L) != 0) {
        ProgressBindingAdapter.bindItems(this.mboundView0, items, 2131558455);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
      case 41 :
          setItems((List) variable);
          return true;
    }
    return false;
  }

}
