/*
 * Abstract base that holds the selector's three click listeners and its CallViewModel as
 * variables, each with an abstract setter for the concrete binding. Unlike the other bases here,
 * it keeps no view fields. It also takes the binding component as a plain Object, and the caller
 * chooses the local field count rather than it being fixed.
 */
package app.ui.binding;

import android.view.View;

import databinding.BindingUtils;
import viewmodel.CallViewModel;

/**
 * Base of the conference layout selector (call_conference_layout_bottom_sheet): the click listeners
 * of the grid, active speaker and audio-only choices and the current call's view model, which
 * tells the selected layout.
 */
public abstract class AbstractViewModeSelectorBinding extends BindingUtils {
    public View.OnClickListener gridClickListener;
    public View.OnClickListener activeSpeakerClickListener;
    public View.OnClickListener audioOnlyClickListener;
    public CallViewModel viewModel;

    public AbstractViewModeSelectorBinding(View root, Object bindingComponent, int localFieldCount) {
        super(root, bindingComponent, localFieldCount);
    }

    public abstract void setGridClickListener(View.OnClickListener listener);

    public abstract void setActiveSpeakerClickListener(View.OnClickListener listener);

    public abstract void setAudioOnlyClickListener(View.OnClickListener listener);

    public abstract void setViewModel(CallViewModel viewModel);
}
