package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import calls.ListItemData;
import databinding.BindingUtils;

/** A call log's row in the call history list; the concrete binding comes with its layout. */
public abstract class CallLogItemBinding extends BindingUtils {
    public ListItemData dataItem;

    public CallLogItemBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(root, component, localFieldCount);
    }

    public abstract void setDataItem(ListItemData dataItem);

    public abstract void setOnClickListener(View.OnClickListener listener);

    public abstract void setOnLongClickListener(View.OnLongClickListener listener);
}
