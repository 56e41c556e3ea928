package app.ui.binding;

import form.EditFormViewModel;

/**
 * Pushes edited text back into the matching EditFormViewModel LiveData. The index picks the field:
 * 0 first name, 1 last name, 2 email, 3 address, 4 city, and any other value the postal code.
 */
public final class StringLiveDataSetter implements androidx.databinding.InverseBindingListener {
    public final int index;
    public final ChatRoomDetailsBinding owner;

    public StringLiveDataSetter(ChatRoomDetailsBinding owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onChange() {
        // The owner is stored as ChatRoomDetailsBinding but read here through FormBinding, whose
        // fields hold the inputs and the view model.
        FormBinding formBinding = this.owner;
        switch (this.index) {
            case 0: {
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(formBinding.firstNameInput);
                EditFormViewModel viewModel = formBinding.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData liveData = viewModel.firstName;
                    if (liveData != null) {
                        liveData.setValue(text);
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(formBinding.lastNameInput);
                EditFormViewModel viewModel = formBinding.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData liveData = viewModel.lastName;
                    if (liveData != null) {
                        liveData.setValue(text);
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(formBinding.emailInput);
                EditFormViewModel viewModel = formBinding.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData liveData = viewModel.email;
                    if (liveData != null) {
                        liveData.setValue(text);
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(formBinding.addressInput);
                EditFormViewModel viewModel = formBinding.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData liveData = viewModel.address;
                    if (liveData != null) {
                        liveData.setValue(text);
                        return;
                    }
                    return;
                }
                return;
            }
            case 4: {
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(formBinding.cityInput);
                EditFormViewModel viewModel = formBinding.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData liveData = viewModel.city;
                    if (liveData != null) {
                        liveData.setValue(text);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(formBinding.postalCodeInput);
                EditFormViewModel viewModel = formBinding.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData liveData = viewModel.postalCode;
                    if (liveData != null) {
                        liveData.setValue(text);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
