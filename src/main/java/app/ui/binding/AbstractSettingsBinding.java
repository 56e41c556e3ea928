package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.materialswitch.MaterialSwitch;

import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import settings.VfsState;

/**
 * Abstract settings binding with seven local field slots. Every view except rootLayout is
 * nullable, because a layout variant may leave it out.
 */
public abstract class AbstractSettingsBinding extends BindingUtils {
    @Nullable
    public final AppCompatTextView titleText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final AppCompatTextView subtitleText;
    @Nullable
    public final ImageView iconView;
    @Nullable
    public final MaterialSwitch notifyToggle;
    @Nullable
    public final AppCompatTextView detailText;
    @Nullable
    public final AppCompatEditText inputField;
    @Nullable
    public final AppCompatTextView valueText;
    @Nullable
    public final AppCompatSpinner categorySpinner;
    @Nullable
    public final ImageView chevronIcon;
    @Nullable
    public final AppCompatTextView labelText;
    @Nullable
    public final MaterialSwitch secondToggle;
    @Nullable
    public final AppCompatSpinner secondSpinner;
    @Nullable
    public final ImageView secondIcon;
    @Nullable
    public final AppCompatTextView secondLabel;
    @Nullable
    public final AppCompatEditText secondInput;
    @Nullable
    public final MaterialSwitch thirdToggle;
    // variables
    @Nullable
    public VfsState viewModel;
    @Nullable
    public android.view.View.OnClickListener backClickListener;
    @Nullable
    public android.view.View.OnClickListener androidSettingsClickListener;

    @Nullable
    public android.view.View.OnClickListener getAndroidSettingsClickListener() {
        return androidSettingsClickListener;
    }

    @Nullable
    public android.view.View.OnClickListener getBackClickListener() {
        return backClickListener;
    }

    public abstract void setBackClickListener(@Nullable android.view.View.OnClickListener backClickListener);

    public abstract void setViewModel(@Nullable VfsState viewModel);

    public abstract void setAndroidSettingsClickListener(@Nullable android.view.View.OnClickListener androidSettingsClickListener);

    public AbstractSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable AppCompatTextView titleText,
                                      @NonNull ConstraintLayout rootLayout, @Nullable AppCompatTextView subtitleText, @Nullable ImageView iconView,
                                      @Nullable MaterialSwitch notifyToggle, @Nullable AppCompatTextView detailText, @Nullable AppCompatEditText inputField,
                                      @Nullable AppCompatTextView valueText, @Nullable AppCompatSpinner categorySpinner, @Nullable ImageView chevronIcon,
                                      @Nullable AppCompatTextView labelText, @Nullable MaterialSwitch secondToggle,
                                      @Nullable AppCompatSpinner secondSpinner, @Nullable ImageView secondIcon,
                                      @Nullable AppCompatTextView secondLabel, @Nullable AppCompatEditText secondInput, @Nullable MaterialSwitch thirdToggle) {
        // The count of 7 sets how many local observable slots the base class keeps. A subclass
        // must not use a local field id of 7 or higher.
        super( root, bindingComponent, 7);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.notifyToggle = notifyToggle;
        this.detailText = detailText;
        this.inputField = inputField;
        this.valueText = valueText;
        this.categorySpinner = categorySpinner;
        this.chevronIcon = chevronIcon;
        this.labelText = labelText;
        this.secondToggle = secondToggle;
        this.secondSpinner = secondSpinner;
        this.secondIcon = secondIcon;
        this.secondLabel = secondLabel;
        this.secondInput = secondInput;
        this.thirdToggle = thirdToggle;
    }

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
