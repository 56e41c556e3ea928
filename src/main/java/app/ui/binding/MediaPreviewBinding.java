/*
 * Base binding for a media preview. It holds a thumbnail, title text, a zoomable PhotoView, a play
 * button, a linear progress bar and a RatioTextureView for video, plus the media item and
 * full-screen toggle listener that a subclass binds. Both setters are abstract, so storing values
 * and scheduling rebinds is left to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import org.linphone.ui.fileviewer.view.RatioTextureView;

import media.MediaPlayerViewModel;
import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;

public abstract class MediaPreviewBinding extends BindingUtils {
    public final ImageView thumbnail;
    public final AppCompatTextView titleText;
    public final PhotoView photoView;
    public final ImageView playButton;
    public final LinearProgressIndicator progressBar;
    public final RatioTextureView videoView;

    /**
     * The views are only stored here. No tags are cleared and no listeners are attached.
     */
    public MediaPreviewBinding(DataBindingComponent bindingComponent, View root, ImageView thumbnail, AppCompatTextView titleText, PhotoView photoView, ImageView playButton, LinearProgressIndicator progressBar, RatioTextureView videoView) {
        super(root, bindingComponent, 9);
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.photoView = photoView;
        this.playButton = playButton;
        this.progressBar = progressBar;
        this.videoView = videoView;
    }

    public abstract void setToggleFullScreenModeClickListener(View.OnClickListener toggleFullScreenModeClickListener);

    public View.OnClickListener getToggleFullScreenModeClickListener() {
        return toggleFullScreenModeClickListener;
    }
    public abstract void setMediaItem(MediaPlayerViewModel mediaItem);

    /**
     * Null until assigned. The getter returns it unchanged.
     */
    public View.OnClickListener toggleFullScreenModeClickListener;

    public MediaPlayerViewModel mediaItem;

    public static final int DEFAULT_POSITION = 0;

}
