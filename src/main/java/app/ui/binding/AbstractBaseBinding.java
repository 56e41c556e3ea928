/*
 * Abstract binding base that only hands its root view, binding component and local field count on
 * to BindingUtils.
 */
package app.ui.binding;

import android.view.View;

import databinding.BindingUtils;

public abstract class AbstractBaseBinding extends BindingUtils {

    public AbstractBaseBinding(View root, Object dataBindingComponent, int localFieldCount) {
        super(root, dataBindingComponent, localFieldCount);
    }
}
