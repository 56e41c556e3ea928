/*
 * Abstract holder for a call view layout. The constructor stores the given text views, texture
 * view, button, image and three nested bindings in final fields. The two model fields and their
 * setters, setContact and setCall, are left to a concrete subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.linphone.ui.call.view.RoundCornersTextureView;

import sheet.BottomSheetState;
import viewmodel.CallViewModel;
import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class CallViewBinding2 extends BindingUtils {

    public static final int DEFAULT_VALUE;

    /**
     * Neither model field is set by the constructor, so both are null until assigned.
     */
    public CallViewModel callViewModel;

    public BottomSheetState contactViewModel;

    public final AppCompatTextView titleText;

    /**
     * statusView, contactView and actionView are typed as bindings of nested layouts rather than
     * as plain views.
     */
    public final ContactSecurityBindingImpl statusView;

    public final CallControlsBinding5 contactView;

    public final CallBottomSheetBindingBase actionView;

    public final RoundCornersTextureView videoView;

    public final AppCompatTextView nameText;

    public final FloatingActionButton callButton;

    public final ImageView avatarImage;

    static {
        // Assigned once here and never changed, so DEFAULT_VALUE is always 0.
        DEFAULT_VALUE = 0;
    }

    public CallViewBinding2(DataBindingComponent dataBindingComponent, View view,
            AppCompatTextView titleText, ContactSecurityBindingImpl statusView, CallControlsBinding5 contactView, CallBottomSheetBindingBase actionView, RoundCornersTextureView videoView, AppCompatTextView nameText, FloatingActionButton callButton, ImageView avatarImage) {
        super(view, dataBindingComponent, 8);
        this.titleText = titleText;
        this.statusView = statusView;
        this.contactView = contactView;
        this.actionView = actionView;
        this.videoView = videoView;
        this.nameText = nameText;
        this.callButton = callButton;
        this.avatarImage = avatarImage;
    }

    public abstract void setContact(BottomSheetState state);

    public abstract void setCall(CallViewModel viewModel);

}
