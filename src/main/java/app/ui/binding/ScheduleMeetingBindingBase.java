/*
 * Gives the schedule-meeting binding its fixed shape: twenty-six views stored once from the
 * constructor, the view model, and the back and picker click listeners (start date, start time,
 * end time, participants). Every setter is abstract, so the concrete subclass decides how a new
 * view model or listener reaches the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.materialswitch.MaterialSwitch;

import app.meeting.ScheduleMeetingViewModel;
import databinding.BindingUtils;

/**
 * Base of the schedule-meeting screen's binding (meeting_schedule_fragment): the form's views, in
 * the order the binding passes them, the view model and the pickers' listeners.
 */
public abstract class ScheduleMeetingBindingBase extends BindingUtils {
    /**
     * All views are public and final, so the screen can reach them directly; each is set exactly
     * once, in the constructor.
     */
    public final AppCompatTextView participantsLabel;
    public final ImageView backButton;
    public final AppCompatTextView alternateModeButton;
    public final AppCompatTextView modeInfoText;
    public final AppCompatTextView alternateModeTitle;
    public final ImageView closeModeInfoButton;
    public final AppCompatEditText detailsField;
    public final AppCompatTextView startDate;
    public final AppCompatTextView startTime;
    public final AppCompatTextView defaultModeButton;
    public final AppCompatTextView alternateModeLabel;
    public final AppCompatTextView addParticipantsLabel;
    public final LinearLayout participantsList;
    public final ImageView editParticipantsButton;
    public final FloatingActionButton scheduleButton;
    public final MaterialSwitch optionSwitch;
    public final AppCompatTextView optionSwitchLabel;
    /**
     * These five fields have the plain View type, so no text or checked state can be set on them
     * without a cast.
     */
    public final View internalMeetingSeparator;
    public final View separator;
    public final View alternateModeSeparator;
    public final View zrtpSasSeparator;
    public final View zrtpSasFill;
    public final AppCompatTextView alternateModeHint;
    public final AppCompatEditText subjectField;
    public final AppCompatSpinner encryptionSpinner;
    public final AppCompatTextView endTime;

    /**
     * Public and mutable, null until assigned; the m-prefixed fields pair by name with the
     * abstract setters below.
     */
    public ScheduleMeetingViewModel mViewModel;
    public View.OnClickListener mBackClickListener;
    public View.OnClickListener mPickStartDateClickListener;
    public View.OnClickListener mPickStartTimeClickListener;
    public View.OnClickListener mPickEndTimeClickListener;
    public View.OnClickListener mPickParticipantsClickListener;

    /**
     * The parameters are positional and mostly of type AppCompatTextView or View. A caller that
     * swaps two of the same type still compiles and puts each view under the other's name, so this
     * order must match the subclass's call.
     */
    public ScheduleMeetingBindingBase(DataBindingComponent component, View root,
            AppCompatTextView participantsLabel, ImageView backButton, AppCompatTextView alternateModeButton,
            AppCompatTextView modeInfoText, AppCompatTextView alternateModeTitle, ImageView closeModeInfoButton,
            AppCompatEditText detailsField, AppCompatTextView startDate, AppCompatTextView startTime,
            AppCompatTextView defaultModeButton, AppCompatTextView alternateModeLabel,
            AppCompatTextView addParticipantsLabel, LinearLayout participantsList, ImageView editParticipantsButton,
            FloatingActionButton scheduleButton, MaterialSwitch optionSwitch, AppCompatTextView optionSwitchLabel,
            View internalMeetingSeparator, View separator, View alternateModeSeparator, View zrtpSasSeparator,
            View zrtpSasFill, AppCompatTextView alternateModeHint, AppCompatEditText subjectField,
            AppCompatSpinner encryptionSpinner, AppCompatTextView endTime) {
        // The twelve LiveData fields of the view model that the binding observes.
        super(root, component, 12);
        // Assignments follow parameter order one to one with no null checks, so a null view simply
        // leaves its field null.
        this.participantsLabel = participantsLabel;
        this.backButton = backButton;
        this.alternateModeButton = alternateModeButton;
        this.modeInfoText = modeInfoText;
        this.alternateModeTitle = alternateModeTitle;
        this.closeModeInfoButton = closeModeInfoButton;
        this.detailsField = detailsField;
        this.startDate = startDate;
        this.startTime = startTime;
        this.defaultModeButton = defaultModeButton;
        this.alternateModeLabel = alternateModeLabel;
        this.addParticipantsLabel = addParticipantsLabel;
        this.participantsList = participantsList;
        this.editParticipantsButton = editParticipantsButton;
        this.scheduleButton = scheduleButton;
        this.optionSwitch = optionSwitch;
        this.optionSwitchLabel = optionSwitchLabel;
        this.internalMeetingSeparator = internalMeetingSeparator;
        this.separator = separator;
        this.alternateModeSeparator = alternateModeSeparator;
        this.zrtpSasSeparator = zrtpSasSeparator;
        this.zrtpSasFill = zrtpSasFill;
        this.alternateModeHint = alternateModeHint;
        this.subjectField = subjectField;
        this.encryptionSpinner = encryptionSpinner;
        this.endTime = endTime;
    }

    /**
     * The six setters cover each variable field above; a subclass implements all of them to be
     * concrete.
     */
    public abstract void setBackClickListener(View.OnClickListener listener);

    public abstract void setPickEndTimeClickListener(View.OnClickListener listener);

    public abstract void setPickParticipantsClickListener(View.OnClickListener listener);

    public abstract void setPickStartDateClickListener(View.OnClickListener listener);

    public abstract void setPickStartTimeClickListener(View.OnClickListener listener);

    public abstract void setViewModel(ScheduleMeetingViewModel viewModel);
}
