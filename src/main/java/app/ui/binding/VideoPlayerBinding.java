package app.ui.binding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import C6.VideoPlayerViewModel;
import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;

/**
 * Binding for the video player screen. The subclass connects the view model to these views.
 */
public abstract class VideoPlayerBinding extends BindingUtils {

    /**
     * Always 0 and never read in this class.
     */
    public static final int DEFAULT_VALUE;
    public final ImageView backIcon;
    public final ImageView shareIcon;
    public final AppCompatTextView titleView;
    public final AppCompatTextView durationView;
    public final AppCompatTextView positionView;
    public final ImageView exportIcon;
    public final LinearProgressIndicator progressIndicator;
    public final ImageView playIcon;
    public final ImageView pauseIcon;
    public final View overlayView;
    public final TextureView videoTexture;
    /**
     * Null until set. The subclass is expected to forward these to the matching icons during
     * binding.
     */
    public View.OnClickListener shareClickListener;
    public View.OnClickListener backClickListener;
    public View.OnClickListener exportClickListener;
    public VideoPlayerViewModel viewModelItem;

    static {
        DEFAULT_VALUE = 0;
    }

    public VideoPlayerBinding(DataBindingComponent _bindingComponent, View _root
    , ImageView backIcon
    , ImageView shareIcon
    , AppCompatTextView titleView
    , AppCompatTextView durationView
    , AppCompatTextView positionView
    , ImageView exportIcon
    , LinearProgressIndicator progressIndicator
    , ImageView playIcon
    , ImageView pauseIcon
    , View overlayView
    , TextureView videoTexture
) {
        // 4 observable slots are reserved for view model fields the subclass observes.
        super(_root, _bindingComponent, 4);
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.titleView = titleView;
        this.durationView = durationView;
        this.positionView = positionView;
        this.exportIcon = exportIcon;
        this.progressIndicator = progressIndicator;
        this.playIcon = playIcon;
        this.pauseIcon = pauseIcon;
        this.overlayView = overlayView;
        this.videoTexture = videoTexture;
    }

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

    /**
     * There is no getter for the view model. The field is read only by the subclass.
     */
    public abstract void setViewModelItem(VideoPlayerViewModel viewModelItem);
}
