package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;
import s6.BottomSheetState;

/**
 * Abstract base for a numpad bottom sheet. Its setter names differ from the base that
 * NumpadBinding extends.
 */
public abstract class NumpadBottomSheetBinding extends BindingUtils {

    public final ImageView leadingIcon;
    public final ImageView trailingIcon;
    public final TextFieldBinding textField;
    public final VoicemailIconBinding voicemailIcon;
    public final ActionItemBinding primaryAction;
    public final ActionItemBinding secondaryAction;
    public final ActionItemBinding muteButton;
    public final ActionItemBinding speakerButton;
    public final ActionItemBinding holdButton;
    public final ActionItemBinding addCallButton;
    public final ActionItemBinding transferButton;
    public final ActionItemBinding keypadButton;
    public final CopyTextBinding titleText;
    public final CopyTextBinding subtitleText;
    public final BottomSheetDragHandleView dragHandle;
    public final ImageView endIcon;
    /**
     * Null until setHandleClickedListener runs in the subclass.
     */
    public View.OnClickListener handleClickedListener;
    public BottomSheetState viewModelRef;
    public Boolean enabledState;

    public NumpadBottomSheetBinding(DataBindingComponent _bindingComponent, View _root
    , ImageView leadingIcon
    , ImageView trailingIcon
    , TextFieldBinding textField
    , VoicemailIconBinding voicemailIcon
    , ActionItemBinding primaryAction
    , ActionItemBinding secondaryAction
    , ActionItemBinding muteButton
    , ActionItemBinding speakerButton
    , ActionItemBinding holdButton
    , ActionItemBinding addCallButton
    , ActionItemBinding transferButton
    , ActionItemBinding keypadButton
    , CopyTextBinding titleText
    , CopyTextBinding subtitleText
    , BottomSheetDragHandleView dragHandle
    , ImageView endIcon
) {
        // Reserves 12 observable slots for the subclass.
        super(_root, _bindingComponent, 12);
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.textField = textField;
        this.voicemailIcon = voicemailIcon;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.muteButton = muteButton;
        this.speakerButton = speakerButton;
        this.holdButton = holdButton;
        this.addCallButton = addCallButton;
        this.transferButton = transferButton;
        this.keypadButton = keypadButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dragHandle = dragHandle;
        this.endIcon = endIcon;
    }

    public abstract void setHandleClickedListener(View.OnClickListener handleClickedListener);

    public View.OnClickListener getHandleClickedListener() {
        return handleClickedListener;
    }

    /**
     * Stores into viewModelRef. No getter is declared here for it or for enabledState.
     */
    public abstract void setViewModel(BottomSheetState viewModelRef);

    /**
     * Takes a boxed Boolean, so null is a possible value distinct from false.
     */
    public abstract void setEnabled(Boolean enabledState);
}
