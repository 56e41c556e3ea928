/*
 * Holds a constraint layout and a grid layout taken from an inflated view, plus a CallViewModel
 * variable that subclasses assign through the abstract setGridModel. The root and component are
 * passed to BindingUtils with the value 1.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.gridlayout.widget.GridLayout;

import viewmodel.CallViewModel;
import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class GridFormBinding extends BindingUtils {
  public abstract void setGridModel(CallViewModel paramCallViewModel);
  
  public CallViewModel gridModel;
  
  public final GridLayout gridLayout;
  
  public static final int DEFAULT_FLAGS = 0;
  
  public final ConstraintLayout rootLayout;
  
  public GridFormBinding(DataBindingComponent paramDataBindingComponent, View paramView, ConstraintLayout paramConstraintLayout, GridLayout paramGridLayout) {
    super(paramView, paramDataBindingComponent, 1);
    this.rootLayout = paramConstraintLayout;
    this.gridLayout = paramGridLayout;
  }
}
