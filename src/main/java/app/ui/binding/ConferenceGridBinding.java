/*
 * Binds a CallViewModel's participants LiveData to a GridBoxLayout by handing the current list to
 * ProgressBindingAdapter.setEntries. Setters and LiveData callbacks only OR bits into dirtyFlags
 * and request a rebind. executeBindings then snapshots those bits and redraws the grid only when
 * one of them is set. Bit 1 marks a change in the observed list, bit 2 a new model, and bit 8 a
 * full refresh from invalidateAll.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;

import viewmodel.CallViewModel;
import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import progress.ProgressViewModel;
import app.sticky.ProgressBindingAdapter;

import org.linphone.ui.call.conference.view.GridBoxLayout;

public final class ConferenceGridBinding extends BindingUtils {
    public static final int DEFAULT_FLAGS = 0;

    public CallViewModel model;

    public long dirtyFlags;

    public final ConstraintLayout rootLayout;

    public final GridBoxLayout gridLayout;

    public ConferenceGridBinding(View root) {
        // mapBindings is asked for two views: slot 0 is cast to the root ConstraintLayout and slot
        // 1 to the grid.
        this(root, mapBindings(root, 2, null, null));
    }

    private ConferenceGridBinding(View root, Object[] bindings) {
        this(null, root, (ConstraintLayout) bindings[0], (GridBoxLayout) bindings[1]);
        this.rootLayout.setTag(null);
        this.gridLayout.setTag(null);
        setRootTag(root);
        // Starting with bit 8 set means the first pass binds the grid even before any model is
        // supplied.
        invalidateAll();
    }

    public ConferenceGridBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, GridBoxLayout gridLayout) {
        super(root, bindingComponent, 1);
        this.rootLayout = rootLayout;
        this.gridLayout = gridLayout;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a change that lands during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CallViewModel model = this.model;
        ArrayList participantList = null;
        // Mask 11 is bits 1, 2 and 8; for example, setModel sets 2, and 2 & 11 = 2, so the list is
        // read again.
        if ((dirtyFlags & 11L) != 0L) {
            LiveData participants;
            if (model != null) {
                participants = model.participants;
            } else {
                participants = null;
            }

            // Slot 0 here is the localFieldId that onFieldChange checks; passing null when there
            // is no model drops the earlier registration.
            this.updateLiveDataRegistration(0, participants);
            if (participants != null) {
                participantList = (ArrayList) participants.getValue();
            }
        }

        if ((dirtyFlags & 11L) != 0L) {
            // With no model or no value, participantList stays null and setEntries still receives
            // it; the last argument is a layout resource id.
            ProgressBindingAdapter.setEntries(this.gridLayout, participantList, 2131558462);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object value) {
        boolean changed = false;
        // Only slot 0 is registered, and only fieldId 0 marks the list dirty; any other
        // combination leaves the flags alone and returns false.
        if (localFieldId != 0) {
            return false;
        }

        LiveData participants = (LiveData) value;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }

        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Ids 21 and 176 return true and any other id returns false; a value of the wrong type for
        // either id throws ClassCastException at the cast.
        if (21 == variableId) {
            setModel((CallViewModel) value);
        } else {
            if (176 != variableId) {
                return false;
            }

            ProgressViewModel progressModel = (ProgressViewModel) value;
        }

        return true;
    }

    public final void setModel(CallViewModel model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(21);
        this.requestRebind();
    }
}
