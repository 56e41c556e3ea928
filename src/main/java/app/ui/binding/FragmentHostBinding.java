/*
 * Holds a host layout's fragment container, toolbar binding and content layout, plus two
 * view-model slots whose abstract setters are left to a subclass. The three view fields are set
 * once in the constructor and never reassigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import viewmodel.CallViewModel;
import calls.ProgressViewModel;
import databinding.BindingUtils;

public abstract class FragmentHostBinding extends BindingUtils {

  /**
   * Public and mutable with no getters. Assigning these directly skips whatever the subclass
   * setter does.
   */
  public ProgressViewModel mNavState;
  public CallViewModel mNavEvent;
  @NonNull
  public final FragmentContainerView fragmentContainer;
  @NonNull
  public final ListItemBinding7 toolbar;
  @NonNull
  public final LinearLayout contentLayout;

    public FragmentHostBinding(androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root
    , FragmentContainerView fragmentContainer
    , ListItemBinding7 toolbar
    , LinearLayout contentLayout
    ) {
        super(_root, _bindingComponent, 3);
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
    }

    public abstract void setNavState(@Nullable ProgressViewModel navState);

    public abstract void setNavEvent(@Nullable CallViewModel navEvent);
}
