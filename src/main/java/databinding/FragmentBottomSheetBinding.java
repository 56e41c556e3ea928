/*
 * Binds a layout that has nothing to bind. One dirty flag marks a pending pass: invalidateAll sets
 * it and asks for a rebind, and executeBindings only clears it.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of the generic bottom sheet (layout fragment_bottom_sheet) that
 * app.dialog.BottomSheetFragment shows: a layout with no bound views or variables.
 */
public final class FragmentBottomSheetBinding extends BindingUtils {
  private long dirtyFlags = -1L;

  public FragmentBottomSheetBinding(@NonNull View root) {
    // mapBindings with one slot returns the root at index 0. Its tag is cleared, and setRootTag
    // then marks the root with this binding.
    super(root, null, 0);
    ((View) mapBindings(root, 1, null, null)[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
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
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
