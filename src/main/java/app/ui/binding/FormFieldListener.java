/*
 * Copies a form widget's current value back into the matching LiveData on target.formModel
 * whenever the widget reports an edit; the type given at construction picks the widget and the
 * field. Types 0, 1, 2 and 4 copy the text of thirdInput, fourthInput, secondInput and firstInput
 * into firstRequiredText, passwordText, secondOptionalText and secondRequiredText. Type 3 copies
 * the checked state of enabledSwitch into optionEnabled, and any other type copies fifthInput into
 * firstOptionalText.
 */
package app.ui.binding;

import androidx.lifecycle.MutableLiveData;

public final class FormFieldListener implements androidx.databinding.InverseBindingListener {

    /**
     * Fixed for each instance, so one listener is needed per widget.
     */
    public final int type;
    public final AccountFormBinding target;

    public FormFieldListener(AccountFormBinding binding, int type) {
      this.type = type;
      target = binding;
    }

    @Override
    public final void onChange() {

      if (type == 0) {
        String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(target.thirdInput);
        // The value is read from the widget at call time, and nothing is written if the form model
        // or its LiveData is null, for example before any model is bound.
        if (target.formModel != null) {
          MutableLiveData newValue = target.formModel.firstRequiredText;
          if (newValue != null) {
            newValue.setValue(value);
          }
        }
      } else if (type == 1) {
        String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(target.fourthInput);
        if (target.formModel != null) {
          MutableLiveData newValue = target.formModel.passwordText;
          if (newValue != null) {
            newValue.setValue(value);
          }
        }
      } else if (type == 2) {
        String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(target.secondInput);
        if (target.formModel != null) {
          MutableLiveData newValue = target.formModel.secondOptionalText;
          if (newValue != null) {
            newValue.setValue(value);
          }
        }
      } else if (type == 3) {
        // The switch branch writes a boolean rather than a String.
        boolean value = target.enabledSwitch.isChecked();
        if (target.formModel != null) {
          MutableLiveData newValue = target.formModel.optionEnabled;
          if (newValue != null) {
            newValue.setValue(value);
          }
        }
      } else if (type == 4) {
        String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(target.firstInput);
        if (target.formModel != null) {
          MutableLiveData newValue = target.formModel.secondRequiredText;
          if (newValue != null) {
            newValue.setValue(value);
          }
        }
      } else {
        String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(target.fifthInput);
        if (target.formModel != null) {
          MutableLiveData newValue = target.formModel.firstOptionalText;
          if (newValue != null) {
            newValue.setValue(value);
          }
        }
      }
    }
  }
