package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import form.FormViewModel;

/**
 * The two-way listener of the CardDAV form's fields and switch (PermissionsFragmentBindingImpl):
 * the id says which view changed, and its value is written back to the form model's LiveData.
 */
public final class BindingFieldListener implements InverseBindingListener {
    private final PermissionsFragmentBindingImpl binding;
    private final int id;

    public BindingFieldListener(PermissionsFragmentBindingImpl binding, int id) {
        this.binding = binding;
        this.id = id;
    }

    @Override
    public void onChange() {
        FormViewModel model = binding.formModel;
        if (model == null) return;
        switch (id) {
            case 0 -> model.firstRequiredText.setValue(TextViewBindingAdapter.getTextString(binding.thirdInput));
            case 1 -> model.passwordText.setValue(TextViewBindingAdapter.getTextString(binding.fourthInput));
            case 2 -> model.secondOptionalText.setValue(TextViewBindingAdapter.getTextString(binding.secondInput));
            case 3 -> model.optionEnabled.setValue(binding.enabledSwitch.isChecked());
            case 4 -> model.secondRequiredText.setValue(TextViewBindingAdapter.getTextString(binding.firstInput));
            default -> model.firstOptionalText.setValue(TextViewBindingAdapter.getTextString(binding.fifthInput));
        }
    }
}
