/*
 * Abstract data-binding base for an actions bar: it keeps three text views handed in at
 * construction, plus click listeners for share, delete, favorite and invite and two Boolean
 * states. Subclasses must implement the six setters, while the four getters just return the public
 * listener fields, so they reflect whatever was last written there.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class ActionsBarBinding extends BindingUtils {

    public static final int NO_ID = 0;


    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public final AppCompatTextView tertiaryText;
    public View.OnClickListener shareClickListener;
    public View.OnClickListener deleteClickListener;
    public View.OnClickListener favoriteClickListener;
    /**
     * Boxed, so besides true and false it may be null until a value is supplied.
     */
    public Boolean favoriteState;
    public View.OnClickListener inviteClickListener;
    public Boolean inviteState;
    /**
     * The three text views are final and fixed here; only the listener and state fields can change
     * later.
     */
    public ActionsBarBinding(DataBindingComponent component, View root_, AppCompatTextView primaryText, AppCompatTextView secondaryText, AppCompatTextView tertiaryText) {
        super(root_, component, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }
    public abstract void setFavorite(Boolean Favorite);

    public View.OnClickListener getDeleteClickListener() {
        return deleteClickListener;
    }

    public abstract void setInvite(Boolean Invite);

    public abstract void setShareClickListener(View.OnClickListener ShareClickListener);


    public View.OnClickListener getShareClickListener() {
        return shareClickListener;
    }

    public abstract void setFavoriteClickListener(View.OnClickListener FavoriteClickListener);


    public View.OnClickListener getFavoriteClickListener() {
        return favoriteClickListener;
    }

    public abstract void setInviteClickListener(View.OnClickListener InviteClickListener);


    public View.OnClickListener getInviteClickListener() {
        return inviteClickListener;
    }

    public abstract void setDeleteClickListener(View.OnClickListener DeleteClickListener);

}
