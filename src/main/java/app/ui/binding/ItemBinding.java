/*
 * Binds a list row for a ContactItem: name, date and formatted-duration texts, plus click and
 * long-click listeners. Setters record a bit in dirtyFlags and request a rebind. executeBindings
 * takes a copy of the bits, clears them under the lock and updates only the affected views. No
 * LiveData is observed, so changes inside an item that is already set appear only after setItem or
 * invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import app.contacts.ContactItem;
import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;
import layouts.IncludedLayouts;

public final class ItemBinding extends ContactItemBinding3 {
   /**
    * Bits, guarded by synchronized(this): 1 item, 2 long-click listener, 4 click listener, 8 full
    * rebind.
    */
   public long dirtyFlags;

   public ItemBinding(final View root) {
      // Six view slots with no includes or extra ids; slot 0 is only tagged, and the other five
      // are passed to the parent constructor.
      this(root, BindingUtils.mapBindings(root, 6, (IncludedLayouts)null, (SparseIntArray)null));
   }

   private ItemBinding(final View root, final Object[] bindings) {
      super((DataBindingComponent)null, root, (ConstraintLayout)bindings[1], (AppCompatTextView)bindings[5], (ImageView)bindings[3], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[2]);
      this.dirtyFlags = -1L;
      ((ConstraintLayout)super.rootLayout).setTag((Object)null);
      ((AppCompatTextView)super.nameText).setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      ((ImageView)super.iconView).setTag((Object)null);
      ((AppCompatTextView)super.subtitleText).setTag((Object)null);
      ((AppCompatTextView)super.timeText).setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // 8 is the full-rebind bit, and every mask in executeBindings (9, 10, 12) includes it.
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Only this binding's own flags are checked, as there are no sub-bindings.
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ContactItem item = this.item;
      View.OnLongClickListener longClickListener = this.longClickListener;
      View.OnClickListener clickListener = this.clickListener;
      // Mask 9 is item bit 1 plus full-rebind bit 8. If it is set but item is null, all three
      // texts are set to null, which clears a reused row.
      long flag = dirtyFlags & 9L;
      String time;
      String subtitle;
      String name;
      if (flag != 0L && item != null) {
         time = item.formattedDuration;
         // The subtitle shows the item's date and the time text its formatted duration.
         subtitle = item.date;
         name = item.name;
      } else {
         time = null;
         name = null;
         subtitle = null;
      }

      long flag2 = dirtyFlags & 10L;
      // Mask 12 is click bit 4 plus bit 8. The same listener goes on both the row and the icon, so
      // a tap on either one runs it.
      if ((dirtyFlags & 12L) != 0L) {
         this.rootLayout.setOnClickListener(clickListener);
         this.iconView.setOnClickListener(clickListener);
      }

      if (flag2 != 0L) {
         this.rootLayout.setOnLongClickListener(longClickListener);
      }

      if (flag != 0L) {
         BindingAdapters.setText(this.nameText, name);
         BindingAdapters.setText(this.subtitleText, subtitle);
         BindingAdapters.setText(this.timeText, time);
      }
   }

   @Override
   public final boolean setVariable(final int variableId, final Object variable) {
      // Same ids as in ContactItemBinding4: 106 for the row model, 117 for long-click and 114 for
      // click.
      if (106 == variableId) {
         this.setItem((ContactItem)variable);
         return true;
      } else if (117 == variableId) {
         this.setOnLongClickListener((View.OnLongClickListener)variable);
         return true;
      } else if (114 == variableId) {
         this.setOnClickListener((View.OnClickListener)variable);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void setItem(final ContactItem item) {
      this.item = item;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(106);
      this.requestRebind();
   }

   @Override
   public void setOnLongClickListener(final View.OnLongClickListener longClickListener) {
      this.longClickListener = longClickListener;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(117);
      this.requestRebind();
   }

   @Override
   public void setOnClickListener(final View.OnClickListener clickListener) {
      this.clickListener = clickListener;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(114);
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object obj) {
      // Nothing is registered as observed, so every field change is reported as unhandled.
      return false;
   }
}
