/*
 * Copies user input from form views back into a ScheduleMeetingViewModel, as two-way binding does
 * when a bound view changes. One instance is made per bound field, and switchId picks the branch
 * that onChange runs. A value of 0 sends the description text to details, 1 sends the switch state
 * to switchChecked, and any other value sends the subject text to subject.
 */
package app.ui.binding;

public final class DeviceListClickListener implements androidx.databinding.InverseBindingListener {
    /**
     * Fixed at construction, it selects which view and which LiveData onChange connects.
     */
    public final int switchId;
    public final MeetingEditBinding owner;

    public DeviceListClickListener(MeetingEditBinding owner, int switchId) {
        this.switchId = switchId;
        this.owner = owner;
    }

    @Override
    public final void onChange() {
        switch (this.switchId) {
            case 0:
                ScheduleFormBinding binding = this.owner;
                String text = adapters.BindingAdapters.getTextString(binding.descriptionInput);
                app.meeting.ScheduleMeetingViewModel viewModel = binding.mViewModel;
                // If the binding has no view model yet, or the LiveData field is null, the change
                // is dropped without error.
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData data = viewModel.details;
                    if (data != null) {
                        data.setValue(text);
                    }
                }
                break;
            case 1:
                ScheduleFormBinding binding2 = this.owner;
                boolean checked = binding2.optionSwitch.isChecked();
                app.meeting.ScheduleMeetingViewModel viewModel1 = binding2.mViewModel;
                if (viewModel1 != null) {
                    androidx.lifecycle.MutableLiveData data = viewModel1.switchChecked;
                    if (data != null) {
                        data.setValue(checked);
                    }
                }
                break;
            default:
                ScheduleFormBinding binding3 = this.owner;
                String text2 = adapters.BindingAdapters.getTextString(binding3.subjectInput);
                app.meeting.ScheduleMeetingViewModel viewModel2 = binding3.mViewModel;
                if (viewModel2 != null) {
                    androidx.lifecycle.MutableLiveData data = viewModel2.subject;
                    if (data != null) {
                        data.setValue(text2);
                    }
                }
                break;
        }
    }
}
