/*
 * Declares the binding for a contact entry's long-press menu: two text views for the copy and
 * invite actions, two Boolean flags, and two click listeners. The concrete subclass implements the
 * setters, which store each value so its rebind can apply it to the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import databinding.BindingUtils;

/**
 * Base of the menu of a contact's number or SIP address
 * (contact_number_or_address_long_press_menu): copy it, and invite a number to the app.
 */
public abstract class ContactActionsBaseBinding extends BindingUtils {
    /** Copy. */
    public final AppCompatTextView mboundView1;
    /** Invite. */
    public final AppCompatTextView mboundView2;

    /** The entry is a SIP address (else a phone number). */
    public Boolean mPrimaryFlag;
    /** The invite action is hidden. */
    public Boolean mSecondaryFlag;
    /**
     * Meant for the copy entry, mboundView1, through the subclass.
     */
    public View.OnClickListener mCopyNumberOrAddressClickListener;
    /**
     * Meant for the invite entry, mboundView2, through the subclass.
     */
    public View.OnClickListener mInviteNumberOrAddressClickListener;

    public ContactActionsBaseBinding(DataBindingComponent component, View root, AppCompatTextView mboundView1, AppCompatTextView mboundView2) {
        // Zero local fields: the menu observes no LiveData and changes only when a setter is
        // called.
        super(root, component, 0);
        this.mboundView1 = mboundView1;
        this.mboundView2 = mboundView2;
    }

    /**
     * The Booleans may be null; how null is shown is left to the subclass.
     */
    public abstract void setPrimaryFlag(Boolean primaryFlag);

    public abstract void setSecondaryFlag(Boolean secondaryFlag);

    public abstract void setCopyNumberOrAddressClickListener(View.OnClickListener listener);

    public abstract void setInviteNumberOrAddressClickListener(View.OnClickListener listener);
}
