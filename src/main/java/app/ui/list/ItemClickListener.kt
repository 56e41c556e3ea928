/*
 * Forwards a click on a staff row to the adapter: mode 0 posts the bound StaffModel, wrapped in an
 * Event, to staffEvents, and any other mode posts it to callEvents. DeviceListAdapter attaches
 * mode 0 to the row root and mode 1 to its card, and a StaffModel must already be bound or the !!
 * throws.
 */
package app.ui.list

import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.sticky.Event
import app.ui.binding.StaffItemBindingBase
import org.linphone.ui.main.staff.model.StaffModel

class ItemClickListener(
    val adapter: DeviceListAdapter,
    val binding: StaffItemBindingBase,
    val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (position) {
            0 -> (adapter.staffEvents.value as MutableLiveData<Event<StaffModel>>).value = Event(binding.staff!!)
            else -> {
                Log.d("StaffAdapter", "Call button clicked directly!") // Debug log
                (adapter.callEvents.value as MutableLiveData<Event<StaffModel>>).value = Event(binding.staff!!)
            }
        }
    }

}
