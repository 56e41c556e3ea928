/*
 * Holds the icon, end icon and title views of a settings row. It also holds five bindable values
 * (an enabled flag, icon, title and summary resource ids, and subtitle text), each received
 * through its own abstract setter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class SettingsItemBinding2 extends databinding.BindingUtils {
    public java.lang.Boolean enabled;
    public java.lang.Integer iconRes;
    public java.lang.Integer titleRes;
    public String subtitle;
    public java.lang.Integer summaryRes;
    public final android.widget.ImageView endIconView;
    public final android.widget.ImageView iconView;
    public final AppCompatTextView titleView;

    /**
     * The first ImageView argument becomes iconView and the second endIconView. They share a type,
     * so only position tells them apart.
     */
    public SettingsItemBinding2(androidx.databinding.DataBindingComponent h0, android.view.View view, android.widget.ImageView imageView, android.widget.ImageView imageView2, AppCompatTextView materialTextView) {
        super(view, h0, 0);
        this.iconView = imageView;
        this.endIconView = imageView2;
        this.titleView = materialTextView;
    }

    public abstract void setEnabled(java.lang.Boolean bool);

    public abstract void setIconRes(java.lang.Integer num);

    public abstract void setSubtitle(String str);

    public abstract void setSummaryRes(java.lang.Integer num);

    public abstract void setTitleRes(java.lang.Integer num);
}
