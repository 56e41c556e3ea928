package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.materialswitch.MaterialSwitch;

import schedule.ViewModelHolder;

/** Binding base for a form screen with date, time and participant pickers. */
public abstract class ScheduleFormBinding extends databinding.BindingUtils {

    public final AppCompatTextView titleText;
    public final ImageView imageView;

    public final AppCompatEditText nameEditText;
    public final AppCompatTextView startDateText;
    public final AppCompatTextView startTimeText;
    public final AppCompatTextView endTimeText;
    public final LinearLayout participantsLayout;
    public final ImageView participantsIcon;

    public final FloatingActionButton saveButton;
    public final MaterialSwitch allDaySwitch;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final View divider5;
    public final AppCompatTextView endDateText;
    public final AppCompatEditText descriptionEditText;
    public final AppCompatSpinner categorySpinner;
    public final AppCompatTextView errorText;
    /**
     * The view model and the click listeners are kept here so the subclass setters can store them
     * and trigger a rebind.
     */
    public ViewModelHolder viewModel;

    public View.OnClickListener backClickListener;

    public View.OnClickListener pickEndTimeClickListener;

    public View.OnClickListener pickParticipantsClickListener;

    public View.OnClickListener pickStartDateClickListener;

    public View.OnClickListener pickStartTimeClickListener;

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
        // The form tracks 9 observable fields, so the subclass must number its local field ids
        // from 0 to 8.
        super(root, bindingComponent, 9);
        this.titleText = titleText;
        this.imageView = imageView;
        this.nameEditText = nameEditText;
        this.startDateText = startDateText;
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;
        this.participantsLayout = participantsLayout;
        this.participantsIcon = participantsIcon;
        this.saveButton = saveButton;
        this.allDaySwitch = allDaySwitch;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.endDateText = endDateText;
        this.descriptionEditText = descriptionEditText;
        this.categorySpinner = categorySpinner;
        this.errorText = errorText;
    }

    public View.OnClickListener getBackClickListener() {
        return backClickListener;
    }

    public View.OnClickListener getPickEndTimeClickListener() {
        return pickEndTimeClickListener;
    }

    public View.OnClickListener getPickParticipantsClickListener() {
        return pickParticipantsClickListener;
    }

    public View.OnClickListener getPickStartDateClickListener() {
        return pickStartDateClickListener;
    }

    public View.OnClickListener getPickStartTimeClickListener() {
        return pickStartTimeClickListener;
    }

    /**
     * Each setter has to store its listener and request a rebind so the click handler gets
     * attached to its view.
     */
    public abstract void setBackClickListener(View.OnClickListener listener);

    public abstract void setPickEndTimeClickListener(View.OnClickListener listener);

    public abstract void setPickParticipantsClickListener(View.OnClickListener listener);

    public abstract void setPickStartDateClickListener(View.OnClickListener listener);

    public abstract void setPickStartTimeClickListener(View.OnClickListener listener);

    public abstract void setViewModel(ViewModelHolder viewModel);

    /**
     * Default flag value; the shown code does not read it.
     */
    public static final int sDefaultFlag = 0;
}
