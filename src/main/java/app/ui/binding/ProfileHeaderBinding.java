/*
 * Holds one text view, named mAvatarView, and the manage-profile click listener, whose setter is
 * left to the concrete subclass. 0 observed fields go to BindingUtils.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import databinding.BindingUtils;

/** A menu entry that opens the account's profile. */
public abstract class ProfileHeaderBinding extends BindingUtils {
    public final AppCompatTextView mAvatarView;
    public View.OnClickListener manageProfileClickListener;

    public ProfileHeaderBinding(DataBindingComponent component, View root, AppCompatTextView avatarView) {
        super(root, component, 0);
        this.mAvatarView = avatarView;
    }

    public abstract void setManageProfileClickListener(View.OnClickListener listener);
}
