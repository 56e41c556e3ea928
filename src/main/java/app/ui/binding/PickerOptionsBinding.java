/*
 * Concrete binding for a three-option picker row that routes clicks on its views to a ClickHandler
 * item. The constructor locates views through mapBindings, creates three ClickListener callbacks
 * with ids 1, 2 and 3, and schedules a full rebind. executeBindings attaches those callbacks only
 * on a full rebind. bind stores the item that _internalCallbackOnClick reads at click time, so
 * changing the item never has to re-wire listeners.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import common.ClickHandler;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import databinding.BindingUtils;

public final class PickerOptionsBinding extends BaseItemBinding
  implements ClickCallbackHandler
{
  /**
   * Maps view resource ids to slots 3, 4 and 5 of the array that mapBindings returns. Slots 0 to 2
   * are the tagged views the constructor casts.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public final ClickListener cameraClickListener;
  /**
   * Starts at -1 with every bit set, so hasPendingBindings reports true before the first
   * executeBindings runs.
   */
  public long dirtyFlags = -1;
  public final ClickListener filesClickListener;
  public final ClickListener galleryClickListener;
  public final ConstraintLayout rootLayout;
  
  static
  {
    viewIdMap.put(2131362379, 3);
    viewIdMap.put(2131363340, 4);
    viewIdMap.put(2131362051, 5);
  }
  
  public PickerOptionsBinding(View root)
  {
    this(root, BindingUtils.mapBindings(root, 6, null, viewIdMap));
  }

  private PickerOptionsBinding(View root, Object[] views)
  {
    super(root, (View)views[5], (AppCompatTextView)views[1], (AppCompatTextView)views[2], null);
    View anchorView = (View)views[5];
    AppCompatTextView primaryLabel = (AppCompatTextView)views[1];
    AppCompatTextView secondaryLabel = (AppCompatTextView)views[2];
    ImageView iconView = (ImageView)views[3];
    AppCompatTextView extraText = (AppCompatTextView)views[4];
    // Tags are cleared once mapBindings has used them to find these views.
    this.primaryLabel.setTag(null);
    this.secondaryLabel.setTag(null);
    this.rootLayout = (ConstraintLayout)views[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    this.cameraClickListener = new ClickListener(3, 0, this);
    this.galleryClickListener = new ClickListener(1, 0, this);
    this.filesClickListener = new ClickListener(2, 0, this);
    // Sets flag 2L, the only bit executeBindings checks, so the first pass attaches all three
    // listeners.
    invalidateAll();
  }
  
  @Override
  public final void _internalCallbackOnClick(int sourceId, View view)
  {
    ClickHandler item;
    switch (sourceId)
    {
    default: 
      return;
    // Id 3 is the camera callback on secondaryLabel and calls onSecondaryClick. Ids 1 (gallery, on
    // rootLayout) and 2 (files, on primaryLabel) both call onPrimaryClick. With no item bound, a
    // click does nothing.
    case 3: 
      item = mItem;
      if (item != null) {
        item.onSecondaryClick();
      }
      break;
    case 2: 
      item = mItem;
      if (item != null) {
        item.onPrimaryClick();
      }
      break;
    case 1: 
      item = mItem;
      if (item != null) {
        item.onPrimaryClick();
      }
      break;
    }
  }
  
  @Override
  public final void executeBindings()
  {
    long flags;
    synchronized (this)
    {
      flags = dirtyFlags;
      dirtyFlags = 0L;
    }
    // Only 2L triggers wiring. The 1L that bind sets is cleared here without touching any view,
    // because clicks read mItem at the moment they happen.
    if ((flags & 2L) != 0L)
    {
      primaryLabel.setOnClickListener(filesClickListener);
      secondaryLabel.setOnClickListener(cameraClickListener);
      rootLayout.setOnClickListener(galleryClickListener);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object)
  {
    return false;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable)
  {
    if (176 == variableId)
    {
      bind((ClickHandler)variable);
      return true;
    }
    return false;
  }
  
  @Override
  public final void bind(ClickHandler item)
  {
    this.mItem = item;
    synchronized (this)
    {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(176);
    requestRebind();
  }
}
