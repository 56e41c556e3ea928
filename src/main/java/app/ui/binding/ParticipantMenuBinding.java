package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;

/**
 * Base for the participant menu. Subclasses bind the click listeners and the admin, self and
 * connected flags to the text and divider views. It observes no fields.
 */
public abstract class ParticipantMenuBinding extends BindingUtils
{
    public View.OnClickListener mAddToContactsClickListener;
    public Boolean mIsAdmin;
    public Boolean mIsSelf;
    public View.OnClickListener mCopySipUriClickListener;
    public View.OnClickListener mRemoveParticipantClickListener;
    public View.OnClickListener mSeeContactProfileClickListener;
    public View.OnClickListener mSetAdminClickListener;
    public Boolean mIsConnected;
    public final AppCompatTextView addressText;
    public View.OnClickListener mUnsetAdminClickListener;
    public final View dividerView;
    public final AppCompatTextView roleText;
    public final AppCompatTextView statusText;
    public final View separatorView;
    public final AppCompatTextView sipText;
    public final AppCompatTextView adminText;
    public final AppCompatTextView secondaryText;
    
    public ParticipantMenuBinding(final DataBindingComponent bindingComponent, final View view, final AppCompatTextView addressText, final View dividerView, final AppCompatTextView roleText, final AppCompatTextView statusText, final View separatorView, final AppCompatTextView sipText, final AppCompatTextView adminText, final AppCompatTextView secondaryText) {
        super(view, bindingComponent, 0);
        this.addressText = addressText;
        this.dividerView = dividerView;
        this.roleText = roleText;
        this.statusText = statusText;
        this.separatorView = separatorView;
        this.sipText = sipText;
        this.adminText = adminText;
        this.secondaryText = secondaryText;
    }
    
    public View.OnClickListener getAddToContactsClickListener() {
        return this.mAddToContactsClickListener;
    }
    
    public View.OnClickListener getCopySipUriClickListener() {
        return this.mCopySipUriClickListener;
    }
    
    public View.OnClickListener getRemoveParticipantClickListener() {
        return this.mRemoveParticipantClickListener;
    }
    
    public View.OnClickListener getSeeContactProfileClickListener() {
        return this.mSeeContactProfileClickListener;
    }
    
    public View.OnClickListener getSetAdminClickListener() {
        return this.mSetAdminClickListener;
    }
    
    public View.OnClickListener getUnsetAdminClickListener() {
        return this.mUnsetAdminClickListener;
    }
    
    public abstract void setAddToContactsClickListener(final View.OnClickListener p0);
    
    public abstract void setCopySipUriClickListener(final View.OnClickListener p0);
    
    public abstract void setRemoveParticipantClickListener(final View.OnClickListener p0);
    
    public abstract void setSeeContactProfileClickListener(final View.OnClickListener p0);
    
    public abstract void setSetAdminClickListener(final View.OnClickListener p0);
    
    public abstract void setUnsetAdminClickListener(final View.OnClickListener p0);
    
    public abstract void setAdmin(final Boolean p0);
    
    public abstract void setConnected(final Boolean p0);
    
    public abstract void setSelf(final Boolean p0);
}
