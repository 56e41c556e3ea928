/*
 * Abstract base that gives the concrete conversations list binding its views as final fields,
 * fixed by the constructor. It also declares three variables that the layout reads: the
 * MainViewModel and the search and filter click listeners. Each variable has an abstract setter
 * that the concrete binding implements. The bottom navigation and the top bar are held as their
 * own bindings rather than as plain views.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import databinding.BindingUtils;
import main.MainViewModel;

/**
 * Base of the conversations list binding (chat_list_fragment): the list and its pane, the new
 * conversation button, the loading and empty states, the top bar and the bottom navigation.
 */
public abstract class AbstractMainActivityBinding extends BindingUtils {
    public final View topSeparator;
    public final View background;
    public final AppCompatTextView drawerButton;
    public final AppCompatTextView filterLabel;
    public final FragmentContainerView paneContainer;
    public final RecyclerView conversationsList;
    public final SlidingPaneLayout contentLayout;
    public final FloatingActionButton searchButton;
    public final CircularProgressIndicator loadingView;
    /**
     * Included layouts arrive as their own binding objects, so their inner views are reached
     * through bottomNavBar and topBar rather than directly.
     */
    public final ContactRowBinding4 bottomNavBar;
    public final InputFieldBase topBar;

    public MainViewModel mainViewModel;
    public View.OnClickListener searchClickListener;
    public View.OnClickListener filterClickListener;

    public AbstractMainActivityBinding(View root, View topSeparator, View background,
            AppCompatTextView drawerButton, AppCompatTextView filterLabel,
            FragmentContainerView paneContainer, RecyclerView conversationsList,
            SlidingPaneLayout contentLayout, FloatingActionButton searchButton,
            CircularProgressIndicator loadingView, DataBindingComponent component,
            ContactRowBinding4 bottomNavBar, InputFieldBase topBar) {
        // Six is passed to BindingUtils as the local field count.
        super(root, component, 6);
        this.topSeparator = topSeparator;
        this.background = background;
        this.drawerButton = drawerButton;
        this.filterLabel = filterLabel;
        this.paneContainer = paneContainer;
        this.conversationsList = conversationsList;
        this.contentLayout = contentLayout;
        this.searchButton = searchButton;
        this.loadingView = loadingView;
        this.bottomNavBar = bottomNavBar;
        this.topBar = topBar;
    }

    public abstract void setFilterClickListener(View.OnClickListener listener);

    public abstract void setSearchClickListener(View.OnClickListener listener);

    /**
     * Abstract, so the concrete layout binding decides how a new model is stored and when the
     * views are rebound.
     */
    public abstract void setMainViewModel(MainViewModel viewModel);
}
