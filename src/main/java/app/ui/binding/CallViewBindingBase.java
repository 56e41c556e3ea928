/*
 * Abstract base that keeps the back button and the TextureView-based preview as final fields. It
 * declares one variable, the back click listener, whose setter the concrete binding implements,
 * and it passes 0 as the local field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import databinding.BindingUtils;

import org.linphone.ui.call.view.RoundCornersTextureView;

/**
 * Base of the back-and-preview call layout (call_video_preview, CallViewBinding): a back button and
 * the local camera preview.
 */
public abstract class CallViewBindingBase extends BindingUtils {
    public final ImageView backView;
    public final RoundCornersTextureView previewRenderer;
    public View.OnClickListener mBackClickListener;

    public CallViewBindingBase(DataBindingComponent component, View root, ImageView backView,
            RoundCornersTextureView previewRenderer) {
        super(root, component, 0);
        this.backView = backView;
        this.previewRenderer = previewRenderer;
    }

    public abstract void setBackClickListener(View.OnClickListener listener);
}
