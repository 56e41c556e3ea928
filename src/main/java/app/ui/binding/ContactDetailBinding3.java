/*
 * Binds the medium avatar: the contact's picture, a presence badge fed by the contact's presence
 * LiveData, and dimming when disabled. setContact and setEnabled store the value, set a dirty bit
 * and request a rebind. A presence change arrives through onFieldChange as bit 1. executeBindings
 * then reloads only the pieces that depend on the set bits.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import org.linphone.core.ConsolidatedPresence;

import adapters.BindingAdapters;
import app.model.ContactInfo;
import databinding.BindingUtils;

/**
 * Binding of the medium contact avatar (contact_avatar_medium): the initials disc and the presence
 * badge; a disabled avatar is shown dimmed.
 */
public class ContactDetailBinding3 extends BindingUtils {
    public final ConstraintLayout rootView;
    public final ConstraintLayout contactLayout;
    public final ImageView avatar;
    public final ImageView presenceIcon;
    public ContactInfo contact;
    public Boolean enabled;
    /**
     * Bit 1 is the presence LiveData, 2 a new contact, 4 the enabled flag, and 8 a full rebind; -1
     * is replaced by 8 in the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ContactDetailBinding3(View root) {
        this(root, BindingUtils.mapBindings(root, 3, null, null));
    }

    private ContactDetailBinding3(View root, Object[] bindings) {
        super(root, null, 1);
        this.rootView = (ConstraintLayout) bindings[0];
        // The root layout itself serves as contactLayout; both fields point at the same view.
        this.contactLayout = this.rootView;
        this.avatar = (ImageView) bindings[1];
        this.presenceIcon = (ImageView) bindings[2];
        this.rootView.setTag(null);
        this.avatar.setTag(null);
        this.presenceIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setContact(ContactInfo contact) {
        this.contact = contact;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // The id here matches the one setVariable routes to setContact, so observers of this
        // property are told.
        notifyPropertyChanged(106);
        requestRebind();
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 106) {
            setContact((ContactInfo) variable);
        } else if (variableId == 67) {
            // A non-Boolean value here throws ClassCastException rather than being refused.
            setEnabled((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                // Only slot 0, the presence LiveData, is registered, so only it sets bit 1.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ContactInfo contactInfo = contact;
        // 0xb is bits 1, 2 and 8: a presence change, a new contact, or a full rebind re-reads the
        // presence. For example, flags 0x2 give 0x2 & 0xb = 0x2, so the badge is refreshed.
        if ((flags & 0xbL) != 0L) {
            LiveData presenceData = contactInfo != null ? contactInfo.getPresenceStatus() : null;
            // Moves the observer to the new contact's presence LiveData, or drops it when the
            // contact is null.
            updateLiveDataRegistration(0, presenceData);
            ConsolidatedPresence presence = presenceData != null ? (ConsolidatedPresence) presenceData.getValue() : null;
            BindingAdapters.setPresenceIcon(presenceIcon, presence, false);
        }
        // 0xa is bits 2 and 8, so the picture reloads only for a new contact or a full rebind, not
        // on presence changes.
        if ((flags & 0xaL) != 0L) {
            BindingAdapters.loadContactAvatar(avatar, contactInfo, 0, 0);
        }
        if ((flags & 0xcL) != 0L) {
            // 0xc is bits 4 and 8. Only an explicit FALSE dims to 0.5; null or TRUE gives full
            // opacity 1.
            rootView.setAlpha(Boolean.FALSE.equals(enabled) ? 0.5f : 1f);
        }
    }
}
