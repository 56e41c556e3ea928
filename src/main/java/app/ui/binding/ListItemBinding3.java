/*
 * Abstract holder for a list item: label, summary and footer text views plus three nested bindings
 * (item row, toggle row and a parent image grid). The CallViewModel is kept in viewModel and set
 * through setViewModel, which a concrete subclass implements.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import viewmodel.CallViewModel;

public abstract class ListItemBinding3 extends databinding.BindingUtils {
   public static final int DEFAULT_MODE;
   public final AppCompatTextView footerText;
   public final CallStatsBindingBase toggleRow;
   public final ContactSecurityBindingImpl itemRow;
   public final AppCompatTextView labelText;
   public final ImageGridBinding parentBinding;
   public final AppCompatTextView summaryText;
   public CallViewModel viewModel;

   static {
      // Assigned in a static block rather than inline, so DEFAULT_MODE is not a compile-time
      // constant and is not inlined into classes that read it.
      DEFAULT_MODE = 0;
   }

   public ListItemBinding3(androidx.databinding.DataBindingComponent component, View root, AppCompatTextView labelText, ContactSecurityBindingImpl itemRow, ImageGridBinding parentBinding, AppCompatTextView summaryText, CallStatsBindingBase toggleRow, AppCompatTextView footerText) {
      // The arguments come in a different order from the field declarations, so callers must match
      // the constructor's parameter order.
      super(root, component, 8);
      this.labelText = labelText;
      this.itemRow = itemRow;
      this.parentBinding = parentBinding;
      this.summaryText = summaryText;
      this.toggleRow = toggleRow;
      this.footerText = footerText;
   }

   public abstract void setViewModel(CallViewModel viewModel);
}
