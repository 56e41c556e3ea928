/*
 * Abstract binding for a row made of a divider and two text views, with a ClickHandler view model
 * that subclasses set through setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import common.ClickHandler;
import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class ItemTextBinding extends BindingUtils {

  public final View divider;

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  public ClickHandler viewModel;

  public ItemTextBinding(final View root, final View divider, final AppCompatTextView titleView,
      final AppCompatTextView subtitleView, final DataBindingComponent bindingComponent) {
    // Unlike its sibling bindings, this constructor takes the root first and the component last,
    // and hands 0 to the superclass.
    super(root, bindingComponent, 0);
    this.divider = divider;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setViewModel(ClickHandler viewModel);

}
