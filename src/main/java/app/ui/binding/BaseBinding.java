/*
 * Abstract base that forwards a view, an object and an int unchanged to BindingUtils.
 */
package app.ui.binding;

import android.view.View;

import databinding.BindingUtils;

public abstract class BaseBinding extends BindingUtils {

    public static final int NO_ID = 0;
    public BaseBinding(final View view, final Object o, final int n) {
        super(view,o,n);

    }

}
