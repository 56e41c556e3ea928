/*
 * Declares the views and nested bindings of one bottom-sheet layout, with three bindable values
 * left to abstract setters. The constructor stores its sixteen view arguments by position into
 * public final fields. These are a text-field binding, a voicemail-icon binding, eight action-item
 * bindings, two copy-text bindings, a drag handle and three image views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;
import sheet.BottomSheetState;

public abstract class NumpadBottomSheetBinding extends BindingUtils {

    public final ImageView backspaceButton;
    public final ImageView callButton;
    public final TextFieldBinding digit0;
    public final VoicemailIconBinding digit1;
    public final ActionItemBinding digit2;
    public final ActionItemBinding digit3;
    public final ActionItemBinding digit4;
    public final ActionItemBinding digit5;
    public final ActionItemBinding digit6;
    public final ActionItemBinding digit7;
    public final ActionItemBinding digit8;
    public final ActionItemBinding digit9;
    public final CopyTextBinding digitHash;
    public final CopyTextBinding digitStar;
    public final BottomSheetDragHandleView dragHandle;
    public final ImageView transferButton;
    public View.OnClickListener handleClickedListener;
    /**
     * viewModelRef and enabledState have no getters and are read through these public fields.
     * enabledState is a boxed Boolean, so it can be null as well as true or false.
     */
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
        // 12 is handed on to the superclass unchanged, after the root and the component.
        super(_root, _bindingComponent, 12);
        // Assignment is purely positional: leadingIcon fills backspaceButton and endIcon fills
        // transferButton, so argument order decides which view each field holds.
        this.backspaceButton = leadingIcon;
        this.callButton = trailingIcon;
        this.digit0 = textField;
        this.digit1 = voicemailIcon;
        this.digit2 = primaryAction;
        this.digit3 = secondaryAction;
        this.digit4 = muteButton;
        this.digit5 = speakerButton;
        this.digit6 = holdButton;
        this.digit7 = addCallButton;
        this.digit8 = transferButton;
        this.digit9 = keypadButton;
        this.digitHash = titleText;
        this.digitStar = subtitleText;
        this.dragHandle = dragHandle;
        this.transferButton = endIcon;
    }

    public abstract void setHandleClickedListener(View.OnClickListener handleClickedListener);

    public View.OnClickListener getHandleClickedListener() {
        // Returns the field as a subclass setter left it, or null before any call.
        return handleClickedListener;
    }

    public abstract void setViewModel(BottomSheetState viewModelRef);

    public abstract void setEnabled(Boolean enabledState);
}
