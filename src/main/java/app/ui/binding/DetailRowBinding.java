/*
 * Abstract holder for a detail row: a nested compact contact binding plus four text views, all
 * final and supplied by a concrete subclass. The Detail shown is held in the public detail field
 * and set through setDetail, which the subclass implements.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.model.Detail;

public abstract class DetailRowBinding extends databinding.BindingUtils {
   public final ContactItemCompactBindingImpl rowIcon;
   public final AppCompatTextView labelText;
   public final AppCompatTextView hintText;
   public final AppCompatTextView valueText;
   public final AppCompatTextView summaryText;

   public DetailRowBinding(androidx.databinding.DataBindingComponent component, View root, ContactItemCompactBindingImpl rowIcon, AppCompatTextView labelText, AppCompatTextView hintText, AppCompatTextView valueText, AppCompatTextView summaryText) {
      super(root, component, 3);
      this.rowIcon = rowIcon;
      this.labelText = labelText;
      this.hintText = hintText;
      this.valueText = valueText;
      this.summaryText = summaryText;
   }

   public Detail detail;

   public abstract void setDetail(Detail detail);
}
