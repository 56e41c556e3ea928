/*
 * Abstract holder for a settings screen. It has eight nested bindings (a header and seven
 * sections), ten text views and an icon, plus five click listeners and a VfsState. Views are
 * public final fields set once by the constructor. Listeners and state are changed through
 * abstract setters that a subclass implements, with matching getters here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import settings.VfsState;

public abstract class SettingsBinding extends BindingUtils {
    /**
     * Always 0, assigned in the static block.
     */
    public static final int NONE;
    /**
     * Assigning these public fields directly runs none of the setters below, so nothing marks the
     * binding as changed.
     */
    public View.OnClickListener backClickListener;
    public View.OnClickListener advancedSettingsClickListener;
    public View.OnClickListener advancedCallSettingsClickListener;
    public View.OnClickListener turnOnVfsClickListener;
    public View.OnClickListener developerSettingsClickListener;

    public VfsState settings;
    public final CallSettingsSwitchesBindingImpl chatSection;
    public final SpinnerBinding meetingsSection;
    public final SettingsRowsBinding networkSection;
    public final AccountFormBinding2 tunnelSection;
    public final PreferenceRowHolder contactsSection;
    public final VfsSettingsBinding securitySection;
    public final SettingsBindingBase header;
    public final SettingsRowBindingBase userInterfaceSection;
    public final AppCompatTextView titleText;
    public final ImageView iconView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView summaryText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView advancedCallText;
    public final AppCompatTextView advancedText;
    public final AppCompatTextView developerText;
    public final AppCompatTextView backText;
    public final AppCompatTextView advancedRowText;
    public final AppCompatTextView callText;

    static {
        NONE = 0;
    }

    /**
     * Text views and nested bindings are interleaved and each is stored by position. After the
     * component and root view, the fourth argument becomes header and the seventh contactsSection,
     * so callers must keep this exact order.
     */
    public SettingsBinding(DataBindingComponent dataBindingComponent, View view, AppCompatTextView appCompatTextView, ImageView imageView, AppCompatTextView appCompatTextView2, SettingsBindingBase settingsBindingBase, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, PreferenceRowHolder preferenceRowHolder, CallSettingsSwitchesBindingImpl callSettingsSwitchesBindingImpl, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, SpinnerBinding spinnerBinding, AppCompatTextView appCompatTextView7, SettingsRowsBinding settingsRowsBinding, AppCompatTextView appCompatTextView8, VfsSettingsBinding vfsSettingsBinding, AppCompatTextView appCompatTextView9, AccountFormBinding2 accountFormBinding2, AppCompatTextView appCompatTextView10, SettingsRowBindingBase settingsRowBindingBase) {
        super(view, dataBindingComponent, 22);
        this.titleText = appCompatTextView;
        this.iconView = imageView;
        this.subtitleText = appCompatTextView2;
        this.header = settingsBindingBase;
        this.summaryText = appCompatTextView3;
        this.valueText = appCompatTextView4;
        this.contactsSection = preferenceRowHolder;
        this.chatSection = callSettingsSwitchesBindingImpl;
        this.advancedCallText = appCompatTextView5;
        this.advancedText = appCompatTextView6;
        this.meetingsSection = spinnerBinding;
        this.developerText = appCompatTextView7;
        this.networkSection = settingsRowsBinding;
        this.backText = appCompatTextView8;
        this.securitySection = vfsSettingsBinding;
        this.advancedRowText = appCompatTextView9;
        this.tunnelSection = accountFormBinding2;
        this.callText = appCompatTextView10;
        this.userInterfaceSection = settingsRowBindingBase;
    }

    /**
     * Each getter returns its field as stored; no default is supplied here.
     */
    public View.OnClickListener getAdvancedCallSettingsClickListener() {
        return this.advancedCallSettingsClickListener;
    }

    public View.OnClickListener getAdvancedSettingsClickListener() {
        return this.advancedSettingsClickListener;
    }

    public View.OnClickListener getBackClickListener() {
        return this.backClickListener;
    }

    public View.OnClickListener getDeveloperSettingsClickListener() {
        return this.developerSettingsClickListener;
    }

    public View.OnClickListener getTurnOnVfsClickListener() {
        return this.turnOnVfsClickListener;
    }

    /**
     * In the concrete bindings shown, a setter of this kind stores the value, sets a dirty bit,
     * notifies its property id and requests a rebind.
     */
    public abstract void setAdvancedCallSettingsClickListener(View.OnClickListener onClickListener);

    public abstract void setAdvancedSettingsClickListener(View.OnClickListener onClickListener);

    public abstract void setBackClickListener(View.OnClickListener onClickListener);

    public abstract void setDeveloperSettingsClickListener(View.OnClickListener onClickListener);

    public abstract void setSettings(VfsState vfsState);

    public abstract void setTurnOnVfsClickListener(View.OnClickListener onClickListener);
}
