/*
 * Binds a contact row made of a root constraint layout, a name text and an included avatar
 * sub-binding held in rowHolder. Setters and LiveData callbacks set bits in dirtyFlags and request
 * a rebind. executeBindings then takes a copy of the bits, clears them under the object's lock and
 * applies only the view updates whose bits were set. The contact model is passed on to the avatar
 * sub-binding. Invalidation, pending checks, lifecycle owner and execution are also forwarded to
 * it, so both bind in the same pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import adapters.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;
import layouts.IncludedLayouts;
import avatars.ContactAvatarModel;

public final class ContactItemBinding4 extends ClickableItemBinding {
   /**
    * Declares one include: layout slot 0 includes a layout bound into slot 2, which the
    * constructor casts to ContactDetailBinding3.
    */
   public static final IncludedLayouts includedLayouts;

   /**
    * Pending-work bits, guarded by synchronized(this): 1 display-name LiveData changed, 2 avatar
    * sub-binding changed, 4 contact, 8 click listener, 16 long-click listener, 32 full rebind.
    */
   public long dirtyFlags;

   public final ConstraintLayout rootLayout;

   public ContactItemBinding4(final View root) {
      // mapBindings fills 3 slots: 0 the root layout, 1 the name text and 2 the included avatar
      // binding.
      this(root, BindingUtils.mapBindings(root, 3, includedLayouts, (SparseIntArray)null));
   }

   private ContactItemBinding4(final View root, final Object[] bindings) {
      super((DataBindingComponent)null, root, (ContactDetailBinding3)bindings[2], (AppCompatTextView)bindings[1]);
      // Starts with every bit set; the invalidateAll call at the end then replaces this with 32.
      this.dirtyFlags = -1L;
      BindingUtils rowHolder = super.rowHolder;
      if (rowHolder != null) {
         // Links the included binding to this one as its containing binding.
         rowHolder.containingBinding = this;
      }
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.nameText.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs, because 32 alone stands for a full rebind; every mask tested
         // in executeBindings (37, 36, 40, 48) includes it.
         this.dirtyFlags = 32L;
      }

      // The avatar sub-binding is invalidated too, so its views are redrawn in the same pass.
      super.rowHolder.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // With no bits of its own set, this binding is still pending while the avatar sub-binding
      // has work.
      if (super.rowHolder.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // Copying and clearing under the lock means bits set by a setter during binding are kept
         // for the next pass rather than lost.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ContactAvatarModel contactModel = this.contactModel;
      View.OnClickListener clickListener = this.clickListener;
      View.OnLongClickListener longClickListener = this.longClickListener;

      // bits 0 (display name data), 2 (contact) and 5 (initial bind)
      long globals = dirtyFlags & 37L;
      String stringModelDisplayName = null;
      if (globals != 0L) {
         LiveData contactModelDisplayName;
         if (contactModel != null) {
            contactModelDisplayName = contactModel.displayName;
         } else {
            contactModelDisplayName = null;
         }

         // Watches the display-name LiveData in observer slot 0 and replaces any earlier one; its
         // changes come back through onFieldChange as local field 0 and set bit 1. A null contact
         // registers null and leaves the name null.
         this.updateLiveDataRegistration(0, contactModelDisplayName);
         if (contactModelDisplayName != null) {
            stringModelDisplayName = (String)contactModelDisplayName.getValue();
         }
      }

      // Example: after only setOnClickListener, dirtyFlags is 8, so flag is 8 and only the click
      // listener is reapplied; the name is skipped because 8 & 37 is 0.
      long flag = dirtyFlags & 40L;
      long flag2 = dirtyFlags & 48L;
      // Mask 36 is contact bit 4 plus full-rebind bit 32, so a display-name change (bit 1) does
      // not reset the avatar.
      if ((dirtyFlags & 36L) != 0L) {
         super.rowHolder.setContact(contactModel);
      }

      if (flag != 0L) {
         this.rootLayout.setOnClickListener(clickListener);
      }

      if (flag2 != 0L) {
         this.rootLayout.setOnLongClickListener(longClickListener);
      }

      if (globals != 0L) {
         BindingAdapters.setText(this.nameText, stringModelDisplayName);
      }

      // Runs the avatar's own pending updates after it has received the contact above.
      super.rowHolder.executePendingBindings();
   }

   @Override
   public final void setLifecycleOwner(final LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      super.rowHolder.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(final int variableId, final Object variable) {
      // Ids 106, 114 and 117 select contact, click and long-click; any other id returns false to
      // show it was not handled.
      if (106 == variableId) {
         this.setContact((ContactAvatarModel)variable);
         return true;
      } else if (114 == variableId) {
         this.setOnClickListener((View.OnClickListener)variable);
         return true;
      } else if (117 == variableId) {
         this.setOnLongClickListener((View.OnLongClickListener)variable);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void setContact(final ContactAvatarModel contact) {
      this.contactModel = contact;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }

      // Uses id 106, the same id setVariable maps to the contact.
      this.notifyPropertyChanged(106);
      this.requestRebind();
   }

   @Override
   public void setOnClickListener(final View.OnClickListener clickListener) {
      this.clickListener = clickListener;
      synchronized (this) {
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(114);
      this.requestRebind();
   }

   @Override
   public void setOnLongClickListener(final View.OnLongClickListener longClickListener) {
      this.longClickListener = longClickListener;
      synchronized (this) {
         this.dirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(117);
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object obj) {
      // Local field 0 is the display-name LiveData registered in executeBindings; 1 is the avatar
      // sub-binding.
      switch(localFieldId) {
      case 0:
         return this.onChangeDisplayName((LiveData)obj, fieldId);
      case 1:
         return this.onChangeRowHolder((ContactDetailBinding3)obj, fieldId);
      default:
         return false;
      }
   }

   private boolean onChangeDisplayName(final LiveData displayName, final int fieldId) {
      // Only field id 0 counts as a change; any other id is reported as unhandled and leaves
      // dirtyFlags as is.
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }

         return true;
      }
   }

   private boolean onChangeRowHolder(final ContactDetailBinding3 rowHolder, final int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.dirtyFlags |= 2L;
         }

         return true;
      }
   }

   static {
      includedLayouts = new IncludedLayouts(3);
      includedLayouts.setIncludes(0, new String[]{"contact_avatar_medium"}, new int[]{2}, new int[]{2131558529});
   }
}
