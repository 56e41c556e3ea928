package app.ui.binding;

import app.meeting.ScheduleMeetingViewModel;

// Inverse-binding listener that writes edited form values back into the view model
public final class VfsSwitchNotifier implements q0.g_2 {
   /**
    * Selects the form field: 0 is email, 1 is the switch, and any other value is the secondary
    * text.
    */
   public final int fieldIndex;
   public final ScheduleMeetingBinding owner;

   public VfsSwitchNotifier(ScheduleMeetingBinding owner, int fieldIndex) {
      this.fieldIndex = fieldIndex;
      this.owner = owner;
   }

   /**
    * Called after the user edits a view; it pushes the view's value into the matching live data,
    * and does nothing when the holder or that live data is null.
    */
   @Override
   public final void b() {
      switch (this.fieldIndex) {
         case 0: {
            ScheduleMeetingBindingBase binding = this.owner;
            String text = a.a_2.w(binding.emailValue);
            ScheduleMeetingViewModel holder = binding.holder;
            if (holder != null) {
               androidx.lifecycle.F_2 emailLiveData = holder.emailLiveData;
               if (emailLiveData != null) {
                  emailLiveData.j(text);
               }
            }
            return;
         }
         case 1: {
            ScheduleMeetingBindingBase binding = this.owner;
            // The switch state is written as a Boolean, not as text like the other fields.
            boolean checked = binding.optionSwitch.isChecked();
            ScheduleMeetingViewModel holder = binding.holder;
            if (holder != null) {
               androidx.lifecycle.F_2 optionCheckedLiveData = holder.optionCheckedLiveData;
               if (optionCheckedLiveData != null) {
                  optionCheckedLiveData.j(checked);
               }
            }
            return;
         }
         default: {
            ScheduleMeetingBindingBase binding = this.owner;
            String text = a.a_2.w(binding.secondaryValue);
            ScheduleMeetingViewModel holder = binding.holder;
            if (holder != null) {
               androidx.lifecycle.F_2 secondaryLiveData = holder.secondaryLiveData;
               if (secondaryLiveData != null) {
                  secondaryLiveData.j(text);
               }
            }
            return;
         }
      }
   }
}
