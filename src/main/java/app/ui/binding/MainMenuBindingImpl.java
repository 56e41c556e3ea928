/*
 * Binds the drawer menu: four text entries each get the click listener set for them, and the view
 * model is only stored. Every setter goes through changed, which ORs one bit into dirtyFlags and
 * requests a rebind. executeBindings re-attaches only the listeners whose bit, or the full-rebind
 * bit, is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import databinding.BindingUtils;
import menu.MainMenuViewModel;
import org.linphone.R;

/** Binding of the drawer menu (layout drawer_menu): each entry gets the listener set for it. */
public final class MainMenuBindingImpl extends MainMenuBinding {
  /**
   * Maps view ids to binding slots 5 to 10 for views that have ids but no bound attributes;
   * mapBindings uses it to fill those slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Bits: 0x1 settings, 0x2 recordings, 0x4 help, 0x8 quit, 0x10 view model, 0x20 full rebind.
   */
  private long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.drawer_menu_title, 5);
    sViewsWithIds.put(R.id.drawer_menu_logo, 6);
    sViewsWithIds.put(R.id.drawer_menu_first_divider, 7);
    sViewsWithIds.put(R.id.drawer_menu_second_divider, 8);
    sViewsWithIds.put(R.id.drawer_menu_footer, 9);
    sViewsWithIds.put(R.id.drawer_menu_items, 10);
  }

  public MainMenuBindingImpl(@NonNull View root) {
    // Eleven slots: 0 is the root, 1 to 4 are the bound entries, and 5 to 10 come from
    // sViewsWithIds.
    this(root, BindingUtils.mapBindings(root, 11, null, sViewsWithIds));
  }

  private MainMenuBindingImpl(@NonNull View root, @NonNull Object[] bindings) {
    // Arguments follow the superclass constructor's order, not the slot numbers, so slots 5 and 6
    // come before 1 to 4.
    super(null, root, (AppCompatTextView) bindings[5], (ImageView) bindings[6],
        (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4],
        (View) bindings[7], (View) bindings[8], (AppCompatTextView) bindings[9],
        (LinearLayout) bindings[10]);
    ((View) bindings[0]).setTag(null);
    // Tags are cleared only on bound views; the id-only views keep theirs.
    settingsText.setTag(null);
    recordingsText.setTag(null);
    helpText.setTag(null);
    quitText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setSettingsClickedListener(@Nullable View.OnClickListener listener) {
    this.settingsClickedListener = listener;
    changed(0x1L);
  }

  @Override
  public void setRecordingsClickListener(@Nullable View.OnClickListener listener) {
    this.recordingsClickListener = listener;
    changed(0x2L);
  }

  @Override
  public void setHelpClickedListener(@Nullable View.OnClickListener listener) {
    this.helpClickedListener = listener;
    changed(0x4L);
  }

  @Override
  public void setQuitClickedListener(@Nullable View.OnClickListener listener) {
    this.quitClickedListener = listener;
    changed(0x8L);
  }

  @Override
  public void setViewModel(@Nullable MainMenuViewModel viewModel) {
    this.viewModel = viewModel;
    changed(0x10L);
  }

  /**
   * Sets the bit under the lock, because executeBindings reads and clears the flags under the same
   * monitor.
   */
  private void changed(long flag) {
    synchronized (this) {
      dirtyFlags |= flag;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the view model can be set by id; the listeners are reachable only through their typed
    // setters.
    if (variableId == 176) {
      setViewModel((MainMenuViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces all bits with 0x20, which every mask below includes, so all four listeners are
      // re-attached.
      dirtyFlags = 0x20L;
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
    long flags;
    synchronized (this) {
      flags = dirtyFlags;
      dirtyFlags = 0;
    }
    // Each mask is one entry's bit plus 0x20. For example, after setHelpClickedListener the flags
    // are 0x4: 0x4 & 0x24 is non-zero, while 0x21, 0x22 and 0x28 give zero, so only helpText
    // changes. A null listener clears that entry's handler.
    if ((flags & 0x21L) != 0) settingsText.setOnClickListener(settingsClickedListener);
    if ((flags & 0x22L) != 0) recordingsText.setOnClickListener(recordingsClickListener);
    if ((flags & 0x24L) != 0) helpText.setOnClickListener(helpClickedListener);
    if ((flags & 0x28L) != 0) quitText.setOnClickListener(quitClickedListener);
  }
}
