/*
 * Declares the view references and click-listener slots for an account settings screen, leaving a
 * concrete subclass to fill them. The constructor receives each view already resolved and stores
 * it in a final public field; nothing here inflates or looks up views. The nine click listeners
 * and the view model live in public mutable fields. Their setters are abstract, so a subclass
 * decides what setting one does, and the getters just return whatever the field holds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import databinding.BindingUtils;
import viewmodel.AccountSettingsViewModel;

/**
 * A concrete subclass must implement all ten setters: nine for click listeners and one for the
 * view model.
 */
public abstract class AccountSettingsBinding2 extends BindingUtils {

    /**
     * Because this is assigned in the static block and not by an initializer, it is not a
     * compile-time constant. Other classes that read it get the runtime value and trigger this
     * class's initialization, rather than having 0 inlined.
     */
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    @NonNull
    public final AppCompatTextView deleteAccountButton;
    @NonNull
    public final AppCompatTextView settingsButton;
    @NonNull
    public final AppCompatTextView pickImageButton;
    /**
     * Unlike every other field here, avatar is typed as ContactItemBindingImpl and not as a View
     * or widget.
     */
    @NonNull
    public final ContactItemBindingImpl avatar;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final AppCompatTextView displayName;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final MaterialSwitch registerSwitch;
    @NonNull
    public final AppCompatTextView firstSectionHeader;
    @NonNull
    public final AppCompatTextView deviceId;
    @NonNull
    public final AppCompatTextView deviceIdLabel;
    @NonNull
    public final AppCompatTextView secondSectionHeader;
    @NonNull
    public final CircularProgressIndicator progressIndicator;
    @NonNull
    public final LinearLayout itemsContainer;
    @NonNull
    public final AppCompatEditText password;
    @NonNull
    public final AppCompatTextView editImageButton;
    @NonNull
    public final AppCompatTextView emptyLabel;
    @NonNull
    public final AppCompatSpinner spinner;
    @NonNull
    public final ImageView prefixTooltipButton;
    @NonNull
    public final AppCompatTextView deleteImageButton;
    @NonNull
    public final ImageView qrCode;
    @NonNull
    public final AppCompatTextView sipUri;
    @NonNull
    public final AppCompatTextView sipUriLabel;
    /**
     * These fields are public and mutable. Writing one directly skips the subclass setter, so
     * anything that setter does beyond storing the value will not happen.
     */
    public View.OnClickListener backClickListener;
    public View.OnClickListener deleteAccountClickListener;
    public View.OnClickListener pickImageClickListener;
    public View.OnClickListener changeModeClickListener;
    public View.OnClickListener prefixTooltipClickListener;
    public View.OnClickListener copyDeviceIdClickListener;
    /**
     * The view model has an abstract setter but no getter, so callers read it straight from this
     * field.
     */
    public AccountSettingsViewModel viewModel;
    public View.OnClickListener deleteImageClickListener;
    public View.OnClickListener settingsClickListener;
    public View.OnClickListener copySipUriClickListener;

    /**
     * Arguments are stored by position, and their parameter names do not match the fields they
     * fill: titleView becomes deleteAccountButton and linkView becomes sipUriLabel. A caller must
     * therefore pass views in the order the assignments below expect, not the order the names
     * suggest.
     */
    public AccountSettingsBinding2(androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root
        , AppCompatTextView titleView
        , AppCompatTextView subtitleView
        , AppCompatTextView headerView
        , ContactItemBindingImpl avatarView
        , ImageView imageView
        , AppCompatTextView nameView
        , AppCompatTextView descriptionView
        , MaterialSwitch switchView
        , AppCompatTextView labelView
        , AppCompatTextView hintView
        , AppCompatTextView valueView
        , AppCompatTextView statusView
        , CircularProgressIndicator progressIndicator
        , LinearLayout containerLayout
        , AppCompatEditText inputField
        , AppCompatTextView footerView
        , AppCompatTextView errorView
        , AppCompatSpinner spinnerView
        , ImageView iconView
        , AppCompatTextView actionView
        , ImageView secondIconView
        , AppCompatTextView captionView
        , AppCompatTextView linkView
        ) {
        // Root and binding component reach BindingUtils in the reverse of this constructor's own
        // parameter order.
        super(_root, _bindingComponent, 18);
        this.deleteAccountButton = titleView;
        this.settingsButton = subtitleView;
        this.pickImageButton = headerView;
        this.avatar = avatarView;
        this.backButton = imageView;
        this.displayName = nameView;
        this.subtitle = descriptionView;
        this.registerSwitch = switchView;
        this.firstSectionHeader = labelView;
        this.deviceId = hintView;
        this.deviceIdLabel = valueView;
        this.secondSectionHeader = statusView;
        this.progressIndicator = progressIndicator;
        this.itemsContainer = containerLayout;
        this.password = inputField;
        this.editImageButton = footerView;
        this.emptyLabel = errorView;
        this.spinner = spinnerView;
        this.prefixTooltipButton = iconView;
        this.deleteImageButton = actionView;
        this.qrCode = secondIconView;
        this.sipUri = captionView;
        this.sipUriLabel = linkView;
    }

    /**
     * The getter below only reports what was last stored in the field, which depends on the
     * subclass setter actually assigning it.
     */
    public abstract void setBackClickListener(@Nullable View.OnClickListener backClickListener);

    @Nullable
    public View.OnClickListener getBackClickListener() {
        return backClickListener;
    }
    public abstract void setDeleteAccountClickListener(@Nullable View.OnClickListener deleteAccountClickListener);

    @Nullable
    public View.OnClickListener getDeleteAccountClickListener() {
        return deleteAccountClickListener;
    }
    public abstract void setPickImageClickListener(@Nullable View.OnClickListener pickImageClickListener);

    @Nullable
    public View.OnClickListener getPickImageClickListener() {
        return pickImageClickListener;
    }
    public abstract void setChangeModeClickListener(@Nullable View.OnClickListener changeModeClickListener);

    @Nullable
    public View.OnClickListener getChangeModeClickListener() {
        return changeModeClickListener;
    }
    public abstract void setPrefixTooltipClickListener(@Nullable View.OnClickListener prefixTooltipClickListener);

    @Nullable
    public View.OnClickListener getPrefixTooltipClickListener() {
        return prefixTooltipClickListener;
    }
    public abstract void setCopyDeviceIdClickListener(@Nullable View.OnClickListener copyDeviceIdClickListener);

    @Nullable
    public View.OnClickListener getCopyDeviceIdClickListener() {
        return copyDeviceIdClickListener;
    }
    /**
     * This setter has no matching getter here.
     */
    public abstract void setViewModel(@Nullable AccountSettingsViewModel viewModel);

    public abstract void setDeleteImageClickListener(@Nullable View.OnClickListener deleteImageClickListener);

    @Nullable
    public View.OnClickListener getDeleteImageClickListener() {
        return deleteImageClickListener;
    }
    public abstract void setSettingsClickListener(@Nullable View.OnClickListener settingsClickListener);

    @Nullable
    public View.OnClickListener getSettingsClickListener() {
        return settingsClickListener;
    }
    /**
     * Like the other getters, this one does no lookup. It returns null until a setter or a direct
     * write assigns the field, since Java object fields start as null.
     */
    public abstract void setCopySipUriClickListener(@Nullable View.OnClickListener copySipUriClickListener);

    @Nullable
    public View.OnClickListener getCopySipUriClickListener() {
        return copySipUriClickListener;
    }
}
