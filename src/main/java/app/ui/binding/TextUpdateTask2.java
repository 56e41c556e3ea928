package app.ui.binding;

import adapters.BindingAdapters;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.InverseBindingListener;
import form.EditFormViewModel;

/**
 * Two-way binding listener: copies the current text of one form input into the matching field of
 * the bound view model when that input changes.
 */
public final class TextUpdateTask2 implements InverseBindingListener {
    // Selects which input of the form is copied into the view model.
    public final int target;
    public final FormBinding source;

    /**
     * The caller picks the input with target: 0 postal code, 1 city, 2 street, 3 region, 4
     * country, any other value name.
     */
    public TextUpdateTask2(FormBinding fragmentBindingImpl, int target) {
        this.target = target;
        this.source = fragmentBindingImpl;
    }

    @Override
    public final void onChange() {
        // Each case reads the text before checking the view model, so a missing view model or
        // field drops the text and leaves nothing to write.
        switch (this.target) {
            case 0: {
                String trigger0Value = BindingAdapters.textOf(source.postalCodeInput);
                EditFormViewModel viewModel = source.viewModel;
                if (viewModel != null) {
                    MutableLiveData postalCode = viewModel.postalCode;
                    if (postalCode != null) {
                        postalCode.setValue(trigger0Value);
                    }
                }
                return;
            }
            case 1: {
                String trigger1Value = BindingAdapters.textOf(source.cityInput);
                EditFormViewModel viewModel = source.viewModel;
                if (viewModel != null) {
                    MutableLiveData city = viewModel.city;
                    if (city != null) {
                        city.setValue(trigger1Value);
                    }
                }
                return;
            }
            case 2: {
                String trigger2Value = BindingAdapters.textOf(source.streetInput);
                EditFormViewModel viewModel = source.viewModel;
                if (viewModel != null) {
                    MutableLiveData street = viewModel.street;
                    if (street != null) {
                        street.setValue(trigger2Value);
                    }
                }
                return;
            }
            case 3: {
                String trigger3Value = BindingAdapters.textOf(source.regionInput);
                EditFormViewModel viewModel = source.viewModel;
                if (viewModel != null) {
                    MutableLiveData region = viewModel.region;
                    if (region != null) {
                        region.setValue(trigger3Value);
                    }
                }
                return;
            }
            case 4: {
                String trigger4Value = BindingAdapters.textOf(source.countryInput);
                EditFormViewModel viewModel = source.viewModel;
                if (viewModel != null) {
                    MutableLiveData country = viewModel.country;
                    if (country != null) {
                        country.setValue(trigger4Value);
                    }
                }
                return;
            }
            // Every target outside 0 to 4, negatives included, lands here and writes the name.
            default: {
                String trigger5Value = BindingAdapters.textOf(source.nameInput);
                EditFormViewModel viewModel = source.viewModel;
                if (viewModel != null) {
                    MutableLiveData name = viewModel.name;
                    if (name != null) {
                        name.setValue(trigger5Value);
                    }
                }
                return;
            }
        }
    }
}
