/*
 * One instance is made per field, holding that field's index. It is called when that field's text
 * changes and copies the text into the matching LiveData of the binding's SettingsViewModel.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import settings.SettingsViewModel;

/**
 * The two-way listener of the LDAP form's fields (SettingsFormBinding): the index says which field
 * changed, as the binding numbers them (3 to 11 the first to the ninth, 7 the password, 0 to 2 the
 * tenth to the twelfth), and the typed text is written back to its LiveData.
 */
public final class BoundCallback implements InverseBindingListener {
    private final SettingsFormBinding binding;
    private final int index;

    public BoundCallback(SettingsFormBinding binding, int index) {
        this.binding = binding;
        this.index = index;
    }

    @Override
    public void onChange() {
        SettingsViewModel model = binding.model;
        // With no model bound, the change is dropped and nothing is stored.
        if (model == null) return;
        switch (index) {
            case 0 -> write(binding.tenthEdit, model.tenthText);
            case 1 -> write(binding.eleventhEdit, model.eleventhText);
            case 2 -> write(binding.twelfthEdit, model.twelfthText);
            case 3 -> write(binding.firstEdit, model.firstText);
            case 4 -> write(binding.secondEdit, model.secondText);
            case 5 -> write(binding.thirdEdit, model.thirdText);
            case 6 -> write(binding.fourthEdit, model.fourthText);
            case 7 -> write(binding.fifthEdit, model.password);
            case 8 -> write(binding.sixthEdit, model.sixthText);
            case 9 -> write(binding.seventhEdit, model.seventhText);
            case 10 -> write(binding.eighthEdit, model.eighthText);
            // Index 11 ends up here, and so does any index outside 0 to 11; both write the ninth
            // field.
            default -> write(binding.ninthEdit, model.ninthText);
        }
    }

    private static void write(android.widget.TextView view, MutableLiveData<String> data) {
        // setValue stores the text at once and notifies observers, and it has to be called on the
        // main thread, where the field's text changes arrive.
        data.setValue(TextViewBindingAdapter.getTextString(view));
    }
}
