/*
 * Stores the screen's views and its two include bindings as final fields in a single constructor
 * call. It declares the back listener and the VfsState model as variables with abstract setters.
 * The class holds no logic of its own; updating the switches, the spinner and the rows from the
 * model is left to the concrete binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.materialswitch.MaterialSwitch;
import databinding.BindingUtils;
import settings.VfsState;

/**
 * Base of the advanced calls settings binding (settings_advanced_calls_fragment): the views under
 * the names its implementation reads, the early media and auto answer includes, and the back
 * listener and view model variables.
 */
public abstract class AdvancedCallsBindingBase extends BindingUtils {
    public final LinearLayout earlyMediaRow;
    public final AppCompatTextView earlyMediaIconView;
    /**
     * switchBinding and toggleBinding are bindings of included layouts, so their inner views and
     * variables are reached through them.
     */
    public final SwitchSettingsBinding2 switchBinding;
    public final AppCompatTextView autoAnswerIcon;
    public final ImageView backButton;
    public final ToggleSettingsBinding toggleBinding;
    public final AppCompatTextView spinnerIcon2;
    public final MaterialSwitch pushSwitch;
    public final AppCompatTextView autoAnswerLabel;
    public final AppCompatSpinner spinner;
    public final MaterialSwitch callRecordSwitch;
    public final AppCompatTextView callRecordTitle;
    public final AppCompatTextView autoAnswerRow;
    public final MaterialSwitch autoAnswerSwitch;
    public final AppCompatTextView autoAnswerTitle;
    public final LinearLayout spinnerView;
    public final AppCompatTextView spinnerIcon;
    public View.OnClickListener backClickListener;
    public VfsState viewModel;

    /**
     * The constructor takes seventeen views and bindings by position. Since many of them share the
     * type AppCompatTextView or MaterialSwitch, a swapped argument still compiles and leaves a
     * field holding the wrong view.
     */
    public AdvancedCallsBindingBase(DataBindingComponent component, View root, LinearLayout earlyMediaRow, AppCompatTextView earlyMediaIconView, SwitchSettingsBinding2 switchBinding, AppCompatTextView autoAnswerIcon, ImageView backButton, ToggleSettingsBinding toggleBinding, AppCompatTextView spinnerIcon2, MaterialSwitch pushSwitch, AppCompatTextView autoAnswerLabel, AppCompatSpinner spinner, MaterialSwitch callRecordSwitch, AppCompatTextView callRecordTitle, AppCompatTextView autoAnswerRow, MaterialSwitch autoAnswerSwitch, AppCompatTextView autoAnswerTitle, LinearLayout spinnerView, AppCompatTextView spinnerIcon) {
        // Twelve observed slots: eight view model fields, the two includes and two lists.
        super(root, component, 12);
        this.earlyMediaRow = earlyMediaRow;
        this.earlyMediaIconView = earlyMediaIconView;
        this.switchBinding = switchBinding;
        this.autoAnswerIcon = autoAnswerIcon;
        this.backButton = backButton;
        this.toggleBinding = toggleBinding;
        this.spinnerIcon2 = spinnerIcon2;
        this.pushSwitch = pushSwitch;
        this.autoAnswerLabel = autoAnswerLabel;
        this.spinner = spinner;
        this.callRecordSwitch = callRecordSwitch;
        this.callRecordTitle = callRecordTitle;
        this.autoAnswerRow = autoAnswerRow;
        this.autoAnswerSwitch = autoAnswerSwitch;
        this.autoAnswerTitle = autoAnswerTitle;
        this.spinnerView = spinnerView;
        this.spinnerIcon = spinnerIcon;
    }

    public abstract void setBackClickListener(View.OnClickListener listener);

    public abstract void setViewModel(VfsState viewModel);
}
