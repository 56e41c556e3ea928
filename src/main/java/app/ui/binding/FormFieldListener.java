package app.ui.binding;

import androidx.lifecycle.MutableLiveData;

/**
 * Two-way binding listener that pushes one form view's current value into the matching form model
 * field when the view changes.
 */
public final class FormFieldListener implements androidx.databinding.InverseBindingListener {

    public final int type;
    public final ItemFormBinding target;

    public FormFieldListener(ItemFormBinding binding, int type) {
      this.type = type;
      target = binding;
    }

    @Override
    public final void onChange() {

      // Type picks the field: 0 to 2 are the first three inputs, 3 is the enabled switch, 4 the
      // fourth input, and any other value the fifth input.
      if (type == 0) {
        String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(target.firstInput);
        // A missing form model or field discards the value and does not throw.
        if (target.formModel != null) {
          MutableLiveData newValue = target.formModel.firstValue;
          if (newValue != null) {
            newValue.setValue(value);
          }
        }
      } else if (type == 1) {
        String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(target.secondInput);
        if (target.formModel != null) {
          MutableLiveData newValue = target.formModel.secondValue;
          if (newValue != null) {
            newValue.setValue(value);
          }
        }
      } else if (type == 2) {
        String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(target.thirdInput);
        if (target.formModel != null) {
          MutableLiveData newValue = target.formModel.thirdValue;
          if (newValue != null) {
            newValue.setValue(value);
          }
        }
      } else if (type == 3) {
        // The switch sends a boolean, while the other types send text.
        boolean value = target.enabledSwitch.isChecked();
        if (target.formModel != null) {
          MutableLiveData newValue = target.formModel.enabled;
          if (newValue != null) {
            newValue.setValue(value);
          }
        }
      } else if (type == 4) {
        String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(target.fourthInput);
        if (target.formModel != null) {
          MutableLiveData newValue = target.formModel.fourthValue;
          if (newValue != null) {
            newValue.setValue(value);
          }
        }
      } else {
        String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(target.fifthInput);
        if (target.formModel != null) {
          MutableLiveData newValue = target.formModel.fifthValue;
          if (newValue != null) {
            newValue.setValue(value);
          }
        }
      }
    }
  }
