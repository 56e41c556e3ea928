/*
 * Fills a GridLayout with entries taken from a CallViewModel's participants LiveData.
 * executeBindings reloads the list when the model is replaced (bit 2), when the LiveData reports a
 * change (bit 1) or when everything is invalidated (bit 8). It passes the list, with a fixed
 * layout id, to ProgressBindingAdapter.setEntries. The LiveData is registered in slot 0, which is
 * why onFieldChange reacts only to localFieldId 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.gridlayout.widget.GridLayout;

import java.util.ArrayList;

import app.sticky.ProgressBindingAdapter;
import viewmodel.CallViewModel;
import androidx.databinding.DataBindingComponent;
import progress.ProgressViewModel;

public final class GridListBindingImpl extends GridFormBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   public long mDirtyFlags;

   static {
      // Adds one view id to this class's map, keyed to binding slot 2.
      sViewsWithIds.put(2131362563, 2);
   }

   /**
    * The constructor neither sets mDirtyFlags nor calls invalidateAll, so the flags stay at zero
    * until a setter or invalidateAll marks them.
    */
   public GridListBindingImpl(DataBindingComponent component, View view, ConstraintLayout layout, GridLayout grid) {
      super(component, view, layout, grid);
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      CallViewModel gridModel = this.gridModel;
      // Mask 11 is 8 | 2 | 1: a full invalidation, a new model or a changed list each lead to a
      // reload.
      long entriesFlags = dirtyFlags & 11L;
      ArrayList list = null;
      if (entriesFlags != 0L) {
         androidx.lifecycle.LiveData entries;
         if (gridModel != null) {
            entries = gridModel.participants;
         } else {
            entries = null;
         }

         // Slot 0 is re-registered on every reload so that it follows whichever LiveData the
         // current model holds, or null when there is no model.
         updateLiveDataRegistration(0, entries);
         if (entries != null) {
            list = (ArrayList)entries.getValue();
         }
      }

      if (entriesFlags != 0L) {
         // list stays null when the model or its LiveData is missing, and is still passed on.
         ProgressBindingAdapter.setEntries(this.gridLayout, list, 2131558460);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }

      androidx.lifecycle.LiveData entries = (androidx.lifecycle.LiveData)object;
      // Only fieldId 0 marks bit 1; any other fieldId leaves the flags untouched and returns
      // false.
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      if (21 == variableId) {
         // Variable id 21 is the grid model.
         this.setGridModel((CallViewModel)variable);
      } else {
         if (176 != variableId) {
            return false;
         }

         ProgressViewModel progressModel = (ProgressViewModel)variable;
      }

      return true;
   }

   @Override
   public final void setGridModel(CallViewModel gridModel) {
      this.gridModel = gridModel;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(21);
      this.requestRebind();
   }
}
