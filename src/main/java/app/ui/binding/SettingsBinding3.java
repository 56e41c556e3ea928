/*
 * Binds a settings screen to a SettingsViewModel. It shows a version text and sets the title's
 * visibility from two observed LiveData values, and spreads five click listeners supplied from
 * outside over groups of views. Setters and LiveData callbacks record bits in dirtyFlags and
 * request a rebind. executeBindings takes a copy of the bits, clears them under the lock and
 * reapplies only the affected groups. Two internal ClickListeners send title and debug-container
 * taps into _internalCallbackOnClick, which either copies the version or counts taps toward
 * enabling developer settings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import adapters.BindingAdapters;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import livedata.LiveDataHelper;
import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;
import layouts.IncludedLayouts;
import app.settings.SettingsViewModel;

import org.linphone.LinphoneApplication;

public final class SettingsBinding3 extends SettingsBinding2 implements ClickCallbackHandler {
   /**
    * Maps eight view ids that have no binding expressions to slots 14 to 21 so mapBindings can
    * find them.
    */
   public static final SparseIntArray sViewsWithIds;

   /**
    * Built with 1, one of the two source ids _internalCallbackOnClick handles; attached to the
    * debug container.
    */
   public final ClickListener developerClickHandler;

   /**
    * Built with 2, the other handled source id; attached to the title text.
    */
   public final ClickListener feedbackClickHandler;

   /**
    * Stored bits: 1 version changed, 2 developerEnabled changed, 4 back, 8 translate, 16 debug, 32
    * licenses, 64 view model, 128 privacy policy, 256 full rebind. Bits 512 and 1024 are set only
    * on the local copy.
    */
   public long dirtyFlags;

   public SettingsBinding3(final View root) {
      // 22 slots: slot 0 is the scroll-view root, 1 to 13 and 15 go to the parent constructor, and
      // 14 and 16 to 21 come from sViewsWithIds and are not kept.
      this(root, BindingUtils.mapBindings(root, 22, (IncludedLayouts)null, sViewsWithIds));
   }

   private SettingsBinding3(final View root, final Object[] bindings) {
      super((DataBindingComponent)null, root, (ImageView)bindings[1], (View)bindings[15], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[13], (ImageView)bindings[8], (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[9], (ImageView)bindings[2], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[3], (ImageView)bindings[11], (AppCompatTextView)bindings[12], (LinearLayout)bindings[5], (AppCompatTextView)bindings[6]);
      // Starts with every bit set until invalidateAll narrows it to 256.
      this.dirtyFlags = -1L;
      super.backIcon.setTag((Object)null);
      super.titleText.setTag((Object)null);
      super.subtitleText.setTag((Object)null);
      ((ScrollView)bindings[0]).setTag((Object)null);
      super.iconView.setTag((Object)null);
      super.item1Text.setTag((Object)null);
      super.item2Text.setTag((Object)null);
      super.item2Icon.setTag((Object)null);
      super.item3Text.setTag((Object)null);
      super.item4Text.setTag((Object)null);
      super.item4Icon.setTag((Object)null);
      super.item5Text.setTag((Object)null);
      super.debugContainer.setTag((Object)null);
      super.versionText.setTag((Object)null);
      this.setRootTag(root);
      this.developerClickHandler = new ClickListener(1, 0, this);
      this.feedbackClickHandler = new ClickListener(2, 0, this);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // 256 is the full-rebind bit, and every mask tested in executeBindings includes it.
         this.dirtyFlags = 256L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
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

      View.OnClickListener backClickListener = this.backClickListener;
      View.OnClickListener translateClickListener = this.translateClickListener;
      View.OnClickListener debugClickListener = this.debugClickListener;
      View.OnClickListener licensesClickListener = this.licensesClickListener;
      SettingsViewModel viewModel = this.viewModel;
      View.OnClickListener privacyPolicyClickListener = this.privacyPolicyClickListener;
      String versionText = null;
      int developerVisibility;
      // Mask 323 is 256 + 64 + 2 + 1, meaning a rebind that touches version or developer state.
      // Inside it, 321 re-reads the version and 322 re-reads developerEnabled.
      if ((dirtyFlags & 323L) != 0L) {
         if ((dirtyFlags & 321L) != 0L) {
            LiveData viewModelVersion;
            if (viewModel != null) {
               viewModelVersion = viewModel.version;
            } else {
               viewModelVersion = null;
            }

            // Watches version in observer slot 0, and a change returns as local field 0, setting
            // bit 1. A null model leaves the version text null.
            this.updateLiveDataRegistration(0, viewModelVersion);
            if (viewModelVersion != null) {
               versionText = (String)viewModelVersion.getValue();
            } else {
               versionText = null;
            }
         } else {
            versionText = null;
         }

         long developerFlag = dirtyFlags & 322L;
         if (developerFlag != 0L) {
            LiveData viewModelDeveloperEnabled;
            if (viewModel != null) {
               viewModelDeveloperEnabled = viewModel.developerEnabled;
            } else {
               viewModelDeveloperEnabled = null;
            }

            // Observer slot 1; a null model or value unboxes to false, which gives visibility 8,
            // the platform's GONE value.
            this.updateLiveDataRegistration(1, viewModelDeveloperEnabled);
            boolean developerEnabled = BindingUtils.safeUnbox(viewModelDeveloperEnabled != null ? (Boolean)viewModelDeveloperEnabled.getValue() : null);
            if (developerFlag != 0L) {
               // Records enabled (1024) or disabled (512) in the local copy only.
               dirtyFlags |= developerEnabled ? 1024L : 512L;
            }

            // the title is only shown once the developer settings are enabled
            developerVisibility = developerEnabled ? 0 : 8;
         } else {
            // This default of 0 never reaches the view, because visibility is written only under
            // mask 322, and that mask is clear in this branch.
            developerVisibility = 0;
         }
      } else {
         developerVisibility = 0;
      }

      // Mask 384 is privacy-policy bit 128 plus full-rebind bit 256.
      long privacyFlag = dirtyFlags & 384L;
      if ((dirtyFlags & 260L) != 0L) {
         // Mask 260 is back bit 4 plus 256.
         super.backIcon.setOnClickListener(backClickListener);
      }

      if ((dirtyFlags & 256L) != 0L) {
         // The two internal handlers are not tied to any variable, so they are attached only on a
         // full rebind.
         super.titleText.setOnClickListener(this.feedbackClickHandler);
         super.debugContainer.setOnClickListener(this.developerClickHandler);
      }

      if ((dirtyFlags & 322L) != 0L) {
         super.titleText.setVisibility(developerVisibility);
      }

      if ((272L & dirtyFlags) != 0L) {
         // Mask 272 is debug bit 16 plus 256. Likewise, 288 below covers the licenses listener,
         // which goes on three views.
         super.subtitleText.setOnClickListener(debugClickListener);
      }

      if ((288L & dirtyFlags) != 0L) {
         super.iconView.setOnClickListener(licensesClickListener);
         super.item1Text.setOnClickListener(licensesClickListener);
         super.item2Text.setOnClickListener(licensesClickListener);
      }

      if (privacyFlag != 0L) {
         super.item2Icon.setOnClickListener(privacyPolicyClickListener);
         super.item3Text.setOnClickListener(privacyPolicyClickListener);
         super.item4Text.setOnClickListener(privacyPolicyClickListener);
      }

      // Example: after only setTranslateClickListener, dirtyFlags is 8, so only this 264 block
      // passes and just item4Icon and item5Text get the new listener.
      if ((264L & dirtyFlags) != 0L) {
         super.item4Icon.setOnClickListener(translateClickListener);
         super.item5Text.setOnClickListener(translateClickListener);
      }

      if ((dirtyFlags & 321L) != 0L) {
         // The version is written under mask 321, so a change in developer state alone does not
         // touch it.
         BindingAdapters.setText(super.versionText, versionText);
      }
   }

   @Override
   public final boolean setVariable(final int variableId, final Object variable) {
      // Each recognised id goes to its setter; unknown ids return false.
      if (12 == variableId) {
         this.setBackClickListener((View.OnClickListener)variable);
         return true;
      } else if (170 == variableId) {
         this.setTranslateClickListener((View.OnClickListener)variable);
         return true;
      } else if (33 == variableId) {
         this.setDebugClickListener((View.OnClickListener)variable);
         return true;
      } else if (96 == variableId) {
         this.setLicensesClickListener((View.OnClickListener)variable);
         return true;
      } else if (176 == variableId) {
         this.setSettings((SettingsViewModel)variable);
         return true;
      } else if (132 == variableId) {
         this.setPrivacyPolicyClickListener((View.OnClickListener)variable);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void setSettings(final SettingsViewModel settings) {
      this.viewModel = settings;
      synchronized (this) {
         // Bit 64 makes both LiveData values be read again and re-registered against the new
         // model.
         this.dirtyFlags |= 64L;
      }

      this.notifyPropertyChanged(176);
      this.requestRebind();
   }

   @Override
   public void setBackClickListener(final View.OnClickListener backClickListener) {
      this.backClickListener = backClickListener;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(12);
      this.requestRebind();
   }

   @Override
   public void setTranslateClickListener(final View.OnClickListener translateClickListener) {
      this.translateClickListener = translateClickListener;
      synchronized (this) {
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(170);
      this.requestRebind();
   }

   @Override
   public void setDebugClickListener(final View.OnClickListener debugClickListener) {
      this.debugClickListener = debugClickListener;
      synchronized (this) {
         this.dirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(33);
      this.requestRebind();
   }

   @Override
   public void setLicensesClickListener(final View.OnClickListener licensesClickListener) {
      this.licensesClickListener = licensesClickListener;
      synchronized (this) {
         this.dirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(96);
      this.requestRebind();
   }

   @Override
   public void setPrivacyPolicyClickListener(final View.OnClickListener privacyPolicyClickListener) {
      this.privacyPolicyClickListener = privacyPolicyClickListener;
      synchronized (this) {
         this.dirtyFlags |= 128L;
      }

      this.notifyPropertyChanged(132);
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object obj) {
      // Local field 0 is the version LiveData and 1 is developerEnabled, matching the slots
      // registered in executeBindings.
      switch(localFieldId) {
      case 0:
         return this.onChangeSettingsVersion((LiveData)obj, fieldId);
      case 1:
         return this.onChangeSettingsDeveloperEnabled((LiveData)obj, fieldId);
      default:
         return false;
      }
   }

   private boolean onChangeSettingsVersion(final LiveData settingsVersion, final int fieldId) {
      // Only field id 0 counts as a change; other ids leave dirtyFlags as they are.
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }

         return true;
      }
   }

   private boolean onChangeSettingsDeveloperEnabled(final LiveData settings_developerEnabled, final int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.dirtyFlags |= 2L;
         }

         return true;
      }
   }

   @Override
   public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
      // Source 1 counts taps and source 2 copies the version; any other id does nothing.
      if (sourceId != 1) {
         if (sourceId != 2) {
            return;
         }

         SettingsViewModel viewModel = this.viewModel;
         if (viewModel != null) {
            // A null version value is copied as an empty string.
            String msg = (String)viewModel.version.getValue();
            if (msg == null) {
               msg = "";
            }

            viewModel.copyVersion(msg);
         }
      } else {
         SettingsViewModel viewModel = this.viewModel;
         if (viewModel != null) {
            // If the show_developer_settings flag under ui is already true, showRedToast is called
            // instead of counting the tap.
            if (LiveDataHelper.getBoolean("ui", "show_developer_settings", false)) {
               viewModel.showRedToast(2131952812, 2131231453);
            } else {
               // every tap on the container counts; the seventh one enables the developer settings
               MutableLiveData liveData = viewModel.tapCount;
               // A missing count is taken as 0, so the first tap stores 1.
               int count = 0;
               Integer current = (Integer)liveData.getValue();
               if (current != null) {
                  count = current;
               }

               liveData.setValue(count + 1);
               Integer updated = (Integer)liveData.getValue();
               // The test is for equality, so the post happens when the count first reaches 7;
               // further taps push it to 8, 9 and so on without posting again.
               if (updated != null && updated.intValue() == 7) {
                  // enableDeveloperSettings is posted to the core thread instead of running on the
                  // thread that handled the click.
                  LinphoneApplication.coreContext.postOnCoreThread(() -> viewModel.enableDeveloperSettings());
               }
            }
         }
      }
   }

   static {
      // The slot numbers 14 to 21 follow the 14 slots used by the bound views.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131363340, 14);
      sViewsWithIds.put(2131362122, 15);
      sViewsWithIds.put(2131361806, 16);
      sViewsWithIds.put(2131363453, 17);
      sViewsWithIds.put(2131363455, 18);
      sViewsWithIds.put(2131363452, 19);
      sViewsWithIds.put(2131362037, 20);
      sViewsWithIds.put(2131362337, 21);
   }
}
