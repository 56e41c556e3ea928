package app.ui.binding;

import app.login.LoginViewModel;

// Inverse-binding listener that writes edited input text back into the view model
public final class SyncSettingNotifier implements q0.g_2 {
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
   public final void b() {
      switch (this.fieldIndex) {
         case 0: {
            LoginBinding2 binding = this.owner;
            String text = a.a_2.w(binding.passwordInput);
            LoginViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
               androidx.lifecycle.F_2 passwordLiveData = viewModel.passwordLiveData;
               if (passwordLiveData != null) {
                  passwordLiveData.j(text);
               }
            }
            return;
         }
         case 1: {
            LoginBinding2 binding = this.owner;
            String text = a.a_2.w(binding.secondaryInput);
            LoginViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
               androidx.lifecycle.F_2 secondaryLiveData = viewModel.secondaryLiveData;
               if (secondaryLiveData != null) {
                  secondaryLiveData.j(text);
               }
            }
            return;
         }
         default: {
            LoginBinding2 binding = this.owner;
            String text = a.a_2.w(binding.extraInput);
            LoginViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
               androidx.lifecycle.F_2 extraLiveData = viewModel.extraLiveData;
               if (extraLiveData != null) {
                  extraLiveData.j(text);
               }
            }
            return;
         }
      }
   }
}
