/*
 * Abstract binding for the staff list screen. It holds the layout's views, including a nested
 * ContactRowBinding4 header and an InputFieldBase binding, plus the refresh and menu click
 * listeners and the StaffListViewModel. The setters for the listeners and the view model are left
 * to a subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import app.staff.StaffListViewModel;

public abstract class MainListBinding extends databinding.BindingUtils {
    public static final int NO_ID;
    public final ContactRowBinding4 headerBinding;
    public final AppCompatTextView titleText;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView subtitleText;
    public final AppCompatImageView iconView;
    public final AppCompatTextView countText;
    public final SlidingPaneLayout slidingPane;
    public final RecyclerView recyclerView;
    public final InputFieldBase listBinding;

    public View.OnClickListener refreshClickListener;
    public View.OnClickListener menuClickListener;
    public StaffListViewModel viewModel;

    static {
        NO_ID = 0;
    }

    public MainListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, ContactRowBinding4 headerBinding, AppCompatTextView titleText, ConstraintLayout contentLayout, AppCompatTextView subtitleText, AppCompatImageView iconView, AppCompatTextView countText, SlidingPaneLayout slidingPane, RecyclerView recyclerView, InputFieldBase listBinding) {
        super(view, bindingComponent, 5);
        // The header and list entries are kept as binding objects rather than plain views, so
        // their own variables can be set through them.
        this.headerBinding = headerBinding;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.countText = countText;
        this.slidingPane = slidingPane;
        this.recyclerView = recyclerView;
        this.listBinding = listBinding;
    }

    /** Inflates the staff list screen (layout staff_list_fragment) and binds it. */
    public static MainListBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned root is not attached to
        // anything, and the caller must add it to a container.
        return androidx.databinding.DataBindingUtil.inflate(inflater, org.linphone.R.layout.staff_list_fragment, null, false);
    }

    /**
     * Returns the field as last assigned; it is null until a setter stores a listener.
     */
    public View.OnClickListener getRefreshClickListener() {
        return this.refreshClickListener;
    }

    public View.OnClickListener getMenuClickListener() {
        return this.menuClickListener;
    }

    /**
     * Abstract: a subclass decides how the menu listener, refresh listener and view model are
     * stored and bound.
     */
    public abstract void setMenuClickListener(View.OnClickListener onClickListener);

    public abstract void setRefreshClickListener(View.OnClickListener onClickListener);

    public abstract void setViewModel(StaffListViewModel staffListViewModel);
}
