/*
 * Abstract holder for a call-info row: an avatar sub-binding, name and status text views and the
 * CallInfo to show, with setInfo left to a subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import calls.CallInfo;

public abstract class ContactInfoBinding extends BindingUtils {

    public CallInfo info;
    public final ContactItemCompactBindingImpl avatar;
    public final AppCompatTextView nameText;
    public final AppCompatTextView statusText;

    public ContactInfoBinding(DataBindingComponent dataBindingComponent, View view, ContactItemCompactBindingImpl contactItemCompactBindingImpl, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        // Passes 2 to the base, the same count as the local ids 0 and 1 that
        // ContactInfoItemBinding.onFieldChange handles.
        super(view, dataBindingComponent, 2);
        this.avatar = contactItemCompactBindingImpl;
        this.nameText = appCompatTextView;
        this.statusText = appCompatTextView2;
    }

    public abstract void setInfo(CallInfo callInfo);
}
