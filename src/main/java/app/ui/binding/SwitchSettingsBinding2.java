/*
 * Abstract binding for a settings block that holds a text input, two switches and their labels;
 * the VfsState model and its setter are left to a concrete subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.materialswitch.MaterialSwitch;

import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;

import settings.VfsState;

public abstract class SwitchSettingsBinding2 extends BindingUtils {

    /**
     * Not set by the constructor, so null until assigned.
     */
    public VfsState viewModel;

    public final AppCompatEditText delayInput;

    public final MaterialSwitch mainOptionSwitch;

    public final AppCompatTextView mainOptionLabel;

    public final MaterialSwitch subOptionSwitch;

    public final AppCompatTextView subOptionLabel;

    public SwitchSettingsBinding2(DataBindingComponent dataBindingComponent, View view,
            AppCompatEditText editText, MaterialSwitch enabledSwitch, AppCompatTextView titleText, MaterialSwitch secondSwitch, AppCompatTextView subtitleText) {
        super(view, dataBindingComponent, 3);
        // Parameters map to fields as follows: editText to delayInput, enabledSwitch to
        // mainOptionSwitch, titleText to mainOptionLabel, secondSwitch to subOptionSwitch and
        // subtitleText to subOptionLabel.
        this.delayInput = editText;
        this.mainOptionSwitch = enabledSwitch;
        this.mainOptionLabel = titleText;
        this.subOptionSwitch = secondSwitch;
        this.subOptionLabel = subtitleText;
    }

    public abstract void setViewModel(VfsState vfsState);

}
