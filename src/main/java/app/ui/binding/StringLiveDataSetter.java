/*
 * Copies one form input's text back into the owner's current EditFormViewModel whenever that input
 * changes. Each instance is tied to one input by its index. The view model is looked up on each
 * change rather than at construction, so a model later placed on the owner receives the edits that
 * follow.
 */
package app.ui.binding;

import viewmodel.EditFormViewModel;

/**
 * Pushes edited text back into the matching EditFormViewModel LiveData. The index picks the field:
 * 0 auth id, 1 display name, 2 domain, 3 outbound proxy, 4 password, and any other value the username.
 */
public final class StringLiveDataSetter implements androidx.databinding.InverseBindingListener {
    /**
     * The index is fixed at construction, so each instance serves one input for its whole life.
     */
    public final int index;
    /**
     * onChange reads this owner as a FormBinding to reach its inputs and viewModel.
     */
    public final ChatRoomDetailsBinding owner;

    public StringLiveDataSetter(ChatRoomDetailsBinding owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onChange() {
        // Each case reads the input as a String. It writes that String only when both the view
        // model and the target LiveData are non-null; otherwise the edit is dropped.
        FormBinding formBinding = this.owner;
        switch (this.index) {
            case 0: {
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(formBinding.authIdInput);
                EditFormViewModel viewModel = formBinding.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData liveData = viewModel.authId;
                    if (liveData != null) {
                        // MutableLiveData.setValue must run on the main thread and dispatches to
                        // active observers before it returns.
                        liveData.setValue(text);
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(formBinding.displayNameInput);
                EditFormViewModel viewModel = formBinding.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData liveData = viewModel.displayName;
                    if (liveData != null) {
                        liveData.setValue(text);
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(formBinding.domainInput);
                EditFormViewModel viewModel = formBinding.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData liveData = viewModel.domain;
                    if (liveData != null) {
                        liveData.setValue(text);
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(formBinding.outboundProxyInput);
                EditFormViewModel viewModel = formBinding.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData liveData = viewModel.outboundProxy;
                    if (liveData != null) {
                        liveData.setValue(text);
                        return;
                    }
                    return;
                }
                return;
            }
            case 4: {
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(formBinding.passwordInput);
                EditFormViewModel viewModel = formBinding.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData liveData = viewModel.password;
                    if (liveData != null) {
                        liveData.setValue(text);
                        return;
                    }
                    return;
                }
                return;
            }
            // Any index outside 0 to 4, such as 5, 7 or -1, writes the username.
            default: {
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(formBinding.usernameInput);
                EditFormViewModel viewModel = formBinding.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData liveData = viewModel.username;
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
