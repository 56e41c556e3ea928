/*
 * Base for a call bottom-sheet binding that holds final references to the sheet's views and to its
 * included ActionItemBinding and CopyTextBinding instances, plus two settable variables: a
 * BottomSheetState and a handle click listener. Concrete subclasses supply every view through the
 * constructor and implement the two abstract setters that update those variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import sheet.BottomSheetState;

public abstract class CallBottomSheetBindingBase extends databinding.BindingUtils {
    public final AppCompatEditText textInput;
    public final ActionItemBinding transferButton;
    public final ImageView leadingIcon;
    public final ActionItemBinding endCallButton;
    public final BottomSheetDragHandleView dragHandle;
    public final ActionItemBinding speakerButton;
    public final CopyTextBinding recordButton;
    public final ActionItemBinding holdButton;
    public final CopyTextBinding primaryAction;
    public final ActionItemBinding muteButton;
    public final CopyTextBinding secondaryAction;
    public final ActionItemBinding videoButton;
    public final CopyTextBinding moreButton;
    public final ActionItemBinding addCallButton;
    public final ActionItemBinding keypadButton;
    /**
     * Non-final variables written by subclass setters; this class only reads handleClickedListener
     * back, through its getter.
     */
    public BottomSheetState bottomSheetState;
    public View.OnClickListener handleClickedListener;

    public CallBottomSheetBindingBase(
            final androidx.databinding.DataBindingComponent component,
            final View root,
            final ImageView leadingIcon,
            final CopyTextBinding primaryAction,
            final CopyTextBinding secondaryAction,
            final ActionItemBinding muteButton,
            final ActionItemBinding speakerButton,
            final ActionItemBinding holdButton,
            final ActionItemBinding addCallButton,
            final ActionItemBinding transferButton,
            final ActionItemBinding keypadButton,
            final ActionItemBinding endCallButton,
            final ActionItemBinding videoButton,
            final CopyTextBinding recordButton,
            final CopyTextBinding moreButton,
            final AppCompatEditText textInput,
            final BottomSheetDragHandleView dragHandle) {
        // The component and root reach the superclass in the reverse of this constructor's
        // parameter order, with 13 as the third argument.
        super(root, component, 13);

        // Parameter order differs from field declaration order, so a subclass must pass views by
        // position in the parameter list, where the four CopyTextBinding arguments sit on both
        // sides of the ActionItemBinding ones.
        this.leadingIcon = leadingIcon;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.muteButton = muteButton;
        this.speakerButton = speakerButton;
        this.holdButton = holdButton;
        this.addCallButton = addCallButton;
        this.transferButton = transferButton;
        this.keypadButton = keypadButton;
        this.endCallButton = endCallButton;
        this.videoButton = videoButton;
        this.recordButton = recordButton;
        this.moreButton = moreButton;
        this.textInput = textInput;
        this.dragHandle = dragHandle;
    }

    public View.OnClickListener getHandleClickedListener() {
        return this.handleClickedListener;
    }

    /**
     * No getter exists for the state, so subclasses are the only place it is read.
     */
    public abstract void setBottomSheetState(
            final BottomSheetState bottomSheetState);

    public abstract void setHandleClickedListener(
            final View.OnClickListener handleClickedListener);
}
