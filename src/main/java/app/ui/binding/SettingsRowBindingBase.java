/*
 * Abstract base for a settings row binding that holds a switch, a label and two spinners, plus the
 * VfsState item that subclasses set through setItem.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.materialswitch.MaterialSwitch;

public abstract class SettingsRowBindingBase extends databinding.BindingUtils {
    public final AppCompatSpinner mFirstSpinner;
    public final AppCompatTextView mLabelView;
    public final AppCompatSpinner mSecondSpinner;
    public final MaterialSwitch mSwitch;
    public settings.VfsState mItem;

    /**
     * Unlike the other bases in this package, this constructor takes the component before root,
     * while super still receives root first.
     */
    public SettingsRowBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root, MaterialSwitch switchView, AppCompatTextView labelView, AppCompatSpinner firstSpinner, AppCompatSpinner secondSpinner) {
        super(root, bindingComponent, 3);
        this.mSwitch = switchView;
        this.mLabelView = labelView;
        this.mFirstSpinner = firstSpinner;
        this.mSecondSpinner = secondSpinner;
    }

    public abstract void setItem(settings.VfsState device);
}
