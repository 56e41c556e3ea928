/*
 * Routes one value into the device list screen, with the kind fixed at construction picking the
 * branch. Kinds 0 and 1 log each device of a new list and hand it to the building or community
 * adapter. They then force a redraw of that adapter's RecyclerView and post a RecyclerViewLogger
 * of the same kind to report the result once queued work runs. Kind 2 unwraps an Event by giving
 * it a fresh instance of this class with kind 3 as the consumer. Every branch returns Unit.
 */
package app.devices.list

import app.dialog.StringUtils
import app.sticky.Event
import app.util.ValueAction
import org.linphone.ui.main.device.fragment.DeviceListFragment
import org.linphone.ui.main.device.model.DeviceModel

// Callbacks for DeviceListFragment, selected by kind:
// 0 -> building devices list update, 1 -> community devices list update,
// 2 -> consumes an unlock event with kind 3, 3 -> unlocks the given device.
class DeviceListObservers(
    private val fragment: DeviceListFragment,
    private val kind: Int
) : ValueAction {

    /**
     * p0 is cast, not checked: a value of the wrong type for the kind, or null, makes the cast
     * throw.
     */
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> {
                val deviceList = p0 as ArrayList<DeviceModel>
                org.linphone.core.tools.Log.i("[Device List Fragment] *** BUILDING DEVICES OBSERVER CALLED ***")
                org.linphone.core.tools.Log.i("${StringUtils.concatWithCount("[Device List Fragment] Building devices LiveData updated with [", deviceList.size, "] items")}")
                
                // This loop only logs, so an empty list logs nothing here but still goes on to
                // reach the adapter.
                for (device in deviceList) {
                    org.linphone.core.tools.Log.i("${StringUtils.concatFour("[Device List Fragment] - Building device: ", device.name, " - Status: ", device.status)}")
                }
                
                // Use submitList with null first, then the actual list to force complete refresh
                fragment.buildingAdapter.submitList(null)
                // The cast passes the same ArrayList instance to the adapter rather than a copy.
                fragment.buildingAdapter.submitList(deviceList as MutableList<Any>)

                // CRITICAL: Force immediate RecyclerView update
                fragment.buildingAdapter.notifyDataSetChanged()
                org.linphone.core.tools.Log.i("${StringUtils.concatWithCount("[Device List Fragment] Submitted ", deviceList.size, " building devices to adapter with forced refresh")}")
                
                // Additional diagnostic and forced refresh
                fragment.binding.deviceRecyclerView.requestLayout()
                // Posted after requestLayout so the logger runs from the view's message queue,
                // normally after the pending layout, letting height and child count reflect the
                // new list.
                fragment.binding.deviceRecyclerView.post(RecyclerViewLogger(fragment, 0))
                Unit
            }
            // Same steps as kind 0 but against communityAdapter and secondaryRecyclerView; a
            // change to one branch likely belongs in both.
            1 -> {
                val deviceList = p0 as ArrayList<DeviceModel>
                org.linphone.core.tools.Log.i("[Device List Fragment] *** COMMUNITY DEVICES OBSERVER CALLED ***")
                org.linphone.core.tools.Log.i("${StringUtils.concatWithCount("[Device List Fragment] Community devices LiveData updated with [", deviceList.size, "] items")}")
                
                for (device in deviceList) {
                    org.linphone.core.tools.Log.i("${StringUtils.concatFour("[Device List Fragment] - Community device: ", device.name, " - Status: ", device.status)}")
                }
                
                // Use submitList with null first, then the actual list to force complete refresh
                fragment.communityAdapter.submitList(null)
                fragment.communityAdapter.submitList(deviceList as MutableList<Any>)
                
                // CRITICAL: Force immediate RecyclerView update
                fragment.communityAdapter.notifyDataSetChanged()
                org.linphone.core.tools.Log.i("${StringUtils.concatWithCount("[Device List Fragment] Submitted ", deviceList.size, " community devices to adapter with forced refresh")}")
                
                // Additional diagnostic and forced refresh
                fragment.binding.secondaryRecyclerView.requestLayout()
                // Kind 1 selects the logger's community branch; in RecyclerViewLogger any non-zero
                // kind would do the same.
                fragment.binding.secondaryRecyclerView.post(RecyclerViewLogger(fragment, 1))
                Unit
            }
            2 -> {
                val event = p0 as Event<*>
                // The event gets a new instance with kind 3 as its consumer; whether and when that
                // runs is up to Event.consume, and when it runs its payload must be a DeviceModel
                // for the else branch.
                event.consume(DeviceListObservers(fragment, 3))
                Unit
            }
            else -> {
                val device = p0 as DeviceModel
                org.linphone.core.tools.Log.i("${StringUtils.concatTwo("[Device List Fragment] Fragment received unlock event for device: ", device.name)}")
                // This branch only logs the device name and forwards the device; the unlock itself
                // is left to listViewModel.
                fragment.listViewModel.unlockDevice(device)
                Unit
            }
        }
    }
}
