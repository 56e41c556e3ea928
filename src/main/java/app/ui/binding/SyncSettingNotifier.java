package app.ui.binding;

import app.login.LoginViewModel;

// Inverse-binding listener that writes edited input text back into the view model
public final class SyncSettingNotifier implements androidx.databinding.InverseBindingListener {
   /**
    * 0 is the password, 1 is the secondary input, and any other value is the extra input.
    */
   public final int fieldIndex;
   public final LoginBindingImpl2 owner;

   public SyncSettingNotifier(LoginBindingImpl2 owner, int fieldIndex) {
      this.fieldIndex = fieldIndex;
      this.owner = owner;
   }

   /**
    * Copies the edited text into the view model's live data; if the view model or that live data
    * is null, the edit is not stored.
    */
   @Override
   public final void onChange() {
      switch (this.fieldIndex) {
         case 0: {
            LoginBinding2 binding = this.owner;
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.passwordInput);
            LoginViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
               androidx.lifecycle.MutableLiveData passwordLiveData = viewModel.passwordLiveData;
               if (passwordLiveData != null) {
                  passwordLiveData.setValue(text);
               }
            }
            return;
         }
         case 1: {
            LoginBinding2 binding = this.owner;
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.secondaryInput);
            LoginViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
               androidx.lifecycle.MutableLiveData secondaryLiveData = viewModel.secondaryLiveData;
               if (secondaryLiveData != null) {
                  secondaryLiveData.setValue(text);
               }
            }
            return;
         }
         default: {
            LoginBinding2 binding = this.owner;
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.extraInput);
            LoginViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
               androidx.lifecycle.MutableLiveData extraLiveData = viewModel.extraLiveData;
               if (extraLiveData != null) {
                  extraLiveData.setValue(text);
               }
            }
            return;
         }
      }
   }
}
