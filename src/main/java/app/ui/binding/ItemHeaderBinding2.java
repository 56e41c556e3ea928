/*
 * Abstract base for a header item binding. It holds final references to a title text, a subtitle
 * text and left and right icon views, passes the root and binding component to BindingUtils, and
 * leaves storing a nullable HeaderViewModel to subclasses through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;
import header.HeaderViewModel;

public abstract class ItemHeaderBinding2 extends BindingUtils {
    // variables
    @Nullable
    public HeaderViewModel mViewModel;
    // views
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final AppCompatTextView subtitleText;

    // calling constructor
    public ItemHeaderBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root
        , @NonNull AppCompatTextView titleText
        , @NonNull ImageView leftIcon
        , @NonNull ImageView rightIcon
        , @NonNull AppCompatTextView subtitleText
    ) {
        super(root, bindingComponent, 6
            );
        this.titleText = titleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.subtitleText = subtitleText;
    }

    // getters / setters

    public abstract void setViewModel(@Nullable HeaderViewModel _viewModel);

}
