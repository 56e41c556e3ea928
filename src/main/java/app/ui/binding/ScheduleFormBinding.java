/*
 * Holds the views of a meeting scheduling form, its view model and five click listeners for going
 * back and for picking the start date, start time, end time and participants. Views are given once
 * to the constructor and kept in final fields. The listeners and view model are plain fields read
 * by getters, while storing them is left to abstract setters in a concrete subclass. Arguments are
 * stored by position, so each parameter lands in the field assigned to it below, whatever its name
 * says.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.materialswitch.MaterialSwitch;

import app.meeting.ScheduleMeetingViewModel;

/** Binding base for a form screen with date, time and participant pickers. */
public abstract class ScheduleFormBinding extends databinding.BindingUtils {

    public final AppCompatTextView participantsTitle;
    public final ImageView backButton;

    public final AppCompatEditText descriptionInput;
    public final AppCompatTextView startDateValue;
    public final AppCompatTextView startTimeValue;
    public final AppCompatTextView addParticipantsLabel;
    public final LinearLayout participantsList;
    public final ImageView editParticipantsIcon;

    public final FloatingActionButton saveButton;
    public final MaterialSwitch optionSwitch;
    public final View divider1;
    public final View divider2;
    public final View modeSeparator;
    public final View divider4;
    public final View divider5;
    public final AppCompatTextView modeLabel;
    public final AppCompatEditText subjectInput;
    public final AppCompatSpinner categorySpinner;
    public final AppCompatTextView endTimeValue;
    /**
     * The constructor never sets this field, so it stays null until something assigns it.
     */
    public ScheduleMeetingViewModel mViewModel;

    /**
     * All five listener fields start null; nothing in this class attaches them to a view.
     */
    public View.OnClickListener mBackClickListener;

    public View.OnClickListener mPickEndTimeClickListener;

    public View.OnClickListener mPickParticipantsClickListener;

    public View.OnClickListener mPickStartDateClickListener;

    public View.OnClickListener mPickStartTimeClickListener;

    public ScheduleFormBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            AppCompatTextView titleText,
            ImageView imageView,
            AppCompatEditText nameEditText,
            AppCompatTextView startDateText,
            AppCompatTextView startTimeText,
            AppCompatTextView endTimeText,
            LinearLayout participantsLayout,
            ImageView participantsIcon,
            FloatingActionButton saveButton,
            MaterialSwitch allDaySwitch,
            View divider1,
            View divider2,
            View divider3,
            View divider4,
            View divider5,
            AppCompatTextView endDateText,
            AppCompatEditText descriptionEditText,
            AppCompatSpinner categorySpinner,
            AppCompatTextView errorText
    ) {
        // Always passes 9 as the local field count instead of taking it as an argument.
        super(root, bindingComponent, 9);
        // Parameter and field names differ: titleText goes to participantsTitle, nameEditText to
        // descriptionInput, endTimeText to addParticipantsLabel, endDateText to modeLabel and
        // errorText to endTimeValue, so callers must pass views in this order.
        this.participantsTitle = titleText;
        this.backButton = imageView;
        this.descriptionInput = nameEditText;
        this.startDateValue = startDateText;
        this.startTimeValue = startTimeText;
        this.addParticipantsLabel = endTimeText;
        this.participantsList = participantsLayout;
        this.editParticipantsIcon = participantsIcon;
        this.saveButton = saveButton;
        this.optionSwitch = allDaySwitch;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.modeSeparator = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.modeLabel = endDateText;
        this.subjectInput = descriptionEditText;
        this.categorySpinner = categorySpinner;
        this.endTimeValue = errorText;
    }

    /**
     * Each getter returns the stored listener, or null if none has been assigned.
     */
    public View.OnClickListener getBackClickListener() {
        return mBackClickListener;
    }

    public View.OnClickListener getPickEndTimeClickListener() {
        return mPickEndTimeClickListener;
    }

    public View.OnClickListener getPickParticipantsClickListener() {
        return mPickParticipantsClickListener;
    }

    public View.OnClickListener getPickStartDateClickListener() {
        return mPickStartDateClickListener;
    }

    public View.OnClickListener getPickStartTimeClickListener() {
        return mPickStartTimeClickListener;
    }

    /**
     * The setters are abstract, so storing a listener and updating the views is up to the concrete
     * subclass.
     */
    public abstract void setBackClickListener(View.OnClickListener listener);

    public abstract void setPickEndTimeClickListener(View.OnClickListener listener);

    public abstract void setPickParticipantsClickListener(View.OnClickListener listener);

    public abstract void setPickStartDateClickListener(View.OnClickListener listener);

    public abstract void setPickStartTimeClickListener(View.OnClickListener listener);

    /**
     * The view model setter is abstract in the same way.
     */
    public abstract void setViewModel(ScheduleMeetingViewModel viewModel);

    public static final int sDefaultFlag = 0;
}
