/*
 * Abstract base for a staff item binding. It holds the included avatar binding, the card and the
 * two text views a subclass passes in, plus a staff model and a click listener that subclasses
 * store through the abstract setters. The listener is exposed through a getter.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import org.linphone.ui.main.staff.model.StaffModel;

public abstract class StaffItemBindingBase extends databinding.BindingUtils {
    public View.OnClickListener clickListener;
    public StaffModel staff;
    /**
     * A nested binding rather than a view; the detail binding forwards passes, pending checks and
     * invalidation to it.
     */
    public final ContactItemCompactBindingImpl contactAvatar;
    public final MaterialCardView card;
    public final AppCompatTextView sipAccountText;
    public final AppCompatTextView contactNameText;

    public StaffItemBindingBase(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ContactItemCompactBindingImpl contactAvatar2, MaterialCardView card2, AppCompatTextView sipAccountText2, AppCompatTextView contactNameText2) {
        super(_root, _bindingComponent, 1);
        this.contactAvatar = contactAvatar2;
        this.card = card2;
        this.sipAccountText = sipAccountText2;
        this.contactNameText = contactNameText2;
    }

    public View.OnClickListener getOnClickListener() {
        return this.clickListener;
    }

    public abstract void setOnClickListener(View.OnClickListener view);

    public abstract void setStaff(StaffModel staffModel);
}
