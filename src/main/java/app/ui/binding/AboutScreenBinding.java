/*
 * Holds the views of an about screen, a settings view model and three click listeners for
 * subclasses to bind. The constructor only stores the views it receives. The view model and
 * listeners stay null until something assigns them, and each subclass decides through the abstract
 * setters how they reach the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;
import app.settings.SettingsViewModel;

public abstract class AboutScreenBinding extends BindingUtils {
    public static final int sNoId = 0;
    public final ImageView backButton;
    public final AppCompatTextView infoText;
    public final ImageView appVersionIcon;
    public final View divider;
    public final AppCompatTextView appVersionText;
    public final AppCompatTextView sdkVersionText;
    public final AppCompatTextView chevronText;
    public final AppCompatTextView footerText;
    public final AppCompatTextView secondActionText;
    public final AppCompatTextView detailText;
    public final ImageView sdkVersionIcon;
    /**
     * The constructor sets neither this field nor the three listener fields below, so all four
     * start null.
     */
    public SettingsViewModel viewModel;
    public View.OnClickListener appVersionClickListener;
    public View.OnClickListener backClickListener;
    public View.OnClickListener sdkVersionClickListener;

    public AboutScreenBinding(DataBindingComponent bindingComponent, View root, ImageView backIcon,
                              AppCompatTextView titleText, ImageView versionIcon, View divider,
                              AppCompatTextView appVersionText, AppCompatTextView sdkVersionText,
                              AppCompatTextView chevronText, ImageView chevronIcon,
                              AppCompatTextView descriptionText,
                              AppCompatTextView detailText, AppCompatTextView footerText) {
        // The 5 goes in the BindingUtils constructor position that ItemBindingBase2 and
        // ToggleBinding fill with their localFieldCount.
        super(root, bindingComponent, 5);

        // Arguments land by position, and several go into fields of another name: titleText
        // becomes infoText, versionIcon appVersionIcon, chevronIcon sdkVersionIcon and
        // descriptionText secondActionText.
        this.backButton = backIcon;
        this.infoText = titleText;
        this.appVersionIcon = versionIcon;
        this.divider = divider;
        this.appVersionText = appVersionText;
        this.sdkVersionText = sdkVersionText;
        this.chevronText = chevronText;
        this.sdkVersionIcon = chevronIcon;
        this.secondActionText = descriptionText;
        this.detailText = detailText;
        this.footerText = footerText;
    }

    public abstract void setViewModel(SettingsViewModel viewModel);

    public abstract void setBackClickListener(View.OnClickListener backClickListener);

    public abstract void setAppVersionClickListener(View.OnClickListener appVersionClickListener);

    public abstract void setSdkVersionClickListener(View.OnClickListener sdkVersionClickListener);

    /**
     * Each getter returns its field as stored, so it gives null until that field is assigned.
     */
    public View.OnClickListener getBackClickListener() {
        return backClickListener;
    }

    public View.OnClickListener getAppVersionClickListener() {
        return appVersionClickListener;
    }

    public View.OnClickListener getSdkVersionClickListener() {
        return sdkVersionClickListener;
    }
}
