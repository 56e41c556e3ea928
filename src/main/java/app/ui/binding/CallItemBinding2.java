/*
 * Describes one row of a call list: an avatar binding, name and status texts, an icon, a call
 * button and a divider. It also holds the call data and three listeners that a concrete subclass
 * binds into those views. The constructor stores the views, the getters read the listener fields,
 * and the abstract setters receive new values.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class CallItemBinding2 extends databinding.BindingUtils {
    /**
     * Three separate listener slots, two click listeners and one long-click listener. Each has its
     * own getter and abstract setter.
     */
    public View.OnClickListener onCallClickListener;
    public View.OnClickListener onClickListener;
    public View.OnLongClickListener onLongClickListener;
    public final ContactItemCompactBindingImpl contactAvatar;
    public final AppCompatTextView statusView;
    public final AppCompatTextView nameView;
    public final android.view.View divider;
    public final android.widget.ImageView callButton;
    public final android.widget.ImageView iconView;
    public callinfo.CallInfo callInfo;

    /**
     * The arguments after the avatar binding map in order to callButton, iconView, nameView,
     * statusView and divider. The two ImageViews and the two text views are told apart only by
     * position.
     */
    public CallItemBinding2(androidx.databinding.DataBindingComponent h0, android.view.View view, ContactItemCompactBindingImpl contactItemCompactBinding, android.widget.ImageView imageView, android.widget.ImageView imageView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, android.view.View view2) {
        super(view, h0, 2);
        this.contactAvatar = contactItemCompactBinding;
        this.callButton = imageView;
        this.iconView = imageView2;
        this.nameView = appCompatTextView;
        this.statusView = appCompatTextView2;
        this.divider = view2;
    }

    public View.OnClickListener getOnCallClickListener() {
        return onCallClickListener;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public View.OnLongClickListener getOnLongClickListener() {
        return onLongClickListener;
    }

    public abstract void setCallInfo(callinfo.CallInfo callInfo);

    public abstract void setOnCallClickListener(View.OnClickListener view2);

    public abstract void setOnClickListener(View.OnClickListener view2);

    public abstract void setOnLongClickListener(View.OnLongClickListener view2);
}
