package app.ui.binding;

import androidx.lifecycle.MutableLiveData;

import androidx.databinding.InverseBindingListener;
import login.BindingViewModel;
import adapters.BindingAdapters;

/**
 * Two-way binding callback that copies text typed in a login field into the matching live data of
 * the view model.
 */
public final class LiveDataTextUpdater implements InverseBindingListener {
  public final int kind;
  
  public final LoginBindingImpl owner;
  
  public LiveDataTextUpdater(LoginBindingImpl paramLoginBindingImpl, int paramInt) {
    this.kind = paramInt;
    this.owner = paramLoginBindingImpl;
  }
  
  @Override
  public final void onChange() {
    // Kind 0 handles the email field; every other value falls through to the SIP field.
    switch (this.kind) {
      case 0: {
        BaseLoginBinding baseLoginBinding = this.owner;
        String str = BindingAdapters.getText(baseLoginBinding.mEmailInput);
        BindingViewModel bindingViewModel = baseLoginBinding.mViewModel;
        // Input is dropped while no view model or live data is attached.
        if (bindingViewModel != null) {
          MutableLiveData liveData = bindingViewModel.email;
          if (liveData != null)
            liveData.setValue(str); 
        } 
        return;
      }
      default: {
        BaseLoginBinding baseLoginBinding = this.owner;
        String str = BindingAdapters.getText(baseLoginBinding.mSipInput);
        BindingViewModel bindingViewModel = baseLoginBinding.mViewModel;
        if (bindingViewModel != null) {
          MutableLiveData liveData = bindingViewModel.sip;
          if (liveData != null)
            liveData.setValue(str); 
        } 
        return;
      }
    } 
  }
}
