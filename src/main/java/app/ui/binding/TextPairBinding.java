/*
 * Holds a title, a subtitle, a leading and a trailing view, plus an untyped boundData slot. A
 * subclass casts that slot to its own model, as ItemInfoBinding2 does with TextPairModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class TextPairBinding extends databinding.BindingUtils {
    public final android.view.View leadingView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final android.view.View trailingView;
    public Object boundData;

    public TextPairBinding(androidx.databinding.DataBindingComponent h0, android.view.View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(view, h0, 0);
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.leadingView = appCompatTextView3;
        this.trailingView = appCompatTextView4;
    }

    /**
     * This constructor differs in order and types: the root and trailing views come first, the
     * leading view is an ImageView, the component comes last, and 1 rather than 0 goes to the base
     * class. Subclasses built through it cannot cast leadingView to a text view.
     */
    public TextPairBinding(android.view.View view, android.view.View view2, android.widget.ImageView imageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, androidx.databinding.DataBindingComponent h0) {
        super(view, h0, 1);
        this.leadingView = imageView;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.trailingView = view2;
    }
}
