/*
 * Holds a divider, a LinearLayout for items and a title text view for a layout driven by an
 * ItemModel. The model is set through the abstract setModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class ItemBinding2 extends databinding.BindingUtils {
    public final android.widget.LinearLayout itemsLayout;
    public final AppCompatTextView titleView;
    public itemmodel.ItemModel model;
    public final android.view.View divider;

    /**
     * The plain View argument becomes divider, and the last argument, materialTextView, becomes
     * titleView.
     */
    public ItemBinding2(androidx.databinding.DataBindingComponent h0, android.view.View view, android.view.View view2, android.widget.LinearLayout linearLayout, AppCompatTextView materialTextView) {
        super(view, h0, 1);
        this.divider = view2;
        this.itemsLayout = linearLayout;
        this.titleView = materialTextView;
    }

    public abstract void setModel(itemmodel.ItemModel itemModel);
}
