/*
 * One instance is made per input field; fieldIndex picks which view's text is read and which
 * LiveData of the owner's PrefsHolder receives it. Index 0 writes the password input to password
 * and 1 writes the phone input to phoneNumber; any other index writes the username input to
 * username. The view model is read from the owner on each change, so a null view model or null
 * LiveData drops the edit without error.
 */
package app.ui.binding;

import account.PrefsHolder;

// Inverse-binding listener that writes edited input text back into the view model
public final class SyncSettingNotifier implements androidx.databinding.InverseBindingListener {
   /**
    * Fixed at construction; for example 2 or -1 both fall to the default branch.
    */
   public final int fieldIndex;
   public final LoginBindingImpl2 owner;

   public SyncSettingNotifier(LoginBindingImpl2 owner, int fieldIndex) {
      this.fieldIndex = fieldIndex;
      this.owner = owner;
   }

   @Override
   public final void onChange() {
      switch (this.fieldIndex) {
         case 0: {
            AuthBinding binding = this.owner;
            // getTextString gives the view's current text as a String, which is what the LiveData
            // receives.
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.passwordInput);
            PrefsHolder viewModel = binding.viewModel;
            if (viewModel != null) {
               androidx.lifecycle.MutableLiveData passwordLiveData = viewModel.password;
               if (passwordLiveData != null) {
                  // LiveData.setValue must run on the main thread; the value is written even if it
                  // equals the current one.
                  passwordLiveData.setValue(text);
               }
            }
            return;
         }
         case 1: {
            AuthBinding binding = this.owner;
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.phoneNumberInput);
            PrefsHolder viewModel = binding.viewModel;
            if (viewModel != null) {
               androidx.lifecycle.MutableLiveData secondaryLiveData = viewModel.phoneNumber;
               if (secondaryLiveData != null) {
                  secondaryLiveData.setValue(text);
               }
            }
            return;
         }
         default: {
            AuthBinding binding = this.owner;
            // Reached for every index other than 0 and 1.
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.usernameInput);
            PrefsHolder viewModel = binding.viewModel;
            if (viewModel != null) {
               androidx.lifecycle.MutableLiveData extraLiveData = viewModel.username;
               if (extraLiveData != null) {
                  extraLiveData.setValue(text);
               }
            }
            return;
         }
      }
   }
}
