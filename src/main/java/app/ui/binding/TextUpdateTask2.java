/*
 * Copies text from one of six form inputs back into the matching MutableLiveData of the
 * EditFormViewModel, as the inverse half of a two-way text binding. Each instance is tied to one
 * FormBinding and one target fixed at construction. onChange reads source.viewModel again on every
 * call, so a model swapped on the binding is picked up. Nothing is written when the view model or
 * the chosen LiveData is null. The text goes through exactly as
 * TextViewBindingAdapter.getTextString returns it.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.InverseBindingListener;
import viewmodel.EditFormViewModel;

public final class TextUpdateTask2 implements InverseBindingListener {
    // Selects which input of the form is copied into the view model.
    public final int target;
    /**
     * The binding whose inputs are read and whose viewModel field receives the text.
     */
    public final FormBinding source;

    /**
     * The caller picks the input with target: 0 auth id, 1 display name, 2 domain, 3 outbound
     * proxy, 4 password, any other value username.
     */
    public TextUpdateTask2(FormBinding fragmentBindingImpl, int target) {
        this.target = target;
        this.source = fragmentBindingImpl;
    }

    @Override
    public final void onChange() {
        // Example: target 3 reads outboundProxyInput and sets viewModel.outboundProxy; target 7
        // falls through to the username case.
        switch (this.target) {
            case 0: {
                // The text is read before the null checks, so it is fetched even when it will be
                // dropped.
                String trigger0Value = TextViewBindingAdapter.getTextString(source.authIdInput);
                EditFormViewModel viewModel = source.viewModel;
                if (viewModel != null) {
                    MutableLiveData postalCode = viewModel.authId;
                    if (postalCode != null) {
                        // setValue delivers the change at once rather than posting it, and
                        // LiveData allows this call only on the main thread.
                        postalCode.setValue(trigger0Value);
                    }
                }
                return;
            }
            case 1: {
                String trigger1Value = TextViewBindingAdapter.getTextString(source.displayNameInput);
                EditFormViewModel viewModel = source.viewModel;
                if (viewModel != null) {
                    MutableLiveData city = viewModel.displayName;
                    if (city != null) {
                        city.setValue(trigger1Value);
                    }
                }
                return;
            }
            case 2: {
                String trigger2Value = TextViewBindingAdapter.getTextString(source.domainInput);
                EditFormViewModel viewModel = source.viewModel;
                if (viewModel != null) {
                    MutableLiveData street = viewModel.domain;
                    if (street != null) {
                        street.setValue(trigger2Value);
                    }
                }
                return;
            }
            case 3: {
                String trigger3Value = TextViewBindingAdapter.getTextString(source.outboundProxyInput);
                EditFormViewModel viewModel = source.viewModel;
                if (viewModel != null) {
                    MutableLiveData region = viewModel.outboundProxy;
                    if (region != null) {
                        region.setValue(trigger3Value);
                    }
                }
                return;
            }
            case 4: {
                String trigger4Value = TextViewBindingAdapter.getTextString(source.passwordInput);
                EditFormViewModel viewModel = source.viewModel;
                if (viewModel != null) {
                    MutableLiveData country = viewModel.password;
                    if (country != null) {
                        country.setValue(trigger4Value);
                    }
                }
                return;
            }
            // Every target outside 0 to 4, negatives included, lands here and writes the username.
            default: {
                String trigger5Value = TextViewBindingAdapter.getTextString(source.usernameInput);
                EditFormViewModel viewModel = source.viewModel;
                if (viewModel != null) {
                    MutableLiveData name = viewModel.username;
                    if (name != null) {
                        name.setValue(trigger5Value);
                    }
                }
                return;
            }
        }
    }
}
