/*
 * Keeps final references to a fragment container and a linear layout under a root view, and passes
 * the root and the component to the base with a fixed value of 0.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;

public abstract class DrawerBaseBinding extends BindingUtils {

  public final androidx.fragment.app.FragmentContainerView fragmentContainer;
  public final android.widget.LinearLayout contentLayout;

  public DrawerBaseBinding(DataBindingComponent bindingComponent, View root_
      , androidx.fragment.app.FragmentContainerView fragmentContainer
      , android.widget.LinearLayout contentLayout) {
    super(root_, bindingComponent, 0);
    this.fragmentContainer = fragmentContainer;
    this.contentLayout = contentLayout;
  }
}
