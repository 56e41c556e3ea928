/*
 * Shows a participant's name and address. The binding system hands the model in through
 * setVariable, and setModel stores it and calls invalidateAll. executeBindings then writes the two
 * texts. A single dirty flag, guarded by the object's lock, records pending work.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import databinding.BindingUtils;
import meetings.ParticipantModel;

/**
 * A meeting participant's cell (meeting_schedule_participant_list_cell, meeting_participant_list_cell):
 * the contact's name above the SIP address; its model is variable 106.
 */
public final class MeetingParticipantBindingImpl extends BindingUtils {
    private final AppCompatTextView nameText;
    private final AppCompatTextView addressText;
    private ParticipantModel model;
    private boolean dirty = true;

    public MeetingParticipantBindingImpl(View root) {
        // mapBindings with count 3 gives the root-level view at index 0 and the two texts at
        // indexes 1 and 2.
        this(root, BindingUtils.mapBindings(root, 3, null, null));
    }

    private MeetingParticipantBindingImpl(View root, Object[] bindings) {
        // No observed fields are registered, so later changes to the model's name or address reach
        // the views only when setModel or invalidateAll runs again.
        super(root, null, 0);
        nameText = (AppCompatTextView) bindings[1];
        addressText = (AppCompatTextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        nameText.setTag(null);
        addressText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setModel(ParticipantModel model) {
        this.model = model;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 106) return false;
        // A variable that isn't a ParticipantModel makes this cast throw ClassCastException.
        setModel((ParticipantModel) variable);
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        // A null model clears both texts.
        nameText.setText(model != null ? model.name : null);
        addressText.setText(model != null ? model.sipUri : null);
    }
}
