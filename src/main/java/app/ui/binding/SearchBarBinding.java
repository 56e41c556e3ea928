/*
 * Binds a search-bar layout, with an included contact avatar, to a DrawerMenuHandler state and to
 * four extra-action properties. Setters and LiveData change callbacks only set bits in dirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and pushes into the
 * views only the values whose bits are set. Observed LiveData reach this class through
 * onFieldChange, keyed by the slot each was registered under. Clicks on the four fixed views come
 * back through _internalCallbackOnClick and are forwarded to the current state.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import account.Account;
import adapters.BindingAdapters;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import databinding.BindingUtils;
import layouts.IncludedLayouts;
import listeners.BindingCallback;
import drawer.DrawerMenuHandler;

public final class SearchBarBinding extends InputFieldBase implements ClickCallbackHandler {
   /**
    * Twelve binding slots; the root (slot 0) includes the contact_avatar layout into slot 9.
    */
   public static final IncludedLayouts INCLUDES;
   /**
    * Maps view ids that have no binding expressions to slots 10 and 11, so mapBindings can still
    * locate them.
    */
   public static final SparseIntArray VIEWS_WITH_IDS;
   public final Group groupSearchActive;
   public final Group groupSearchInactive;
   /**
    * Click ids 1 to 4 are routed by _internalCallbackOnClick: 1 opens the drawer menu, 2 opens the
    * search bar, 3 closes it and 4 clears the filter.
    */
   public final ClickListener mCallback1;
   public final ClickListener mCallback2;
   public final ClickListener mCallback3;
   public final ClickListener mCallback4;
   /**
    * Attached to searchInput's text changes in executeBindings, only on a full rebind.
    */
   public final BindingCallback mCallback5 = new BindingCallback(23, this);
   public final TextInputEditText searchInput;
   // Bit set of bindings that still have to be executed; 1024 marks a full rebind.
   public long dirtyFlags = (long) -1;

   static {
      IncludedLayouts includes = new IncludedLayouts(12);
      INCLUDES = includes;
      includes.setIncludes(0, new String[]{"contact_avatar"}, new int[]{9}, new int[]{R.layout.contact_avatar});
      SparseIntArray viewsWithIds = new SparseIntArray();
      VIEWS_WITH_IDS = viewsWithIds;
      viewsWithIds.put(R.id.guideline, 10);
      viewsWithIds.put(R.id.searchInputLayout, 11);
   }

   public SearchBarBinding(View view) {
      // Returns an array of twelve views or bindings, indexed by the slot numbers from the two
      // static tables.
      Object[] bindings = mapBindings(view, 12, INCLUDES, VIEWS_WITH_IDS);
      ContactAvatarBinding contactAvatar = (ContactAvatarBinding)bindings[9];
      Barrier barrier = (Barrier)bindings[10];
      super(null, view, contactAvatar, (ImageView)bindings[6], (ImageView)bindings[8], (ImageView)bindings[5], (TextInputLayout)bindings[11], (ImageView)bindings[4], (AppCompatTextView)bindings[3]);
      BindingUtils containedBinding = this.contactView;
      // Points the included binding's mediator back here; onFieldChange's slot 1 handles it.
      if (containedBinding != null) {
         containedBinding.mediator = this;
      }

      // The tags are cleared once the views have been looked up in mapBindings.
      this.primaryIcon.setTag((Object)null);
      this.secondaryIcon.setTag((Object)null);
      this.tertiaryIcon.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      Group group = (Group)bindings[1];
      this.groupSearchActive = group;
      group.setTag((Object)null);
      group = (Group)bindings[2];
      this.groupSearchInactive = group;
      group.setTag((Object)null);
      TextInputEditText input = (TextInputEditText)bindings[7];
      this.searchInput = input;
      input.setTag((Object)null);
      this.endIcon.setTag((Object)null);
      this.counterView.setTag((Object)null);
      this.setRootTag(view);
      // The listeners only have to exist before the first executeBindings, which attaches them
      // because invalidateAll below sets the full-rebind bit.
      this.mCallback4 = new ClickListener(4, 0, this);
      this.mCallback2 = new ClickListener(2, 0, this);
      this.mCallback3 = new ClickListener(3, 0, this);
      this.mCallback1 = new ClickListener(1, 0, this);
      this.invalidateAll();
   }

   /**
    * Only fieldId 0, a change of the whole value, sets a bit (here 1) and returns true; any other
    * fieldId leaves the flags untouched and returns false.
    */
   private boolean onChangeAccount(LiveData account, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Sets value 2; a nonzero dirtyFlags makes hasPendingBindings report true.
    */
   private boolean onChangeContactView(ContactAvatarBinding contactAvatar, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Sets value 16, which executeBindings tests through the mask 0x610.
    */
   private boolean onChangeSearchBarVisible(LiveData searchBarVisible, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 16L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Sets value 8, tested through the mask 0x608.
    */
   private boolean onChangeSearchFilter(LiveData searchFilter, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 8L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Sets value 4, tested through the mask 0x604.
    */
   private boolean onChangeTitle(LiveData title, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
      // Each branch reads the current state; with no state set, the click does nothing.
      if (sourceId != 1) {
         if (sourceId != 2) {
            if (sourceId != 3) {
               if (sourceId == 4) {
                  DrawerMenuHandler handler = this.state;
                  if (handler != null) {
                     handler.clearFilter();
                  }
               }
            } else {
               DrawerMenuHandler handler = this.state;
               if (handler != null) {
                  handler.closeSearchBar();
               }
            }
         } else {
            DrawerMenuHandler handler = this.state;
            if (handler != null) {
               handler.openSearchBar();
            }
         }
      } else {
         DrawerMenuHandler handler = this.state;
         if (handler != null) {
            handler.openDrawerMenu();
         }
      }
   }

   @Override
   public final void executeBindings() {
      long flags;
      // The flags are copied and zeroed under the lock, so a change made while this method runs
      // sets fresh bits for the next pass instead of being lost.
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      View.OnClickListener listener = this.extraActionClickListener;
      Drawable drawable = this.extraActionIcon;
      String contentDescription = this.extraActionContentDescription;
      Boolean selectedValue = this.selected;
      DrawerMenuHandler handler = this.state;
      // 0x500 is bit 8 (selected) plus bit 10 (full rebind); a null Boolean unboxes to false,
      // giving 8 (View.GONE), while true gives 0 (View.VISIBLE).
      long selectedDirty = flags & 0x500L;
      int extraActionVisibility;
      if (selectedDirty != 0L) {
         boolean isSelected = BindingUtils.safeUnbox(selectedValue);
         if (selectedDirty != 0L) {
            flags |= isSelected ? 4096L : 2048L;
         }
         if (!isSelected) {
            extraActionVisibility = 8;
         } else {
            extraActionVisibility = 0;
         }
      } else {
         extraActionVisibility = 0;
      }
      Boolean missingVisible = null;
      Account accountValue;
      String titleValue;
      String searchFilterValue;
      int groupSearchActiveVisibility;
      int groupSearchInactiveVisibility;
      // Bits 0, 2, 3 and 4 are the observed LiveData of the state, bit 9 the state itself.
      if ((0x61dL & flags) != 0L) {
         // 0x601 is bit 0 (account LiveData), bit 9 (state) and bit 10 (full rebind), so a new
         // state re-reads the account as well.
         if ((flags & 0x601L) != 0L) {
            LiveData account;
            if (handler != null) {
               account = handler.getAccount();
            } else {
               account = null;
            }
            // Re-registers the observer in slot 0 with the current LiveData, or with null when
            // there is no state, so later value changes come back through onFieldChange(0, …).
            updateLiveDataRegistration(0, account);
            if (account != null) {
               accountValue = (Account) account.getValue();
            } else {
               accountValue = null;
            }
         } else {
            accountValue = null;
         }
         if ((flags & 0x604L) != 0L) {
            LiveData title;
            if (handler != null) {
               title = handler.getTitle();
            } else {
               title = null;
            }
            updateLiveDataRegistration(2, title);
            if (title != null) {
               titleValue = (String) title.getValue();
            } else {
               titleValue = null;
            }
         } else {
            titleValue = null;
         }
         if ((flags & 0x608L) != 0L) {
            LiveData searchFilter;
            if (handler != null) {
               searchFilter = handler.getSearchFilter();
            } else {
               searchFilter = null;
            }
            updateLiveDataRegistration(3, searchFilter);
            if (searchFilter != null) {
               searchFilterValue = (String) searchFilter.getValue();
            } else {
               searchFilterValue = null;
            }
         } else {
            searchFilterValue = null;
         }
         long searchBarVisibleDirty = flags & 0x610L;
         if (searchBarVisibleDirty != 0L) {
            LiveData searchBarVisible;
            if (handler != null) {
               searchBarVisible = handler.getSearchBarVisible();
            } else {
               searchBarVisible = null;
            }
            updateLiveDataRegistration(4, searchBarVisible);
            // A missing LiveData or a null value unboxes to false.
            boolean isSearchBarVisible = BindingUtils.safeUnbox(searchBarVisible != null ? (Boolean) searchBarVisible.getValue() : missingVisible);
            if (searchBarVisibleDirty != 0L) {
               flags |= isSearchBarVisible ? 81920L : 40960L;
            }
            // With the search bar visible, groupSearchActive becomes 8 (GONE) and
            // groupSearchInactive 0 (VISIBLE); the reverse otherwise.
            groupSearchActiveVisibility = isSearchBarVisible ? 8 : 0;
            groupSearchInactiveVisibility = isSearchBarVisible ? 0 : 8;
         } else {
            // These defaults are never applied, because the views are only updated under the same
            // mask.
            groupSearchInactiveVisibility = 0;
            groupSearchActiveVisibility = 0;
         }
      } else {
         searchFilterValue = null;
         accountValue = null;
         titleValue = null;
         groupSearchInactiveVisibility = 0;
         groupSearchActiveVisibility = 0;
      }
      // The fixed listeners are attached only on a full rebind, since the callbacks are final for
      // the life of this binding.
      if ((flags & 0x400L) != 0L) {
         this.contactView.root.setOnClickListener(this.mCallback1);
         this.primaryIcon.setOnClickListener(this.mCallback3);
         this.secondaryIcon.setOnClickListener(this.mCallback4);
         BindingAdapters.setTextChangedListener(this.searchInput, this.mCallback5);
         this.endIcon.setOnClickListener(this.mCallback2);
      }
      if ((flags & 0x601L) != 0L) {
         this.contactView.setAccount(accountValue);
      }
      // The tertiary icon takes its listener, image, description and visibility from the
      // extra-action properties, each guarded by its own bit together with the full-rebind bit.
      if ((0x420L & flags) != 0L) {
         this.tertiaryIcon.setOnClickListener(listener);
      }
      if ((0x440L & flags) != 0L) {
         this.tertiaryIcon.setImageDrawable(drawable);
      }
      if ((0x480L & flags) != 0L && BindingUtils.SDK_INT >= 4) {
         this.tertiaryIcon.setContentDescription(contentDescription);
      }
      if ((0x500L & flags) != 0L) {
         this.tertiaryIcon.setVisibility(extraActionVisibility);
      }
      if ((flags & 0x610L) != 0L) {
         this.groupSearchActive.setVisibility(groupSearchActiveVisibility);
         this.groupSearchInactive.setVisibility(groupSearchInactiveVisibility);
      }
      if ((flags & 0x608L) != 0L) {
         // The search field shows the filter value, and counterView shows the title.
         BindingAdapters.setText(this.searchInput, searchFilterValue);
      }
      if ((flags & 0x604L) != 0L) {
         BindingAdapters.setText(this.counterView, titleValue);
      }
      // The included binding runs last, after setAccount above.
      this.contactView.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      // Pending work is reported if this binding or the included avatar binding has dirty bits.
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (super.contactView.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigning 1024 is enough for a full rebind, because every mask tested in
         // executeBindings includes 0x400.
         this.dirtyFlags = 1024L;
      }

      super.contactView.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // Slots follow the updateLiveDataRegistration calls: 0 account, 2 title, 3 filter, 4 search
      // bar visibility; slot 1 is the included avatar binding; any other slot returns false.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  return localFieldId != 4 ? false : this.onChangeSearchBarVisible((LiveData)object, fieldId);
               } else {
                  return this.onChangeSearchFilter((LiveData)object, fieldId);
               }
            } else {
               return this.onChangeTitle((LiveData)object, fieldId);
            }
         } else {
            return this.onChangeContactView((ContactAvatarBinding)object, fieldId);
         }
      } else {
         return this.onChangeAccount((LiveData)object, fieldId);
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      // The included binding gets the same owner, so its own observers follow the same lifecycle.
      super.setLifecycleOwner(owner);
      super.contactView.setLifecycleOwner(owner);
   }

   @Override
   public void setExtraActionClickListener(View.OnClickListener listener) {
      // Each setter stores the value, sets its bit (32 here), notifies the property id used in
      // setVariable and requests a rebind.
      this.extraActionClickListener = listener;
      synchronized(this) {
         this.dirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(52);
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Each id routes to its setter and returns true; an unknown id returns false, and a value of
      // the wrong type fails the cast with ClassCastException.
      if (52 == variableId) {
         this.setExtraActionClickListener((View.OnClickListener)variable);
      } else if (54 == variableId) {
         this.setExtraActionIcon((Drawable)variable);
      } else if (53 == variableId) {
         this.setExtraActionContentDescription((String)variable);
      } else if (48 == variableId) {
         this.setSelected((Boolean)variable);
      } else {
         if (176 != variableId) {
            return false;
         }
         this.setState((DrawerMenuHandler)variable);
      }
      return true;
   }

   @Override
   public final void setSelected(Boolean selected) {
      // Bit value 256 is tested by the mask 0x500 for the tertiary icon visibility.
      this.selected = selected;
      synchronized(this) {
         this.dirtyFlags |= 256L;
      }

      this.notifyPropertyChanged(48);
      this.requestRebind();
   }

   @Override
   public final void setExtraActionContentDescription(String contentDescription) {
      // Bit value 128 is tested by the mask 0x480.
      this.extraActionContentDescription = contentDescription;
      synchronized(this) {
         this.dirtyFlags |= 128L;
      }

      this.notifyPropertyChanged(53);
      this.requestRebind();
   }

   @Override
   public final void setExtraActionIcon(Drawable drawable) {
      // Bit value 64 is tested by the mask 0x440.
      this.extraActionIcon = drawable;
      synchronized(this) {
         this.dirtyFlags |= 64L;
      }

      this.notifyPropertyChanged(54);
      this.requestRebind();
   }

   @Override
   public final void setState(DrawerMenuHandler state) {
      // Bit value 512 is part of the mask 0x61d, so a new state re-reads and re-registers all four
      // of its LiveData.
      this.state = state;
      synchronized(this) {
         this.dirtyFlags |= 512L;
      }

      this.notifyPropertyChanged(176);
      this.requestRebind();
   }
}
