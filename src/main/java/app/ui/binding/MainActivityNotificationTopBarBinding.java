/*
 * Binds the notification top bar. It holds the DrawerViewModel handed in by the enclosing binding,
 * and its rebind only clears the dirty bits. setViewModel and invalidateAll mark it dirty and
 * request a rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import databinding.BindingUtils;
import drawer.DrawerViewModel;

/**
 * Binding of the main activity's notification top bar (layout main_activity_notification_top_bar),
 * included by the main activity's binding, which hands it the activity's view model.
 */
public final class MainActivityNotificationTopBarBinding extends BindingUtils {
  @Nullable
  public DrawerViewModel viewModel;
  /**
   * Bit 1 means a new view model and bit 2 a full rebind; -1 is replaced by 2 in invalidateAll.
   */
  private long dirtyFlags = -1L;

  public MainActivityNotificationTopBarBinding(@NonNull View root) {
    super(root, null, 0);
    ((View) mapBindings(root, 1, null, null)[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setViewModel(@Nullable DrawerViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the view-model id is accepted; any other id returns false so the caller can try another
    // binding.
    if (variableId == 176) {
      setViewModel((DrawerViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  protected void executeBindings() {
    // Clears the pending bits so hasPendingBindings returns false after a rebind. No view reads
    // viewModel here.
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
