/*
 * Binds the meeting scheduling form to a ScheduleMeetingViewModel. Nine LiveData values feed text
 * fields, visibilities, the option switch and the participants list, while five
 * View.OnClickListener variables and fixed callbacks are attached to views. Setters, LiveData
 * changes reported through onFieldChange, and invalidateAll each OR a bit into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the flags under the lock, recomputes
 * only the values whose bits are set and pushes them to the views. The included
 * operation-in-progress binding is invalidated, given the lifecycle owner and executed along with
 * this one.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.materialswitch.MaterialSwitch;

import java.util.ArrayList;

import org.linphone.LinphoneApplication;

import app.sticky.ProgressBindingAdapter;
import adapters.BindingAdapters;
import databinding.BindingUtils;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import layouts.IncludedLayouts;
import app.meeting.ScheduleMeetingViewModel;

public final class MeetingEditBinding extends ScheduleFormBinding implements ClickCallbackHandler {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * This callback routes save-button taps to _internalCallbackOnClick. It is the only
     * ClickListener created here, which is why that method ignores sourceId.
     */
    public final ClickListener mClickCallback;
    /**
     * These are built with ids 0, 1 and 2 and attached only on a full invalidation: 0 and 2 as
     * text watchers on the description and subject inputs, and 1 as the switch's checked listener.
     */
    public final DeviceListClickListener mCallback0;
    public final DeviceListClickListener mCallback1;
    public final DeviceListClickListener mCallback2;
    public final ToggleBinding mOperationInProgress;
    /**
     * Bits 0 to 8 mark the observed LiveData in registration order: endTimeLabel, participants,
     * switchChecked, subject, details, operationInProgress, startDateLabel, alternateModeSelected,
     * startTimeLabel. Bits 9 to 13 mark the pick-end-time, pick-start-time, back,
     * pick-participants and pick-start-date listeners. Bit 14 marks the view model and bit 15 a
     * full invalidation.
     */
    public long mDirtyFlags;

    static {
        sIncludes = new IncludedLayouts(26);
        // the "operation_in_progress" layout is included at binding index 15
        sIncludes.setIncludes(0, new String[]{"operation_in_progress"}, new int[]{15}, new int[]{2131558703});
        sViewsWithIds = new SparseIntArray();
        // Each key is mapped to a slot index of the array that mapBindings returns. The
        // constructor reads slots 18, 20, 23, 24 and 25 from these entries.
        sViewsWithIds.put(2131363340, 16);
        sViewsWithIds.put(2131363119, 17);
        sViewsWithIds.put(2131363163, 18);
        sViewsWithIds.put(2131363337, 19);
        sViewsWithIds.put(2131363338, 20);
        sViewsWithIds.put(2131363339, 21);
        sViewsWithIds.put(2131363065, 22);
        sViewsWithIds.put(2131363164, 23);
        sViewsWithIds.put(2131363166, 24);
        sViewsWithIds.put(2131363167, 25);
    }

    public MeetingEditBinding(View view) {
        // The slot count of 26 matches the size given to IncludedLayouts, so every index read
        // below, up to 25, exists.
        this(view, BindingUtils.mapBindings(view, 26, sIncludes, sViewsWithIds));
    }

    private MeetingEditBinding(View view, Object[] os) {
        super(null, view,
            (AppCompatTextView) os[11],
            (ImageView) os[1],
            (AppCompatEditText) os[6],
            (AppCompatTextView) os[3],
            (AppCompatTextView) os[4],
            (AppCompatTextView) os[9],
            (LinearLayout) os[12],
            (ImageView) os[10],
            (FloatingActionButton) os[14],
            (MaterialSwitch) os[13],
            (View) os[18],
            (View) os[23],
            (View) os[7],
            (View) os[24],
            (View) os[25],
            (AppCompatTextView) os[8],
            (AppCompatEditText) os[2],
            (AppCompatSpinner) os[20],
            (AppCompatTextView) os[5]);
        mCallback0 = new DeviceListClickListener(this, 0);
        mCallback1 = new DeviceListClickListener(this, 1);
        mCallback2 = new DeviceListClickListener(this, 2);
        // The value -1 holds only until invalidateAll at the end of the constructor overwrites it
        // with bit 15.
        mDirtyFlags = -1L;
        participantsTitle.setTag(null);
        backButton.setTag(null);
        descriptionInput.setTag(null);
        startDateValue.setTag(null);
        startTimeValue.setTag(null);
        Object obj1 = os[0];
        ((CoordinatorLayout) obj1).setTag(null);
        // Slot 15 holds the include declared in sIncludes. invalidateAll, which the constructor
        // calls, and executeBindings, hasPendingBindings and setLifecycleOwner all use it without
        // a null check, so the layout must supply the include.
        mOperationInProgress = (ToggleBinding)os[15];
        if(mOperationInProgress != null) {
            mOperationInProgress.containingBinding = this;
        }
        addParticipantsLabel.setTag(null);
        participantsList.setTag(null);
        editParticipantsIcon.setTag(null);
        saveButton.setTag(null);
        optionSwitch.setTag(null);
        modeSeparator.setTag(null);
        modeLabel.setTag(null);
        subjectInput.setTag(null);
        endTimeValue.setTag(null);
        setRootTag(view);
        mClickCallback = new ClickListener(1, 0, this);
        invalidateAll();

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The lambda posted below captures this local, so it calls schedule on the view model
        // present at tap time even if setViewModel replaces mViewModel before the core thread
        // runs.
        ScheduleMeetingViewModel meetingEditViewModel = mViewModel;
        if (meetingEditViewModel != null) {
            // Setting the flag first lets the observer registered at local id 5 mark bit 32, so
            // the next pass disables the save button and updates the progress include before
            // schedule runs on the core thread.
            meetingEditViewModel.operationInProgress.setValue(Boolean.TRUE);
            LinphoneApplication.coreContext.postOnCoreThread(() -> meetingEditViewModel.schedule());
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            // The flags are taken and cleared under the lock. Bits marked by a setter or LiveData
            // change during this pass stay in mDirtyFlags for the next pass rather than being
            // lost.
            this.mDirtyFlags = 0;
        }
        // Every variable is read into a local once, so all parts of this pass see the same
        // listener and view model even if a setter runs meanwhile.
        View.OnClickListener pickEndTimeListener = this.mPickEndTimeClickListener;
        View.OnClickListener pickStartTimeListener = this.mPickStartTimeClickListener;
        View.OnClickListener backListener = this.mBackClickListener;
        View.OnClickListener pickParticipantsListener = this.mPickParticipantsClickListener;
        View.OnClickListener pickStartDateListener = this.mPickStartDateClickListener;
        ScheduleMeetingViewModel meetingEditViewModel = this.mViewModel;
        String startTimeText;
        Drawable subjectDrawable;
        String subjectText;
        ArrayList participants;
        boolean saveEnabled;
        int addParticipantsVisibility;
        String descriptionText;
        Boolean operationInProgress;
        String startDateText;
        String endTimeText;
        int participantsVisibility;
        boolean optionChecked;
        int modeVisibility;
        // 0xc1ff is bits 0 to 8 plus bits 14 and 15. Each inner mask pairs one LiveData bit with
        // those two, so a new view model or a full invalidation rereads all nine values, while one
        // LiveData change rereads only its own. Example: a participants change gives flags 2,
        // which matches 0xc002 and no other inner mask.
        if ((flags & 0xc1ffL) != 0L) {
            if ((flags & 0xc001L) != 0L) {
                androidx.lifecycle.LiveData endTime = meetingEditViewModel != null ? meetingEditViewModel.endTimeLabel : null;
                // The LiveData is registered under local id 0, which onFieldChange maps to bit 1.
                // Ids 1 to 8 below follow the same pattern, each id matching its bit position.
                updateLiveDataRegistration(0, endTime);
                endTimeText = endTime != null ? (String) endTime.getValue() : null;
            } else {
                endTimeText = null;
            }
            long participantsFlags = flags & 0xc002L;
            if (participantsFlags != 0L) {
                androidx.lifecycle.LiveData participantsData = meetingEditViewModel != null ? meetingEditViewModel.participants : null;
                updateLiveDataRegistration(1, participantsData);
                participants = participantsData != null ? (ArrayList) participantsData.getValue() : null;
                // A null list counts as size 0. Example: three participants make hasParticipants
                // true, so the add label gets 8 (GONE) while the title, list and edit icon get 0
                // (VISIBLE); an empty list reverses this.
                boolean hasParticipants = (participants != null ? participants.size() : 0) > 0;
                if (participantsFlags != 0L) {
                    flags |= hasParticipants ? 10485760L : 5242880L;
                }
                // the "add" label is only shown while the list is empty
                addParticipantsVisibility = hasParticipants ? 8 : 0;
                participantsVisibility = hasParticipants ? 0 : 8;
            } else {
                participants = null;
                addParticipantsVisibility = 0;
                participantsVisibility = 0;
            }
            if ((flags & 0xc004L) != 0L) {
                androidx.lifecycle.LiveData optionData = meetingEditViewModel != null ? meetingEditViewModel.switchChecked : null;
                updateLiveDataRegistration(2, optionData);
                optionChecked = BindingUtils.safeUnbox(optionData != null ? (Boolean) optionData.getValue() : null);
            } else {
                optionChecked = false;
            }
            if ((flags & 0xc008L) != 0L) {
                androidx.lifecycle.LiveData subject = meetingEditViewModel != null ? meetingEditViewModel.subject : null;
                updateLiveDataRegistration(3, subject);
                subjectText = subject != null ? (String) subject.getValue() : null;
            } else {
                subjectText = null;
            }
            if ((flags & 0xc010L) != 0L) {
                androidx.lifecycle.LiveData description = meetingEditViewModel != null ? meetingEditViewModel.details : null;
                updateLiveDataRegistration(4, description);
                descriptionText = description != null ? (String) description.getValue() : null;
            } else {
                descriptionText = null;
            }
            if ((flags & 0xc020L) != 0L) {
                androidx.lifecycle.LiveData inProgress = meetingEditViewModel != null ? meetingEditViewModel.operationInProgress : null;
                updateLiveDataRegistration(5, inProgress);
                operationInProgress = inProgress != null ? (Boolean) inProgress.getValue() : null;
                // The save button stays enabled only while operationInProgress unboxes to false,
                // so the true value set on a save tap disables it until the view model clears it.
                saveEnabled = !BindingUtils.safeUnbox(operationInProgress);
            } else {
                operationInProgress = null;
                saveEnabled = false;
            }
            if ((flags & 0xc040L) != 0L) {
                androidx.lifecycle.LiveData startDate = meetingEditViewModel != null ? meetingEditViewModel.startDateLabel : null;
                updateLiveDataRegistration(6, startDate);
                startDateText = startDate != null ? (String) startDate.getValue() : null;
            } else {
                startDateText = null;
            }
            long modeFlags = flags & 0xc080L;
            if (modeFlags != 0L) {
                androidx.lifecycle.LiveData modeData = meetingEditViewModel != null ? meetingEditViewModel.alternateModeSelected : null;
                updateLiveDataRegistration(7, modeData);
                boolean alternateMode = BindingUtils.safeUnbox(modeData != null ? (Boolean) modeData.getValue() : null);
                if (modeFlags != 0L) {
                    flags |= alternateMode ? 655360L : 327680L;
                }
                // Alternate mode picks the first drawable for the subject input and makes the
                // separator and mode label visible (0). Otherwise the input gets the second
                // drawable and both views get 8 (GONE).
                subjectDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(subjectInput.getContext(), alternateMode ? 2131231414 : 2131231448);
                modeVisibility = alternateMode ? 0 : 8;
            } else {
                subjectDrawable = null;
                modeVisibility = 0;
            }
            if ((flags & 0xc100L) != 0L) {
                androidx.lifecycle.LiveData startTime = meetingEditViewModel != null ? meetingEditViewModel.startTimeLabel : null;
                updateLiveDataRegistration(8, startTime);
                startTimeText = startTime != null ? (String) startTime.getValue() : null;
            } else {
                startTimeText = null;
            }
        } else {
            // These defaults never reach a view. Every apply block below that uses a computed
            // value tests the same mask as the branch that computes it, and all of those masks lie
            // inside 0xc1ff.
            optionChecked = false;
            descriptionText = null;
            startDateText = null;
            startTimeText = null;
            operationInProgress = null;
            participants = null;
            saveEnabled = false;
            participantsVisibility = 0;
            addParticipantsVisibility = 0;
            endTimeText = null;
            subjectDrawable = null;
            modeVisibility = 0;
            subjectText = null;
        }
        // Each listener mask joins the listener's own bit with bit 15 only, so a new view model
        // (bit 14) never reattaches listeners. Example: setBackClickListener gives flags 0x800,
        // which matches 0x8800 and nothing in 0xc1ff.
        if ((flags & 0x9000L) != 0L) {
            participantsTitle.setOnClickListener(pickParticipantsListener);
            addParticipantsLabel.setOnClickListener(pickParticipantsListener);
            participantsList.setOnClickListener(pickParticipantsListener);
            editParticipantsIcon.setOnClickListener(pickParticipantsListener);
        }
        // The list's entries are rebound from the current participants value together with the
        // visibilities whenever bit 1, 14 or 15 is set.
        if ((flags & 0xc002L) != 0L) {
            participantsTitle.setVisibility(participantsVisibility);
            addParticipantsLabel.setVisibility(addParticipantsVisibility);
            participantsList.setVisibility(participantsVisibility);
            ProgressBindingAdapter.setEntries(participantsList, participants, 2131558650);
            editParticipantsIcon.setVisibility(participantsVisibility);
        }
        if ((flags & 0x8800L) != 0L) {
            backButton.setOnClickListener(backListener);
        }
        if ((flags & 0xc010L) != 0L) {
            BindingAdapters.setText(descriptionInput, descriptionText);
        }
        // With bit 15 alone, the text watchers, save callback and switch listener are fixed
        // objects, so they are attached only on a full invalidation rather than on each change.
        if ((flags & 0x8000L) != 0L) {
            BindingAdapters.setTextWatcher(descriptionInput, mCallback0);
            saveButton.setOnClickListener(mClickCallback);
            CompoundButtonBindingAdapter.setListeners(optionSwitch, null, mCallback1);
            BindingAdapters.setTextWatcher(subjectInput, mCallback2);
        }
        if ((flags & 0xa000L) != 0L) {
            startDateValue.setOnClickListener(pickStartDateListener);
        }
        if ((flags & 0xc040L) != 0L) {
            BindingAdapters.setText(startDateValue, startDateText);
        }
        if ((flags & 0x8400L) != 0L) {
            startTimeValue.setOnClickListener(pickStartTimeListener);
        }
        if ((flags & 0xc100L) != 0L) {
            BindingAdapters.setText(startTimeValue, startTimeText);
        }
        if ((flags & 0xc020L) != 0L) {
            // The boxed value is passed unchanged to the include, whose own bindings run at the
            // end of this pass.
            mOperationInProgress.setVisible(operationInProgress);
            saveButton.setEnabled(saveEnabled);
        }
        if ((flags & 0xc004L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(optionSwitch, optionChecked);
        }
        if ((flags & 0xc080L) != 0L) {
            modeSeparator.setVisibility(modeVisibility);
            modeLabel.setVisibility(modeVisibility);
            BindingAdapters.setDrawable(subjectInput, subjectDrawable);
        }
        if ((flags & 0xc008L) != 0L) {
            BindingAdapters.setText(subjectInput, subjectText);
        }
        if ((flags & 0x8200L) != 0L) {
            endTimeValue.setOnClickListener(pickEndTimeListener);
        }
        if ((flags & 0xc001L) != 0L) {
            BindingAdapters.setText(endTimeValue, endTimeText);
        }
        // Runs the include's pending bindings in this pass, after setVisible above has marked it,
        // so both bindings reach the views together.
        mOperationInProgress.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The lock guards only this binding's flags; the include is asked separately, and
            // either one having pending work counts.
            if ((this.mDirtyFlags) != 0L) {
                return true;
            }
        }
        if ((mOperationInProgress).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {

            // This assigns bit 15 alone, replacing any pending bits. Every compute and apply mask
            // contains bit 15, so the next pass refreshes every view and reattaches every
            // listener.
            this.mDirtyFlags = 32768;
        }

        (mOperationInProgress).invalidateAll();

       requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {

        androidx.lifecycle.LiveData hasParticipants;
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings, and its
        // bit is 1 << localFieldId; only fieldId 0 marks anything. Example: a startTimeLabel
        // change (id 8) sets 256, so the next pass rereads only that label. Any other id or
        // fieldId returns false and leaves the flags untouched.
        switch (localFieldId) {
            case 0:
                hasParticipants = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                hasParticipants = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            case 2:
                hasParticipants = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            case 3:
                hasParticipants = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            case 4:
                hasParticipants = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                    }
                    return true;
                }
                return false;
            case 5:
                hasParticipants = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32;
                    }
                    return true;
                }
                return false;
            case 6:
                hasParticipants = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64;
                    }
                    return true;
                }
                return false;
            case 7:
                hasParticipants = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 128;
                    }
                    return true;
                }
                return false;
            case 8:
                hasParticipants = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 256;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner arg2) {
        // The include gets the same owner, so its LiveData observers follow the same lifecycle as
        // this binding's.
        super.setLifecycleOwner(arg2);
        (this.mOperationInProgress).setLifecycleOwner(arg2);
    }

    @Override
    public void setBackClickListener(View.OnClickListener view$OnClickListener2) {
        this.mBackClickListener = view$OnClickListener2;
        synchronized (this) {
            int i = 2048;
            this.mDirtyFlags |= i;
        }

        super.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setPickEndTimeClickListener(View.OnClickListener view$OnClickListener2) {
        this.mPickEndTimeClickListener = view$OnClickListener2;
        synchronized (this) {
            int i = 512;
            this.mDirtyFlags |= i;
        }

        // Id 126 is the same id setVariable maps to this setter; the other setters pair their ids
        // in the same way.
        super.notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void setPickParticipantsClickListener(View.OnClickListener view$OnClickListener2) {
        this.mPickParticipantsClickListener = view$OnClickListener2;
        synchronized (this) {
            int i = 4096;
            this.mDirtyFlags |= i;
        }

        super.notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public void setPickStartDateClickListener(View.OnClickListener view$OnClickListener2) {
        this.mPickStartDateClickListener = view$OnClickListener2;
        synchronized (this) {
            int i = 8192;
            this.mDirtyFlags |= i;
        }

        super.notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public void setPickStartTimeClickListener(View.OnClickListener view$OnClickListener2) {
        this.mPickStartTimeClickListener = view$OnClickListener2;
        synchronized (this) {
            int i = 1024;
            this.mDirtyFlags |= i;
        }

        super.notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int attrId, Object object) {
        if (126 == attrId) {
            this.setPickEndTimeClickListener((View.OnClickListener) object);
            return true;
        }
        if (130 == attrId) {
            this.setPickStartTimeClickListener((View.OnClickListener) object);
            return true;
        }
        if (12 == attrId) {
            this.setBackClickListener((View.OnClickListener) object);
            return true;
        }
        if (128 == attrId) {
            this.setPickParticipantsClickListener((View.OnClickListener) object);
            return true;
        }
        if (129 == attrId) {
            this.setPickStartDateClickListener((View.OnClickListener) object);
            return true;
        }
        if (176 == attrId) {
            this.setViewModel((ScheduleMeetingViewModel) object);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ScheduleMeetingViewModel meetingEditViewModel) {

        // Bit 14 is in every LiveData mask but in no listener mask. A new view model therefore
        // rereads and re-registers all nine values without reattaching listeners.
        this.mViewModel = meetingEditViewModel;
        synchronized (this) {
            int i = 16384;
            this.mDirtyFlags |= i;
        }


        notifyPropertyChanged(176);

        super.requestRebind();
    }

}
