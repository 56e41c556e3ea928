/*
 * Copies text typed in a login form back into the form's view model, acting as the inverse-binding
 * listener for one of two fields chosen by kind. When the text changes, onChange reads the field's
 * current text as a string and sets it on the matching MutableLiveData of the owner's current view
 * model.
 */
package app.ui.binding;

import androidx.lifecycle.MutableLiveData;

import androidx.databinding.InverseBindingListener;
import login.BindingViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LiveDataTextUpdater implements InverseBindingListener {
  public final int kind;
  
  public final LoginBindingImpl owner;
  
  public LiveDataTextUpdater(LoginBindingImpl paramLoginBindingImpl, int paramInt) {
    this.kind = paramInt;
    this.owner = paramLoginBindingImpl;
  }
  
  @Override
  public final void onChange() {
    // Kind 0 handles the password field; every other value falls through to the user name field.
    switch (this.kind) {
      case 0: {
        BaseLoginBinding2 baseLoginBinding = this.owner;
        String str = TextViewBindingAdapter.getTextString(baseLoginBinding.mEmailInput);
        BindingViewModel bindingViewModel = baseLoginBinding.mViewModel;
        // If no view model is bound yet, or its LiveData is null, the edit is dropped and the
        // field keeps text that the model does not hold.
        if (bindingViewModel != null) {
          MutableLiveData liveData = bindingViewModel.password;
          if (liveData != null)
            liveData.setValue(str); 
        } 
        return;
      }
      default: {
        BaseLoginBinding2 baseLoginBinding = this.owner;
        String str = TextViewBindingAdapter.getTextString(baseLoginBinding.mSipInput);
        BindingViewModel bindingViewModel = baseLoginBinding.mViewModel;
        if (bindingViewModel != null) {
          MutableLiveData liveData = bindingViewModel.username;
          if (liveData != null)
            liveData.setValue(str); 
        } 
        return;
      }
    } 
  }
}
