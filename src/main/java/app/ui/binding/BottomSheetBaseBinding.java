/*
 * Abstract base that keeps the sheet's two section layouts as final fields. It declares two
 * variables, the CallMediaState view model and the ProgressViewModel settings, each with an
 * abstract setter, and passes 16 as the local field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import call.CallMediaState;
import progress.ProgressViewModel;

/**
 * Base of the statistics sheet of a call (call_stats_bottom_sheet): its audio and video sections,
 * the statistics it shows and the state that hides it.
 */
public abstract class BottomSheetBaseBinding extends databinding.BindingUtils {
    public final LinearLayout secondSection;
    public final LinearLayout firstSection;
    public CallMediaState viewModel;
    public ProgressViewModel settings;

    public BottomSheetBaseBinding(androidx.databinding.DataBindingComponent component, View root, LinearLayout secondSection, LinearLayout firstSection) {
        super(root, component, 16);
        this.secondSection = secondSection;
        this.firstSection = firstSection;
    }

    public abstract void setViewModel(CallMediaState viewModel);

    public abstract void setSettings(ProgressViewModel settings);
}
