/*
 * Thin abstract base that forwards root, binding component and local field count unchanged to
 * BindingUtils.
 */
package app.ui.binding;

import android.view.View;

import databinding.BindingUtils;

public abstract class SimpleBindingBase extends BindingUtils {
    public static final int sVersion = 0;
    
    public SimpleBindingBase(View root, Object bindingComponent, int localFieldCount) {
        super(root, bindingComponent, localFieldCount);
    }
}
