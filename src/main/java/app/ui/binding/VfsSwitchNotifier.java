/*
 * One instance is made per form control; fieldIndex picks the view to read and the LiveData of the
 * owner's ScheduleMeetingViewModel to write. Index 0 copies the details field text to details, 1
 * copies the switch's checked state to switchChecked, and any other index copies the subject field
 * text to subject. The view model is read from the owner on each change, so a null view model or
 * null LiveData drops the value without error.
 */
package app.ui.binding;

import app.meeting.ScheduleMeetingViewModel;

// Inverse-binding listener that writes edited form values back into the view model
public final class VfsSwitchNotifier implements androidx.databinding.InverseBindingListener {
   /**
    * Fixed at construction; any value other than 0 or 1 writes the subject field.
    */
   public final int fieldIndex;
   public final ScheduleMeetingBinding owner;

   public VfsSwitchNotifier(ScheduleMeetingBinding owner, int fieldIndex) {
      this.fieldIndex = fieldIndex;
      this.owner = owner;
   }

   @Override
   public final void onChange() {
      switch (this.fieldIndex) {
         case 0: {
            ScheduleMeetingBindingBase binding = this.owner;
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.detailsField);
            ScheduleMeetingViewModel holder = binding.mViewModel;
            if (holder != null) {
               androidx.lifecycle.MutableLiveData emailLiveData = holder.details;
               if (emailLiveData != null) {
                  emailLiveData.setValue(text);
               }
            }
            return;
         }
         case 1: {
            ScheduleMeetingBindingBase binding = this.owner;
            // isChecked gives the switch's state after the toggle that triggered this change.
            boolean checked = binding.optionSwitch.isChecked();
            ScheduleMeetingViewModel holder = binding.mViewModel;
            if (holder != null) {
               androidx.lifecycle.MutableLiveData optionCheckedLiveData = holder.switchChecked;
               if (optionCheckedLiveData != null) {
                  // The boolean is autoboxed to Boolean, so observers of switchChecked always see
                  // a non-null value from this path.
                  optionCheckedLiveData.setValue(checked);
               }
            }
            return;
         }
         default: {
            ScheduleMeetingBindingBase binding = this.owner;
            // Reached for every index other than 0 and 1.
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.subjectField);
            ScheduleMeetingViewModel holder = binding.mViewModel;
            if (holder != null) {
               androidx.lifecycle.MutableLiveData secondaryLiveData = holder.subject;
               if (secondaryLiveData != null) {
                  secondaryLiveData.setValue(text);
               }
            }
            return;
         }
      }
   }
}
