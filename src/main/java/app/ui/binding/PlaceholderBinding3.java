/*
 * Abstract binding base with no views of its own that only forwards its constructor arguments to
 * BindingUtils.
 */
package app.ui.binding;

import android.view.View;

public abstract class PlaceholderBinding3 extends databinding.BindingUtils {
    public static final int NO_ID;

    static {
        NO_ID = 0;
    }

    public PlaceholderBinding3(View view, Object obj, int i) {
        super(view, obj, i);
    }
}
