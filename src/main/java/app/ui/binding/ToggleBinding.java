/*
 * Abstract base holding a nullable Boolean visible; it forwards its constructor arguments
 * unchanged to BindingUtils and leaves the setter to subclasses.
 */
package app.ui.binding;

import android.view.View;

import databinding.BindingUtils;

public abstract class ToggleBinding extends BindingUtils {
    public Boolean visible;
    public ToggleBinding(View root, Object bindingComponent, int localFieldCount) {
        super(root, bindingComponent, localFieldCount);
    }

    public abstract void setVisible(Boolean visible);
}
