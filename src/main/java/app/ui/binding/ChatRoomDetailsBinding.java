/*
 * Binds an account login form to an EditFormViewModel. Ten LiveData values from the view model
 * fill the text inputs, the password toggle, the advanced-settings group and the login button's
 * enabled state, while text watchers report edits back and three click callbacks toggle view-model
 * flags or start a login. Each setter or LiveData change sets one bit in mDirtyFlags and requests
 * a rebind; executeBindings later takes the bits and refreshes only the views whose inputs
 * changed. The LiveData registration slots 0–9 used in executeBindings must match the localFieldId
 * cases in onFieldChange, since a change in slot n sets bit 1 << n.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import org.linphone.LinphoneApplication;

import callback.ClickCallbackHandler;
import callback.ClickListener;
import livedata.LiveDataHelper;
import app.sticky.ProgressBindingAdapter;
import viewmodel.EditFormViewModel;

public final class ChatRoomDetailsBinding extends FormBinding implements ClickCallbackHandler {
   /**
    * Maps layout view ids to slot numbers 15–22 of the array passed to the private constructor; of
    * these slots only 18, the spinner, is handed to the superclass.
    */
   public static final SparseIntArray sViewIdIndex = new SparseIntArray();
   /**
    * Each setter is tied to this binding with an index from 0 to 5 and is installed in
    * executeBindings as the inverse-binding listener of one input, so typing in that field is
    * reported back towards the view model.
    */
   public final StringLiveDataSetter mAuthIdTextChanged = new StringLiveDataSetter(this, 0);
   public final StringLiveDataSetter mDisplayNameTextChanged = new StringLiveDataSetter(this, 1);
   public final StringLiveDataSetter mDomainTextChanged = new StringLiveDataSetter(this, 2);
   public final StringLiveDataSetter mOutboundProxyTextChanged = new StringLiveDataSetter(this, 3);
   public final StringLiveDataSetter mPasswordTextChanged = new StringLiveDataSetter(this, 4);
   public final StringLiveDataSetter mUsernameTextChanged = new StringLiveDataSetter(this, 5);
   /**
    * One bit per input: 0 authId, 1 showPassword, 2 outboundProxy, 3 loginInProgress, 4
    * displayName, 5 password, 6 domain, 7 showAdvancedSettings, 8 username, 9 loginEnabled, 10
    * (1024) back listener, 11 (2048) view model, 12 (4096) full refresh. Bit 16 (0x10000) is only
    * ever added inside executeBindings. The starting value of -1 is replaced by invalidateAll in
    * the constructor.
    */
   public long mDirtyFlags = -1L;
   /**
    * Each callback carries the source id that _internalCallbackOnClick switches on: 1 for the
    * password-visibility toggle, 2 for the advanced-settings toggle, 3 for the login button.
    */
   public final ClickListener mCallback3;
   public final ClickListener mCallback1;
   public final ClickListener mCallback2;

   static {
      sViewIdIndex.put(2131363340, 15);
      sViewIdIndex.put(2131362409, 16);
      sViewIdIndex.put(2131363388, 17);
      sViewIdIndex.put(2131363386, 18);
      sViewIdIndex.put(2131363387, 19);
      sViewIdIndex.put(2131362095, 20);
      sViewIdIndex.put(2131362941, 21);
      sViewIdIndex.put(2131362806, 22);
   }

   public ChatRoomDetailsBinding(View root) {
      // The 23 here sizes the slot array that the private constructor reads by index; sViewIdIndex
      // supplies the slots for views located by id.
      this(root, databinding.BindingUtils.mapBindings(root, 23, null, sViewIdIndex));
   }

   private ChatRoomDetailsBinding(View root, Object[] bindings) {
      // Slots are passed by position, so each cast must line up with the superclass parameter it
      // feeds; slot 0, the root ScrollView, is not passed on.
      super(
         null,
         root,
         (AppCompatTextView) bindings[10],
         (Group) bindings[11],
         (AppCompatEditText) bindings[12],
         (ImageView) bindings[1],
         (AppCompatEditText) bindings[9],
         (AppCompatEditText) bindings[8],
         (AppCompatTextView) bindings[7],
         (ImageView) bindings[6],
         (AppCompatTextView) bindings[14],
         (AppCompatEditText) bindings[13],
         (AppCompatEditText) bindings[5],
         (AppCompatTextView) bindings[4],
         (AppCompatSpinner) bindings[18],
         (AppCompatEditText) bindings[3],
         (AppCompatTextView) bindings[2]
      );
      // Once the slot array has been built, the tags are cleared on every bound view and on the
      // root ScrollView.
      this.advancedSettingsToggle.setTag(null);
      this.advancedSettingsGroup.setTag(null);
      this.authIdInput.setTag(null);
      this.backButton.setTag(null);
      this.displayNameInput.setTag(null);
      this.domainInput.setTag(null);
      this.domainLabel.setTag(null);
      this.passwordVisibilityToggle.setTag(null);
      this.loginButton.setTag(null);
      ((ScrollView) bindings[0]).setTag(null);
      this.outboundProxyInput.setTag(null);
      this.passwordInput.setTag(null);
      this.passwordLabel.setTag(null);
      this.usernameInput.setTag(null);
      this.usernameLabel.setTag(null);
      this.setRootTag(root);
      // The callbacks are created before invalidateAll so the full refresh it requests finds them
      // ready to attach as click listeners.
      this.mCallback3 = new ClickListener(3, 0, this);
      this.mCallback1 = new ClickListener(1, 0, this);
      this.mCallback2 = new ClickListener(2, 0, this);
      // Bit 12 is part of every view-update mask in executeBindings, so the first pass fills every
      // view.
      this.invalidateAll();
   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
      EditFormViewModel viewModel;
      switch (sourceId) {
         case 1:
            viewModel = this.viewModel;
            if (viewModel != null) {
               androidx.lifecycle.LiveData showPassword = viewModel.showPassword;
               // Passes the current value, Boolean.FALSE and the LiveData itself to
               // LiveDataHelper.toggle; any new value it sets reaches onFieldChange through slot
               // 1, and the input type and icon change on the next pass.
               LiveDataHelper.toggle(showPassword.getValue(), Boolean.FALSE, showPassword);
            }
            break;
         case 2:
            viewModel = this.viewModel;
            if (viewModel != null) {
               androidx.lifecycle.LiveData showAdvancedSettings = viewModel.showAdvancedSettings;
               // Works like the password toggle but goes through slot 7, so the advanced group's
               // visibility and toggle icon follow on the next pass.
               LiveDataHelper.toggle(showAdvancedSettings.getValue(), Boolean.FALSE, showAdvancedSettings);
            }
            break;
         case 3:
            viewModel = this.viewModel;
            if (viewModel != null) {
               // The login runs on the core thread, not the UI thread, through a method reference
               // bound to the view model held at click time; a later setViewModel does not
               // redirect a login that has already been posted.
               LinphoneApplication.coreContext.postOnCoreThread(viewModel::login);
            }
            break;
         default:
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // The flags are read and cleared under the lock, so a change that arrives while this method
      // runs sets a fresh bit for the next pass instead of being wiped.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Fields are copied to locals once so the whole pass works with a single view model and
      // listener.
      View.OnClickListener backClickListener = this.backClickListener;
      EditFormViewModel viewModel = this.viewModel;
      Boolean nullValue = null;
      String authId;
      Drawable passwordToggleIcon;
      String displayName;
      String domain;
      Drawable advancedToggleIcon;
      int advancedGroupVisibility;
      boolean canLogin;
      int passwordInputType;
      String username;
      String password;
      String outboundProxy;
      // 0x1bff covers bits 0–9, 11 and 12. A change to only the back listener (bit 10) therefore
      // skips all LiveData reads and drops to the defaults.
      if ((0x1bffL & dirtyFlags) != 0L) {
         // Each block below tests its own bit plus 0x1800 (view model replaced or full refresh).
         // It re-registers its slot so the binding follows the current view model's LiveData; a
         // null view model yields a null value.
         if ((dirtyFlags & 0x1801L) != 0L) {
            androidx.lifecycle.LiveData authIdData;
            if (viewModel != null) {
               authIdData = viewModel.authId;
            } else {
               authIdData = null;
            }

            // Registering in slot 0 is what routes later authId changes to case 0 of
            // onFieldChange.
            this.updateLiveDataRegistration(0, authIdData);
            if (authIdData != null) {
               authId = (String) authIdData.getValue();
            } else {
               authId = null;
            }
         } else {
            authId = null;
         }

         long passwordFlags = dirtyFlags & 0x1802L;
         if (passwordFlags != 0L) {
            androidx.lifecycle.LiveData showPasswordData;
            if (viewModel != null) {
               showPasswordData = viewModel.showPassword;
            } else {
               showPasswordData = null;
            }

            this.updateLiveDataRegistration(1, showPasswordData);
            boolean showPassword = databinding.BindingUtils.safeUnbox(showPasswordData != null ? (Boolean) showPasswordData.getValue() : null);
            if (passwordFlags != 0L) {
               dirtyFlags |= showPassword ? 278528L : 139264L;
            }

            // 145 and 129 are Android text input types: text with the visible-password variation
            // versus the hidden-password variation. The field shows characters only while
            // showPassword is true.
            if (showPassword) {
               passwordInputType = 145;
            } else {
               passwordInputType = 129;
            }

            // The toggle icon follows the same flag and is loaded with the toggle's own context.
            passwordToggleIcon = showPassword
               ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.passwordVisibilityToggle.getContext(), 2131231075)
               : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.passwordVisibilityToggle.getContext(), 2131231074);
         } else {
            passwordToggleIcon = null;
            passwordInputType = 0;
         }

         if ((dirtyFlags & 0x1804L) != 0L) {
            androidx.lifecycle.LiveData outboundProxyData;
            if (viewModel != null) {
               outboundProxyData = viewModel.outboundProxy;
            } else {
               outboundProxyData = null;
            }

            this.updateLiveDataRegistration(2, outboundProxyData);
            if (outboundProxyData != null) {
               outboundProxy = (String) outboundProxyData.getValue();
            } else {
               outboundProxy = null;
            }
         } else {
            outboundProxy = null;
         }

         if ((dirtyFlags & 0x1810L) != 0L) {
            androidx.lifecycle.LiveData displayNameData;
            if (viewModel != null) {
               displayNameData = viewModel.displayName;
            } else {
               displayNameData = null;
            }

            this.updateLiveDataRegistration(4, displayNameData);
            if (displayNameData != null) {
               displayName = (String) displayNameData.getValue();
            } else {
               displayName = null;
            }
         } else {
            displayName = null;
         }

         if ((dirtyFlags & 0x1820L) != 0L) {
            androidx.lifecycle.LiveData passwordData;
            if (viewModel != null) {
               passwordData = viewModel.password;
            } else {
               passwordData = null;
            }

            this.updateLiveDataRegistration(5, passwordData);
            if (passwordData != null) {
               password = (String) passwordData.getValue();
            } else {
               password = null;
            }
         } else {
            password = null;
         }

         if ((dirtyFlags & 0x1840L) != 0L) {
            androidx.lifecycle.LiveData domainData;
            if (viewModel != null) {
               domainData = viewModel.domain;
            } else {
               domainData = null;
            }

            this.updateLiveDataRegistration(6, domainData);
            if (domainData != null) {
               domain = (String) domainData.getValue();
            } else {
               domain = null;
            }
         } else {
            domain = null;
         }

         long advancedFlags = dirtyFlags & 0x1880L;
         if (advancedFlags != 0L) {
            androidx.lifecycle.LiveData showAdvancedData;
            if (viewModel != null) {
               showAdvancedData = viewModel.showAdvancedSettings;
            } else {
               showAdvancedData = null;
            }

            this.updateLiveDataRegistration(7, showAdvancedData);
            boolean showAdvanced = databinding.BindingUtils.safeUnbox(showAdvancedData != null ? (Boolean) showAdvancedData.getValue() : null);
            if (advancedFlags != 0L) {
               dirtyFlags |= showAdvanced ? 5242880L : 2621440L;
            }

            // The end icon of the toggle switches between two drawables with showAdvanced.
            advancedToggleIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.advancedSettingsToggle.getContext(), showAdvanced ? 2131230991 : 2131230988);
            if (!showAdvanced) {
               // 8 and 0 are View.GONE and View.VISIBLE, so the advanced group takes no space
               // while showAdvancedSettings is false.
               advancedGroupVisibility = 8;
            } else {
               advancedGroupVisibility = 0;
            }
         } else {
            advancedToggleIcon = null;
            advancedGroupVisibility = 0;
         }

         if ((dirtyFlags & 0x1900L) != 0L) {
            androidx.lifecycle.LiveData usernameData;
            if (viewModel != null) {
               usernameData = viewModel.username;
            } else {
               usernameData = null;
            }

            this.updateLiveDataRegistration(8, usernameData);
            if (usernameData != null) {
               username = (String) usernameData.getValue();
            } else {
               username = null;
            }
         } else {
            username = null;
         }

         // 0x1a08 pairs loginEnabled (bit 9) with loginInProgress (bit 3), so a change to either
         // one recomputes the button state from both.
         long loginFlags = dirtyFlags & 0x1a08L;
         if (loginFlags != 0L) {
            androidx.lifecycle.MediatorLiveData loginEnabledData;
            if (viewModel != null) {
               loginEnabledData = viewModel.loginEnabled;
            } else {
               loginEnabledData = null;
            }

            this.updateLiveDataRegistration(9, loginEnabledData);
            canLogin = databinding.BindingUtils.safeUnbox(loginEnabledData != null ? (Boolean) loginEnabledData.getValue() : null);
            if (loginFlags != 0L) {
               // Bit 16 records that login is allowed. Only then is loginInProgress read and
               // registered below, since a false canLogin disables the button whatever the
               // progress.
               if (canLogin) {
                  dirtyFlags |= 0x10000L;
               } else {
                  dirtyFlags |= 0x8000L;
               }
            }
         } else {
            canLogin = false;
         }
      } else {
         // These defaults are never written to views: each view update below is guarded by the
         // same mask that would have computed its value, and all of those masks fall inside
         // 0x1bff.
         username = null;
         authId = null;
         passwordToggleIcon = null;
         outboundProxy = null;
         displayName = null;
         password = null;
         domain = null;
         advancedToggleIcon = null;
         canLogin = false;
         advancedGroupVisibility = 0;
         passwordInputType = 0;
      }

      boolean notInProgress;
      // Example: loginEnabled true and loginInProgress true give notInProgress false, so the
      // button stays disabled while a login runs. With loginEnabled false this block is skipped
      // and slot 3 is not re-registered on this pass.
      if ((dirtyFlags & 0x10000L) != 0L) {
         androidx.lifecycle.LiveData inProgressData;
         if (viewModel != null) {
            inProgressData = viewModel.loginInProgress;
         } else {
            inProgressData = null;
         }

         this.updateLiveDataRegistration(3, inProgressData);
         notInProgress = !databinding.BindingUtils.safeUnbox(inProgressData != null ? (Boolean) inProgressData.getValue() : nullValue);
      } else {
         notInProgress = false;
      }

      long loginButtonFlags = dirtyFlags & 0x1a08L;
      boolean loginButtonEnabled;
      if (loginButtonFlags != 0L) {
         // The button is enabled only when canLogin and notInProgress are both true.
         loginButtonEnabled = canLogin ? notInProgress : false;
      } else {
         loginButtonEnabled = false;
      }

      // Runs only on a full refresh (bit 12), so the click callbacks, text watchers and
      // required-field labels are set up once and kept when the view model changes.
      if ((dirtyFlags & 0x1000L) != 0L) {
         this.advancedSettingsToggle.setOnClickListener(this.mCallback2);
         // The three null arguments leave the before, on and after text-change hooks empty; only
         // the inverse-binding listener is set.
         androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.authIdInput, null, null, null, this.mAuthIdTextChanged);
         androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.displayNameInput, null, null, null, this.mDisplayNameTextChanged);
         androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.domainInput, null, null, null, this.mDomainTextChanged);
         // required fields get a trailing asterisk on their label
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.domainLabel, this.domainLabel.getResources().getString(2131952854) + "*");
         this.passwordVisibilityToggle.setOnClickListener(this.mCallback1);
         this.loginButton.setOnClickListener(this.mCallback3);
         androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.outboundProxyInput, null, null, null, this.mOutboundProxyTextChanged);
         androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.mPasswordTextChanged);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordLabel, this.passwordLabel.getResources().getString(2131952680) + "*");
         androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameInput, null, null, null, this.mUsernameTextChanged);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameLabel, this.usernameLabel.getResources().getString(2131952867) + "*");
      }

      if ((0x1880L & dirtyFlags) != 0L) {
         // The icon and the group visibility come from the same flag and are applied together.
         androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.advancedSettingsToggle, advancedToggleIcon);
         this.advancedSettingsGroup.setVisibility(advancedGroupVisibility);
      }

      if ((dirtyFlags & 0x1801L) != 0L) {
         // TextViewBindingAdapter.setText skips the write when the text already matches, so a
         // value that came from typing does not reset the field and its cursor.
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authIdInput, authId);
      }

      if ((0x1400L & dirtyFlags) != 0L) {
         // The back listener depends only on bit 10 and the full refresh, not on the view model.
         this.backButton.setOnClickListener(backClickListener);
      }

      if ((dirtyFlags & 0x1810L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayNameInput, displayName);
      }

      if ((dirtyFlags & 0x1840L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.domainInput, domain);
      }

      if ((dirtyFlags & 0x1802L) != 0L) {
         this.passwordVisibilityToggle.setImageDrawable(passwordToggleIcon);
         // The icon and the input type are applied under one mask so they always reflect the same
         // showPassword value.
         ProgressBindingAdapter.setInputType(this.passwordInput, passwordInputType);
      }

      if (loginButtonFlags != 0L) {
         this.loginButton.setEnabled(loginButtonEnabled);
      }

      if ((dirtyFlags & 0x1804L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outboundProxyInput, outboundProxy);
      }

      if ((dirtyFlags & 0x1820L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, password);
      }

      if ((dirtyFlags & 0x1900L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameInput, username);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Returns true while any bit is set, including bits that executeBindings has not yet
         // consumed.
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs. Dropping pending bits does no harm because bit 12 alone
         // triggers every view update.
         this.mDirtyFlags = 4096L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      boolean handled = true;
      switch (localFieldId) {
         case 0: {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 1L;
               }
            } else {
               handled = false;
            }

            return handled;
         }
         case 1: {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 2L;
               }
            } else {
               handled = false;
            }

            return handled;
         }
         case 2: {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 4L;
               }
            } else {
               handled = false;
            }

            return handled;
         }
         case 3: {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 8L;
               }
            } else {
               handled = false;
            }

            return handled;
         }
         case 4: {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 16L;
               }
            } else {
               handled = false;
            }

            return handled;
         }
         case 5: {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 32L;
               }
            } else {
               handled = false;
            }

            return handled;
         }
         case 6: {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 64L;
               }
            } else {
               handled = false;
            }

            return handled;
         }
         case 7: {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 128L;
               }
            } else {
               handled = false;
            }

            return handled;
         }
         case 8: {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 256L;
               }
            } else {
               handled = false;
            }

            return handled;
         }
         case 9: {
            // Slot 9 holds the MediatorLiveData loginEnabled, so it is cast to that type; the bit
            // it sets is 512.
            androidx.lifecycle.MediatorLiveData mediatorData = (androidx.lifecycle.MediatorLiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 512L;
               }
            } else {
               handled = false;
            }

            return handled;
         }
         default:
            return false;
      }
   }

   @Override
   public void setBackClickListener(View.OnClickListener backClickListener) {
      this.backClickListener = backClickListener;
      synchronized (this) {
         this.mDirtyFlags |= 1024L;
      }

      this.notifyPropertyChanged(12);
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean variableSet;
      if (12 == variableId) {
         this.setBackClickListener((View.OnClickListener) value);
         variableSet = true;
      } else if (176 == variableId) {
         this.setViewModel((EditFormViewModel) value);
         variableSet = true;
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public final void setViewModel(EditFormViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         this.mDirtyFlags |= 2048L;
      }

      this.notifyPropertyChanged(176);
      this.requestRebind();
   }
}
