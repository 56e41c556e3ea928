/*
 * Binds a drawer layout and its one included header to a DrawerViewModel. Setting the model marks
 * bit 0x2 and invalidateAll marks bit 0x4. When either bit is set, executeBindings hands the model
 * to the header binding, and on every pass it flushes the header. The header also receives this
 * binding's lifecycle owner, invalidation and pending checks.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import databinding.BindingUtils;
import drawer.DrawerViewModel;
import layouts.IncludedLayouts;
import org.linphone.R;

public final class NotificationDrawerBinding extends MainDrawerBindingBase {

  @Nullable
  public static final IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  /**
   * Bit 0x1 marks a header change, 0x2 a new model and 0x4 a full refresh. The initial -1 is
   * replaced when the constructor calls invalidateAll.
   */
  public long State = -1L;

  static {
    sIncludes = new IncludedLayouts(6);
    // The include sits inside the view at slot 1 and fills slot 2, which becomes the header
    // binding. The id-mapped views fill slots 3 to 5 of the six.
    sIncludes.setIncludes(1,
        new String[]{"main_activity_notification_top_bar"},
        new int[]{2},
        new int[]{2131558627});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_container, 3);
    sViewsWithIds.put(R.id.history_fragment, 4);
    sViewsWithIds.put(R.id.side_menu_content, 5);
  }


  public NotificationDrawerBinding(@NonNull View rootView) {
    this(rootView, BindingUtils.mapBindings(rootView, 6, sIncludes, sViewsWithIds));
  }

  private NotificationDrawerBinding(@NonNull View rootView, @NonNull Object[] bindings) {
    // Slots 5 and 3 both hold fragment containers, so their order in this call decides which base
    // field each one fills.
    super(null, rootView, (DrawerLayout) bindings[0],
        (FragmentContainerView) bindings[5],
        (MainActivityNotificationTopBarBinding) bindings[2],
        (FragmentContainerView) bindings[3],
        (LinearLayout) bindings[4]);
    this.drawerLayout.setTag(null);
    // The null check skips setting the containing binding when no header was mapped.
    if (this.headerBinding != null) {
      this.headerBinding.containingBinding = this;
    }
    ((ConstraintLayout) bindings[1]).setTag(null);
    setRootTag(rootView);
    invalidateAll();
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 176 is accepted. Any other id returns false.
    if (176 == variableId) {
      setDrawerContent((DrawerViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setDrawerContent(@Nullable DrawerViewModel DrawerContent) {
    this.drawerState = DrawerContent;
    synchronized (this) {
      State |= 0x2L;
    }
    notifyPropertyChanged(176);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldChangeId, @Nullable Object object) {
    // Only local field 0 is dispatched. Any other id returns false.
    switch (localFieldId) {
      case 0: {
        return onChangeTopBar(object, fieldChangeId);
      }
    }
    return false;
  }

  private boolean onChangeTopBar(Object topBar, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        State |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // All pending bits are replaced by 0x4, and the header is invalidated too, so both rebind in
      // full.
      State = 0x4L;
    }
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (State != 0) {
        return true;
      }
    }
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The bits are taken and cleared under the lock, so a change made during the pass schedules
      // another one.
      dirtyFlags = State;
      State = 0;
    }
    DrawerViewModel drawerState = this.drawerState;

    // Mask 0x6 covers a new model or a full refresh. A header-only change (0x1) skips the
    // hand-off.
    if ((dirtyFlags & 0x6L) != 0) {
      headerBinding.setViewModel(drawerState);
    }
    // Runs on every pass, so the header's own pending bits are applied even when this binding had
    // none.
    headerBinding.executePendingBindings();
  }

}
