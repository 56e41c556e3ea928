/*
 * Holds references to the views of one inflated layout, plus a nested child binding, in public
 * fields that subclasses read after construction. Each constructor passes the root view and
 * component to BindingUtils and fills the same fields. The two constructors take different widget
 * types, so what a field holds depends on which constructor ran.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import org.linphone.ui.call.view.RoundCornersTextureView;

import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;

public abstract class BaseBinding2 extends BindingUtils {

    public Object boundObject;
    public final BindingUtils childBinding;
    public final ImageView iconView;
    public final AppCompatTextView primaryTextView;
    public final AppCompatTextView secondaryTextView;
    public final View containerView;
    public final View auxView;
    public final View footerView;
    public final ImageView thumbView;

    /**
     * Here every widget lands in the field of its own name; containerView and auxView receive text
     * views and keep them typed as plain View.
     */
    public BaseBinding2(DataBindingComponent bindingComponent, View view, ContactItemCompactBindingImpl childBinding, ImageView iconView, AppCompatTextView primaryTextView, AppCompatTextView secondaryTextView, AppCompatTextView containerView, View footerView, AppCompatTextView auxView, ImageView thumbView) {
        super(view, bindingComponent, 8);

        this.childBinding = childBinding;
        this.iconView = iconView;
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
        this.containerView = containerView;
        this.footerView = footerView;
        this.auxView = auxView;
        this.thumbView = thumbView;
    }

    /**
     * This form reuses the fields for other widgets: the progress indicator goes to containerView,
     * the texture view to auxView, the overlay image to thumbView, the version text to
     * secondaryTextView and the camera status image to footerView.
     */
    public BaseBinding2(DataBindingComponent bindingComponent, View view, ContactDetailBinding3 childBinding, CircularProgressIndicator progressIndicator, ImageView iconView, AppCompatTextView primaryTextView, RoundCornersTextureView roundCornersTextureView, ImageView overlayView, AppCompatTextView appVersion, ImageView cameraStatusView) {
        super(view, bindingComponent, 8);

        this.childBinding = childBinding;
        this.containerView = progressIndicator;
        this.iconView = iconView;
        this.primaryTextView = primaryTextView;
        this.auxView = roundCornersTextureView;
        this.thumbView = overlayView;
        this.secondaryTextView = appVersion;
        this.footerView = cameraStatusView;
    }
}
