/*
 * Abstract base that keeps the tile's two image views and its label as final fields. It also
 * declares five variables, icon, shadow, text, ignore-tint flag and colour, each with an abstract
 * setter. The variables are boxed types, so each can be null when the layout leaves it unset.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import databinding.BindingUtils;

/**
 * Base of the icon tile (icon_label_tile, VoicemailBinding): an icon over its shadow and a label,
 * both in one colour unless the tint is ignored.
 */
public abstract class AbstractVoicemailBinding extends BindingUtils {
    public final ImageView iconShadow;
    public final ImageView icon;
    public final AppCompatTextView subtitle;

    public Integer iconResource;
    public Integer iconShadowResource;
    public String text;
    public Boolean ignoreTint;
    public Integer color;

    public AbstractVoicemailBinding(DataBindingComponent component, View root, ImageView iconShadow, ImageView icon,
            AppCompatTextView subtitle) {
        // Passes 0 as the local field count, unlike the bases that observe state.
        super(root, component, 0);
        this.iconShadow = iconShadow;
        this.icon = icon;
        this.subtitle = subtitle;
    }

    public abstract void setIconResource(Integer iconResource);

    public abstract void setIconShadowResource(Integer iconShadowResource);

    public abstract void setText(String text);

    public abstract void setIgnoreTint(Boolean ignoreTint);

    public abstract void setColor(Integer color);
}
