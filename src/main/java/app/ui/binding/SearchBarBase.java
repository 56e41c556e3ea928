/*
 * Abstract base for a generated search-bar binding. It stores a root view, title and subtitle
 * texts, an icon and an edit text passed in by the subclass, and declares setFilter for the
 * ScreenViewModel held in filter. The constructor passes the root view, the component and the
 * value 2 to BindingUtils first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.sticky.ScreenViewModel;
import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;

abstract public class SearchBarBase extends BindingUtils {

    /**
     * Starts null and is never assigned in this class.
     */
    public ScreenViewModel filter;
    public final AppCompatEditText searchInput;
    public final ImageView iconView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    public final View rootView;

    public SearchBarBase(DataBindingComponent dataBindingComponent, View view,
                         View rootView, AppCompatTextView titleView, AppCompatTextView subtitleView,
                         ImageView iconView, AppCompatEditText searchInput) {
        super(view, dataBindingComponent, 2);
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.searchInput = searchInput;
    }

    public abstract void setFilter(ScreenViewModel screenData);
}
