/*
 * Logs the state of one of the fragment's two device RecyclerViews, as a Runnable that
 * DeviceListObservers posts after submitting a list. It reads the adapter's item count and the
 * view's visibility, height and child count at the moment it runs. Those numbers show whether the
 * new items were actually laid out. It changes nothing.
 */
package app.devices.list

import app.dialog.StringUtils
import org.linphone.ui.main.device.fragment.DeviceListFragment

// Logs the state of a device list RecyclerView, selected by kind:
// 0 -> building devices list, otherwise -> community devices list.
class RecyclerViewLogger(
    private val fragment: DeviceListFragment,
    private val kind: Int
) : Runnable {

    override fun run() {
        // Only 0 picks the building list; any other kind, including negative ones, reads the
        // community list.
        when (kind) {
            0 -> {
                org.linphone.core.tools.Log.i("${StringUtils.concatIntWithText(fragment.buildingAdapter.itemCount, "[Device List Fragment] Building RecyclerView - adapter item count: ")}")
                // Visibility is logged as the raw View int, for example 0 for VISIBLE or 8 for
                // GONE.
                org.linphone.core.tools.Log.i("${StringUtils.concatIntWithText(fragment.binding.deviceRecyclerView.visibility, "[Device List Fragment] Building RecyclerView - visibility: ")}")
                org.linphone.core.tools.Log.i("${StringUtils.concatIntWithText(fragment.binding.deviceRecyclerView.height, "[Device List Fragment] Building RecyclerView - height: ")}")
                // childCount counts attached item views, which can be fewer than itemCount when
                // rows are off screen or not yet laid out.
                org.linphone.core.tools.Log.i("${StringUtils.concatIntWithText(fragment.binding.deviceRecyclerView.childCount, "[Device List Fragment] Building RecyclerView - child count: ")}")
            }
            else -> {
                org.linphone.core.tools.Log.i("${StringUtils.concatIntWithText(fragment.communityAdapter.itemCount, "[Device List Fragment] Community RecyclerView - adapter item count: ")}")
                org.linphone.core.tools.Log.i("${StringUtils.concatIntWithText(fragment.binding.secondaryRecyclerView.visibility, "[Device List Fragment] Community RecyclerView - visibility: ")}")
                org.linphone.core.tools.Log.i("${StringUtils.concatIntWithText(fragment.binding.secondaryRecyclerView.height, "[Device List Fragment] Community RecyclerView - height: ")}")
                org.linphone.core.tools.Log.i("${StringUtils.concatIntWithText(fragment.binding.secondaryRecyclerView.childCount, "[Device List Fragment] Community RecyclerView - child count: ")}")
            }
        }
    }
}
