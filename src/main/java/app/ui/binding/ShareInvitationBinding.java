/*
 * Abstract holder for a share-invitation view and its text, with a click listener whose setter a
 * subclass implements.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class ShareInvitationBinding extends BindingUtils {
    public View.OnClickListener shareInvitationClickListener;
    public final View shareInvitationView;
    public final AppCompatTextView shareInvitationText;

    public ShareInvitationBinding(DataBindingComponent dataBindingComponent, View view, View view2, AppCompatTextView appCompatTextView) {
        super(view, dataBindingComponent, 0);
        this.shareInvitationView = view2;
        this.shareInvitationText = appCompatTextView;
    }

    /**
     * Returns the stored listener with no default; it changes only through the field or the
     * abstract setter.
     */
    public View.OnClickListener getShareInvitationClickListener() {
        return this.shareInvitationClickListener;
    }

    public abstract void setShareInvitationClickListener(View.OnClickListener onClickListener);
}
