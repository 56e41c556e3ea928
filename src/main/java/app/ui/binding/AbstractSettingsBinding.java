/*
 * Base for a settings screen binding that keeps seventeen final widget references, a VfsState view
 * model and two click listeners. The constructor stores its widget arguments by position, and most
 * parameter names differ from the fields they fill. The assignments in the constructor, not the
 * parameter names, tell what each argument becomes. The setters for the view model and listeners
 * are abstract, while the getters return the listener fields as they stand. A static block fixes
 * DEFAULT_VALUE at 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.materialswitch.MaterialSwitch;

import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import settings.VfsState;

public abstract class AbstractSettingsBinding extends BindingUtils {
    public final AppCompatTextView androidSettingsButton;
    /**
     * This is the only widget field declared non-null, and it is filled from the rootLayout
     * argument.
     */
    @NonNull
    public final ConstraintLayout expandableContent;
    public final AppCompatTextView expandableTitle;
    public final ImageView backButton;
    public final MaterialSwitch firstToggleSwitch;
    public final AppCompatTextView firstToggleLabel;
    public final AppCompatEditText textField;
    public final AppCompatTextView updateRemoteProvisioningButton;
    public final AppCompatSpinner firstSpinner;
    public final ImageView firstSpinnerIcon;
    public final AppCompatTextView firstSpinnerLabel;
    public final MaterialSwitch thirdToggleSwitch;
    public final AppCompatSpinner secondSpinner;
    public final ImageView secondSpinnerIcon;
    public final AppCompatTextView secondSpinnerLabel;
    public final AppCompatEditText remoteProvisioningUrlField;
    public final MaterialSwitch secondToggleSwitch;
    // variables
    @Nullable
    public VfsState mViewModel;
    @Nullable
    public android.view.View.OnClickListener mBackClickListener;
    @Nullable
    public android.view.View.OnClickListener mAndroidSettingsClickListener;

    @Nullable
    public android.view.View.OnClickListener getAndroidSettingsClickListener() {
        return mAndroidSettingsClickListener;
    }

    @Nullable
    public android.view.View.OnClickListener getBackClickListener() {
        return mBackClickListener;
    }

    public abstract void setBackClickListener(@Nullable android.view.View.OnClickListener backClickListener);

    public abstract void setViewModel(@Nullable VfsState viewModel);

    public abstract void setAndroidSettingsClickListener(@Nullable android.view.View.OnClickListener androidSettingsClickListener);

    public AbstractSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable AppCompatTextView titleText,
                                      ConstraintLayout rootLayout, @Nullable AppCompatTextView subtitleText, @Nullable ImageView iconView,
                                      @Nullable MaterialSwitch notifyToggle, @Nullable AppCompatTextView detailText, @Nullable AppCompatEditText inputField,
                                      @Nullable AppCompatTextView valueText, @Nullable AppCompatSpinner categorySpinner, @Nullable ImageView chevronIcon,
                                      @Nullable AppCompatTextView labelText, @Nullable MaterialSwitch secondToggle,
                                      @Nullable AppCompatSpinner secondSpinner, @Nullable ImageView secondIcon,
                                      @Nullable AppCompatTextView secondLabel, @Nullable AppCompatEditText secondInput, @Nullable MaterialSwitch thirdToggle) {
        // 7 is passed as the third BindingUtils argument, the local field count.
        super( root, bindingComponent, 7);
        // Mapping is positional: titleText becomes androidSettingsButton, subtitleText becomes
        // expandableTitle, valueText becomes updateRemoteProvisioningButton, and so on down the
        // list.
        this.androidSettingsButton = titleText;
        this.expandableContent = rootLayout;
        this.expandableTitle = subtitleText;
        this.backButton = iconView;
        this.firstToggleSwitch = notifyToggle;
        this.firstToggleLabel = detailText;
        this.textField = inputField;
        this.updateRemoteProvisioningButton = valueText;
        this.firstSpinner = categorySpinner;
        this.firstSpinnerIcon = chevronIcon;
        this.firstSpinnerLabel = labelText;
        // The toggle order crosses here. secondToggle fills thirdToggleSwitch and, further down,
        // thirdToggle fills secondToggleSwitch.
        this.thirdToggleSwitch = secondToggle;
        this.secondSpinner = secondSpinner;
        this.secondSpinnerIcon = secondIcon;
        this.secondSpinnerLabel = secondLabel;
        this.remoteProvisioningUrlField = secondInput;
        this.secondToggleSwitch = thirdToggle;
    }

    /**
     * This is a blank final, assigned once in the static block below, so no instance code can
     * change it.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
