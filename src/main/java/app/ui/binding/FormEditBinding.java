package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.materialswitch.MaterialSwitch;

import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import settings.SettingsViewModel;

/**
 * Base for the form edit screen; one back listener and a settings model drive the bindings.
 */
public abstract class FormEditBinding extends BindingUtils {
    public static final int DEFAULT_FLAGS = 0;

    public View.OnClickListener backClickListener;

    public SettingsViewModel model;

    public final FloatingActionButton saveButton;

    public final ImageView iconView;

    public final AppCompatEditText nameEdit;

    public final ImageView avatarIcon;

    public final ImageView avatarEditIcon;

    public final AppCompatEditText firstNameEdit;

    public final AppCompatEditText lastNameEdit;

    public final AppCompatEditText emailEdit;

    public final AppCompatEditText phoneEdit;

    public final AppCompatEditText addressEdit;

    public final AppCompatEditText cityEdit;

    public final AppCompatEditText stateEdit;

    public final AppCompatEditText zipEdit;

    public final AppCompatEditText countryEdit;

    public final AppCompatEditText notesEdit;

    public final AppCompatEditText websiteEdit;

    public final AppCompatTextView titleText;

    public final MaterialSwitch enabledSwitch;

    public final AppCompatTextView footerText;

    public FormEditBinding(DataBindingComponent bindingComponent, View root, FloatingActionButton saveButton, ImageView iconView, AppCompatEditText nameEdit, ImageView avatarIcon, ImageView avatarEditIcon, AppCompatEditText firstNameEdit, AppCompatEditText lastNameEdit, AppCompatEditText emailEdit, AppCompatEditText phoneEdit, AppCompatEditText addressEdit, AppCompatEditText cityEdit, AppCompatEditText stateEdit, AppCompatEditText zipEdit, AppCompatEditText countryEdit, AppCompatEditText notesEdit, AppCompatEditText websiteEdit, AppCompatTextView titleText, MaterialSwitch enabledSwitch, AppCompatTextView footerText) {
        // 15 observable local fields are reserved for the subclass.
        super(root, bindingComponent, 15);
        this.saveButton = saveButton;
        this.iconView = iconView;
        this.nameEdit = nameEdit;
        this.avatarIcon = avatarIcon;
        this.avatarEditIcon = avatarEditIcon;
        this.firstNameEdit = firstNameEdit;
        this.lastNameEdit = lastNameEdit;
        this.emailEdit = emailEdit;
        this.phoneEdit = phoneEdit;
        this.addressEdit = addressEdit;
        this.cityEdit = cityEdit;
        this.stateEdit = stateEdit;
        this.zipEdit = zipEdit;
        this.countryEdit = countryEdit;
        this.notesEdit = notesEdit;
        this.websiteEdit = websiteEdit;
        this.titleText = titleText;
        this.enabledSwitch = enabledSwitch;
        this.footerText = footerText;
    }

    public View.OnClickListener getBackClickListener() {
        return this.backClickListener;
    }

    public abstract void setBackClickListener(View.OnClickListener listener);

    /**
     * Subclasses bind the edit fields from this model.
     */
    public abstract void setModel(SettingsViewModel model);
}
