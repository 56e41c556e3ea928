/*
 * Holds the views of a device list screen, handed in once through the constructor and kept in
 * final fields. A view model and two click listeners sit beside them and can change later. Reading
 * the listeners goes straight to their fields. Writing the listeners or the view model is left
 * abstract, so a concrete subclass decides how a new value reaches the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import org.linphone.ui.main.device.viewmodel.DeviceListViewModel;

/** Binding for the device list screen with menu and refresh actions. */
public abstract class DeviceListBinding extends databinding.BindingUtils {

    /**
     * A nested binding rather than a plain view, kept exactly as given; its own views are reached
     * through it.
     */
    public final ContactRowBinding4 toolbar;
    public final RecyclerView deviceRecyclerView;
    public final ConstraintLayout emptyStateLayout;
    public final AppCompatTextView titleText;
    public final RecyclerView secondaryRecyclerView;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView countText;
    public final AppCompatTextView statusText;
    public final ConstraintLayout footerLayout;
    public final AppCompatTextView hintText;
    public final AppCompatImageView menuIcon;
    public final SlidingPaneLayout slidingPaneLayout;
    public final InputFieldBase headerBinding;
    /**
     * The constructor never sets this field, so it stays null until something assigns it.
     */
    public DeviceListViewModel deviceListViewModel;

    /**
     * Both listener fields start null and are only read back by the getters below; nothing in this
     * class attaches them to a view.
     */
    public View.OnClickListener menuClickListener;

    public View.OnClickListener refreshClickListener;

    public DeviceListBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            int localFieldCount,
            ContactRowBinding4 toolbar,
            RecyclerView deviceRecyclerView,
            ConstraintLayout emptyStateLayout,
            AppCompatTextView titleText,
            RecyclerView secondaryRecyclerView,
            ConstraintLayout contentLayout,
            AppCompatTextView subtitleText,
            AppCompatTextView countText,
            AppCompatTextView statusText,
            ConstraintLayout footerLayout,
            AppCompatTextView hintText,
            AppCompatImageView menuIcon,
            SlidingPaneLayout slidingPaneLayout,
            InputFieldBase headerBinding
    ) {
        // The superclass takes the root first and the binding component second, the reverse of
        // this constructor's order; localFieldCount is passed through unchanged.
        super(root, bindingComponent, localFieldCount);
        this.toolbar = toolbar;
        this.deviceRecyclerView = deviceRecyclerView;
        this.emptyStateLayout = emptyStateLayout;
        this.titleText = titleText;
        this.secondaryRecyclerView = secondaryRecyclerView;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.statusText = statusText;
        this.footerLayout = footerLayout;
        this.hintText = hintText;
        this.menuIcon = menuIcon;
        this.slidingPaneLayout = slidingPaneLayout;
        this.headerBinding = headerBinding;
    }

    /**
     * Returns whatever was last stored, or null if no listener was ever assigned.
     */
    public View.OnClickListener getMenuClickListener() {
        return menuClickListener;
    }

    public View.OnClickListener getRefreshClickListener() {
        return refreshClickListener;
    }

    /**
     * Abstract: storing the listener and any view update are done by a concrete subclass.
     */
    public abstract void setMenuClickListener(View.OnClickListener listener);

    public abstract void setRefreshClickListener(View.OnClickListener listener);

    public abstract void setViewModel(DeviceListViewModel viewModel);

    public static final int sDefaultFlag = 0;
}
