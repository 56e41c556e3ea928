package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.materialswitch.MaterialSwitch;

import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import settings.VfsState;

/**
 * Base for the settings screen binding; seven observed field slots are reserved for the subclass.
 */
public abstract class SettingsBindingBase extends BindingUtils {
    
    public View.OnClickListener advancedCallSettingsClickListener;
    
    public final MaterialSwitch switch1;
    
    public final AppCompatTextView label1;
    
    public final AppCompatTextView label10;
    
    public final AppCompatTextView label2;
    
    public final AppCompatTextView label3;
    
    public final AppCompatTextView label4;
    
    public final MaterialSwitch switch5;
    
    public final MaterialSwitch switch2;
    
    public final AppCompatTextView label5;
    
    public final AppCompatTextView label6;
    
    public final AppCompatTextView label7;
    
    public final MaterialSwitch switch4;
    
    public final MaterialSwitch switch3;
    
    public final AppCompatTextView label8;
    
    public final AppCompatTextView label9;
    
    public VfsState settingsViewModel;
    
    /**
     * The parameter order mixes switches and labels and differs from field order, so callers must
     * follow this signature exactly.
     */
    public SettingsBindingBase(DataBindingComponent bindingComponent, View root, MaterialSwitch switch1, AppCompatTextView label1, AppCompatTextView label2, MaterialSwitch switch2, AppCompatTextView label3, AppCompatTextView label4, AppCompatTextView label5, AppCompatTextView label6, AppCompatTextView label7, MaterialSwitch switch3, AppCompatTextView label8, MaterialSwitch switch4, AppCompatTextView label9, MaterialSwitch switch5, AppCompatTextView label10) {
        // Seven slots; subclass updateLiveDataRegistration indices must stay in the range 0 to 6.
        super(root, bindingComponent, 7);
        this.switch1 = switch1;
        this.label1 = label1;
        this.label10 = label10;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.switch3 = switch3;
        this.label8 = label8;
        this.switch4 = switch4;
        this.label9 = label9;
        this.switch5 = switch5;
        this.switch2 = switch2;
    }
    
    public abstract void setAdvancedCallSettingsClickListener(View.OnClickListener advancedCallSettingsClickListener);
    
    public View.OnClickListener getAdvancedCallSettingsClickListener() {
        return advancedCallSettingsClickListener;
    }
    
    public abstract void setSettingsViewModel(VfsState settingsViewModel);
}
