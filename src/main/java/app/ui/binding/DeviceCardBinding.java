/*
 * Base holder for a card layout binding: keeps the card view and its title and subtitle text
 * views, plus a DeviceModel and a click listener whose setters are left to subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import org.linphone.ui.main.device.model.DeviceModel;

public abstract class DeviceCardBinding extends databinding.BindingUtils {
    public final MaterialCardView cardView;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView titleView;

    /**
     * The subtitle argument comes before the title argument, unlike the field order.
     */
    public DeviceCardBinding(androidx.databinding.DataBindingComponent component, View root, AppCompatTextView subtitle, AppCompatTextView title,
                             MaterialCardView cardView) {
        super(root, component, 0);
        this.subtitleView = subtitle;
        this.titleView = title;
        this.cardView = cardView;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    public abstract void setDevice(DeviceModel device);

    /**
     * Returns the clickListener field as stored; this class never assigns it.
     */
    public View.OnClickListener getOnClickListener() {
        return clickListener;
    }
    public View.OnClickListener clickListener;
    public DeviceModel device;
}
