/*
 * Abstract base for a settings screen binding. It holds five switches, their labels and action
 * rows, plus slots for a VfsState view model and a click listener that subclass setters fill. The
 * constructor reserves seven local field slots in BindingUtils, and only the listener has a
 * ready-made getter.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.materialswitch.MaterialSwitch;

import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import settings.VfsState;

public abstract class SettingsBindingBase extends BindingUtils {
    
    public View.OnClickListener advancedCallSettingsClickListener;
    
    public final MaterialSwitch secondSwitch;
    
    public final AppCompatTextView secondSwitchLabel;
    
    public final AppCompatTextView fourthSwitchLabel;
    
    public final AppCompatTextView advancedCallSettings;
    
    public final AppCompatTextView fifthSwitchLabel;
    
    public final AppCompatTextView firstActionLabel;
    
    public final MaterialSwitch fourthSwitch;
    
    public final MaterialSwitch fifthSwitch;
    
    public final AppCompatTextView firstActionValue;
    
    public final AppCompatTextView secondAction;
    
    public final AppCompatTextView firstSwitchSubtitle;
    
    public final MaterialSwitch thirdSwitch;
    
    public final MaterialSwitch firstSwitch;
    
    public final AppCompatTextView firstSwitchLabel;
    
    public final AppCompatTextView thirdSwitchLabel;
    
    public VfsState settingsViewModel;
    
    /**
     * Parameters are numbered by position, not by field: label10 becomes fourthSwitchLabel,
     * switch2 fifthSwitch, switch3 firstSwitch, switch4 thirdSwitch and switch5 fourthSwitch. Keep
     * these pairings when changing a call site, since a swap compiles silently when the types
     * match.
     */
    public SettingsBindingBase(DataBindingComponent bindingComponent, View root, MaterialSwitch switch1, AppCompatTextView label1, AppCompatTextView label2, MaterialSwitch switch2, AppCompatTextView label3, AppCompatTextView label4, AppCompatTextView label5, AppCompatTextView label6, AppCompatTextView label7, MaterialSwitch switch3, AppCompatTextView label8, MaterialSwitch switch4, AppCompatTextView label9, MaterialSwitch switch5, AppCompatTextView label10) {
        super(root, bindingComponent, 7);
        this.secondSwitch = switch1;
        this.secondSwitchLabel = label1;
        this.fourthSwitchLabel = label10;
        this.advancedCallSettings = label2;
        this.fifthSwitchLabel = label3;
        this.firstActionLabel = label4;
        this.firstActionValue = label5;
        this.secondAction = label6;
        this.firstSwitchSubtitle = label7;
        this.firstSwitch = switch3;
        this.firstSwitchLabel = label8;
        this.thirdSwitch = switch4;
        this.thirdSwitchLabel = label9;
        this.fourthSwitch = switch5;
        this.fifthSwitch = switch2;
    }
    
    public abstract void setAdvancedCallSettingsClickListener(View.OnClickListener advancedCallSettingsClickListener);
    
    /**
     * Returns null until something assigns advancedCallSettingsClickListener.
     */
    public View.OnClickListener getAdvancedCallSettingsClickListener() {
        return advancedCallSettingsClickListener;
    }
    
    public abstract void setSettingsViewModel(VfsState settingsViewModel);
}
