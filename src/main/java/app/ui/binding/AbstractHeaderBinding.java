package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;
import androidx.databinding.ViewStubProxy;
import main.HeaderViewModel;

/**
 * Base for the header binding. It holds the bound views and the two view stubs, and subclasses
 * supply setViewModel.
 */
public abstract class AbstractHeaderBinding extends BindingUtils {

    public HeaderViewModel viewModel;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView statusView;
    public final AppCompatTextView timeView;
    public final AppCompatTextView countView;
    public final AppCompatTextView nameView;
    public final LinearLayout contentLayout;
    public final ConstraintLayout rootLayout;
    public final EmojiPickerBinding2 bindingHelper;
    public final EmojiPickerBase stateHolder;
    public final ViewStubProxy firstChildBinding;
    public final ViewStubProxy secondChildBinding;

    public AbstractHeaderBinding(final DataBindingComponent bindingComponent, final View root,
            final AppCompatTextView titleView, final AppCompatTextView subtitleView, final AppCompatTextView statusView,
            final AppCompatTextView timeView, final AppCompatTextView countView, final AppCompatTextView nameView,
            final LinearLayout contentLayout, final ConstraintLayout rootLayout, final EmojiPickerBinding2 bindingHelper, 
            final EmojiPickerBase stateHolder, final ViewStubProxy firstChildBinding,
            final ViewStubProxy secondChildBinding) {
        // 9 is the number of observable local field slots the subclass may register.
        super(root, bindingComponent, 9);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.statusView = statusView;
        this.timeView = timeView;
        this.countView = countView;
        this.nameView = nameView;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.bindingHelper = bindingHelper;
        this.stateHolder = stateHolder;
        this.firstChildBinding = firstChildBinding;
        this.secondChildBinding = secondChildBinding;
    }

    public abstract void setViewModel(HeaderViewModel viewModel);

}
