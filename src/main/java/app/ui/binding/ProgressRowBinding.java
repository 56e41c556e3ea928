/*
 * Base holder shared by two row layouts, one built around a circular progress indicator and image
 * views and one around text views and an edit text. Fields are typed as View or Object so either
 * constructor can fill the same six slots; boundItem is left for subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ProgressRowBinding extends databinding.BindingUtils {
    public final View actionView;

    public final View badgeView;

    /**
     * Typed as Object rather than View because the first constructor stores a
     * ContactItemCompactBindingImpl here, not a view.
     */
    public final Object leadingView;

    public final View progressView;

    public final View thumbnailView;

    public final AppCompatTextView titleView;

    public Object boundItem;

    /**
     * Row with a compact contact item, a progress indicator and three images; passes 5 to the
     * superclass.
     */
    public ProgressRowBinding(androidx.databinding.DataBindingComponent component, View root, ContactItemCompactBindingImpl leadingView,
                              CircularProgressIndicator progressView, ImageView thumbnailView,
                              AppCompatTextView titleView, ImageView actionView, ImageView badgeView) {
        super(root, component, 5);
        this.leadingView = leadingView;
        this.progressView = progressView;
        this.thumbnailView = thumbnailView;
        this.titleView = titleView;
        this.actionView = actionView;
        this.badgeView = badgeView;
    }

    /**
     * Row built from text views and an edit text; passes 2 to the superclass, and progressView
     * holds a text view here rather than a progress indicator.
     */
    public ProgressRowBinding(androidx.databinding.DataBindingComponent component, View root, View leadingView, AppCompatTextView titleView,
                              AppCompatTextView progressView, AppCompatEditText thumbnailView,
                              AppCompatTextView actionView, AppCompatTextView badgeView) {
        super(root, component, 2);
        this.leadingView = leadingView;
        this.titleView = titleView;
        this.progressView = progressView;
        this.thumbnailView = thumbnailView;
        this.actionView = actionView;
        this.badgeView = badgeView;
    }
}
