/*
 * Abstract base for a chat-info menu that keeps eight final view references, seven click listeners
 * and six nullable Boolean state fields. The constructor fixes the views. Every setter is abstract
 * and left to a subclass, and the listener getters read the public fields directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class ChatInfoMenuBinding extends databinding.BindingUtils {
    /**
     * Views are stored by position, not by parameter name. appBar becomes infoView,
     * contactContainer becomes titleView, unreadView becomes subtitleView, dateView becomes
     * statusView, phoneView becomes muteView, confirmationButton becomes searchView, editButton
     * becomes mediaView and dateView2 becomes documentsView. Callers must keep this argument
     * order.
     */
    public ChatInfoMenuBinding(androidx.databinding.DataBindingComponent component, View view, View appBar, AppCompatTextView contactContainer, AppCompatTextView unreadView, AppCompatTextView dateView, AppCompatTextView phoneView, AppCompatTextView confirmationButton, AppCompatTextView editButton, AppCompatTextView dateView2)  {
        super(view, component, 0);

        this.infoView = appBar;
        this.titleView = contactContainer;
        this.subtitleView = unreadView;
        this.statusView = dateView;
        this.muteView = phoneView;
        this.searchView = confirmationButton;
        this.mediaView = editButton;
        this.documentsView = dateView2;
    }

    //----------------------------------------------------------------------------------------------
    // PROPS
    //----------------------------------------------------------------------------------------------

    public View.OnClickListener configureEphemeralMessagesClickListener;

    /**
     * Returns the stored listener without copying or wrapping it. The value is null until a setter
     * or direct write fills the field.
     */
    public View.OnClickListener getConfigureEphemeralMessagesClickListener()  {
        return configureEphemeralMessagesClickListener;
    }

    public abstract void setConfigureEphemeralMessagesClickListener(View.OnClickListener value);

    public View.OnClickListener documentsClickListener;

    public View.OnClickListener getDocumentsClickListener()  {
        return documentsClickListener;
    }

    public abstract void setDocumentsClickListener(View.OnClickListener value);

    public View.OnClickListener goToInfoClickListener;

    public View.OnClickListener getGoToInfoClickListener()  {
        return goToInfoClickListener;
    }

    public abstract void setGoToInfoClickListener(View.OnClickListener value);

    public View.OnClickListener mediaClickListener;

    public View.OnClickListener getMediaClickListener()  {
        return mediaClickListener;
    }

    public abstract void setMediaClickListener(View.OnClickListener value);

    public View.OnClickListener muteClickListener;

    public View.OnClickListener getMuteClickListener()  {
        return muteClickListener;
    }

    public abstract void setMuteClickListener(View.OnClickListener value);

    public View.OnClickListener searchClickListener;

    public View.OnClickListener getSearchClickListener()  {
        return searchClickListener;
    }

    public abstract void setSearchClickListener(View.OnClickListener value);

    public View.OnClickListener unmuteClickListener;

    public View.OnClickListener getUnmuteClickListener()  {
        return unmuteClickListener;
    }

    public abstract void setUnmuteClickListener(View.OnClickListener value);

    /**
     * muted, archived and pinned are boxed Booleans, so null is a valid third state beside true
     * and false. Code that unboxes them must handle null.
     */
    public Boolean muted;

    public abstract void setMuted(Boolean value);

    public Boolean archived;

    public abstract void setArchived(Boolean value);

    public Boolean pinned;

    public abstract void setPinned(Boolean value);

    /** What the subclass stores from setMuted, setPinned and setArchived. */
    public Boolean mediaVisible;
    /**
     * muteVisible and unmuteVisible are also boxed Booleans and may be null until a subclass fills
     * them.
     */
    public Boolean muteVisible;
    public Boolean unmuteVisible;

    /**
     * These views are assigned once in the constructor and never reassigned, so they live as long
     * as this object.
     */
    public final View infoView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView statusView;
    public final AppCompatTextView muteView;
    public final AppCompatTextView searchView;
    public final AppCompatTextView mediaView;
    public final AppCompatTextView documentsView;
}
