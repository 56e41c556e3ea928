/*
 * Binds a three-option view-mode radio group (grid, active speaker and audio only) to a
 * CallViewModel and three click listeners. Each setter sets its own bit and requests a rebind.
 * executeBindings copies and clears the bits, then reads selectedView to decide which radio button
 * is checked. It also reads the participant list and isAudioOnly to decide whether the grid option
 * is enabled. These LiveData are registered in slots 0 to 2, so their changes return through
 * onFieldChange and set the matching low bit.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.radiobutton.MaterialRadioButton;

import java.util.ArrayList;

import adapters.BindingAdapters;
import viewmodel.CallViewModel;
import databinding.BindingUtils;

public final class ViewModeSelectorBinding extends AbstractViewModeSelectorBinding {

    // 0x1 selectedView, 0x2 isAudioOnly, 0x4 selectedContacts, 0x8-0x40 variables, 0x80 full rebind
    public long dirtyFlags = -1;
    /**
     * The three radio buttons are kept as fields because executeBindings updates their checked
     * state, enabled state and listeners.
     */
    public final MaterialRadioButton gridRadioButton;
    public final MaterialRadioButton activeSpeakerRadioButton;
    public final MaterialRadioButton audioOnlyRadioButton;
    public ViewModeSelectorBinding(View root) {
        super(root, null, 3);
        // Asks for 4 slots: slot 0 is the root layout, and slots 1 to 3 are the grid,
        // active-speaker and audio-only buttons, in that order.
        final Object[] os = BindingUtils.mapBindings(root, 4,
                null, null);
        ((LinearLayout) os[0]).setTag(null);
        this.gridRadioButton = (MaterialRadioButton) os[1];
        this.gridRadioButton.setTag(null);
        this.activeSpeakerRadioButton = (MaterialRadioButton) os[2];
        this.activeSpeakerRadioButton.setTag(null);
        this.audioOnlyRadioButton = (MaterialRadioButton) os[3];
        this.audioOnlyRadioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit, and it is part of every mask in executeBindings.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts four variable ids; each setter below sets its own bit (0x8, 0x10, 0x20 or 0x40)
        // and notifies with the same id.
        boolean variableSet = true;
        if (11 == variableId) {
            setAudioOnlyClickListener((View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setActiveSpeakerClickListener((View.OnClickListener) variable);
        }
        else if (69 == variableId) {
            setGridClickListener((View.OnClickListener) variable);
        }
        else if (176 == variableId) {
            setViewModel((CallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAudioOnlyClickListener(View.OnClickListener AudioOnlyClickListener) {
        this.audioOnlyClickListener = AudioOnlyClickListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }
    @Override
    public void setActiveSpeakerClickListener(View.OnClickListener ActiveSpeakerClickListener) {
        this.activeSpeakerClickListener = ActiveSpeakerClickListener;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public void setGridClickListener(View.OnClickListener GridClickListener) {
        this.gridClickListener = GridClickListener;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }
    @Override
    public final void setViewModel(CallViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Slot 0 is selectedView, slot 1 isAudioOnly and slot 2 the participant list, matching the
        // registrations in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedView((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelIsAudioOnly((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedContacts((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedView(androidx.lifecycle.LiveData ViewModelSelectedView, int fieldId) {
        // Only field id 0 counts as a change; the returned true asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAudioOnly(androidx.lifecycle.LiveData ViewModelIsAudioOnly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedContacts(androidx.lifecycle.LiveData ViewModelSelectedContacts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing under the lock lets a change that arrives mid-update queue another
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final View.OnClickListener AudioOnlyClickListener = this.audioOnlyClickListener;
        final View.OnClickListener ActiveSpeakerClickListener = this.activeSpeakerClickListener;
        final View.OnClickListener GridClickListener = this.gridClickListener;
        final CallViewModel ViewModel = this.viewModel;
        boolean viewModelSelectedViewGetValueInt0;
        boolean viewModelSelectedViewGetValueInt1;
        boolean viewModelSelectedViewGetValueIntMinus1;
        boolean contactsBelowLimit;

        // 0xc7 combines the three LiveData bits with the view-model and full-rebind bits, so
        // changes that touch only listeners (0x8 to 0x20) skip every LiveData read.
        if ((dirtyFlags & 0xc7L) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {

                    // read ViewModel.selectedView
                    androidx.lifecycle.LiveData viewModelSelectedView = null;
                    if (ViewModel != null) {
                        viewModelSelectedView = ViewModel.selectedView;
                    }
                    updateLiveDataRegistration(0, viewModelSelectedView);

                    // Each button is checked for exactly one value: 0 for grid, 1 for active
                    // speaker and -1 for audio only; any other value leaves all three unchecked.
                    int selectedView = BindingUtils.safeUnbox(viewModelSelectedView != null ? (Integer) viewModelSelectedView.getValue() : null);
                    viewModelSelectedViewGetValueInt0 = selectedView == 0;
                    viewModelSelectedViewGetValueInt1 = selectedView == 1;
                    viewModelSelectedViewGetValueIntMinus1 = selectedView == -1;
            }
            else {
                    viewModelSelectedViewGetValueIntMinus1 = false;
                    viewModelSelectedViewGetValueInt0 = false;
                    viewModelSelectedViewGetValueInt1 = false;
            }

            // 0xc6 includes the isAudioOnly bit 0x2, so an audio-only change re-runs this size
            // test, which gates the isAudioOnly read below.
            long viewModelSelectedContactsFlags = dirtyFlags & 0xc6L;
            if (viewModelSelectedContactsFlags != 0) {

                    // read ViewModel.selectedContacts
                    androidx.lifecycle.LiveData viewModelSelectedContacts = null;
                    if (ViewModel != null) {
                        viewModelSelectedContacts = ViewModel.participants;
                    }
                    updateLiveDataRegistration(2, viewModelSelectedContacts);

                    ArrayList contacts = null;
                    if (viewModelSelectedContacts != null) {
                        contacts = (ArrayList) viewModelSelectedContacts.getValue();
                    }
                    // A null list counts as size 0. Example: 6 participants give true and 7 give
                    // false.
                    contactsBelowLimit = (contacts != null ? contacts.size() : 0) < 7;

                if (viewModelSelectedContactsFlags != 0) {
                        if (contactsBelowLimit) {
                                // Local bit 0x200 means the list is under the limit, and that is
                                // the only case in which isAudioOnly is read and registered in
                                // slot 1.
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                }
            }
            else {
                    contactsBelowLimit = false;
            }
        }
        else {
                viewModelSelectedViewGetValueIntMinus1 = false;
                viewModelSelectedViewGetValueInt0 = false;
                contactsBelowLimit = false;
                viewModelSelectedViewGetValueInt1 = false;
        }

        boolean notAudioOnly;
        if ((dirtyFlags & 0x200L) != 0) {

                // read !ViewModel.isAudioOnly
                androidx.lifecycle.LiveData viewModelIsAudioOnly = null;
                if (ViewModel != null) {
                    viewModelIsAudioOnly = ViewModel.isAudioOnly;
                }
                updateLiveDataRegistration(1, viewModelIsAudioOnly);

                notAudioOnly = !BindingUtils.safeUnbox(viewModelIsAudioOnly != null ? (Boolean) viewModelIsAudioOnly.getValue() : null);
        }
        else {
                notAudioOnly = false;
        }
        // Example: 3 participants with isAudioOnly false make gridEnabled true, while an
        // audio-only call or 7 participants make it false. When no 0xc6 bit is set, the value goes
        // unused because setEnabled is skipped.
        long selectedContactsDirty = dirtyFlags & 0xc6L;
        // grid is only available for small calls that are not audio-only
        boolean gridEnabled = selectedContactsDirty != 0 ? contactsBelowLimit ? notAudioOnly : false : false;

        // The masks 0xa0, 0x90 and 0x88 each pair one listener bit with the full-rebind bit, so a
        // listener is re-attached only when it changes or when everything is rebound.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.gridRadioButton.setOnClickListener(GridClickListener);
        }
        if (selectedContactsDirty != 0) {
            this.gridRadioButton.setEnabled(gridEnabled);
        }
        // All three checked states are set together, so switching the selection from grid to
        // active speaker also clears the grid button.
        if ((dirtyFlags & 0xc1L) != 0) {
            BindingAdapters.setChecked(this.gridRadioButton, viewModelSelectedViewGetValueInt0);
            BindingAdapters.setChecked(this.activeSpeakerRadioButton, viewModelSelectedViewGetValueInt1);
            BindingAdapters.setChecked(this.audioOnlyRadioButton, viewModelSelectedViewGetValueIntMinus1);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.activeSpeakerRadioButton.setOnClickListener(ActiveSpeakerClickListener);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.audioOnlyRadioButton.setOnClickListener(AudioOnlyClickListener);
        }
    }
}
