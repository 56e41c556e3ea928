/*
 * Wires three click sources to a ClickHandler: the whole row (source 1), the primary button
 * (source 2) and the secondary button (source 3). The row and the primary button both call
 * onPrimaryClick, and the secondary button calls onSecondaryClick. The listeners are attached only
 * on a full rebind, and the handler is looked up at click time, so setListener needs no rewiring.
 * mDirtyFlags follows the same take-and-clear pattern as the other generated bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickCallbackHandler;
import callback.ClickListener;
import common.ClickHandler;

public final class OptionsBinding extends ActionButtonsBinding2 implements ClickCallbackHandler {
   /**
    * Maps four view ids to slots 3 to 6 of the array mapBindings fills, for views that carry no
    * binding tag.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final ClickListener mCallback1;
   public final ClickListener mCallback2;
   public final ClickListener mCallback3;
   // Dirty bits: 1 = listener set, 2 = full rebind
   public long mDirtyFlags = -1L;
   public final ConstraintLayout optionsRow;

   static {
      sViewsWithIds.put(2131362379, 3);
      sViewsWithIds.put(2131363340, 4);
      sViewsWithIds.put(2131362790, 5);
      sViewsWithIds.put(2131362051, 6);
   }

   public OptionsBinding(View root) {
      // mapBindings fills 7 slots: 0 is the row layout, 1 and 2 are the two buttons, and 3 to 6
      // come from the id map above.
      this(root, databinding.BindingUtils.mapBindings(root, 7, null, sViewsWithIds));
   }

   private OptionsBinding(View root, Object[] bindings) {
      // The superclass gets slot 6 as a plain View and the two buttons from slots 1 and 2; the
      // last argument is null.
      super(root, (View)bindings[6], (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[2], null);
      View spacerView = (View)bindings[6];
      AppCompatTextView primaryView = (AppCompatTextView)bindings[1];
      AppCompatTextView secondaryView = (AppCompatTextView)bindings[2];
      ImageView iconView = (ImageView)bindings[3];
      AppCompatTextView captionView = (AppCompatTextView)bindings[5];
      AppCompatTextView labelView = (AppCompatTextView)bindings[4];
      this.primaryButton.setTag((Object)null);
      this.secondaryButton.setTag((Object)null);
      // Slot 0 is the root ConstraintLayout, kept so executeBindings can make the whole row
      // clickable.
      this.optionsRow = (ConstraintLayout)bindings[0];
      this.optionsRow.setTag((Object)null);
      this.setRootTag(root);
      // Each listener carries its source id back to _internalCallbackOnClick, which uses it to
      // pick the handler method.
      this.mCallback2 = new ClickListener(2, 0, this);
      this.mCallback1 = new ClickListener(1, 0, this);
      this.mCallback3 = new ClickListener(3, 0, this);
      this.invalidateAll();
   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View clickedView) {
      // Example: a tap on the row arrives as sourceId 1 and reaches the last branch, so it calls
      // onPrimaryClick, the same as the primary button (2); an id other than 1, 2 or 3 does
      // nothing.
      if (sourceId != 1) {
         if (sourceId != 2) {
            if (sourceId == 3) {
               // The listener is read at click time, so a null listener makes the click a no-op.
               ClickHandler listener = this.listener;
               if (listener != null) {
                  listener.onSecondaryClick();
               }
            }

         } else {
            ClickHandler listener = this.listener;
            if (listener != null) {
               listener.onPrimaryClick();
            }

         }
      } else {
         ClickHandler listener = this.listener;
         if (listener != null) {
            listener.onPrimaryClick();
         }

      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Only bit 2 (full rebind) wires the listeners; the bit 1 set by setListener starts a pass
      // that changes no views.
      if ((2L & dirtyFlags) != 0L) {
         this.primaryButton.setOnClickListener(this.mCallback2);
         this.secondaryButton.setOnClickListener(this.mCallback3);
         this.optionsRow.setOnClickListener(this.mCallback1);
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
         // Assigns bit 2 alone; the constructor calls this, so the listeners are attached on the
         // first pass.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // No observable fields are registered, so no field change ever dirties this binding.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // Id 176 routes to setListener; the cast throws ClassCastException if the value is not a
      // ClickHandler.
      if (176 == variableId) {
         this.setListener((ClickHandler)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void setListener(ClickHandler listener) {
      this.listener = listener;
      synchronized (this) {
         // Sets bit 1 under the lock, then notifies property 176 and requests a rebind.
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(176);
      this.requestRebind();
   }
}
