/*
 * Holds the views of one preference row: title and subtitle text, left and right containers, a
 * switch, a value text and a spinner. They are captured once in the constructor, and subclasses
 * fill them from a VfsState through bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.materialswitch.MaterialSwitch;

import settings.VfsState;

public abstract class PreferenceRowHolder extends databinding.BindingUtils {

    public final LinearLayout leftContainer;
    public final AppCompatTextView subtitleView;
    public final LinearLayout rightContainer;
    public final MaterialSwitch toggleSwitch;
    public final AppCompatTextView valueView;
    public final AppCompatSpinner spinner;
    public final AppCompatTextView titleView;
    /**
     * Unlike the view fields this is not final, and the constructor never sets it, so it stays
     * null until something assigns it.
     */
    public VfsState binding;

    public PreferenceRowHolder(androidx.databinding.DataBindingComponent c, View root,
                               AppCompatTextView titleView, AppCompatTextView subtitleView,
                               LinearLayout leftContainer, LinearLayout rightContainer,
                               MaterialSwitch toggleSwitch, AppCompatTextView valueView,
                               AppCompatSpinner spinner) {
        // The root view and the binding component go to BindingUtils before any view field is
        // stored.
        super(root, c, 4);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.toggleSwitch = toggleSwitch;
        this.valueView = valueView;
        this.spinner = spinner;
    }

    /**
     * Each subclass decides how the given VfsState maps onto the views held above.
     */
    public abstract void bind(VfsState item);
}
