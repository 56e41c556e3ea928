package app.ui.binding;

import androidx.lifecycle.F_2;

import a.a_2;
import form.FormViewModel;
import q0.g_2;

/**
 * Two-way binding listener for AuthBindingImpl. The switch field picks which input is copied into
 * the view model.
 */
public final class LiveDataUpdater implements g_2 {
    public final int mSwitchField;
    public final AuthBindingImpl mValue;

    public LiveDataUpdater(AuthBindingImpl value, int switchField) {
        mSwitchField = switchField;
        mValue = value;
    }

    // Copies the edited text back into the matching view model field
    @Override
    public final void b() {
        // Field 0 copies the email input, and field 1 the password input. Any other value copies
        // the phone input into username, so an unexpected id silently writes username.
        switch(mSwitchField) {
            case 0 : {
                AuthBinding binding = mValue;
                String emailInputGetTextString = a_2.w(binding.emailInput);
                FormViewModel bindingViewModel = binding.viewModel;
                // No write happens if either the view model or its target LiveData is null.
                if (bindingViewModel != null) {
                    F_2 email = bindingViewModel.email;
                    if (email != null) {
                        email.j(emailInputGetTextString);
                    }
                }
                break;
            }
            case 1 : {
                AuthBinding binding_1 = mValue;
                String passwordInputGetTextString = a_2.w(binding_1.passwordInput);
                FormViewModel bindingViewModel_1 = binding_1.viewModel;
                if (bindingViewModel_1 != null) {
                    F_2 password = bindingViewModel_1.password;
                    if (password != null) {
                        password.j(passwordInputGetTextString);
                    }
                }
                break;
            }
            default : {
                AuthBinding binding_2 = mValue;
                String phoneInputGetTextString = a_2.w(binding_2.phoneInput);
                FormViewModel bindingViewModel_2 = binding_2.viewModel;
                if (bindingViewModel_2 != null) {
                    F_2 username = bindingViewModel_2.username;
                    if (username != null) {
                        username.j(phoneInputGetTextString);
                    }
                }
                break;
            }
        }
    }
}
