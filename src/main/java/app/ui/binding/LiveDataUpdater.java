/*
 * Two-way binding callback that copies text typed into one of three inputs of an AuthBindingImpl
 * back into the matching FormViewModel LiveData. Each instance is fixed to one input by
 * mSwitchField at construction. onChange, invoked when that input's text changes, reads the
 * current text from the binding and sets it on the view model field.
 */
package app.ui.binding;

import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import form.FormViewModel;
import androidx.databinding.InverseBindingListener;

public final class LiveDataUpdater implements InverseBindingListener {
    /**
     * Value 0 selects the email input and 1 the password input. Any other value selects the phone
     * input, which writes to the username field.
     */
    public final int mSwitchField;
    public final AuthBindingImpl mValue;

    public LiveDataUpdater(AuthBindingImpl value, int switchField) {
        mSwitchField = switchField;
        mValue = value;
    }

    // Copies the edited text back into the matching view model field
    @Override
    public final void onChange() {
        switch(mSwitchField) {
            case 0 : {
                AuthBinding binding = mValue;
                String emailInputGetTextString = TextViewBindingAdapter.getTextString(binding.emailInput);
                FormViewModel bindingViewModel = binding.viewModel;
                // Both the view model and its LiveData are checked for null, so text typed before
                // a view model is bound is dropped rather than stored.
                if (bindingViewModel != null) {
                    MutableLiveData email = bindingViewModel.email;
                    if (email != null) {
                        email.setValue(emailInputGetTextString);
                    }
                }
                break;
            }
            case 1 : {
                AuthBinding binding_1 = mValue;
                String passwordInputGetTextString = TextViewBindingAdapter.getTextString(binding_1.passwordInput);
                FormViewModel bindingViewModel_1 = binding_1.viewModel;
                if (bindingViewModel_1 != null) {
                    MutableLiveData password = bindingViewModel_1.password;
                    if (password != null) {
                        password.setValue(passwordInputGetTextString);
                    }
                }
                break;
            }
            // The default branch handles every value other than 0 and 1, not just 2.
            default : {
                AuthBinding binding_2 = mValue;
                String phoneInputGetTextString = TextViewBindingAdapter.getTextString(binding_2.phoneInput);
                FormViewModel bindingViewModel_2 = binding_2.viewModel;
                if (bindingViewModel_2 != null) {
                    MutableLiveData username = bindingViewModel_2.username;
                    if (username != null) {
                        username.setValue(phoneInputGetTextString);
                    }
                }
                break;
            }
        }
    }
}
