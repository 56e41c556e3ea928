/*
 * Sends the tapped card's device as a one-shot event to one of the adapter's two event streams,
 * chosen by the position given at construction.
 */
package devices

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.sticky.Event
import app.ui.binding.DeviceCardBinding
import app.ui.list.DeviceListAdapter
import org.linphone.ui.main.device.model.DeviceModel

/**
 * Click on a device card: position 0 (the card) posts the card's device to the adapter's unlock
 * events (staffEvents), any other position (the call control) to its call events.
 */
class DeviceClickListener(
    val adapter: DeviceListAdapter,
    val binding: DeviceCardBinding,
    val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A card whose binding has no device yet ignores the tap.
        val device = binding.device ?: return
        val events = if (position == 0) adapter.staffEvents else adapter.callEvents
        (events.value as MutableLiveData<Event<DeviceModel>>).value = Event(device)
    }
}
