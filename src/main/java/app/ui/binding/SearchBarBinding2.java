/*
 * Abstract base for a search bar binding. It stores final references to a wrapper view, title,
 * subtitle and action texts, an icon and an editable search input. It declares setViewModel so
 * that each subclass decides how assigning a ScreenViewModel refreshes those views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;
import app.sticky.ScreenViewModel;

public abstract class SearchBarBinding2 extends BindingUtils {
    // views
    @NonNull
    public final View rootView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final AppCompatEditText searchInput;
    // variables
    @Nullable
    public ScreenViewModel viewModel;

    // calling constructor
    public SearchBarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root
        , @NonNull View rootView
        , @NonNull AppCompatTextView titleText
        , @NonNull AppCompatTextView subtitleText
        , @NonNull ImageView iconView
        , @NonNull AppCompatTextView actionText
        , @NonNull AppCompatEditText searchInput
    ) {
        // root is the layout root handed to BindingUtils; rootView is only stored in a field by
        // this class.
        super(root, bindingComponent, 3
            );
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.actionText = actionText;
        this.searchInput = searchInput;
    }

    // getters / setters

    public abstract void setViewModel(@Nullable ScreenViewModel _viewModel);

}
