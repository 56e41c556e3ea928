/*
 * Abstract binding base for a participant row that holds a name label, an admin switch and label,
 * a remove button, a divider and a nested ContactItemCompactBindingImpl. It has three bound
 * variables: a click listener, a long-click listener and a ConferenceParticipantModel. The
 * listeners are read back through getters here and written through abstract setters that a
 * subclass supplies.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.materialswitch.MaterialSwitch;

import conference.ConferenceParticipantModel;
import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class ListItemBinding extends BindingUtils {
    public View.OnClickListener onClickListener;
    public View.OnLongClickListener onLongClickListener;
    public ConferenceParticipantModel viewModel;
    public final AppCompatTextView nameLabel;
    public final MaterialSwitch adminSwitch;
    /**
     * Held as a nested binding object, not a plain View.
     */
    public final ContactItemCompactBindingImpl contactAvatar;
    public final AppCompatTextView adminLabel;
    public final ImageView removeButton;
    public final View divider;

    /**
     * Arguments are stored by position: the first text view is the name label and the second is
     * the admin label, with the switch and nested binding between them. The root view and
     * component go to BindingUtils.
     */
    public ListItemBinding(DataBindingComponent dataBindingComponent, View view, AppCompatTextView appCompatTextView, MaterialSwitch materialSwitch, ContactItemCompactBindingImpl contactItemCompactBindingImpl, AppCompatTextView appCompatTextView2, ImageView imageView, View view2) {
        super(view, dataBindingComponent, 4);
        this.nameLabel = appCompatTextView;
        this.adminSwitch = materialSwitch;
        this.contactAvatar = contactItemCompactBindingImpl;
        this.adminLabel = appCompatTextView2;
        this.removeButton = imageView;
        this.divider = view2;
    }

    public View.OnClickListener getOnClickListener() {
        return this.onClickListener;
    }

    public View.OnLongClickListener getOnLongClickListener() {
        return this.onLongClickListener;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    public abstract void setOnLongClickListener(View.OnLongClickListener onLongClickListener);

    public abstract void setViewModel(ConferenceParticipantModel conferenceParticipantModel);
}
