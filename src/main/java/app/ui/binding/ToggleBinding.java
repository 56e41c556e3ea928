package app.ui.binding;

import android.view.View;

import q0.r_2;

/**
 * Base for a binding driven by one nullable Boolean visible flag.
 */
public abstract class ToggleBinding extends r_2 {
    public Boolean visible;
    public ToggleBinding(View root, Object bindingComponent, int localFieldCount) {
        super(root, bindingComponent, localFieldCount);
    }

    public abstract void setVisible(Boolean visible);
}
