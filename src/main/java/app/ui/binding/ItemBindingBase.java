/*
 * Holds a list item's views, one plain View and three text views, and a ClickHandler variable that
 * subclasses set through the abstract setItem.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import common.ClickHandler;
import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class ItemBindingBase extends BindingUtils {
  public final AppCompatTextView extraView;
  
  public final AppCompatTextView iconView;
  
  public ClickHandler item;
  
  public final View nameView;
  
  public final AppCompatTextView statusView;
  
  /**
   * Unlike the sibling bindings, this constructor takes the binding component last; it moves to
   * second place when forwarded to BindingUtils along with 0.
   */
  public ItemBindingBase(View paramView, View paramView1, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3, DataBindingComponent paramDataBindingComponent) {
    super(paramView, paramDataBindingComponent, 0);
    this.nameView = paramView1;
    this.statusView = paramAppCompatTextView1;
    this.extraView = paramAppCompatTextView2;
    this.iconView = paramAppCompatTextView3;
  }
  
  public abstract void setItem(ClickHandler paramClickHandler);
}
