/*
 * Abstract base for a list screen binding. It keeps final references to an image view, a recycler
 * view and a title view, plus two nullable variables, a back click listener and a list view model,
 * which concrete subclasses assign through the abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;
import lists.ListViewModel;

public abstract class BaseListBinding extends BindingUtils {
    /**
     * Blank final constant; the static initializer below assigns it 0.
     */
    public static final int NO_DIRTY;
    // variables
    @Nullable
    public View.OnClickListener backClickListener;
    @Nullable
    public ListViewModel viewModel;
    // views
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView titleView;

    static {
        NO_DIRTY = 0;
    }

    // calling constructor
    public BaseListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root
        , @NonNull ImageView imageView
        , @NonNull RecyclerView recyclerView
        , @NonNull AppCompatTextView titleView
    ) {
        super(root, bindingComponent, 2
            );
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    // getters / setters
    @Nullable
    public View.OnClickListener getBackClickListener() {
        return backClickListener;
    }

    /**
     * Implemented by subclasses. getBackClickListener reads the public field, so an implementation
     * has to store the listener there for the getter to return it.
     */
    public abstract void setBackClickListener(@Nullable View.OnClickListener _backClickListener);

    public abstract void setViewModel(@Nullable ListViewModel _viewModel);

}
