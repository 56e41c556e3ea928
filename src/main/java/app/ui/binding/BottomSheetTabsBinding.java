/*
 * Base type for the bottom sheet binding. It holds a list, a drag handle and a tab row as final
 * views, along with the handle click listener field. The getter returns that field, while storing
 * it and scheduling a rebind is left to the abstract setter.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;

public abstract class BottomSheetTabsBinding extends BindingUtils {
    public final RecyclerView recyclerView;
    public final BottomSheetDragHandleView dragHandleView;
    public final TabLayout tabLayout;

    public View.OnClickListener getHandleClickedListener() {
        return handleClickedListener;
    }

    public abstract void setHandleClickedListener(View.OnClickListener handleClickedListener);

    public BottomSheetTabsBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, BottomSheetDragHandleView dragHandleView, TabLayout tabLayout) {
        super(root, bindingComponent, 0);
        this.recyclerView = recyclerView;
        this.dragHandleView = dragHandleView;
        this.tabLayout = tabLayout;
    }

    /**
     * Null until a subclass setter assigns it.
     */
    public View.OnClickListener handleClickedListener;

}
