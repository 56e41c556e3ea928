/*
 * Abstract holder for the views of a call screen with video. The constructor takes each inflated
 * view, plus the binding of an included contact item, and keeps them in public final fields that
 * callers and subclasses read directly. The CallState being shown sits in the one mutable field,
 * viewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import org.linphone.ui.call.view.RoundCornersTextureView;

import app.call.CallState;
import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class CallVideoBinding extends BindingUtils {

    public CallState viewModel;

    public final ContactItemBindingImpl includedToolbar;
    public final CircularProgressIndicator progressIndicator;
    public final AppCompatTextView statusText;
    public final ImageView avatarImage;
    public final AppCompatTextView nameText;
    public final RoundCornersTextureView videoView;
    public final ImageView overlayImage;
    public final AppCompatTextView durationText;
    public final ImageView stateIcon;

    /**
     * Arguments are stored in parameter order, from binding into includedToolbar through
     * imageViewStateIcon into stateIcon. The view and component go to BindingUtils first, with 6
     * as its third argument.
     */
    public CallVideoBinding(DataBindingComponent bindingUtils, View view, ContactItemBindingImpl binding,
                               CircularProgressIndicator indicator, AppCompatTextView status,
                               ImageView avatarIcon, AppCompatTextView textView, RoundCornersTextureView videoTextureView,
                               ImageView imageView,
                               AppCompatTextView durationTextView,
                               ImageView imageViewStateIcon) {
        super(view, bindingUtils, 6);
        includedToolbar = binding;
        progressIndicator = indicator;
        statusText = status;
        avatarImage = avatarIcon;
        nameText = textView;
        videoView = videoTextureView;
        overlayImage = imageView;
        durationText = durationTextView;
        stateIcon = imageViewStateIcon;
    }
}
