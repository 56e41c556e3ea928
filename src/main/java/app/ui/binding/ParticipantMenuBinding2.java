/*
 * Drives a participant context menu without LiveData. Nine setters store click listeners or
 * Boolean flags (self, admin, connected); each one sets a single dirty bit and requests a rebind.
 * executeBindings takes the bits, derives visibilities from the three flags and reattaches only
 * the listeners whose bits changed. Add-to-contacts and see-profile swap on isConnected,
 * remove-participant follows isAdmin, and set and unset admin depend on both isSelf and isAdmin.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ParticipantMenuBinding2 extends ParticipantMenuBinding {
   /**
    * Maps one layout view id to slot 8 of the nine-slot array. That view is passed to the
    * superclass, but unlike the other views its tag is not cleared.
    */
   public static final SparseIntArray sViewIdIndex = new SparseIntArray();
   /**
    * Bits: 1 setAdmin listener, 2 addToContacts, 4 seeContactProfile, 8 copySipUri, 16 isSelf, 32
    * isAdmin, 64 isConnected, 128 removeParticipant, 256 unsetAdmin, 512 full refresh.
    * invalidateAll replaces the starting -1 with 512.
    */
   public long mDirtyFlags = -1L;

   static {
      sViewIdIndex.put(2131362138, 8);
   }

   public ParticipantMenuBinding2(View root) {
      this(root, databinding.BindingUtils.mapBindings(root, 9, null, sViewIdIndex));
   }

   private ParticipantMenuBinding2(View root, Object[] bindings) {
      super(
         null,
         root,
         (AppCompatTextView) bindings[2],
         (View) bindings[8],
         (AppCompatTextView) bindings[5],
         (AppCompatTextView) bindings[7],
         (View) bindings[6],
         (AppCompatTextView) bindings[3],
         (AppCompatTextView) bindings[1],
         (AppCompatTextView) bindings[4]
      );
      this.addToContactsText.setTag(null);
      this.copySipUriText.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.removeParticipantText.setTag(null);
      this.removeParticipantDivider.setTag(null);
      this.setAdminText.setTag(null);
      this.seeContactProfileText.setTag(null);
      this.unsetAdminText.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // The flags are taken and cleared under the lock, so setters running during this pass leave
      // their bits for the next one.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      View.OnClickListener setAdminClickListener = this.setAdminClickListener;
      View.OnClickListener addToContactsClickListener = this.addToContactsClickListener;
      View.OnClickListener seeContactProfileClickListener = this.seeContactProfileClickListener;
      View.OnClickListener copySipUriClickListener = this.copySipUriClickListener;
      Boolean isSelf = this.isSelf;
      Boolean isAdmin = this.isAdmin;
      Boolean isConnected = this.isConnected;
      View.OnClickListener removeParticipantClickListener = this.removeParticipantClickListener;
      View.OnClickListener unsetAdminClickListener = this.unsetAdminClickListener;
      // 0x230 means isSelf, isAdmin or a full refresh changed; the set and unset admin rows depend
      // on both flags.
      long selfAndAdminFlags = dirtyFlags & 0x230L;
      int visible = 0;
      boolean isSelfValue;
      if (selfAndAdminFlags != 0L) {
         isSelfValue = databinding.BindingUtils.safeUnbox(isSelf);
         if (selfAndAdminFlags != 0L) {
            // Records which branch isSelf took: true adds 0x800000 and 0x800, false adds 0x400000
            // and 0x400. The hideSetAdmin block below tests 0x800400 and 0x400 against these bits.
            dirtyFlags |= isSelfValue ? 8390656L : 4195328L;
         }
      } else {
         isSelfValue = false;
      }

      long adminFlags = dirtyFlags & 0x220L;
      boolean isAdminValue;
      int adminVisibility;
      if (adminFlags != 0L) {
         isAdminValue = databinding.BindingUtils.safeUnbox(isAdmin);
         if (adminFlags != 0L) {
            if (isAdminValue) {
               dirtyFlags |= 0x80000L;
            } else {
               dirtyFlags |= 0x40000L;
            }
         }

         // 0 and 8 are View.VISIBLE and View.GONE; the remove row and its divider show only when
         // isAdmin is true.
         adminVisibility = isAdminValue ? 0 : 8;
      } else {
         isAdminValue = false;
         adminVisibility = 0;
      }

      long connectedFlags = dirtyFlags & 0x240L;
      int connectedVisibility;
      int notConnectedVisibility;
      if (connectedFlags != 0L) {
         boolean isConnectedValue = databinding.BindingUtils.safeUnbox(isConnected);
         if (connectedFlags != 0L) {
            dirtyFlags |= isConnectedValue ? 40960L : 20480L;
         }

         // Exactly one of the two rows is visible: see-contact-profile when connected,
         // add-to-contacts when not.
         connectedVisibility = isConnectedValue ? 0 : 8;
         notConnectedVisibility = isConnectedValue ? 8 : 0;
      } else {
         connectedVisibility = 0;
         notConnectedVisibility = 0;
      }

      boolean hideSetAdmin;
      // isAdmin is read again here because a change to isSelf alone skips the block above and
      // would leave isAdminValue false. When isSelf is false (bit 0x400), hideSetAdmin becomes
      // !isAdmin.
      if ((dirtyFlags & 0x800400L) != 0L) {
         isAdminValue = databinding.BindingUtils.safeUnbox(isAdmin);
         if ((dirtyFlags & 0x220L) != 0L) {
            if (isAdminValue) {
               dirtyFlags |= 0x80000L;
            } else {
               dirtyFlags |= 0x40000L;
            }
         }

         if ((dirtyFlags & 0x400L) != 0L) {
            hideSetAdmin = !isAdminValue;
         } else {
            hideSetAdmin = false;
         }
      } else {
         hideSetAdmin = false;
      }

      long adminActionsFlags = dirtyFlags & 0x230L;
      int setAdminVisibility;
      int unsetAdminVisibility;
      if (adminActionsFlags != 0L) {
         // set admin is hidden when isSelf is set or isAdmin is not; unset admin needs both
         if (isSelfValue) {
            hideSetAdmin = true;
         }

         if (!isSelfValue) {
            isAdminValue = false;
         }

         if (adminActionsFlags != 0L) {
            dirtyFlags |= hideSetAdmin ? 2097152L : 1048576L;
         }

         if ((dirtyFlags & 0x230L) != 0L) {
            dirtyFlags |= isAdminValue ? 131072L : 65536L;
         }

         // Example: isSelf false and isAdmin true give hideSetAdmin false, so set admin is
         // visible, while isAdminValue is forced false and unset admin is gone. isSelf true and
         // isAdmin true give the reverse.
         setAdminVisibility = hideSetAdmin ? 8 : 0;
         // visible holds 0, which is View.VISIBLE.
         unsetAdminVisibility = !isAdminValue ? 8 : visible;
      } else {
         setAdminVisibility = 0;
         unsetAdminVisibility = 0;
      }

      // Each listener is reattached on its own bit or the full-refresh bit 0x200; for example
      // 0x202 covers add-to-contacts.
      if ((dirtyFlags & 0x202L) != 0L) {
         this.addToContactsText.setOnClickListener(addToContactsClickListener);
      }

      if ((dirtyFlags & 0x240L) != 0L) {
         this.addToContactsText.setVisibility(notConnectedVisibility);
         this.seeContactProfileText.setVisibility(connectedVisibility);
      }

      if ((0x208L & dirtyFlags) != 0L) {
         this.copySipUriText.setOnClickListener(copySipUriClickListener);
      }

      if ((0x280L & dirtyFlags) != 0L) {
         this.removeParticipantText.setOnClickListener(removeParticipantClickListener);
      }

      if ((dirtyFlags & 0x220L) != 0L) {
         // The remove row and its divider share adminVisibility, so they always hide together.
         this.removeParticipantText.setVisibility(adminVisibility);
         this.removeParticipantDivider.setVisibility(adminVisibility);
      }

      if ((0x201L & dirtyFlags) != 0L) {
         this.setAdminText.setOnClickListener(setAdminClickListener);
      }

      if ((0x230L & dirtyFlags) != 0L) {
         this.setAdminText.setVisibility(setAdminVisibility);
         this.unsetAdminText.setVisibility(unsetAdminVisibility);
      }

      if ((0x204L & dirtyFlags) != 0L) {
         this.seeContactProfileText.setOnClickListener(seeContactProfileClickListener);
      }

      if ((dirtyFlags & 0x300L) != 0L) {
         this.unsetAdminText.setOnClickListener(unsetAdminClickListener);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs. Dropping pending bits does no harm because 0x200 is part of
         // every view-update mask in executeBindings.
         this.mDirtyFlags = 512L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // No observable fields are registered, so every field-change notice is declined.
      return false;
   }

   @Override
   public void setAddToContactsClickListener(View.OnClickListener addToContactsClickListener) {
      // Stores the listener, sets bit 2 and notifies property id 3, the id setVariable uses for
      // it. The other setters follow the same pattern with their own bit and id.
      this.addToContactsClickListener = addToContactsClickListener;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(3);
      this.requestRebind();
   }

   @Override
   public void setCopySipUriClickListener(View.OnClickListener copySipUriClickListener) {
      this.copySipUriClickListener = copySipUriClickListener;
      synchronized (this) {
         this.mDirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(30);
      this.requestRebind();
   }

   @Override
   public void setRemoveParticipantClickListener(View.OnClickListener removeParticipantClickListener) {
      this.removeParticipantClickListener = removeParticipantClickListener;
      synchronized (this) {
         this.mDirtyFlags |= 128L;
      }

      this.notifyPropertyChanged(139);
      this.requestRebind();
   }

   @Override
   public void setSeeContactProfileClickListener(View.OnClickListener seeContactProfileClickListener) {
      this.seeContactProfileClickListener = seeContactProfileClickListener;
      synchronized (this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(145);
      this.requestRebind();
   }

   @Override
   public void setSetAdminClickListener(View.OnClickListener setAdminClickListener) {
      this.setAdminClickListener = setAdminClickListener;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(147);
      this.requestRebind();
   }

   @Override
   public void setUnsetAdminClickListener(View.OnClickListener unsetAdminClickListener) {
      this.unsetAdminClickListener = unsetAdminClickListener;
      synchronized (this) {
         this.mDirtyFlags |= 256L;
      }

      this.notifyPropertyChanged(173);
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean variableSet = true;
      if (147 == variableId) {
         this.setSetAdminClickListener((View.OnClickListener) value);
      } else if (3 == variableId) {
         this.setAddToContactsClickListener((View.OnClickListener) value);
      } else if (145 == variableId) {
         this.setSeeContactProfileClickListener((View.OnClickListener) value);
      } else if (30 == variableId) {
         this.setCopySipUriClickListener((View.OnClickListener) value);
      } else if (87 == variableId) {
         this.setSelf((Boolean) value);
      } else if (85 == variableId) {
         this.setAdmin((Boolean) value);
      } else if (88 == variableId) {
         this.setConnected((Boolean) value);
      } else if (139 == variableId) {
         this.setRemoveParticipantClickListener((View.OnClickListener) value);
      } else if (173 == variableId) {
         this.setUnsetAdminClickListener((View.OnClickListener) value);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public final void setAdmin(Boolean isAdmin) {
      // Sets bit 32, which feeds both the remove-participant visibility and the set and unset
      // admin pair.
      this.isAdmin = isAdmin;
      synchronized (this) {
         this.mDirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(85);
      this.requestRebind();
   }

   @Override
   public final void setSelf(Boolean isSelf) {
      // Sets bit 16; isSelf affects only the set and unset admin pair.
      this.isSelf = isSelf;
      synchronized (this) {
         this.mDirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(87);
      this.requestRebind();
   }

   @Override
   public final void setConnected(Boolean isConnected) {
      // Sets bit 64; only the add-to-contacts and see-profile swap depends on it.
      this.isConnected = isConnected;
      synchronized (this) {
         this.mDirtyFlags |= 64L;
      }

      this.notifyPropertyChanged(88);
      this.requestRebind();
   }
}
