/*
 * Abstract holder for a contact row: three images, a progress indicator, and title and subtitle
 * texts. It also carries an Item model, a long-click listener and a progress value for a subclass
 * to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;
import model.Item;

public abstract class ContactRowBinding2 extends BindingUtils {
    public Item viewModel;

    public View.OnLongClickListener onLongClickListener;

    /**
     * Boxed, so it can be null as well as hold a number.
     */
    public Integer progress;

    public final ImageView actionImage;

    public final CircularProgressIndicator progressIndicator;

    public final ImageView primaryImage;

    public final ImageView secondaryImage;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    /**
     * The order is primaryImage, secondary image, progress indicator, title, subtitle, then action
     * image, which differs from the field order.
     */
    public ContactRowBinding2(final DataBindingComponent bindingComponent, final View view, final ImageView primaryImage, final ImageView imageView, final CircularProgressIndicator progressIndicator, final AppCompatTextView titleText, final AppCompatTextView subtitleText, final ImageView actionImage) {
        super(view, bindingComponent, 5);
        this.actionImage = actionImage;
        this.primaryImage = primaryImage;
        this.progressIndicator = progressIndicator;
        this.secondaryImage = imageView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /**
     * Returns the listener last stored by a subclass setter; the field starts as null.
     */
    public View.OnLongClickListener getOnLongClickListener() {
        return this.onLongClickListener;
    }

    public abstract void setOnLongClickListener(final View.OnLongClickListener listener);
}
