/*
 * Abstract holder for a video call layout. It keeps an included contact security binding as its
 * header; avatar, status, mute, camera and speaker icons; name, timer, state, duration and network
 * texts; a controls row; and a rounded-corner texture view for video. It also holds a back click
 * listener and a CallViewModel, whose setters a concrete binding implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import org.linphone.ui.call.view.RoundCornersTextureView;

import viewmodel.CallViewModel;

public abstract class VideoCallBinding extends databinding.BindingUtils {
    public static final int defaultIndex;
    public View.OnClickListener backClickListener;
    public CallViewModel viewModel;
    public final ContactSecurityBindingImpl headerBinding;
    public final ImageView avatarView;
    public final AppCompatTextView nameText;
    public final ImageView statusIcon;
    public final AppCompatTextView timerText;
    public final AppCompatTextView stateText;
    public final View controlsRow;
    public final AppCompatTextView durationText;
    public final ImageView muteIcon;
    public final AppCompatTextView networkText;
    public final ImageView cameraIcon;
    public final ImageView speakerIcon;
    public final RoundCornersTextureView videoView;

    static {
        defaultIndex = 0;
    }

    public VideoCallBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, ContactSecurityBindingImpl headerBinding,
            ImageView avatarView, AppCompatTextView nameText, ImageView statusIcon, AppCompatTextView timerText,
            AppCompatTextView stateText, View controlsRow, AppCompatTextView durationText, ImageView muteIcon,
            AppCompatTextView networkText, ImageView cameraIcon, ImageView speakerIcon,
            RoundCornersTextureView videoView) {
        // The root view, binding component and 14 go to the base class, and the arguments are then
        // stored by position. headerBinding is an included binding, not a plain view.
        super(view, bindingComponent, 14);
        this.headerBinding = headerBinding;
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.statusIcon = statusIcon;
        this.timerText = timerText;
        this.stateText = stateText;
        this.controlsRow = controlsRow;
        this.durationText = durationText;
        this.muteIcon = muteIcon;
        this.networkText = networkText;
        this.cameraIcon = cameraIcon;
        this.speakerIcon = speakerIcon;
        this.videoView = videoView;
    }

    /**
     * Returns the stored listener, which is null until a concrete setter stores one.
     */
    public View.OnClickListener getBackClickListener() {
        return backClickListener;
    }

    public abstract void setBackClickListener(View.OnClickListener listener);

    public abstract void setViewModel(CallViewModel model);
}
