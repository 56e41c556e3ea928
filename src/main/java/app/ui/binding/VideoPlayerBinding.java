/*
 * Holds typed references to the views of one playback layout, among them a TextureView, a linear
 * progress indicator and a play/pause image, plus three click listeners and a recording model.
 * Listener setters are abstract and each has a getter that returns the stored field; the model
 * setter has no getter, so binding behaviour lives in a concrete subclass.
 */
package app.ui.binding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import viewmodel.RecordingViewModel;
import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;

public abstract class VideoPlayerBinding extends BindingUtils {

    /**
     * Fixed at 0 by the static initializer below.
     */
    public static final int DEFAULT_VALUE;
    public final ImageView backButton;
    public final ImageView shareButton;
    public final AppCompatTextView nameText;
    public final AppCompatTextView durationText;
    public final AppCompatTextView dateText;
    public final ImageView exportButton;
    public final LinearProgressIndicator progressIndicator;
    public final ImageView playPauseButton;
    public final ImageView headerIcon;
    public final View overlayView;
    public final TextureView videoTexture;
    /**
     * Null until a subclass setter stores a value; the getters return these fields unchanged.
     */
    public View.OnClickListener shareClickListener;
    public View.OnClickListener backClickListener;
    public View.OnClickListener exportClickListener;
    /**
     * Read directly, since setViewModel has no paired getter; null until stored.
     */
    public RecordingViewModel viewModelItem;

    static {
        DEFAULT_VALUE = 0;
    }

    public VideoPlayerBinding(DataBindingComponent _bindingComponent, View _root
    , ImageView backButton
    , ImageView shareButton
    , AppCompatTextView nameText
    , AppCompatTextView durationText
    , AppCompatTextView dateText
    , ImageView exportButton
    , LinearProgressIndicator progressIndicator
    , ImageView playPauseButton
    , ImageView headerIcon
    , View overlayView
    , TextureView videoTexture
) {
        // Here the parameter names match the fields, so each view lands in its namesake field; 4
        // is handed on unchanged after the root and the component.
        super(_root, _bindingComponent, 4);
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.nameText = nameText;
        this.durationText = durationText;
        this.dateText = dateText;
        this.exportButton = exportButton;
        this.progressIndicator = progressIndicator;
        this.playPauseButton = playPauseButton;
        this.headerIcon = headerIcon;
        this.overlayView = overlayView;
        this.videoTexture = videoTexture;
    }

    /**
     * Abstract: the subclass must store the listener in the field for getShareClickListener to
     * return it.
     */
    public abstract void setShareClickListener(View.OnClickListener shareClickListener);

    public View.OnClickListener getShareClickListener() {
        return shareClickListener;
    }

    public abstract void setBackClickListener(View.OnClickListener backClickListener);

    public View.OnClickListener getBackClickListener() {
        return backClickListener;
    }

    public abstract void setExportClickListener(View.OnClickListener exportClickListener);

    public View.OnClickListener getExportClickListener() {
        return exportClickListener;
    }

    public abstract void setViewModel(RecordingViewModel viewModel);
}
