/*
 * Declares an abstract binding holder for a form layout: a floating action button, twelve
 * AppCompatEditText fields, three ImageViews, a label, a MaterialSwitch and an action text. It
 * also holds a back-click listener and a SettingsViewModel. The constructor keeps each view in a
 * final field; the single getter returns the back listener, and both setters are abstract, so
 * subclasses control how changes reach the views.
 */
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

public abstract class FormEditBinding extends BindingUtils {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Public and returned as is by getBackClickListener, so it is null until a listener is set.
     */
    public View.OnClickListener backClickListener;

    /**
     * No getter exists; the model changes only through the abstract setModel or a direct field
     * write.
     */
    public SettingsViewModel model;

    public final FloatingActionButton iconView;

    public final ImageView backLabelView;

    public final AppCompatEditText firstEdit;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final AppCompatEditText secondEdit;

    public final AppCompatEditText thirdEdit;

    public final AppCompatEditText fourthEdit;

    public final AppCompatEditText fifthEdit;

    public final AppCompatEditText sixthEdit;

    public final AppCompatEditText seventhEdit;

    public final AppCompatEditText eighthEdit;

    public final AppCompatEditText ninthEdit;

    public final AppCompatEditText tenthEdit;

    public final AppCompatEditText eleventhEdit;

    public final AppCompatEditText twelfthEdit;

    public final AppCompatTextView labelView;

    public final MaterialSwitch toggleSwitch;

    public final AppCompatTextView actionView;

    public FormEditBinding(DataBindingComponent bindingComponent, View root, FloatingActionButton saveButton, ImageView iconView, AppCompatEditText nameEdit, ImageView avatarIcon, ImageView avatarEditIcon, AppCompatEditText firstNameEdit, AppCompatEditText lastNameEdit, AppCompatEditText emailEdit, AppCompatEditText phoneEdit, AppCompatEditText addressEdit, AppCompatEditText cityEdit, AppCompatEditText stateEdit, AppCompatEditText zipEdit, AppCompatEditText countryEdit, AppCompatEditText notesEdit, AppCompatEditText websiteEdit, AppCompatTextView titleText, MaterialSwitch enabledSwitch, AppCompatTextView footerText) {
        super(root, bindingComponent, 15);
        // Fields are filled by argument position: saveButton becomes iconView and the iconView
        // argument becomes backLabelView. The edit texts fill firstEdit through twelfthEdit in
        // parameter order, so reordering arguments moves views between fields.
        this.iconView = saveButton;
        this.backLabelView = iconView;
        this.firstEdit = nameEdit;
        this.leftIcon = avatarIcon;
        this.rightIcon = avatarEditIcon;
        this.secondEdit = firstNameEdit;
        this.thirdEdit = lastNameEdit;
        this.fourthEdit = emailEdit;
        this.fifthEdit = phoneEdit;
        this.sixthEdit = addressEdit;
        this.seventhEdit = cityEdit;
        this.eighthEdit = stateEdit;
        this.ninthEdit = zipEdit;
        this.tenthEdit = countryEdit;
        this.eleventhEdit = notesEdit;
        this.twelfthEdit = websiteEdit;
        this.labelView = titleText;
        this.toggleSwitch = enabledSwitch;
        this.actionView = footerText;
    }

    public View.OnClickListener getBackClickListener() {
        return this.backClickListener;
    }

    /**
     * Both setters are abstract, so whether a new listener or model marks anything dirty and
     * requests a rebind is decided by the subclass.
     */
    public abstract void setBackClickListener(View.OnClickListener listener);

    public abstract void setModel(SettingsViewModel model);
}
