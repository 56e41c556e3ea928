/*
 * Drives a login form from a BindingViewModel: eight LiveData values control visibility, input
 * type, texts and the enabled state of one button, while two internal click callbacks toggle
 * password display and start login. Each LiveData is registered in its own slot 0–7, and on a
 * change onFieldChange sets dirty bit 1 << slot. The five click-listener setters use bits
 * 256–4096, setViewModel uses bit 8192 and invalidateAll uses bit 16384. executeBindings snapshots
 * and clears those bits, reads only the values whose bits are set, and then pushes each result to
 * its views under the same mask, so a change touches only the views that depend on it.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import org.linphone.LinphoneApplication;

import app.sticky.ProgressBindingAdapter;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import databinding.BindingUtils;
import livedata.LiveDataHelper;
import login.BindingViewModel;
import adapters.BindingAdapters;

public final class LoginBindingImpl extends BaseLoginBinding2 implements ClickCallbackHandler {
   public static final SparseIntArray _sViewsWithIds = new SparseIntArray();

   public final ClickListener mFirstClickCallback;
   public final ClickListener mSecondClickCallback;
   public final LiveDataTextUpdater mUsernameWatcher;
   public final LiveDataTextUpdater mPasswordWatcher;
   public long mDirtyFlags;

   static {
      // Three view ids go into the map given to mapBindings, keyed to slots 13, 14 and 15.
      _sViewsWithIds.put(2131362715, 13);
      _sViewsWithIds.put(2131363340, 14);
      _sViewsWithIds.put(2131362806, 15);
   }

   public LoginBindingImpl(View view) {
      this(view, BindingUtils.mapBindings(view, 16, null, _sViewsWithIds));
   }

   private LoginBindingImpl(View view, Object[] bindings) {
      // Of the 16 slots collected by mapBindings, slots 1–12 fill the superclass view fields and
      // slot 0 is the ScrollView root; the 8 matches the eight LiveData registration slots 0–7
      // used in executeBindings.
      super(null, view, 8, (ImageView)bindings[1], null, (ImageView)bindings[8], (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[9], (AppCompatTextView)bindings[2], (AppCompatEditText)bindings[7], (AppCompatTextView)bindings[6], null, null, (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[11], (AppCompatEditText)bindings[5], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[12]);
      // The watcher built with 0 is attached to mEmailInput and the one built with 1 to mSipInput,
      // both only when bit 16384 is set.
      this.mUsernameWatcher = new LiveDataTextUpdater(this, 0);
      this.mPasswordWatcher = new LiveDataTextUpdater(this, 1);
      // -1 marks everything dirty until invalidateAll, at the end of the constructor, replaces it
      // with bit 16384.
      this.mDirtyFlags = -1L;
      this.mBackButton.setTag(null);
      this.mLogoImage.setTag(null);
      this.mHeaderText.setTag(null);
      this.mEmailLabel.setTag(null);
      ((ScrollView)bindings[0]).setTag(null);
      this.mPasswordLabel.setTag(null);
      this.mEmailInput.setTag(null);
      this.mForgottenText.setTag(null);
      this.mRegisterText.setTag(null);
      this.mQrText.setTag(null);
      this.mSipInput.setTag(null);
      this.mSipLabel.setTag(null);
      this.mSipText.setTag(null);
      this.setRootTag(view);
      // Source id 2 is the login action attached to mEmailLabel and id 1 is the password toggle
      // attached to mLogoImage; _internalCallbackOnClick branches on these ids.
      this.mSecondClickCallback = new ClickListener(2, 0, this);
      this.mFirstClickCallback = new ClickListener(1, 0, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      View.OnClickListener registerClickListener = this.mRegisterClickListener;
      View.OnClickListener forgottenPasswordClickListener = this.mForgottenPasswordClickListener;
      View.OnClickListener backClickListener = this.mBackClickListener;
      View.OnClickListener thirdPartySipAccountLoginClickListener = this.mThirdPartySipAccountLoginClickListener;
      View.OnClickListener qrCodeClickListener = this.mQrCodeClickListener;
      BindingViewModel viewModel = this.mViewModel;
      Boolean missingValue = null;
      int backButtonVisibility;
      boolean canLogin;
      int passwordInputType;
      int thirdPartyVisibility;
      Drawable passwordDrawable;
      int registerVisibility;
      String password;
      String username;
      // 0x60ff covers full invalidation (0x4000), a new view model (0x2000) and all eight LiveData
      // bits, so when only a click listener changes, no value is re-read and the else branch's
      // defaults are used.
      if ((0x60ffL & dirtyFlags) != 0L) {
         long registerHiddenFlags = dirtyFlags & 0x6001L;
         // Starts at 8 so that a hidden third-party option keeps that value; it becomes 0 when its
         // flags are clear or the value is false.
         thirdPartyVisibility = 8;
         if (registerHiddenFlags != 0L) {
            androidx.lifecycle.LiveData registerHidden;
            if (viewModel != null) {
               registerHidden = viewModel.registerHidden;
            } else {
               registerHidden = null;
            }

            updateLiveDataRegistration(0, registerHidden);
            boolean hidden = BindingUtils.safeUnbox(registerHidden != null ? (Boolean)registerHidden.getValue() : null);
            if (registerHiddenFlags != 0L) {
               // Derived bits like these record which branch a value took; 0x40000, set for
               // canLogin further down, is the one that later gates the loginInProgress lookup.
               dirtyFlags |= hidden ? 1048576L : 524288L;
            }

            if (hidden) {
               registerVisibility = 8;
            } else {
               registerVisibility = 0;
            }
         } else {
            registerVisibility = 0;
         }

         // Example: a showPassword change sets only bit 2, so 0x6002 is non-zero while 0x6001 and
         // 0x6008 are zero, and only the drawable and the input type are recomputed.
         long showPasswordFlags = dirtyFlags & 0x6002L;
         if (showPasswordFlags != 0L) {
            androidx.lifecycle.LiveData showPassword;
            if (viewModel != null) {
               showPassword = viewModel.showPassword;
            } else {
               showPassword = null;
            }

            updateLiveDataRegistration(1, showPassword);
            boolean shown = BindingUtils.safeUnbox(showPassword != null ? (Boolean)showPassword.getValue() : null);
            if (showPasswordFlags != 0L) {
               dirtyFlags |= shown ? 16842752L : 8421376L;
            }

            if (shown) {
               // 145 when shown and 129 when hidden; the value is handed unchanged to
               // ProgressBindingAdapter.setInputType for mEmailInput.
               passwordInputType = 145;
            } else {
               passwordInputType = 129;
            }

            // The drawable is loaded with the context of mLogoImage, the same view it is later set
            // on, and one of two drawables is chosen by the shown state.
            passwordDrawable = shown ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mLogoImage.getContext(), 2131231075) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mLogoImage.getContext(), 2131231074);
         } else {
            passwordDrawable = null;
            passwordInputType = 0;
         }

         if ((dirtyFlags & 0x6008L) != 0L) {
            androidx.lifecycle.LiveData usernameData;
            if (viewModel != null) {
               usernameData = viewModel.username;
            } else {
               usernameData = null;
            }

            updateLiveDataRegistration(3, usernameData);
            if (usernameData != null) {
               username = (String)usernameData.getValue();
            } else {
               username = null;
            }
         } else {
            username = null;
         }

         if ((dirtyFlags & 0x6010L) != 0L) {
            androidx.lifecycle.LiveData passwordData;
            if (viewModel != null) {
               passwordData = viewModel.password;
            } else {
               passwordData = null;
            }

            updateLiveDataRegistration(4, passwordData);
            if (passwordData != null) {
               password = (String)passwordData.getValue();
            } else {
               password = null;
            }
         } else {
            password = null;
         }

         long thirdPartyHiddenFlags = dirtyFlags & 0x6020L;
         if (thirdPartyHiddenFlags != 0L) {
            androidx.lifecycle.LiveData thirdPartyHidden;
            if (viewModel != null) {
               thirdPartyHidden = viewModel.thirdPartyHidden;
            } else {
               thirdPartyHidden = null;
            }

            updateLiveDataRegistration(5, thirdPartyHidden);
            boolean hidden = BindingUtils.safeUnbox(thirdPartyHidden != null ? (Boolean)thirdPartyHidden.getValue() : null);
            if (thirdPartyHiddenFlags != 0L) {
               dirtyFlags |= hidden ? 67108864L : 33554432L;
            }

            // A hidden option keeps the initial 8; a visible one gets 0.
            if (!hidden) {
               thirdPartyVisibility = 0;
            }
         } else {
            thirdPartyVisibility = 0;
         }

         long backButtonFlags = dirtyFlags & 0x6040L;
         if (backButtonFlags != 0L) {
            androidx.lifecycle.LiveData backButtonVisible;
            if (viewModel != null) {
               backButtonVisible = viewModel.backButtonVisible;
            } else {
               backButtonVisible = null;
            }

            updateLiveDataRegistration(6, backButtonVisible);
            boolean visible = BindingUtils.safeUnbox(backButtonVisible != null ? (Boolean)backButtonVisible.getValue() : null);
            if (backButtonFlags != 0L) {
               dirtyFlags |= visible ? 4194304L : 2097152L;
            }

            if (!visible) {
               // A hidden back button gets 4, not the 8 used for the register and third-party
               // views.
               backButtonVisibility = 4;
            } else {
               backButtonVisibility = 0;
            }
         } else {
            backButtonVisibility = 0;
         }

         // 0x6084 includes bit 4 from loginInProgress as well as bit 128 from loginEnabled, so an
         // in-progress change also recomputes canLogin and, when canLogin is true, sets 0x40000 so
         // that the in-progress value is read again below.
         long loginEnabledFlags = dirtyFlags & 0x6084L;
         if (loginEnabledFlags != 0L) {
            androidx.lifecycle.MediatorLiveData loginEnabled;
            if (viewModel != null) {
               loginEnabled = viewModel.loginEnabled;
            } else {
               loginEnabled = null;
            }

            updateLiveDataRegistration(7, loginEnabled);
            canLogin = BindingUtils.safeUnbox(loginEnabled != null ? (Boolean)loginEnabled.getValue() : null);
            if (loginEnabledFlags != 0L) {
               if (canLogin) {
                  dirtyFlags |= 0x40000L;
               } else {
                  dirtyFlags |= 0x20000L;
               }
            }
         } else {
            canLogin = false;
         }
      } else {
         // No value bit is set, so every result keeps a neutral default, and none of the
         // value-driven setters below run because their masks are zero too.
         password = null;
         username = null;
         passwordDrawable = null;
         backButtonVisibility = 0;
         canLogin = false;
         registerVisibility = 0;
         passwordInputType = 0;
         thirdPartyVisibility = 0;
      }

      // The in-progress state is only observed while login is otherwise enabled
      boolean notInProgress;
      if ((dirtyFlags & 0x40000L) != 0L) {
         androidx.lifecycle.LiveData loginInProgress;
         if (viewModel != null) {
            loginInProgress = viewModel.loginInProgress;
         } else {
            loginInProgress = null;
         }

         updateLiveDataRegistration(2, loginInProgress);
         // missingValue is a null Boolean, used when there is no LiveData to read.
         notInProgress = !BindingUtils.safeUnbox(loginInProgress != null ? (Boolean)loginInProgress.getValue() : missingValue);
      } else {
         // With canLogin false the lookup is skipped, and the false default does not matter
         // because the button formula below already yields false.
         notInProgress = false;
      }

      long loginButtonFlags = dirtyFlags & 0x6084L;
      // Example: canLogin true with loginInProgress false gives true; canLogin true with
      // loginInProgress true gives false; canLogin false gives false whatever the progress state.
      boolean loginButtonEnabled = loginButtonFlags != 0L ? canLogin ? notInProgress : false : false;
      // Each external click listener is applied under its own bit plus 0x4000; here 0x4400 is the
      // back listener's bit 1024.
      if ((dirtyFlags & 0x4400L) != 0L) {
         this.mBackButton.setOnClickListener(backClickListener);
      }

      if ((dirtyFlags & 0x6040L) != 0L) {
         this.mBackButton.setVisibility(backButtonVisibility);
      }

      // Runs only on full invalidation: it attaches the two internal click callbacks and both text
      // watchers and sets two labels to a resource string followed by an asterisk, none of which
      // depends on the view model.
      if ((0x4000L & dirtyFlags) != 0L) {
         this.mLogoImage.setOnClickListener(this.mFirstClickCallback);
         this.mEmailLabel.setOnClickListener(this.mSecondClickCallback);
         BindingAdapters.setTextWatcher(this.mEmailInput, this.mUsernameWatcher);
         BindingAdapters.setText(this.mForgottenText, this.mForgottenText.getResources().getString(2131952680) + "*");
         BindingAdapters.setTextWatcher(this.mSipInput, this.mPasswordWatcher);
         BindingAdapters.setText(this.mSipLabel, this.mSipLabel.getResources().getString(2131952867) + "*");
      }

      // mLogoImage shows the drawable chosen above, and mEmailInput switches between the two input
      // types on every showPassword change.
      if ((dirtyFlags & 0x6002L) != 0L) {
         this.mLogoImage.setImageDrawable(passwordDrawable);
         ProgressBindingAdapter.setInputType(this.mEmailInput, passwordInputType);
      }

      if ((0x4200L & dirtyFlags) != 0L) {
         this.mHeaderText.setOnClickListener(forgottenPasswordClickListener);
      }

      if (loginButtonFlags != 0L) {
         // mEmailLabel carries the login callback, so it is disabled whenever login is not allowed
         // or is already in progress.
         this.mEmailLabel.setEnabled(loginButtonEnabled);
      }

      if ((dirtyFlags & 0x6001L) != 0L) {
         // mPasswordLabel and mRegisterText share the visibility derived from registerHidden.
         this.mPasswordLabel.setVisibility(registerVisibility);
         this.mRegisterText.setVisibility(registerVisibility);
      }

      if ((dirtyFlags & 0x6010L) != 0L) {
         // mEmailInput is filled from the password LiveData; mSipInput is filled from username
         // further down.
         BindingAdapters.setText(this.mEmailInput, password);
      }

      if ((0x4100L & dirtyFlags) != 0L) {
         this.mRegisterText.setOnClickListener(registerClickListener);
      }

      // 0x5000 is the QR listener's bit 4096 plus 0x4000.
      if ((0x5000L & dirtyFlags) != 0L) {
         this.mQrText.setOnClickListener(qrCodeClickListener);
      }

      if ((dirtyFlags & 0x6008L) != 0L) {
         BindingAdapters.setText(this.mSipInput, username);
      }

      if ((0x4800L & dirtyFlags) != 0L) {
         this.mSipText.setOnClickListener(thirdPartySipAccountLoginClickListener);
      }

      if ((dirtyFlags & 0x6020L) != 0L) {
         // Applies the value derived above: 8 when thirdPartyHidden is true, otherwise 0.
         this.mSipText.setVisibility(thirdPartyVisibility);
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
         // Only bit 16384 is set, yet every mask in executeBindings contains it, so a full pass
         // recomputes and reapplies every view.
         this.mDirtyFlags = 16384L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // Each slot maps to a helper that, for fieldId 0, sets bit 1 << localFieldId (slot 5 sets
      // 32, for example); any other fieldId or slot returns false and marks nothing.
      switch(localFieldId) {
      case 0:
         return this.mUsernameFieldFieldGetterIsFieldValueAvailable((androidx.lifecycle.LiveData)object, fieldId);
      case 1:
         return this.mPasswordFieldFieldGetterIsFieldValueAvailable((androidx.lifecycle.LiveData)object, fieldId);
      case 2:
         return this.mSipLoginEnabledIsEnabled((androidx.lifecycle.LiveData)object, fieldId);
      case 3:
         return this.mLoginThirdPartySipAccountFieldIsFieldValueAvailable((androidx.lifecycle.LiveData)object, fieldId);
      case 4:
         return this.mLoginEmailFieldIsFieldValueAvailable((androidx.lifecycle.LiveData)object, fieldId);
      case 5:
         return this.mIsSendingAuthenticationTokenIsSending((androidx.lifecycle.LiveData)object, fieldId);
      case 6:
         return this.mIsSendingEmailIsSending((androidx.lifecycle.LiveData)object, fieldId);
      case 7:
         return this.mIsLoginEnabledIsEnabled((androidx.lifecycle.MediatorLiveData)object, fieldId);
      default:
         return false;
      }
   }

   @Override
   public void setBackClickListener(View.OnClickListener listener) {
      // Every listener setter stores its value, sets its own bit, notifies the property with the
      // same id that setVariable dispatches on, and requests a rebind; here that is bit 1024 and
      // id 12.
      this.mBackClickListener = listener;
      synchronized(this) {
         this.mDirtyFlags |= 1024L;
      }

      this.notifyPropertyChanged(12);
      this.requestRebind();
   }

   @Override
   public void setForgottenPasswordClickListener(View.OnClickListener listener) {
      this.mForgottenPasswordClickListener = listener;
      synchronized(this) {
         this.mDirtyFlags |= 512L;
      }

      this.notifyPropertyChanged(58);
      this.requestRebind();
   }

   @Override
   public void setQrCodeClickListener(View.OnClickListener listener) {
      this.mQrCodeClickListener = listener;
      synchronized(this) {
         this.mDirtyFlags |= 4096L;
      }

      this.notifyPropertyChanged(133);
      this.requestRebind();
   }

   @Override
   public void setRegisterClickListener(View.OnClickListener listener) {
      this.mRegisterClickListener = listener;
      synchronized(this) {
         this.mDirtyFlags |= 256L;
      }

      this.notifyPropertyChanged(138);
      this.requestRebind();
   }

   @Override
   public void setThirdPartySipAccountLoginClickListener(View.OnClickListener listener) {
      this.mThirdPartySipAccountLoginClickListener = listener;
      synchronized(this) {
         this.mDirtyFlags |= 2048L;
      }

      this.notifyPropertyChanged(165);
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Dispatches the six known variable ids to their setters; any other id returns false.
      if (138 == variableId) {
         this.setRegisterClickListener((View.OnClickListener)variable);
      } else if (58 == variableId) {
         this.setForgottenPasswordClickListener((View.OnClickListener)variable);
      } else if (12 == variableId) {
         this.setBackClickListener((View.OnClickListener)variable);
      } else if (165 == variableId) {
         this.setThirdPartySipAccountLoginClickListener((View.OnClickListener)variable);
      } else if (133 == variableId) {
         this.setQrCodeClickListener((View.OnClickListener)variable);
      } else {
         if (176 != variableId) {
            return false;
         }

         // A value of the wrong type for its id fails with a ClassCastException at the cast.
         this.setViewModel((BindingViewModel)variable);
      }

      return true;
   }

   @Override
   public final void setViewModel(BindingViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized(this) {
         // Bit 8192 is in every value-driven mask, so a new view model re-reads and re-registers
         // all eight LiveData values.
         this.mDirtyFlags |= 8192L;
      }

      this.notifyPropertyChanged(176);
      this.requestRebind();
   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View view) {
      // Source id 1 toggles showPassword and id 2 starts login; both read mViewModel at click time
      // and do nothing when it is null.
      if (sourceId != 1) {
         if (sourceId == 2) {
            BindingViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
               // login() is posted to the core thread rather than run in the click handler.
               LinphoneApplication.coreContext.postOnCoreThread(() -> viewModel.login());
            }
         }
      } else {
         BindingViewModel viewModel = this.mViewModel;
         if (viewModel != null) {
            androidx.lifecycle.LiveData showPassword = viewModel.showPassword;
            LiveDataHelper.toggle(showPassword.getValue(), Boolean.FALSE, showPassword);
         }
      }
   }

   /**
    * Slot 3: sets bit 8, which executeBindings treats as a username change.
    */
   private boolean mLoginThirdPartySipAccountFieldIsFieldValueAvailable(androidx.lifecycle.LiveData field, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
         }

         return true;
      }
   }

   /**
    * Slot 2: sets bit 4, the loginInProgress change, which also sets off the loginEnabled mask
    * 0x6084.
    */
   private boolean mSipLoginEnabledIsEnabled(androidx.lifecycle.LiveData field, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
         }

         return true;
      }
   }

   /**
    * Slot 5: sets bit 32, read as a thirdPartyHidden change.
    */
   private boolean mIsSendingAuthenticationTokenIsSending(androidx.lifecycle.LiveData field, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 32L;
         }

         return true;
      }
   }

   /**
    * Slot 7: sets bit 128, read as a loginEnabled change.
    */
   private boolean mIsLoginEnabledIsEnabled(androidx.lifecycle.MediatorLiveData field, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 128L;
         }

         return true;
      }
   }

   /**
    * Slot 6: sets bit 64, read as a backButtonVisible change.
    */
   private boolean mIsSendingEmailIsSending(androidx.lifecycle.LiveData field, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 64L;
         }

         return true;
      }
   }

   /**
    * Slot 0: sets bit 1, read as a registerHidden change.
    */
   private boolean mUsernameFieldFieldGetterIsFieldValueAvailable(androidx.lifecycle.LiveData field, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      }
   }

   /**
    * Slot 1: sets bit 2, read as a showPassword change.
    */
   private boolean mPasswordFieldFieldGetterIsFieldValueAvailable(androidx.lifecycle.LiveData field, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }

         return true;
      }
   }

   /**
    * Slot 4: sets bit 16, read as a password change.
    */
   private boolean mLoginEmailFieldIsFieldValueAvailable(androidx.lifecycle.LiveData field, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 16L;
         }

         return true;
      }
   }
}
