/*
 * Abstract base for a generated binding. It holds an included contact binding, a text input
 * layout, four image views and a counter text view, plus five bindable values (icon, extra-action
 * listener, state, label, selected) that subclasses set through the abstract setters. The
 * constructor passes the root view, the component and the value 5 to BindingUtils, then stores
 * each view. Only extraActionClickListener has a getter here.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;

import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import drawer.DrawerMenuHandler;

abstract public class InputFieldBase extends BindingUtils {
    public Drawable icon;

    public View.OnClickListener extraActionClickListener;

    public DrawerMenuHandler state;

    public String label;

    /**
     * Boxed, so it can hold null as well as true or false.
     */
    public Boolean selected;

    public final ContactItemCompactBindingImpl contactView;

    public final TextInputLayout inputLayout;

    public final ImageView endIcon;

    public final ImageView primaryIcon;

    public final ImageView secondaryIcon;

    public final ImageView tertiaryIcon;
    public final AppCompatTextView counterView;

    public InputFieldBase(DataBindingComponent dataBindingComponent, View view,
                          ContactItemCompactBindingImpl contactView, ImageView primIcon, ImageView secIcon, ImageView ter,
                          TextInputLayout inputLayout, ImageView endIcon, AppCompatTextView counterView) {
        // The value 5 goes to BindingUtils before any view field is stored.
        super(view, dataBindingComponent, 5);
        this.contactView = contactView;
        this.primaryIcon = primIcon;
        this.secondaryIcon = secIcon;
        this.tertiaryIcon = ter;
        this.inputLayout = inputLayout;
        this.endIcon = endIcon;
        this.counterView = counterView;
    }

    public View.OnClickListener getExtraActionClickListener() {
        return extraActionClickListener;
    }

    public abstract void setExtraActionClickListener(View.OnClickListener onClickListener);

    public abstract void setState(DrawerMenuHandler ifTrue);

    public abstract void setLabel(String counterTextColorResId);

    public abstract void setIcon(Drawable newDrawable);

    public abstract void setSelected(Boolean ifFalse);
}
