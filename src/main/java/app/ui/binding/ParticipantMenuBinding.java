/*
 * Abstract base for a participant menu binding that keeps eight views, six click listeners and
 * three Boolean flags for admin, self and connected. Every setter is left to a subclass. Callers
 * set listeners and flags through those setters and read listeners back through the getters; the
 * flags have setters only.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;

public abstract class ParticipantMenuBinding extends BindingUtils
{
    public View.OnClickListener addToContactsClickListener;
    public Boolean isAdmin;
    public Boolean isSelf;
    public View.OnClickListener copySipUriClickListener;
    public View.OnClickListener removeParticipantClickListener;
    public View.OnClickListener seeContactProfileClickListener;
    public View.OnClickListener setAdminClickListener;
    public Boolean isConnected;
    public final AppCompatTextView addToContactsText;
    public View.OnClickListener unsetAdminClickListener;
    public final View dividerView;
    public final AppCompatTextView copySipUriText;
    public final AppCompatTextView removeParticipantText;
    public final View removeParticipantDivider;
    public final AppCompatTextView seeContactProfileText;
    public final AppCompatTextView setAdminText;
    public final AppCompatTextView unsetAdminText;
    
    public ParticipantMenuBinding(final DataBindingComponent bindingComponent, final View view, final AppCompatTextView addressText, final View dividerView, final AppCompatTextView roleText, final AppCompatTextView statusText, final View separatorView, final AppCompatTextView sipText, final AppCompatTextView adminText, final AppCompatTextView secondaryText) {
        // Passes 0 as the last argument, where ParticipantItemBinding passes its count of six
        // LiveData slots.
        super(view, bindingComponent, 0);
        // Parameters are stored by position, and most of their names differ from the fields they
        // fill. roleText becomes copySipUriText, statusText removeParticipantText, sipText
        // seeContactProfileText, adminText setAdminText, secondaryText unsetAdminText and
        // addressText addToContactsText. Because most share one type, swapping arguments at a call
        // site compiles and puts views in the wrong fields.
        this.addToContactsText = addressText;
        this.dividerView = dividerView;
        this.copySipUriText = roleText;
        this.removeParticipantText = statusText;
        this.removeParticipantDivider = separatorView;
        this.seeContactProfileText = sipText;
        this.setAdminText = adminText;
        this.unsetAdminText = secondaryText;
    }
    
    /**
     * Each getter returns the matching public field, which stays null until something assigns it.
     */
    public View.OnClickListener getAddToContactsClickListener() {
        return this.addToContactsClickListener;
    }
    
    public View.OnClickListener getCopySipUriClickListener() {
        return this.copySipUriClickListener;
    }
    
    public View.OnClickListener getRemoveParticipantClickListener() {
        return this.removeParticipantClickListener;
    }
    
    public View.OnClickListener getSeeContactProfileClickListener() {
        return this.seeContactProfileClickListener;
    }
    
    public View.OnClickListener getSetAdminClickListener() {
        return this.setAdminClickListener;
    }
    
    public View.OnClickListener getUnsetAdminClickListener() {
        return this.unsetAdminClickListener;
    }
    
    public abstract void setAddToContactsClickListener(final View.OnClickListener p0);
    
    public abstract void setCopySipUriClickListener(final View.OnClickListener p0);
    
    public abstract void setRemoveParticipantClickListener(final View.OnClickListener p0);
    
    public abstract void setSeeContactProfileClickListener(final View.OnClickListener p0);
    
    public abstract void setSetAdminClickListener(final View.OnClickListener p0);
    
    public abstract void setUnsetAdminClickListener(final View.OnClickListener p0);
    
    /**
     * The three flag setters take boxed Booleans, so null can be passed; how it is handled is left
     * to the subclass.
     */
    public abstract void setAdmin(final Boolean p0);
    
    public abstract void setConnected(final Boolean p0);
    
    public abstract void setSelf(final Boolean p0);
}
