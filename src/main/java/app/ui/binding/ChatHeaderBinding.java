/*
 * Abstract data binding for a pair of text buttons tied to a ButtonPairItem; subclasses supply
 * setItem. The constructor stores its first text view as primaryButton and its second as
 * secondaryButton.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import items.ButtonPairItem;

public abstract class ChatHeaderBinding extends databinding.BindingUtils {
    public final AppCompatTextView secondaryButton;
    public ButtonPairItem item;
    public final AppCompatTextView primaryButton;

    public ChatHeaderBinding(androidx.databinding.DataBindingComponent _bindingComponent, View root_, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(root_, _bindingComponent, 0);
        this.primaryButton = titleText;
        this.secondaryButton = subtitleText;
    }

    public abstract void setItem(ButtonPairItem item);
}
