/*
 * Abstract holder for a contact list layout. The constructor stores ten view references in final
 * fields, and two bindable variables, a back click listener and a ContactsModel, live in public
 * fields. Their setters are abstract, so a concrete binding decides how storing a value leads to
 * rebinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import viewmodel.ContactsModel;

public abstract class ContactsListBinding extends databinding.BindingUtils {
    public static final int defaultIndex;
    public View.OnClickListener backClickListener;
    public ContactsModel viewModel;
    public final FloatingActionButton addButton;
    public final ImageView iconView;
    public final View divider;
    public final ImageView avatarView;
    public final RecyclerView recyclerView;
    public final CircularProgressIndicator progressIndicator;
    public final AppCompatTextView titleView;
    public final ImageView clearIcon;
    public final AppCompatTextView subtitleView;
    public final AppCompatEditText searchInput;

    static {
        defaultIndex = 0;
    }

    public ContactsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, FloatingActionButton addButton, ImageView iconView,
            View divider, ImageView avatarView, RecyclerView recyclerView,
            CircularProgressIndicator progressIndicator, AppCompatTextView titleView, ImageView clearIcon,
            AppCompatTextView subtitleView, AppCompatEditText searchInput) {
        // The root view, binding component and 5 go to the base class. Each view argument is
        // stored in the field whose name matches its parameter.
        super(view, bindingComponent, 5);
        this.addButton = addButton;
        this.iconView = iconView;
        this.divider = divider;
        this.avatarView = avatarView;
        this.recyclerView = recyclerView;
        this.progressIndicator = progressIndicator;
        this.titleView = titleView;
        this.clearIcon = clearIcon;
        this.subtitleView = subtitleView;
        this.searchInput = searchInput;
    }

    /**
     * Returns the stored listener, which is null until a setter stores one.
     */
    public View.OnClickListener getBackClickListener() {
        return backClickListener;
    }

    /**
     * Implementations decide how a new listener or model is stored and when the views are rebound.
     */
    public abstract void setBackClickListener(View.OnClickListener listener);

    public abstract void setViewModel(ContactsModel model);
}
