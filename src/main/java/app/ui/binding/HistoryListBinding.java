/*
 * Abstract binding for a screen built from a RecyclerView, a progress indicator, an empty view, a
 * floating button and a fragment container inside a SlidingPaneLayout. The constructor fixes these
 * view references. Three click listeners and a DashboardViewModel are left in public fields for
 * subclasses to fill through the abstract setters. Only the filter and today listeners have
 * getters, which return whatever was last stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import dashboard.DashboardViewModel;

public abstract class HistoryListBinding extends BindingUtils {
  public static final int DEFAULT_ID = 0;

  public View.OnClickListener backClickListener;

  public final FragmentContainerView container;
  public View.OnClickListener filterClickListener;

  public final ContactRowBinding4 bottomNavBar;
  public View.OnClickListener todayClickListener;

  public final CircularProgressIndicator progress;

  public final RecyclerView list;

  public final FloatingActionButton fab;

  public final View root;

  public final View emptyView;

  /**
   * The constructor leaves this unset, so it stays null until something assigns it.
   */
  public DashboardViewModel model;

  public final InputFieldBase topBar;

  public final SlidingPaneLayout slidingPane;

  public HistoryListBinding(final DataBindingComponent bindingComponent, final View view,
      final View root, final ContactRowBinding4 header, final CircularProgressIndicator progress,
      final RecyclerView list, final FragmentContainerView container, final FloatingActionButton fab,
      final View emptyView, final SlidingPaneLayout slidingPane, final InputFieldBase content) {
    super(view, bindingComponent, 4);
    this.root = root;
    // Parameter names differ from the fields: header is stored as bottomNavBar and content as
    // topBar.
    this.bottomNavBar = header;
    this.progress = progress;
    this.list = list;
    this.container = container;
    this.fab = fab;
    this.emptyView = emptyView;
    this.slidingPane = slidingPane;
    this.topBar = content;
  }

  public View.OnClickListener getFilterClickListener() {
    return filterClickListener;
  }

  public View.OnClickListener getTodayClickListener() {
    return todayClickListener;
  }

  /**
   * The setters are abstract; the getters above read only the public fields a subclass writes.
   */
  public abstract void setFilterClickListener(View.OnClickListener filterClickListener);

  public abstract void setTodayClickListener(View.OnClickListener todayClickListener);

  public abstract void setBackClickListener(View.OnClickListener backClickListener);

  public abstract void setModel(DashboardViewModel model);
}
