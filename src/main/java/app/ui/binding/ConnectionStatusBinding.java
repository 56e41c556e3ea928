/*
 * Binds a CallViewModel's loading LiveData to an icon grid, hiding the badge icon while loading is
 * true and showing it otherwise. setModel and invalidateAll set bits in mDirtyFlags and call
 * requestRebind, while a change in the observed LiveData reaches onFieldChange, which sets a bit
 * and returns true. executeBindings takes and clears those bits under the lock, then applies only
 * the parts whose bits are set. A click on the left icon posts an Event(TRUE) into the model's
 * clickEvent.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickCallbackHandler;
import callback.ClickListener;
import viewmodel.CallViewModel;
import app.sticky.Event;

public final class ConnectionStatusBinding extends ImageGridBinding implements ClickCallbackHandler {
   /**
    * Maps a view id to slot 5 of the array mapBindings fills, so a view with no binding tag can
    * still be found by id.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final ClickListener mCallback1;
   // Dirty bits: 1 = loading data changed, 2 = model set, 4 = full rebind
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(2131362578, 5);
   }

   public ConnectionStatusBinding(View root) {
      // mapBindings fills 6 slots: slot 0 is the root ConstraintLayout and slots 1 to 4 are the
      // icons passed to the superclass.
      this(root, databinding.BindingUtils.mapBindings(root, 6, null, sViewsWithIds));
   }

   private ConnectionStatusBinding(View root, Object[] bindings) {
      super(null, root, (ImageView)bindings[1], (ImageView)bindings[4], (ImageView)bindings[3], (ImageView)bindings[2]);
      // Clears the tags mapBindings used to locate each bound view.
      this.leftIcon.setTag(null);
      this.rightIcon.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.centerIcon.setTag(null);
      this.badgeIcon.setTag(null);
      this.setRootTag(root);
      // Source id 1 is passed back to _internalCallbackOnClick, so the handler knows which
      // listener fired.
      this.mCallback1 = new ClickListener(1, 0, this);
      // Sets only bit 4, so the first executeBindings pass attaches the click listener, disables
      // three icons and sets the badge visibility.
      this.invalidateAll();
   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View clickedView) {
      // The model is read at click time, so a click before setModel, or with a null model, does
      // nothing.
      CallViewModel model = this.model;
      if (model != null) {
         model.clickEvent.setValue(new Event(Boolean.TRUE));
      }

   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // The flags are copied and zeroed under the lock, so a change that arrives during this pass
      // sets fresh bits for the next pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      CallViewModel model = this.model;
      int visibility = 0;
      // Mask 7 matches any of bit 1 (loading changed), bit 2 (model set) or bit 4 (full rebind).
      if ((dirtyFlags & 7L) != 0L) {
         androidx.lifecycle.LiveData loadingData;
         if (model != null) {
            loadingData = model.loading;
         } else {
            loadingData = null;
         }

         // Registers loading as local field 0, so its changes come back through onFieldChange with
         // localFieldId 0; a null model passes null here.
         this.updateLiveDataRegistration(0, loadingData);
         Boolean loadingValue;
         if (loadingData != null) {
            loadingValue = (Boolean)loadingData.getValue();
         } else {
            loadingValue = null;
         }

         // safeUnbox turns a null Boolean into false, so a null model or an unset value leaves the
         // badge visible.
         boolean isLoading = databinding.BindingUtils.safeUnbox(loadingValue);
         if ((dirtyFlags & 7L) != 0L) {
            long branchFlag;
            if (isLoading) {
               branchFlag = 16L;
            } else {
               branchFlag = 8L;
            }

            dirtyFlags |= branchFlag;
         }

         if (isLoading) {
            // 8 is View.GONE; otherwise visibility stays 0, View.VISIBLE.
            visibility = 8;
         }
      }

      // These settings don't depend on the model, so they run only on a full rebind (bit 4).
      if ((4L & dirtyFlags) != 0L) {
         this.leftIcon.setOnClickListener(this.mCallback1);
         this.rightIcon.setEnabled(false);
         this.centerIcon.setEnabled(false);
         this.badgeIcon.setEnabled(false);
      }

      if ((dirtyFlags & 7L) != 0L) {
         this.badgeIcon.setVisibility(visibility);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs, but bit 4 alone still passes the mask-7 test above, so
         // visibility is applied too.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      boolean changed = false;
      // Only local field 0, the loading LiveData, is observed; anything else is ignored.
      if (localFieldId != 0) {
         return false;
      }

      androidx.lifecycle.LiveData loadingData = (androidx.lifecycle.LiveData)object;
      // Only fieldId 0 sets bit 1 and returns true; any other fieldId leaves the flags unchanged
      // and returns false.
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // Id 176 is routed to setModel; any other id returns false so the caller knows it wasn't
      // handled.
      if (176 == variableId) {
         this.setModel((CallViewModel)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void setModel(CallViewModel model) {
      this.model = model;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }

      // Notifies listeners of property 176 before scheduling the rebind that reads the new model's
      // loading data.
      this.notifyPropertyChanged(176);
      this.requestRebind();
   }
}
