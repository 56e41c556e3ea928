/*
 * Abstract data-binding base that stores a back button, three switch-and-label pairs and two text
 * inputs, all handed in through the constructor. It also holds two bound variables, a back click
 * listener and a VfsState view model. A concrete subclass implements the two abstract setters.
 * Only the listener has a getter here, and it returns whatever the field holds, null until
 * something assigns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.materialswitch.MaterialSwitch;

import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import settings.VfsState;

public abstract class EditSettingsBinding extends BindingUtils {
    public static final int NONE;
    public View.OnClickListener backClickListener;
    public VfsState viewModel;
    public final ImageView backButton;
    public final MaterialSwitch localConferenceSwitch;
    public final AppCompatTextView localConferenceLabel;
    public final MaterialSwitch conferenceVideoNegotiationSwitch;
    public final AppCompatTextView conferenceVideoNegotiationLabel;
    public final AppCompatEditText conferenceServerUriText;
    public final MaterialSwitch conferenceVideoSwitch;
    public final AppCompatTextView conferenceVideoLabel;
    public final AppCompatEditText conferencePipUrlText;

    static {
        NONE = 0;
    }

    /**
     * Each widget argument is stored in its field in the order given, so callers must pass the
     * views in exactly this order. Two arguments of the same type swapped would still compile but
     * bind the wrong view. The root view and binding component go up to BindingUtils.
     */
    public EditSettingsBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, MaterialSwitch materialSwitch, AppCompatTextView appCompatTextView, MaterialSwitch materialSwitch2, AppCompatTextView appCompatTextView2, AppCompatEditText appCompatEditText, MaterialSwitch materialSwitch3, AppCompatTextView appCompatTextView3, AppCompatEditText appCompatEditText2) {
        super(view, dataBindingComponent, 5);
        this.backButton = imageView;
        this.localConferenceSwitch = materialSwitch;
        this.localConferenceLabel = appCompatTextView;
        this.conferenceVideoNegotiationSwitch = materialSwitch2;
        this.conferenceVideoNegotiationLabel = appCompatTextView2;
        this.conferenceServerUriText = appCompatEditText;
        this.conferenceVideoSwitch = materialSwitch3;
        this.conferenceVideoLabel = appCompatTextView3;
        this.conferencePipUrlText = appCompatEditText2;
    }

    public View.OnClickListener getBackClickListener() {
        return this.backClickListener;
    }

    public abstract void setBackClickListener(View.OnClickListener onClickListener);

    /**
     * Abstract; the concrete subclass decides how a new VfsState reaches the switches and text
     * fields.
     */
    public abstract void setViewModel(VfsState vfsState);
}
