/*
 * Holds the sticky header's single text view as a public final field, set once from the
 * constructor. The root, component and observed-field count go up to BindingUtils.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import databinding.BindingUtils;

/** The sticky section header of the meetings list; the concrete binding comes with its layout. */
public abstract class MeetingStickyHeaderBinding extends BindingUtils {
    public final AppCompatTextView headerText;

    public MeetingStickyHeaderBinding(DataBindingComponent component, View root, int localFieldCount, AppCompatTextView headerText) {
        super(root, component, localFieldCount);
        this.headerText = headerText;
    }
}
