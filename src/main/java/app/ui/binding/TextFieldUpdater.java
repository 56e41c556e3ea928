package app.ui.binding;

import viewmodel.InputViewModel;

/**
 * Two-way text callback: selector 0 pushes inputField text into inputLiveData, and any other value
 * pushes secondInput into secondInputLiveData.
 */
public final class TextFieldUpdater implements q0.g_2 {
    public final int selector;

    public final SettingsFragmentBinding viewModel;

    public TextFieldUpdater(SettingsFragmentBinding viewModel, int i8) {
        this.selector = i8;
        this.viewModel = viewModel;
    }

    @Override
    public final void b() {
        // Every selector other than 0 falls to the default branch, so only 0 and one other value
        // are distinct.
        switch (this.selector) {
            case 0:
                AbstractSettingsBinding settingsBinding = this.viewModel;
                String text = a.a_2.w(settingsBinding.inputField);
                InputViewModel state = settingsBinding.viewModel;
                // A null view model or LiveData drops the edit without writing it, since the view
                // may be bound before its model is set.
                if (state != null) {
                    androidx.lifecycle.F_2 inputLiveData = state.inputLiveData;
                    if (inputLiveData != null) {
                        inputLiveData.j(text);
                        return;
                    }
                    return;
                }
                return;
            default:
                AbstractSettingsBinding settingsBinding2 = this.viewModel;
                String secondText = a.a_2.w(settingsBinding2.secondInput);
                InputViewModel state2 = settingsBinding2.viewModel;
                if (state2 != null) {
                    androidx.lifecycle.F_2 secondInputLiveData = state2.secondInputLiveData;
                    if (secondInputLiveData != null) {
                        secondInputLiveData.j(secondText);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
