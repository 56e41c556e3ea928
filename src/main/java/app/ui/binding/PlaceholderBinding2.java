/*
 * Abstract binding with no views or variables of its own; it forwards its three constructor
 * arguments unchanged to BindingUtils.
 */
package app.ui.binding;

import android.view.View;

import databinding.BindingUtils;

public abstract class PlaceholderBinding2 extends BindingUtils {
  public static final int DEFAULT_ID = 0;

  public PlaceholderBinding2(final View view, final Object component,
      int count) {
    super(view, component, count);
  }
}
